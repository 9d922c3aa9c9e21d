/*
 * Serializable layout settings for background, text colour, font and attribution logo, each
 * nullable with a null default.
 */
package unnamed
import unnamed.BackgroundOptions as Background

import unnamed.ColorValue as ColorString

import kotlinx.serialization.Serializable

@Serializable
public data class LayoutOptions(
    public val background: Background? = null,
    public val textColor: ColorString? = null,
    public val fontSize: Int? = null,
    public val fontFamily: String? = null,
    public val attributionLogo: Boolean? = null
) {
    /**
     * Unlike the primary constructor, this fills concrete values: font size 12, a monospace font
     * stack and the logo turned off.
     */
    public constructor(background: Background?, textColor: ColorString?) : this(
        background,
        textColor,
        12,
        "ui-monospace, monospace",
        false
    )

    public companion object
}
