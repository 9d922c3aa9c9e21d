package unnamed;

import java.util.concurrent.Executor;

/**
 * Listeners run on the given executor. Removal matches on the listener alone.
 */
public interface ExecutorTaskSource {
    void addListener(Executor executor, TaskListener taskListener);

    ExecutingFuture getTask();

    void removeListener(TaskListener taskListener);
}
