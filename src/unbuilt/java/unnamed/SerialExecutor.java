/*
 * Runs submitted tasks one at a time on an underlying executor. execute wraps each command in a
 * QueuedTask and queues it under the lock, and starts scheduling only when no task is active.
 * scheduleNext takes the head of the queue, records it as active and hands it to the executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final Executor executor;
    public final ArrayDeque tasks;
    /**
     * Holds the task last handed to the executor, or null when none is running; execute reads it
     * under the lock.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    // Hands the next queued task, if any, to the underlying executor.
    public final void scheduleNext() {
        Runnable next = (Runnable) this.tasks.poll();
        this.active = next;
        if (next != null) {
            try {
                this.executor.execute(next);
            }
            catch (Throwable th) {
                a9b.g().getClass();
                // If the executor rejects the task, active is cleared so that a later execute
                // starts scheduling again, and the error propagates to the caller.
                this.active = null;
                throw th;
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        Object object = this.lock;
        synchronized (object) {
            this.tasks.add(new QueuedTask(this, command, (byte) 8));
            // Only an idle executor triggers scheduling here; otherwise the new task waits in the
            // queue.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    static {
        a9b.m("SerialExecutorImpl");
    }
}
