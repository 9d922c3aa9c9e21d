/*
 * Each instance feeds one slot, chosen by index, of the ResultBuffer's shared slots array. Items
 * are stored under the buffer's lock, and once every slot holds a value each new arrival emits a
 * clone of the whole array downstream. The subscription sits in the AtomicReference base, is set
 * only once, and is refilled in batches by replenish. Completion and errors mark the buffer done
 * and call drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferedSubscriber extends AtomicReference implements ItemSubscriber {
    public final ResultBuffer parent;
    public final int limit;
    public int counter = 0;
    public final int index;
    public final int prefetch;

    public BufferedSubscriber(ResultBuffer resultBuffer, int index, int prefetch) {
        this.parent = resultBuffer;
        this.index = index;
        this.prefetch = prefetch;
        // request more once three quarters of the prefetch have arrived
        this.limit = prefetch - (prefetch >> 2);
    }

    /**
     * Counts consumed items and, on reaching limit, requests exactly limit more and restarts the
     * count. For example, prefetch 128 gives limit 96, so every 96th call requests 96 items.
     */
    public final void replenish() {
        int i = this.counter + 1;
        if (i == this.limit) {
            this.counter = 0;
            ((UpstreamHandle) get()).request(i);
            return;
        }
        this.counter = i;
    }

    @Override
    public final void onComplete() {
        ResultBuffer buffer = this.parent;
        int i = this.index;
        synchronized (buffer) {
            Object[] slots = buffer.slots;
            // A source that already produced a value only adds to pending, and the buffer becomes
            // done when all sources have completed.
            if (slots[i] != null) {
                int i2 = buffer.pending + 1;
                if (i2 == slots.length) {
                    buffer.done = true;
                } else {
                    buffer.pending = i2;
                    return;
                }
            } else {
                // A source that completes without ever filling its slot means no full array can be
                // emitted, so the buffer is done at once.
                buffer.done = true;
            }
        }
        buffer.drain();
    }

    @Override
    public final void onError(Throwable th) {
        ResultBuffer buffer = this.parent;
        if (!TerminalSentinel.addThrowable(buffer.error, th)) {
            ViewTreeLifecycleHelper.report(th);
            return;
        }
        buffer.cancel();
        buffer.done = true;
        buffer.drain();
    }

    @Override
    public final void onNext(Object obj) {
        boolean z;
        ResultBuffer buffer = this.parent;
        int i = this.index;
        synchronized (buffer) {
            Object[] slots = buffer.slots;
            int i2 = buffer.filled;
            if (slots[i] == null) {
                i2++;
                buffer.filled = i2;
            }
            slots[i] = obj;
            if (slots.length == i2) {
                buffer.downstream.emit(buffer.parents[i], slots.clone());
                z = false;
            } else {
                z = true;
            }
        }
        if (z) {
            buffer.parents[i].replenish();
        } else {
            buffer.drain();
        }
    }

    @Override
    public final void onSubscribe(UpstreamHandle subscription) {
        long j = this.prefetch;
        if (SubscriptionSlots.setOnce(this, subscription)) {
            subscription.request(j);
        }
    }
}
