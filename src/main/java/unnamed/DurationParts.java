package unnamed;

public final class DurationParts {
    public static final DurationParts INFINITE = new DurationParts(4611686018427387903L, true);
    public final long ticks;
    public final long unit;

    // The lowest decimal digit holds the unit, the rest the tick count.
    public DurationParts(long value, boolean flag) {
        // For 1234, ticks is 123 and unit 4; negative input gives parts that are both negative.
        this.ticks = value / 10;
        this.unit = value % 10;
    }
}
