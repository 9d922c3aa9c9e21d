/*
 * Static rounding calls for Java; NaN throws, and out-of-range values clamp to Int's limits.
 */
package unnamed

import kotlin.math.roundToInt

/** The stdlib's roundToInt. */
object FloatRounder {
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
}
