/*
 * Builds an Android linear-gradient Shader for a given size. The size and both offsets each pack
 * two Float bit patterns into one Long, with x in the high 32 bits and y in the low 32. Infinite
 * coordinates are resolved against the size, and the colours and stops are validated. On API 29
 * and above, the shader is created from colour longs and packed positions through
 * LinearGradientApi29; older releases use int colours, stop arrays and a platform tile mode.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build

internal class LinearGradientShader(
    val colors: List<*>,
    val colorStops: List<Float>?,
    val startOffset: Long,
    val endOffset: Long,
    val tileMode: Int
) : Shader2() {
    /**
     * Example: for a size of 100f by 50f and a start offset of (0f, +infinity), startX stays 0f
     * and startY becomes 50f.
     */
    override fun createShader(size: Long): Shader {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // An infinite coordinate stands for the matching edge of the given size
        val startX = Float.fromBits((startOffset shr 32).toInt())
            .let { if (it == Float.POSITIVE_INFINITY) width else it }
        val startY = Float.fromBits((startOffset and 0xffffffffL).toInt())
            .let { if (it == Float.POSITIVE_INFINITY) height else it }
        val endX = Float.fromBits((endOffset shr 32).toInt())
            .let { if (it == Float.POSITIVE_INFINITY) width else it }
        val endY = Float.fromBits((endOffset and 0xffffffffL).toInt())
            .let { if (it == Float.POSITIVE_INFINITY) height else it }
        // The resolved points are repacked because the API 29 path takes packed positions rather
        // than separate floats.
        val from = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        val to = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        // Validation runs before the version branch, so both paths get the same checks on colours
        // and stops.
        GradientColors.validateStops(colors, colorStops)
        if (Build.VERSION.SDK_INT >= 29) {
            val colorLongs = GradientColors.toColorLongs(colors)
            val stops = colorStops?.toFloatArray()
            return LinearGradientApi29.instance.create(from, to, colorLongs, stops, tileMode)
        }
        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            GradientColors.toColorInts(colors),
            GradientColors.toStops(colorStops, colors),
            TileModes.toAndroidTileMode(tileMode)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinearGradientShader) return false

        if (colors != other.colors) return false
        if (colorStops != other.colorStops) return false
        // Offsets are compared through OffsetUtils.areEqual rather than by their raw Long values.
        if (!OffsetUtils.areEqual(startOffset, other.startOffset)) return false
        if (!OffsetUtils.areEqual(endOffset, other.endOffset)) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    /**
     * Mixes the five fields with the usual 31-multiplier scheme, using 0 for absent stops.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (colorStops?.hashCode() ?: 0)
        result = 31 * result + startOffset.hashCode()
        result = 31 * result + endOffset.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        // An offset is printed only when both of its coordinates are finite
        val start = if (((startOffset and 0x7f8000007f800000L xor 0x7f8000007f800000L) - 0x100000001L
                and (Long.MIN_VALUE or 0x80000000L)) == 0L
        ) "start=${OffsetUtils.format(startOffset)}, " else ""
        // Applies the same finiteness test to the end offset.
        val end = if (((endOffset and 0x7f8000007f800000L xor 0x7f8000007f800000L) - 0x100000001L
                and (Long.MIN_VALUE or 0x80000000L)) == 0L
        ) "end=${OffsetUtils.format(endOffset)}, " else ""
        // The tile mode is printed by name rather than as its integer code.
        val tileMode = "tileMode=${AbstractConfigKey.tileModeName(this.tileMode)}"
        return "LinearGradient(colors=$colors, stops=$colorStops, $start$end$tileMode)"
    }
}
