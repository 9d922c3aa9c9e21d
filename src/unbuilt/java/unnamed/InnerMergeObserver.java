/*
 * Observes one inner single-value source on behalf of a MergeCoordinator. Every callback first
 * removes this observer from the coordinator's set. It then uses the coordinator's own atomic
 * integer as a work-in-progress guard. The caller that moves the guard from 0 to 1 may emit
 * directly, while the others queue their value and leave the work to the guard holder. active
 * counts the inner sources that have not finished, and termination happens only when it reaches
 * zero with nothing queued. The class is itself the atomic holder of its Disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerMergeObserver extends AtomicReference<Disposable2>
        implements SingleObserver, Disposable2 {

    public final MergeCoordinator parent;

    public InnerMergeObserver(MergeCoordinator mergeWithObserver) {
        this.parent = mergeWithObserver;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Stores d only into an empty slot. If another disposable is already there, d is disposed,
        // and an error is reported unless the slot holds DISPOSED.
        while (!compareAndSet(null, d)) {
            // If the slot is still empty after a failed attempt, try again.
            if (get() == null) {
                continue;
            }
            d.dispose();
            if (get() != DisposableHelper.DISPOSED) {
                ViewTreeLifecycleHelper.reportError(new TaggedException("Disposable already set!", (byte) 10));
            }
            break;
        }
    }

    @Override
    public void onSuccess(Object t) {
        MergeCoordinator parent = this.parent;
        parent.set.delete(this);
        // Fast path: only the thread that moves the counter from 0 to 1 enters here and may call
        // downstream directly.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            // d is true when this was the last inner source still running.
            boolean d = parent.active.decrementAndGet() == 0;
            long requested = parent.requested.get();
            // If downstream has requested items, the value skips the queue. Otherwise it is queued
            // for a later drain.
            if (requested != 0L) {
                Subscriber actual = parent.downstream;
                actual.onNext(t);

                SimpleQueue q = (SimpleQueue) parent.queue.get();
                // Terminate only when every source is done and nothing is queued. An accumulated
                // error is sent instead of completion.
                if (d && (q == null || q.isEmpty())) {
                    Throwable ex = ErrorAccumulator.terminate(parent.errors);
                    if (ex != null) {
                        actual.onError(ex);
                    } else {
                        actual.onComplete();
                    }
                    return;
                }
                // Passes requested and 1 to subtractClamped to account for the item just emitted.
                ErrorUiHelper.subtractClamped(parent.requested, 1L);
            } else {
                SimpleQueue q = parent.getOrCreateQueue();

                synchronized (q) {
                    q.offer(t);
                }
            }
            // If no other signal arrived while the guard was held, decrementing releases it and
            // nothing more runs. Otherwise drainLoop handles the missed work.
            if (parent.decrementAndGet() == 0) {
                return;
            }
            parent.drainLoop();
        } else {
            SimpleQueue q = parent.getOrCreateQueue();

            synchronized (q) {
                q.offer(t);
            }

            parent.active.decrementAndGet();
            // Only a caller that finds the counter at zero goes on to drain. Others leave their
            // queued item and the raised counter for the current holder.
            if (parent.getAndIncrement() != 0) {
                return;
            }
            parent.drainLoop();
        }
    }

    @Override
    public void onError(Throwable e) {
        MergeCoordinator parent = this.parent;
        DisposableSet set = parent.set;
        set.delete(this);

        // When add returns true, the whole merge is torn down: upstream is cancelled, the other
        // inner sources are disposed, and drain delivers the error. When it returns false, e goes
        // to reportError instead.
        if (ErrorAccumulator.add(parent.errors, e)) {
            parent.upstream.cancel();
            set.dispose();
            parent.active.decrementAndGet();
            parent.drain();
        } else {
            ViewTreeLifecycleHelper.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        MergeCoordinator parent = this.parent;
        AtomicInteger n = parent.active;
        parent.set.delete(this);
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            boolean d = n.decrementAndGet() == 0;
            SimpleQueue q = (SimpleQueue) parent.queue.get();
            if (d && (q == null || q.isEmpty())) {
                Throwable ex = ErrorAccumulator.terminate(parent.errors);
                Subscriber a = parent.downstream;
                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
            } else {
                if (parent.decrementAndGet() == 0) {
                    return;
                }
                parent.drainLoop();
            }
        } else {
            // The guard was lost, so this only counts the source as finished and lets drain decide
            // about termination.
            n.decrementAndGet();
            parent.drain();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.disposeReference(this);
    }
}
