/*
 * Merges override arguments into a SpanStyleConfig and interpolates packed Long values. copyWith
 * first checks whether every given argument matches the base and, if so, returns the base itself.
 * Otherwise it builds a foreground from the brush, color and alpha, reconciles that with the base
 * foreground, and fills each other field from the argument or else from the base. lerpColor falls
 * back to lerpDiscrete when either value has zero bits under 0xFF00000000L.
 */
package unnamed


import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.LineHeightStyle
object TextStyleDefaults2 {
    @JvmField val DefaultFontSize: Long = ColorUtils3.ofValue(14)
    @JvmField val DefaultLetterSpacing: Long = ColorUtils3.ofValue(0)
    @JvmField val DefaultColor: Long = Color2.transparent
    /**
     * A solid color style of Color2.black, unless that value equals 16L, the value copyWith treats
     * as no color given.
     */
    @JvmField val DefaultBrush: PlaybackSource =
        if (Color2.black != 16L) ColorStyle(Color2.black) else UnspecifiedBrush.instance

    @JvmStatic
    fun copyWith(
        base: SpanStyleConfig,
        color: Long,
        brush: ShaderBrush?,
        alpha: Float,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily2?,
        border: Border?,
        sharedInstances: SharedInstances2?,
        settings: String?,
        spacing: Long,
        background: Background?,
        modifier: Modifier4?,
        secondaryDrawStyle: DrawStyle2?,
        backgroundColor: Long,
        decorationBrush: Brush?,
        shadowWeight: FontWeight2?,
        lineHeightStyle: LineHeightStyle?,
        drawStyle: DrawStyle?
    ): SpanStyleConfig? {
        // fontSize and spacing count as not given when their bits under 0xFF00000000L are zero.
        // Null references and 16L colors also count as not given.
        val fontSizeType = fontSize and 0xFF00000000L
        // The base style is returned as it is when no argument would change it
        val unchanged = run {
            if (fontSizeType != 0L && !PointOffset.areEqual(fontSize, base.fontSize)) {
                return@run false
            }
            // The color argument only matters when no brush is given.
            if (brush == null && color != 16L) {
                val baseColor = base.foreground.color()
                if (!UnsignedLong.sameValue(color, baseColor)) {
                    return@run false
                }
            }
            // The brush must equal the base foreground's brush even when null, so a null brush
            // against a base brush style already forces a new style.
            if (!((fontFamily == null || fontFamily == base.fontFamily)
                        && (fontWeight == null || fontWeight == base.fontWeight)
                        && (sharedInstances == null || sharedInstances === base.sharedInstances)
                        && ((spacing and 0xFF00000000L) == 0L || PointOffset.areEqual(spacing, base.spacing))
                        && (decorationBrush == null || decorationBrush == base.decorationBrush)
                        && brush == base.foreground.brush()
                        && (brush == null || alpha == base.foreground.alpha())
                        && (border == null || border == base.border)
                        && (settings == null || settings == base.settings))
            ) {
                return@run false
            }
            if (background != null && background != base.background) {
                return@run false
            }
            if (modifier != null && modifier != base.modifier
                || secondaryDrawStyle != null && secondaryDrawStyle != base.secondaryDrawStyle
            ) {
                return@run false
            }
            if (backgroundColor != 16L && !UnsignedLong.sameValue(backgroundColor, base.backgroundColor)) {
                return@run false
            }
            if (shadowWeight != null && shadowWeight != base.shadowWeight) {
                return@run false
            }
            if (lineHeightStyle != null && lineHeightStyle != base.lineHeightStyle) {
                return@run false
            }
            if (drawStyle != null && drawStyle != base.drawStyle) {
                return@run false
            }
            true
        }
        if (unchanged) {
            return base
        }

        val unspecified = UnspecifiedBrush.instance
        var foreground: PlaybackSource
        // A shader brush keeps its alpha, which may be NaN. A solid brush has alpha combined into
        // its color through ColorAlpha.modulate. With no brush, the color argument is used, or the
        // foreground is left unspecified.
        if (brush != null) {
            if (brush !is SolidPaint) {
                if (brush !is ShaderPaint) {
                    Unreachable.fail()
                    return null
                }
                foreground = BrushStyle(brush, alpha)
            } else {
                val solidColor = ColorAlpha.modulate(brush.color, alpha)
                foreground = if (solidColor != 16L) ColorStyle(solidColor) else unspecified
            }
        } else if (color != 16L) {
            foreground = ColorStyle(color)
        } else {
            foreground = unspecified
        }
        val current = base.foreground
        val isBrushStyle = foreground is BrushStyle
        if (isBrushStyle && current is BrushStyle) {
            // An unspecified alpha falls back to the base style's alpha
            val merged = foreground as BrushStyle
            val mergedAlpha = merged.alpha
            foreground = BrushStyle(merged.shader, if (mergedAlpha.isNaN()) current.alpha else mergedAlpha)
        } else if ((!isBrushStyle || current is BrushStyle)
            && (!isBrushStyle && current is BrushStyle || foreground == unspecified)
        ) {
            foreground = current
        }

        return SpanStyleConfig(
            foreground,
            if (fontSizeType == 0L) base.fontSize else fontSize,
            fontWeight ?: base.fontWeight,
            fontFamily ?: base.fontFamily,
            border ?: base.border,
            sharedInstances ?: base.sharedInstances,
            settings ?: base.settings,
            if ((spacing and 0xFF00000000L) == 0L) base.spacing else spacing,
            background ?: base.background,
            modifier ?: base.modifier,
            secondaryDrawStyle ?: base.secondaryDrawStyle,
            if (backgroundColor == 16L) base.backgroundColor else backgroundColor,
            decorationBrush ?: base.decorationBrush,
            shadowWeight ?: base.shadowWeight,
            base.lineHeightStyle ?: lineHeightStyle,
            drawStyle ?: base.drawStyle
        )
    }

    /**
     * Switches at the midpoint: 0.49 returns start, and 0.5 or more returns stop.
     */
    @JvmStatic
    fun lerpDiscrete(fraction: Float, start: Any?, stop: Any?): Any? {
        if (fraction < 0.5f) {
            return start
        } else {
            return stop
        }
    }

    /**
     * Checks with ColorUtils3.checkSameType, interpolates the values with MathHelper.lerp, and
     * repacks the result with start's bits under 0xFF00000000L. If either operand has zero bits
     * there, the result snaps through lerpDiscrete instead.
     */
    @JvmStatic
    fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
        if ((start and 0xFF00000000L) == 0L || (stop and 0xFF00000000L) == 0L) {
            return (lerpDiscrete(fraction, PointOffset(start), PointOffset(stop)) as PointOffset).packed
        }
        ColorUtils3.checkSameType(start, stop)
        return ColorUtils3.pack(
            start and 0xFF00000000L,
            MathHelper.lerp(PointOffset.value(start), PointOffset.value(stop), fraction)
        )
    }
}
