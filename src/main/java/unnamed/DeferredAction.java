package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final byte kind;
    public final ReferenceTracker owner;
    public final ReferenceKey key;
    public final Object value;
    public final long timestamp;

    public DeferredAction(ReferenceTracker analyticsTracker3, ReferenceKey referenceKey, Object obj, long j, byte b) {
        this.kind = b;
        this.owner = analyticsTracker3;
        this.key = referenceKey;
        this.value = obj;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        long j = this.timestamp;
        Object obj = this.value;
        ReferenceKey referenceKey = this.key;
        ReferenceTracker analyticsTracker3 = this.owner;
        switch (b) {
            case 0:
                ReferenceEntry entry = analyticsTracker3.findEntry(referenceKey, obj);
                if (entry == null) {
                    return Unit.INSTANCE;
                }
                if (entry.startTime == null) {
                    entry.startTime = Long.valueOf(j);
                }
                return Unit.INSTANCE;
            default:
                ReferenceEntry entry2 = analyticsTracker3.findEntry(referenceKey, obj);
                if (entry2 != null) {
                    Long l = entry2.startTime;
                    if (l != null) {
                        long longValue = l.longValue();
                        if (entry2.duration == null) {
                            long j2 = j - longValue;
                            if (j2 < 0) {
                                j2 = 0;
                            }
                            entry2.duration = Long.valueOf(j2);
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
