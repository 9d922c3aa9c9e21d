/*
 * Contract for a source that hands out its executing task and adds or removes observers notified
 * on a chosen executor.
 */
package unnamed;

import androidx.camera.core.impl.Observable;
import java.util.concurrent.Executor;

public interface ExecutorTaskSource {
    void addListener(Executor executor, Observable.Observer taskListener);

    ExecutingFuture getTask();

    void removeListener(Observable.Observer taskListener);
}
