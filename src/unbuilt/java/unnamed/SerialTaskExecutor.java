package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Chains submitted work onto a single tail Task that runs on the given ExecutorService. The chain
 * starts from an already completed Task with a null result.
 */
public final class SerialTaskExecutor implements Executor {

    public final Object lock;
    public Task tail;
    public final ExecutorService executor;

    public SerialTaskExecutor(ExecutorService executorService) {
        super();
        this.lock = new Object();
        this.tail = OfferUiUtils.completedTask(null);
        this.executor = executorService;
    }

    public final Task submit(Runnable runnable) {
        // Holding the lock makes reading and replacing tail one step, so two concurrent submits
        // cannot both chain onto the same tail; the Task returned is the new tail.
        synchronized (this.lock) {
            Task task = this.tail.f(this.executor, new TaskStepAdapter(runnable, (byte) 19));
            this.tail = task;
            return this.tail;
        }
    }

    public final Task submitCallable(Callable callable) {
        synchronized (this.lock) {
            Task task = this.tail.f(this.executor, new TaskStepAdapter(callable, (byte) 18));
            this.tail = task;
            return this.tail;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
