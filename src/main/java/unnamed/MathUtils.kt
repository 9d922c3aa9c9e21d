package unnamed

import java.math.BigInteger

/**
 * Merged number helpers: clamp as androidx.core's MathUtils (value below min gives min, above max
 * gives max, no check of the bounds), and the stdlib's ranges (coerceIn, until, step).
 */
object MathUtils {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value
    @JvmStatic fun clamp(value: Long, min: Long, max: Long): Long = if (value < min) min else if (value > max) max else value
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value
    @JvmStatic fun clamp(value: Double, min: Double, max: Double): Double = if (value < min) min else if (value > max) max else value
    @JvmStatic fun clampNonNegative(value: BigInteger, min: BigInteger): BigInteger = value.coerceAtLeast(min)
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    // (a - b) * factor + offset.
    @JvmStatic fun lerp(a: Float, b: Float, factor: Float, offset: Float): Float = (a - b) * factor + offset

    @JvmStatic fun until(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun rangeUntil(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun rangeOf(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun range(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun intRange(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun step(progression: IntProgression, step: Int): IntProgression = progression step step
}
