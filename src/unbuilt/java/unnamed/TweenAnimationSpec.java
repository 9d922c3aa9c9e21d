/*
 * Float tween that, after a delay, moves from the initial value to the target over a fixed
 * duration along an easing curve. The initial velocity matters only as the velocity reported at
 * time zero. Times are kept in nanoseconds. getValue subtracts the delay and clamps play time to
 * the range 0 to duration, and getVelocityFromNanos takes the difference between two getValue
 * samples.
 */
package unnamed;

public final class TweenAnimationSpec implements FloatSpec {
    public final int durationMillis;
    public final EasingCurve easing;
    public final long durationNanos;
    public final long delayNanos;

    public TweenAnimationSpec(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // The long multiplier avoids int overflow; for example, 300 ms becomes 300,000,000 ns.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getVelocityFromNanos(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0L) {
            playTime = 0L;
        }
        long clampedTime = this.durationNanos;
        if (playTime <= clampedTime) {
            clampedTime = playTime;
        }
        if (clampedTime == 0L) {
            // At time zero, including any time still inside the delay, the given initial velocity
            // is returned unchanged.
            return initialVelocity;
        }
        // Difference over the last millisecond, scaled to units per second.
        float previousValue = getValue(initialValue, targetValue, initialVelocity, clampedTime - 1000000L);
        return (getValue(initialValue, targetValue, initialVelocity, clampedTime) - previousValue) * 1000.0F;
    }

    @Override
    public final float getValue(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0L) {
            playTime = 0L;
        }
        long durationNanos = this.durationNanos;
        long clampedTime = playTime > durationNanos ? durationNanos : playTime;
        // A zero duration jumps straight to fraction 1; with a 300 ms duration, 150 ms of play
        // gives 0.5 before easing.
        float fraction = this.durationMillis == 0 ? 1.0F : (float) clampedTime / durationNanos;
        float eased = this.easing.transform(fraction);
        return targetValue * eased + (1.0F - eased) * initialValue;
    }
}
