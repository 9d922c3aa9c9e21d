/*
 * Wraps a Runnable so it can be run, cancelled, and removed from its DisposeListener, using
 * compare-and-set on three slots: slot 0 holds the listener until it becomes DISPOSED or FINISHED,
 * slot 1 holds the attached Future until it becomes CANCELLED, INTERRUPTED or FINISHED, and slot 2
 * holds the thread running the task. run, dispose and attachFuture may race in any order;
 * whichever settles a slot first decides it, and the others act on the marker they find there.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableFutureTask extends AtomicReferenceArray<Object>
        implements Runnable, Callable<Object>, Disposable2 {

    public static final Object DISPOSED;
    public static final Object CANCELLED;
    public static final Object INTERRUPTED;
    public static final Object FINISHED;

    static {
        DISPOSED = new Object();
        CANCELLED = new Object();
        INTERRUPTED = new Object();
        FINISHED = new Object();
    }

    public final Runnable task;

    public CancellableFutureTask(Runnable runnable, DisposeListener disposeListener) {
        super(3);
        this.task = runnable;

        lazySet(0, disposeListener);
    }

    @Override
    public final Object call(){
        run();
        return null;
    }

    @Override
    public final void dispose(){
        Object current, disposed;
        for (;;) {
            current = get(1);

            if (current == FINISHED
                    || current == CANCELLED
                    || current == INTERRUPTED) {
                break;
            }

            // interrupt only when disposed from a thread other than the running one
            boolean interrupt = get(2) != Thread.currentThread();

            disposed = interrupt ? INTERRUPTED : CANCELLED;

            if (compareAndSet(1, current, disposed)){
                // A null slot means no Future is attached yet; attachFuture will later find the
                // marker and cancel the Future it brings.
                if (current != null){
                    ((Future<?>)current).cancel(interrupt);
                }
                break;
            }
        }

        for (;;) {
            current = get(0);

            if (current == FINISHED
                    || current == DISPOSED
                    || current == null) {
                return;
            }

            if (compareAndSet(0, current, DISPOSED)) {
                ((DisposeListener)current).remove(this);
                return;
            }
        }
    }

    @Override
    public final void run() {
        Object runner = Thread.currentThread();

        lazySet(2, runner);

        try {
            task.run();
        } catch (Throwable e){
            // Task errors go to ViewTreeLifecycleHelper.onError instead of escaping run.
            ViewTreeLifecycleHelper.onError(e);
        } finally {
            lazySet(2, null);

            Object current = get(0);

            // If dispose already marked slot 0 it also did the removal, so run removes the task
            // only when its own CAS wins.
            if (current != DISPOSED && compareAndSet(0, current, FINISHED) && current != null) {
                ((DisposeListener)current).remove(this);
            }

            for (;;) {
                current = get(1);

                // A cancel marker is kept so a later attachFuture still cancels its Future; a
                // Future or null becomes FINISHED.
                if (current == CANCELLED
                        || current == INTERRUPTED
                        || compareAndSet(1, current, FINISHED)) {
                    break;
                }
            }
        }
    }

    public final void attachFuture(final Future<?> future) {
        Object current;
        for (;;) {
            current = get(1);

            if (current == FINISHED) {
                return;
            }

            if (current == CANCELLED
                    || current == INTERRUPTED) {
                future.cancel(current == INTERRUPTED);
                return;
            }

            if (compareAndSet(1, current, future)) {
                return;
            }
        }
    }
}
