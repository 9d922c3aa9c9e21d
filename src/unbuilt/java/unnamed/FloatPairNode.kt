/*
 * Compose modifier element for a minimum and maximum size: create builds a MinMaxSizeModifier with
 * both values, and update writes them onto an existing node that Compose reuses.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
internal class FloatPairNode(
    val first: Float,
    val second: Float
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return MinMaxSizeModifier().apply {
            minSize = first
            maxSize = second
        }
    }

    override fun update(node: Modifier.Node) {
        // The cast throws ClassCastException if the node was not made by create.
        node as MinMaxSizeModifier
        node.minSize = first
        node.maxSize = second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatPairNode) {
            return FloatValues.areEqual(first, other.first) && FloatValues.areEqual(second, other.second)
        }
        return false
    }
}
