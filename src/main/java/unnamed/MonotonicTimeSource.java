/*
 * Monotonic time source for kotlin.time that reads the elapsed-realtime clock in nanoseconds. The
 * shared INSTANCE is built with DurationUnit.NANOSECONDS.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;

public final class MonotonicTimeSource extends AbstractLongTimeSource {
    public static final MonotonicTimeSource INSTANCE;

    static {
        DurationUnit unit = DurationUnit.NANOSECONDS;
        INSTANCE = new MonotonicTimeSource(unit);
    }

    public MonotonicTimeSource(DurationUnit unit) {
        super(unit);
    }

    @Override
    public final long read() {
        // Reads SystemClock.elapsedRealtimeNanos, so readings are in nanoseconds to match the unit
        // given to INSTANCE.
        return SystemClock.elapsedRealtimeNanos();
    }
}
