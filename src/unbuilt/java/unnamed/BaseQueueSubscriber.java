/*
 * Base for a subscriber that buffers upstream items in a queue and hands them downstream from a
 * worker. Each signal (request, onNext, onError, onComplete) updates shared state and then calls
 * drain. drain uses the inherited counter so that only one run is scheduled at a time. run picks
 * one of three subclass loops from outputFused and sourceMode. Those loops call checkTerminated to
 * decide when to stop. The error, done and cancelled fields are what the signalling threads and
 * the worker share.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseQueueSubscriber extends BaseSubscription implements i57, Runnable {

    public final int prefetch;
    public final arh worker;
    public final int limit;

    public Sizeable queue;
    public final AtomicLong requested;
    public byte sourceMode;
    public boolean outputFused;
    public hlj upstream;

    public long produced;

    public volatile boolean done;
    public Throwable error;
    public volatile boolean cancelled;

    public BaseQueueSubscriber(arh worker, int prefetch) {
        this.worker = worker;
        this.prefetch = prefetch;
        this.requested = new AtomicLong();
        // Three quarters of prefetch, with the division rounded down by the shift. For prefetch
        // 128 this is 128 - 32 = 96, and for prefetch 1 it is 1 - 0 = 1.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public final void request(long n) {
        if (RequestUtils.isValid(n)) {
            ErrorUiHelper.addClamped(this.requested, n);
            drain();
        }
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }

        // In source mode 2 the value is not offered here. The drain loop is only woken, so it can
        // pull from the queue itself.
        if (sourceMode == 2) {
            drain();
            return;
        }

        // A rejected offer ends the stream. Upstream is cancelled and an error is recorded, and
        // the drain below delivers that error.
        if (!queue.offer(value)) {
            upstream.cancel();
            error = new MessageException2("Queue is full?!");
            done = true;
        }
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // A late error after termination is not passed downstream but goes to
            // ViewTreeLifecycleHelper.reportError.
            ViewTreeLifecycleHelper.reportError(t);
            return;
        }

        // error is written before the volatile done, so a drain thread that reads done as true
        // also sees this error.
        error = t;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        drain();
    }

    public final void drain() {
        // Only the caller that moves the counter up from 0 schedules the run. Concurrent callers
        // just raise the count, so the running loop knows there is more work.
        if (getAndIncrement() != 0) {
            return;
        }

        this.worker.schedule(this);
    }

    public abstract void runBackfused();

    public abstract void runSync();

    public abstract void runAsync();

    @Override
    public final void run() {
        if (outputFused) {
            runBackfused();
        } else if (sourceMode == 1) {
            runSync();
        } else {
            runAsync();
        }
    }

    /**
     * Cancellation wins first. After that, a done stream with an error fails even while items
     * remain queued, and a done stream without an error completes only once it is empty. Setting
     * cancelled stops any further terminal signal, and the worker is disposed after the signal is
     * sent.
     */
    public final boolean checkTerminated(boolean d, boolean empty, dlj a) {
        if (cancelled) {
            clear();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (e != null) {
                cancelled = true;
                clear();
                a.onError(e);
                worker.dispose();
                return true;
            } else if (empty) {
                cancelled = true;
                a.onComplete();
                worker.dispose();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();
            worker.dispose();
            // The queue is cleared here only when no drain is running. Otherwise the running loop
            // sees cancelled in checkTerminated and clears the queue itself.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final int a() {
        // Setting outputFused makes every later run take the runBackfused branch.
        this.outputFused = true;
        return 2;
    }
}
