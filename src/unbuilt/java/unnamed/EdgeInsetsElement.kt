/*
 * Describes per-edge padding as a Compose modifier element: create builds a PaddingNode holding
 * the four edges and the RTL flag, and update copies those same five fields onto an existing node.
 * Equality and hashCode cover all five, so an equal replacement element lets Compose keep the node
 * unchanged.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Padding element; NaN marks an unset edge.
 */
private class EdgeInsetsElement(
    val start: Float = Float.NaN,
    val top: Float = Float.NaN,
    val end: Float = Float.NaN,
    val bottom: Float = Float.NaN,
    val rtlAware: Boolean,
) : ModifierNodeElement<PaddingNode>() {
    override fun create(): PaddingNode =
        PaddingNode().apply {
            this.start = this@EdgeInsetsElement.start
            this.top = this@EdgeInsetsElement.top
            this.end = this@EdgeInsetsElement.end
            this.bottom = this@EdgeInsetsElement.bottom
            this.rtlAware = this@EdgeInsetsElement.rtlAware
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EdgeInsetsElement) return false
        // compareTo treats NaN as equal to NaN, unlike ==, so elements with the same unset edges
        // still match.
        return start.compareTo(other.start) == 0 &&
            top.compareTo(other.top) == 0 &&
            end.compareTo(other.end) == 0 &&
            bottom.compareTo(other.bottom) == 0 &&
            rtlAware == other.rtlAware
    }

    override fun update(node: PaddingNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + end.hashCode()
        result = result * 31 + bottom.hashCode()
        return result * 31 + rtlAware.hashCode()
    }
}
