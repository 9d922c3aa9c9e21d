/*
 * Makes a text layout input usable as an equality key: equals checks the text, the layout-relevant
 * style and all other layout parameters, and hashCode folds the same fields in order. Style enters
 * the hash as one combined term built attribute by attribute.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutInput

/**
 * Wraps a [TextLayoutInput] so that two inputs which lay out text the same way compare equal and
 * share a hash code.
 */
class SdkWrapper(val config: TextLayoutInput) {

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if (other !is SdkWrapper) return false
        // The font family resolver must be the same instance, so an equal but distinct resolver
        // makes the wrappers unequal.
        return this.config.text == other.config.text &&
            this.config.style.hasSameLayoutAffectingAttributes(other.config.style) &&
            this.config.placeholders == other.config.placeholders &&
            this.config.maxLines == other.config.maxLines &&
            this.config.softWrap == other.config.softWrap &&
            this.config.overflow == other.config.overflow &&
            this.config.density == other.config.density &&
            this.config.layoutDirection == other.config.layoutDirection &&
            this.config.fontFamilyResolver === other.config.fontFamilyResolver &&
            this.config.constraints == other.config.constraints
    }

    override fun hashCode(): Int {
        var result = this.config.text.hashCode()
        // Only the style attributes that affect layout take part in the hash
        val spanStyle = this.config.style.spanStyle
        // Span attributes are folded into their own running value, which joins the main hash as a
        // single term.
        var styleHash = spanStyle.fontSize.hashCode()
        // Font weight contributes its numeric weight directly, so bold adds 700 and a missing
        // weight adds 0.
        styleHash = 31 * styleHash + (spanStyle.fontWeight?.weight ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontStyle?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontSynthesis?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontFamily?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontFeatureSettings?.hashCode() ?: 0)
        styleHash = 31 * styleHash + spanStyle.letterSpacing.hashCode()
        styleHash = 31 * styleHash + (spanStyle.baselineShift?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.textGeometricTransform?.hashCode() ?: 0)
        // Hashes the inner list of locales, and a missing locale list counts as 0.
        styleHash = 31 * styleHash + (spanStyle.localeList?.localeList?.hashCode() ?: 0)
        styleHash = 31 * styleHash + spanStyle.background.hashCode()
        styleHash = 31 * styleHash + (spanStyle.platformStyle?.hashCode() ?: 0)
        styleHash = 31 * styleHash + this.config.style.paragraphStyle.hashCode()
        styleHash = 31 * styleHash + (this.config.style.platformStyle?.hashCode() ?: 0)
        result = 31 * result + styleHash
        result = 31 * result + this.config.placeholders.hashCode()
        // maxLines is added as its raw Int value.
        result = 31 * result + this.config.maxLines
        result = 31 * result + this.config.softWrap.hashCode()
        result = 31 * result + this.config.overflow.hashCode()
        result = 31 * result + this.config.density.hashCode()
        result = 31 * result + this.config.layoutDirection.hashCode()
        // Hashing the resolver by hashCode stays consistent with the identity check in equals,
        // since identical objects share a hash.
        result = 31 * result + this.config.fontFamilyResolver.hashCode()
        result = 31 * result + this.config.constraints.hashCode()
        return result
    }
}
