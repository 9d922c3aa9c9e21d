/*
 * A modifier element that creates a ModelBindingNode for a comparator. When the source differs, it
 * pushes the new comparator into the existing node and asks the node to update. Equality and hash
 * use only source.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class ModelBinding(
    val source: FiatAmountComparator
) : ModifierNodeElement<ModelBindingNode>() {

    override fun create(): ModelBindingNode {
        return ModelBindingNode(source = source)
    }

    override fun update(node: ModelBindingNode) {
        if (node.comparator != source) {
            node.comparator = source
            node.update()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelBinding) return false
        return other.source == source
    }

    override fun hashCode(): Int = source.hashCode()
}
