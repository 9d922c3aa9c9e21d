/*
 * Wraps a callback as a Compose modifier element that creates a BlockConsumer node holding the
 * callback and hands it the current callback on each update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

class FunctionNodeElement(val block: (Any?) -> Unit) : ModifierNodeElement<BlockConsumer>() {
    override fun create(): BlockConsumer {
        val node = BlockConsumer()
        node.block = block
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false
        // Equality compares callback identity, so a new lambda instance makes the element unequal
        // and leads Compose to call update.
        return block === other.block
    }

    override fun update(node: BlockConsumer) {
        node.block = block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
