/*
 * Holds the serializable options for a crosshair line and its label. Every property defaults to
 * null, so a setting that was never set can be told apart from one set on purpose. Equality,
 * hashing and the text form all use the same six properties in declaration order, so the three
 * methods stay consistent with one another.
 */
package unnamed
import kotlinx.serialization.Serializable

import unnamed.ColorValue as ChartColor

@Serializable
class CrosshairLineOptions(
    val color: ChartColor? = null,
    val width: Int? = null,
    val style: LineStyle? = null,
    val visible: Boolean? = null,
    val labelVisible: Boolean? = null,
    val labelBackgroundColor: ChartColor? = null
) {
    // The no-argument form starts with both visibility flags set to false
    constructor() : this(visible = false, labelVisible = false)

    /**
     * Two instances built with the no-argument constructor are equal to each other. Neither is
     * equal to one built with all defaults, because visible false differs from null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrosshairLineOptions) return false

        if (color != other.color) return false
        if (width != other.width) return false
        if (style != other.style) return false
        if (visible != other.visible) return false
        if (labelVisible != other.labelVisible) return false
        if (labelBackgroundColor != other.labelBackgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties add 0 to the hash. With only width = 2 set, the steps give 2, 62, 1922,
        // 59582 and finally 1847042.
        var result = color?.hashCode() ?: 0
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        result = 31 * result + (labelVisible?.hashCode() ?: 0)
        result = 31 * result + (labelBackgroundColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Unset properties appear as the text null, for example "width=null".
     */
    override fun toString(): String {
        return "CrosshairLineOptions(" +
                "color=" + color + ", " +
                "width=" + width + ", " +
                "style=" + style + ", " +
                "visible=" + visible + ", " +
                "labelVisible=" + labelVisible + ", " +
                "labelBackgroundColor=" + labelBackgroundColor +
                ")"
    }
}
