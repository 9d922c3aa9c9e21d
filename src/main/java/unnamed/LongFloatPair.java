/*
 * Immutable value pair holding a long timeNanos and a float scale.
 */
package unnamed;

public final class LongFloatPair {
    public final long timeNanos;
    public final float scale;

    public LongFloatPair(long timeNanos, float scale) {
        this.timeNanos = timeNanos;
        this.scale = scale;
    }
}
