/*
 * Acts as a Clock backed by SystemNanoTimeSource. markNow and markNowComparable both wrap the
 * current nanosecond reading in a NanoTimeMark, so marks from either method come from the same
 * source.
 */
package unnamed;

import kotlin.time.TimeMark;

public final class EmptyRequestArgs implements Clock {
    public static final EmptyRequestArgs INSTANCE = new EmptyRequestArgs();

    @Override
    public final ComparableTimeMark markNowComparable() {
        SystemNanoTimeSource.INSTANCE.getClass();
        long now = SystemNanoTimeSource.nowNanos();
        return new NanoTimeMark(now);
    }

    @Override
    public final String toString() {
        SystemNanoTimeSource.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }

    @Override
    public final TimeMark markNow() {
        SystemNanoTimeSource.INSTANCE.getClass();
        long now = SystemNanoTimeSource.nowNanos();
        return new NanoTimeMark(now);
    }
}
