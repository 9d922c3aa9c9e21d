/*
 * A deferred callback that stamps timing onto a tracked entry. Kind 0 records a start time, and
 * any other kind records a duration measured from that start. Each run looks up the entry through
 * the tracker by key and value, and does nothing when no entry is found. Both writes happen only
 * once, so repeated calls keep the first value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 records the start, any other value records the finish.
     */
    public final byte kind;
    public final ReferenceTracker owner;
    public final ReferenceKey key;
    public final Object value;
    public final long timestamp;

    public DeferredAction(ReferenceTracker owner, ReferenceKey referenceKey, Object value, long timestamp, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = referenceKey;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long time = this.timestamp;
        Object obj = this.value;
        ReferenceKey referenceKey = this.key;
        ReferenceTracker tracker = this.owner;
        switch (this.kind) {
            case 0:
                ReferenceEntry entry = tracker.findEntry(referenceKey, obj);
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                // Keeps the first start time, so a later start call does not reset it.
                if (entry.startTime == null) {
                    entry.startTime = Long.valueOf(time);
                }
                return Unit.INSTANCE;
            default:
                ReferenceEntry entry2 = tracker.findEntry(referenceKey, obj);
                if (entry2 != null) {
                    Long startTime = entry2.startTime;
                    // Without a recorded start there is nothing to measure from, so the finish is
                    // dropped.
                    if (startTime != null) {
                        long start = startTime.longValue();
                        if (entry2.duration == null) {
                            long duration = time - start;
                            // Clamps to zero when the time is earlier than the start, e.g. start
                            // 1000 and time 900 gives 0, not -100.
                            if (duration < 0) {
                                duration = 0;
                            }
                            entry2.duration = Long.valueOf(duration);
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
