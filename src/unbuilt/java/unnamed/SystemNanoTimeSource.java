/*
 * Time source backed by System.nanoTime whose marks hold nanoseconds elapsed since startNanos.
 */
package unnamed;

public final class SystemNanoTimeSource implements ComparableTimeSource {

    public static final SystemNanoTimeSource INSTANCE = new SystemNanoTimeSource();
    /**
     * Read once when the class initializes, so every mark shares the same zero point.
     */
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

    @Override
    public final ComparableTimeMark markNow() {
        return new ValueTimeMark(elapsedNanos());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
