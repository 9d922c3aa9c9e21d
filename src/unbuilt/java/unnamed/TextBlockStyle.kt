/*
 * Describes a styled block of text as a Span. It holds nested spans plus layout and paint
 * settings, and it defines equality and hashing by hand over every property.
 */
package unnamed

class TextBlockStyle(
    val text: String,
    val spans: List<Span>,
    val maxLines: Int,
    val background: PaintSource?,
    val borderWidth: Float,
    val border: PaintSource?,
    val paddingTop: Float,
    val paddingBottom: Float,
    val gravity: Int,
    val flags: Int,
    val lineSpacing: Float,
    val letterSpacing: Float,
    val shadowRadius: Float,
    val alpha: Float
) : Span() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is-check, so an instance of a subclass
        // never equals a TextBlockStyle.
        if (other == null || TextBlockStyle::class.java != other.javaClass) return false
        val textBlockStyle: TextBlockStyle = other as TextBlockStyle
        // Compares all fourteen properties. Float fields follow IEEE rules, so a NaN field makes
        // two separate instances unequal even when every value matches.
        return this.text == textBlockStyle.text && background == textBlockStyle.background && this.borderWidth == textBlockStyle.borderWidth && border == textBlockStyle.border && this.paddingTop == textBlockStyle.paddingTop && this.paddingBottom == textBlockStyle.paddingBottom && this.gravity == textBlockStyle.gravity && this.flags == textBlockStyle.flags && this.lineSpacing == textBlockStyle.lineSpacing && this.letterSpacing == textBlockStyle.letterSpacing && this.shadowRadius == textBlockStyle.shadowRadius && this.alpha == textBlockStyle.alpha && this.maxLines == textBlockStyle.maxLines && this.spans == textBlockStyle.spans
    }

    /**
     * Folds the same fields as equals, in a different order, with the multiply-by-31 scheme. A
     * null paint contributes 0. The Int fields gravity, flags and maxLines are added directly
     * instead of being hashed.
     */
    override fun hashCode(): Int {
        var result: Int = this.text.hashCode()
        result = 31 * result + spans.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + this.borderWidth.hashCode()
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + this.paddingTop.hashCode()
        result = 31 * result + this.paddingBottom.hashCode()
        result = 31 * result + this.gravity
        result = 31 * result + this.flags
        result = 31 * result + this.lineSpacing.hashCode()
        result = 31 * result + this.letterSpacing.hashCode()
        result = 31 * result + this.shadowRadius.hashCode()
        result = 31 * result + this.alpha.hashCode()
        return (31 * result + this.maxLines)
    }
}
