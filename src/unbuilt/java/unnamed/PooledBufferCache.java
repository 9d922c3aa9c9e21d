/*
 * Keeps a size-capped free list of PooledBuffers per stripe and picks the stripe from the thread
 * id. A thread claims a stripe by swapping EMPTY into it. A thread that finds EMPTY already there
 * skips the pool: recycle drops its buffer and obtain allocates a fresh one. The head's limit
 * holds the bytes pooled in its list.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PooledBufferCache {
    public static final PooledBuffer EMPTY;

    public static final AtomicReference[] stripes;

    public static final int stripeCount;

    public static final void recycle(PooledBuffer p) {
        if (p.next == null && p.prev == null) {
            if (!p.shared) {
                AtomicReference stripe = stripes[(int) (Thread.currentThread().getId() & stripeCount - 1L)];
                PooledBuffer empty = EMPTY;
                PooledBuffer current = (PooledBuffer) stripe.getAndSet(empty);
                if (current != empty) {
                    int newBytes = current != null ? current.limit : 0;
                    // A list at 65536 bytes or more is put back untouched and p is dropped.
                    // Otherwise p becomes the head with a limit 8192 above the old total, so an
                    // empty stripe gives 8192.
                    if (newBytes >= 65536) {
                        stripe.set(current);
                    } else {
                        p.next = current;
                        p.pos = 0;
                        p.limit = newBytes + 8192;
                        stripe.set(p);
                    }
                }
            }
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    public static final PooledBuffer obtain() {
        AtomicReference stripe = stripes[(int) (Thread.currentThread().getId() & stripeCount - 1L)];
        PooledBuffer empty = EMPTY;
        PooledBuffer current = (PooledBuffer) stripe.getAndSet(empty);
        if (current == empty) {
            return new PooledBuffer();
        }
        if (current == null) {
            stripe.set(null);
            return new PooledBuffer();
        }
        stripe.set(current.next);
        current.next = null;
        current.limit = 0;
        return current;
    }

    static {
        EMPTY = new PooledBuffer(new byte[0], 0, 0, false, false);
        // The count is a power of two, so masking the thread id picks a stripe; for example, 6
        // processors give highestOneBit(11) = 8 stripes.
        stripeCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        AtomicReference[] list = new AtomicReference[stripeCount];
        for (int i = 0; i < stripeCount; i++) {
            list[i] = new AtomicReference();
        }
        stripes = list;
    }
}
