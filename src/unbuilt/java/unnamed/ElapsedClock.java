/*
 * Clock that reads MillisSource while anchor is null. Once anchor is set, it returns the
 * TickSource reading offset by the midpoint of the anchor's sunrise and sunset milliseconds.
 */
package unnamed;

public final class ElapsedClock implements Clock2 {
    public final Object lock;
    public volatile SunTimesCalculator anchor;

    public ElapsedClock() {
        TickSource ticks = TickSource.INSTANCE;
        MillisSource millis = MillisSource.INSTANCE;
        this.lock = new Object();
    }

    @Override
    public final long currentTime() {
        SunTimesCalculator anchor = this.anchor;
        if (anchor == null) {
            return ((Number) MillisSource.INSTANCE.invoke()).longValue();
        }
        long l1 = anchor.sunsetMillis;
        long l = anchor.sunriseMillis;
        // Halving the difference avoids overflowing sunrise + sunset; e.g. sunrise 1000 and sunset
        // 3000 give 2000.
        long l2 = (l1 - l) / 2L + l;
        return ((Number) TickSource.INSTANCE.invoke()).longValue() + l2;
    }
}
