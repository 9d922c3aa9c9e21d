package unnamed;

import android.os.SystemClock;

import kotlin.time.AbstractLongTimeSource;

public final class MonotonicTimeSource extends AbstractLongTimeSource {
    public static final MonotonicTimeSource INSTANCE;

    static {
        TimeUnits unit = TimeUnits.NANOSECONDS;
        INSTANCE = new MonotonicTimeSource();
    }

    @Override
    public final long read() {
        // Elapsed realtime keeps counting through deep sleep and ignores changes to the wall
        // clock.
        return SystemClock.elapsedRealtimeNanos();
    }
}
