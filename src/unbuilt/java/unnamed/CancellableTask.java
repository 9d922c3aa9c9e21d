/*
 * Runs a TaskAction as a Callable and ties its Future to disposal through the AtomicReference it
 * extends. The reference holds the attached Future, FINISHED once call ends, or INTERRUPTED once
 * dispose wins. setFuture and dispose race through compareAndSet, so the Future is cancelled
 * whether dispose comes before or after it is attached. Once the reference holds FINISHED, neither
 * setFuture nor dispose acts.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask extends AtomicReference implements Callable, Disposable2 {
    public Thread runner;
    public final TaskAction task;
    /**
     * The two markers are compared only by identity, so the runnable they wrap never runs.
     */
    public static final FutureTask FINISHED = new FutureTask(NoOpRunnables.EMPTY, null);
    public static final FutureTask INTERRUPTED = new FutureTask(NoOpRunnables.EMPTY, null);

    public CancellableTask(TaskAction task) {
        this.task = task;
    }

    // Stores the future unless the task already finished; a disposed task cancels it at once.
    public final void setFuture(Future<?> future) {
        Future<?> current;
        do {
            current = (Future) get();
            if (current == FINISHED) {
                return;
            }
            if (current == INTERRUPTED) {
                // Passes true for mayInterruptIfRunning except when the calling thread is the one
                // running the task, so a task that disposes itself is not interrupted.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, future));
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FutureTask futureTask = FINISHED;
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            return null;
        } finally {
            // Because this sits in finally, a task that throws still ends as FINISHED, and the
            // marker replaces any stored Future or INTERRUPTED.
            lazySet(futureTask);
            this.runner = null;
        }
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        Future<?> future = (Future) get();
        if (future != FINISHED) {
            FutureTask interrupted = INTERRUPTED;
            // Only the dispose whose compareAndSet succeeds cancels. A null means no Future yet,
            // and a later setFuture cancels it on seeing INTERRUPTED.
            if (future != interrupted && compareAndSet(future, interrupted) && future != null) {
                future.cancel(this.runner != Thread.currentThread());
            }
        }
    }
}
