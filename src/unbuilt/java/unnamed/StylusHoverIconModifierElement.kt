/*
 * Compose modifier element that creates and updates a StylusHoverIconNode carrying
 * HoverIconDefaults.defaultIcon and the given touchBoundsExpansion.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
public class StylusHoverIconModifierElement(public val touchBoundsExpansion: StylusIcon?) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        val icon = HoverIconDefaults.defaultIcon
        return StylusHoverIconNode(icon, (this.touchBoundsExpansion))
    }
    /**
     * Reuses an existing node. The icon is reassigned only when it differs and is refreshed only
     * if the node is also hovered, while touchBoundsExpansion is copied on every update. The cast
     * requires a node built by create.
     */
    override fun update(stylusNode: Modifier.Node) {
        val node = stylusNode as StylusHoverIconNode
        val icon = HoverIconDefaults.defaultIcon

        if (node.icon != icon) {
            node.icon = icon
            if (node.isHovered) {
                node.refreshIcon()
            }
        }
        node.touchBoundsExpansion = (this.touchBoundsExpansion)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false
        val icon = HoverIconDefaults.defaultIcon
        return icon == icon && this.touchBoundsExpansion == other.touchBoundsExpansion
    }
    /**
     * Only touchBoundsExpansion varies between instances, so elements with equal
     * touchBoundsExpansion hash alike.
     */
    override fun hashCode(): Int {
        var result = 1022
        result = StringBuilderUtils.hashBoolean(result * 31, 31, false)
        return result + (touchBoundsExpansion?.hashCode() ?: 0)
    }
    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=" + (HoverIconDefaults.defaultIcon) + ", overrideDescendants=" + false + ", touchBoundsExpansion=" + (this.touchBoundsExpansion) + ")"
    }
}
