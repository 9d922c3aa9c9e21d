/*
 * Bounded single-producer, single-consumer queue on an atomic array whose length is the capacity
 * rounded up to a power of two. Producer and consumer each advance their own counter and find a
 * slot by masking it; a null slot is free. offer probes a slot lookAheadStep ahead, so it need not
 * test every slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray implements Encodable {
    public static final Integer maxLookaheadStep;
    public long producerLookAheadLimit;
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();

    public SpscArrayQueue(int capacity) {
        // Rounds up to a power of two; e.g. capacity 10 gives 1 << (32 - 28) = 16, so mask is 15.
        super((1 << 32 - Integer.numberOfLeadingZeros(capacity - 1)));
        this.mask = length() - 1;
        // The step is a quarter of the requested capacity, capped by the system property; e.g.
        // capacity 10 gives 2.
        this.lookAheadStep = Math.min(capacity / 4, maxLookaheadStep.intValue());
    }

    @Override
    public final void clear() {
        while (this.poll() != null || !this.isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj == null) {
            ErrorLogger.reportNullElement("Null is not a valid element");
            return false;
        }
        AtomicLong producer = this.producerIndex;
        long producerPosition = producer.get();
        int offset = (int) producerPosition & this.mask;
        // Past the limit, if the slot lookAheadStep ahead is empty the limit moves there.
        // Otherwise offer fails only if its own slot is still taken.
        if (producerPosition >= this.producerLookAheadLimit) {
            long lookAheadPosition = producerPosition + this.lookAheadStep;
            if (get(((int) lookAheadPosition) & this.mask) == null) {
                this.producerLookAheadLimit = lookAheadPosition;
            } else if (get(offset) != null) {
                return false;
            }
        }
        lazySet(offset, obj);
        producer.lazySet(producerPosition + 1);
        return true;
    }

    @Override
    public final Object poll() {
        AtomicLong consumer = this.consumerIndex;
        long consumerPosition = consumer.get();
        int offset = this.mask & ((int) consumerPosition);
        Object obj = get(offset);
        if (obj == null) {
            return null;
        }
        consumer.lazySet(consumerPosition + 1);
        lazySet(offset, null);
        return obj;
    }

    static {
        Integer step = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
        maxLookaheadStep = step;
    }
}
