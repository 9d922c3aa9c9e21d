/*
 * TextStyle bundles span-level settings (SpanStyleConfig), paragraph-level settings
 * (ParagraphStyle) and an optional PlatformStyle. The secondary constructors build the two parts
 * either from flat arguments or from ready-made parts. copy and copyStyles rebuild the parts with
 * some values replaced, and merge combines this style part by part with another. Equality and
 * hashing cover all three fields, while hasSameStyleAs gives a looser comparison that ignores the
 * top-level platform style.
 */
package unnamed


import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
class TextStyle(
    val spanStyle: SpanStyleConfig,
    val paragraphStyle: ParagraphStyle,
    val platformStyle: PlatformStyle?,
) {
    /**
     * Builds both parts from flat arguments. The background is always unspecified, and
     * textDirection, lineBreak and hyphens are always 0. The platform style is split: its
     * lineHeightStyle goes to the span part, its paragraphPlatformStyle goes to the paragraph
     * part, and the whole object is also kept at the top level.
     */
    constructor(
        color: Long = Color2.unspecified,
        fontSize: Long = PointOffset.unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: SharedInstances2? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = PointOffset.unspecified,
        textAlign: Int = 0,
        lineHeight: Long = PointOffset.unspecified,
        platformStyle: PlatformStyle? = null,
    ) : this(
            spanStyle =
            SpanStyleConfig(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = letterSpacing,
                background = Color2.unspecified,
                platformStyle = platformStyle?.lineHeightStyle,
            ),
            paragraphStyle =
            ParagraphStyle(
                textAlign = textAlign,
                textDirection = 0,
                lineHeight = lineHeight,
                platformStyle = platformStyle?.paragraphPlatformStyle,
                lineBreak = 0,
                hyphens = 0,
            ),
            platformStyle = platformStyle,
        )

    /**
     * Derives the top-level platform style from the two parts. It is null only when neither part
     * has one; otherwise a PlatformStyle is built from both, and either side may be null.
     */
    constructor(
        spanStyle: SpanStyleConfig,
        paragraphStyle: ParagraphStyle,
    ) : this(
            spanStyle = spanStyle,
            paragraphStyle = paragraphStyle,
            platformStyle =
            if (spanStyle.platformStyle == null && paragraphStyle.platformStyle == null) {
                null
            } else {
                PlatformStyle(spanStyle.platformStyle, paragraphStyle.platformStyle)
            },
        )

    /**
     * The colour is not stored separately and is always read from the span part's colorStyle.
     */
    val color: Long
        get() = spanStyle.colorStyle.color

    /**
     * Only the listed values can be replaced. All other fields are carried over unchanged from the
     * current parts, including fontStyle, fontSynthesis, baselineShift, shadow, drawStyle,
     * textAlign, textIndent, hyphens and textMotion.
     */
    fun copy(
        color: Long = this.color,
        fontSize: Long = spanStyle.fontSize,
        fontWeight: FontWeight? = spanStyle.fontWeight,
        fontFamily: SharedInstances2? = spanStyle.fontFamily,
        fontFeatureSettings: String? = spanStyle.fontFeatureSettings,
        letterSpacing: Long = spanStyle.letterSpacing,
        textDecoration: TextDecoration? = spanStyle.textDecoration,
        lineHeight: Long = paragraphStyle.lineHeight,
        platformStyle: PlatformStyle? = this.platformStyle,
        lineHeightStyle: LineHeightStyle? = paragraphStyle.lineHeightStyle,
        lineBreak: Int = paragraphStyle.lineBreak,
        textDirection: Int = paragraphStyle.textDirection,
    ): TextStyle {
        // colorStyle is reused as is when color has the same value as the current colour, so
        // whatever it holds besides the colour survives the copy. Any other value gets a new
        // ColorStyle, except 16L, which gets UnspecifiedBrush. The platform style is split across
        // the parts the same way as in the flat constructor.
        return TextStyle(
            spanStyle =
            SpanStyleConfig(
                colorStyle = if (UnsignedLong.sameValue(color, this.color)) spanStyle.colorStyle else if (color != 16L) ColorStyle(color) else UnspecifiedBrush,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = spanStyle.fontStyle,
                fontSynthesis = spanStyle.fontSynthesis,
                fontFamily = fontFamily,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = letterSpacing,
                baselineShift = spanStyle.baselineShift,
                textGeometricTransform = spanStyle.textGeometricTransform,
                localeList = spanStyle.localeList,
                background = spanStyle.background,
                textDecoration = textDecoration,
                shadow = spanStyle.shadow,
                platformStyle = platformStyle?.lineHeightStyle,
                drawStyle = spanStyle.drawStyle,
            ),
            paragraphStyle =
            ParagraphStyle(
                textAlign = paragraphStyle.textAlign,
                textDirection = textDirection,
                lineHeight = lineHeight,
                textIndent = paragraphStyle.textIndent,
                platformStyle = platformStyle?.paragraphPlatformStyle,
                lineHeightStyle = lineHeightStyle,
                lineBreak = lineBreak,
                hyphens = paragraphStyle.hyphens,
                textMotion = paragraphStyle.textMotion,
            ),
            platformStyle = platformStyle,
        )
    }

    /**
     * color is the only required argument. Every other setting is passed to the copiers as null,
     * NaN, unspecified or 0, and the copiers decide what each of those means.
     */
    fun copyStyles(
        color: Long,
        fontSize: Long = PointOffset.unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontFamily2? = null,
        letterSpacing: Long = PointOffset.unspecified,
        textAlign: Int = 0,
        lineHeight: Long = PointOffset.unspecified,
    ): TextStyle {
        val copySpan = SpanStyleCopier.copyWith(spanStyle, color = color, brush = null, alpha = Float.NaN, fontSize = fontSize, fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = null, fontFamily = null, fontFeatureSettings = null, letterSpacing = letterSpacing, baselineShift = null, textGeometricTransform = null, localeList = null, background = Color2.unspecified, textDecoration = null, shadow = null, platformStyle = null, drawStyle = null)
        val copyParagraph = SpecCopier.copyWith(paragraphStyle, textAlign = textAlign, textDirection = 0, lineHeight = lineHeight, textIndent = null, platformStyle = null, lineHeightStyle = null, lineBreak = 0, hyphens = 0, textMotion = null)
        // Returns this when both copiers hand back the very same instances, so an unchanged style
        // does not allocate a new object. A new style goes through the two-part constructor, which
        // derives platformStyle from the parts instead of keeping this one's.
        return if (spanStyle === copySpan && paragraphStyle === copyParagraph) {
            this
        } else {
            TextStyle(spanStyle = copySpan, paragraphStyle = copyParagraph)
        }
    }

    /**
     * Compares paragraphs with equals but spans with sameSpanFields. Unlike equals, it never
     * compares the top-level platformStyle.
     */
    fun hasSameStyleAs(other: TextStyle): Boolean {
        return this === other || paragraphStyle == other.paragraphStyle && spanStyle.sameSpanFields(other = other.spanStyle)
    }

    fun merge(other: TextStyle?): TextStyle {
        // A null other, or one equal to DEFAULT, returns this unchanged. Otherwise each part is
        // merged with other's part, and the two-part constructor derives the platform style again.
        return if (other == null || other == DEFAULT) this else TextStyle(spanStyle = spanStyle.merge(other = other.spanStyle), paragraphStyle = paragraphStyle.merge(other = other.paragraphStyle))
    }

    /**
     * Two styles are equal only when the span part, the paragraph part and the platform style are
     * all equal, checked in that order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextStyle) {
            return false
        }
        if (this.spanStyle != other.spanStyle) {
            return false
        }
        if (this.paragraphStyle != other.paragraphStyle) {
            return false
        }
        if (this.platformStyle != other.platformStyle) {
            return false
        }
        return true
    }

    /**
     * Combines the same three fields as equals using the multiplier 31. A null platformStyle
     * hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        result = 31 * result + platformStyle.hashCode()
        return result
    }

    /**
     * Values stored as Long or Int codes (colours, sizes, alignment, direction, line break,
     * hyphens) are printed through their describe helpers. brush and alpha are read from
     * colorStyle's timeline and progress.
     */
    override fun toString(): String {
        val colorText = Color2.describe(this.color)
        val brush = spanStyle.colorStyle.timeline
        val alpha = spanStyle.colorStyle.progress
        val fontSizeText = PointOffset.describe(spanStyle.fontSize)
        val fontWeight = spanStyle.fontWeight
        val fontStyle = spanStyle.fontStyle
        val fontSynthesis = spanStyle.fontSynthesis
        val fontFamily = spanStyle.fontFamily
        val fontFeatureSettings = spanStyle.fontFeatureSettings
        val letterSpacingText = PointOffset.describe(spanStyle.letterSpacing)
        val baselineShift = spanStyle.baselineShift
        val textGeometricTransform = spanStyle.textGeometricTransform
        val localeList = spanStyle.localeList
        val backgroundText = Color2.describe(spanStyle.background)
        val textDecoration = spanStyle.textDecoration
        val shadow = spanStyle.shadow
        val drawStyle = spanStyle.drawStyle
        val textAlignText = TextDefaults.describe(paragraphStyle.textAlign)
        val textDirectionText = TextDirections.describe(paragraphStyle.textDirection)
        val lineHeightText = PointOffset.describe(paragraphStyle.lineHeight)
        val textIndent = paragraphStyle.textIndent
        val lineHeightStyle = paragraphStyle.lineHeightStyle
        val lineBreakText = LineBreaks.describe(paragraphStyle.lineBreak)
        val hyphensText = Hyphenations.describe(paragraphStyle.hyphens)
        val textMotion = paragraphStyle.textMotion

        return "TextStyle(color=$colorText, brush=$brush, alpha=$alpha, fontSize=$fontSizeText, " +
            "fontWeight=$fontWeight, fontStyle=$fontStyle, fontSynthesis=$fontSynthesis, " +
            "fontFamily=$fontFamily, fontFeatureSettings=$fontFeatureSettings, " +
            "letterSpacing=$letterSpacingText, baselineShift=$baselineShift, " +
            "textGeometricTransform=$textGeometricTransform, localeList=$localeList, " +
            "background=$backgroundText, textDecoration=$textDecoration, shadow=$shadow, " +
            "drawStyle=$drawStyle, textAlign=$textAlignText, textDirection=$textDirectionText, " +
            "lineHeight=$lineHeightText, textIndent=$textIndent, platformStyle=$platformStyle, " +
            "lineHeightStyle=$lineHeightStyle, lineBreak=$lineBreakText, hyphens=$hyphensText, " +
            "textMotion=$textMotion)"
    }

    companion object {
        /**
         * Built with every default of the flat constructor. merge uses it to skip merging with a
         * style that changes nothing.
         */
        @JvmStatic
        val DEFAULT: TextStyle = TextStyle()
    }
}
