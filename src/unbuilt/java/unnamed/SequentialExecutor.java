/*
 * Executor that queues runnables in an ArrayDeque and hands a single QueueWorker to the wrapped
 * executor to drain them. queueState, guarded by the queue's lock, decides whether execute must
 * submit the worker again, and workerRunCount lets execute tell whether the worker has started a
 * new run since submission.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor executor;
    public final QueueWorker taskRunner;
    public final ArrayDeque queue = new ArrayDeque<>();
    public long workerRunCount = 0;
    /**
     * Starts at 1; execute sets 2 when it submits the worker and moves it to 3 only if that
     * submission has not yet been picked up.
     */
    public int queueState = 1;

    public SequentialExecutor(Executor executor) {
        ComposeUtils9.checkNotNull(executor);
        this.executor = executor;
        this.taskRunner = new QueueWorker(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        ComposeUtils9.checkNotNull(runnable);
        long runCount;
        QueuedTask task;
        synchronized (this.queue) {
            int state = this.queueState;
            // In states 3 and 4 the runnable is queued bare and no new submission is made.
            if (state == 4 || state == 3) {
                this.queue.add(runnable);
                return;
            }
            // Captured under the lock so the check after submission can tell whether the worker
            // has begun a new run since then.
            runCount = this.workerRunCount;
            task = new QueuedTask(runnable, (byte) 1);
            this.queue.add(task);
            this.queueState = 2;
        }
        try {
            this.executor.execute(this.taskRunner);
        } catch (Error | RuntimeException e) {
            synchronized (this.queue) {
                int state = this.queueState;
                boolean removed = false;
                if ((state == 1 || state == 2) && this.queue.removeLastOccurrence(task)) {
                    removed = true;
                }
                // A rejection is swallowed only when the task could not be withdrawn, since it is
                // then already in the worker's hands.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (this.queueState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Moves to 3 only if no new run has started and the state is still 2.
            if (this.workerRunCount == runCount && this.queueState == 2) {
                this.queueState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.executor + "}";
    }
}
