/*
 * Describes a border by width, brush and shape and creates a BorderNode from them. update changes
 * only the differing properties in place, and each change resets the node's cached drawing. Only a
 * shape change also calls invalidate on the node. equals and hashCode cover the same three
 * properties, so Compose can skip updates between equal elements.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.graphics.Shape
internal class BorderModifierNodeElement(
    val width: Float,
    val brush: ColorSpan,
    val shape: Shape,
) : ModifierNodeElement<BorderNode>() {
    override fun create() = BorderNode(width, brush, shape)

    override fun update(node: BorderNode) {
        if (!fk5.b(node.width, width)) {
            node.width = width
            node.drawing.reset()
        }

        if (node.brush != brush) {
            node.brush = brush
            node.drawing.reset()
        }

        if (node.shape != shape) {
            node.shape = shape
            node.drawing.reset()
            invalidate(node)
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false

        // Width is compared through fk5.b rather than ==, the same check that update uses.
        if (!fk5.b(width, other.width)) return false

        if (brush != other.brush) return false
        if (shape != other.shape) return false

        return true
    }

    override fun toString() = "BorderModifierNodeElement(" +
        "width=${fk5.c(width)}, " +
        "brush=$brush, " +
        "shape=$shape" +
        ")"
}
