/*
 * Compose modifier element that creates a CallbackNode holding the block, and on update swaps the
 * node's block for the current one.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaNodeElement2(
    val block: (LayoutCoordinates?) -> Unit,
) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode {
        val node = CallbackNode()
        node.block = block
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement2) return false
        // Lambdas are compared by identity, so a new lambda instance makes the elements unequal
        // and leads to update.
        return block === other.block
    }

    override fun update(node: CallbackNode) {
        node.block = block
    }

    override fun hashCode(): Int = block.hashCode()
}
