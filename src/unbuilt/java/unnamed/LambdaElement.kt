/*
 * Compose modifier element that carries a two-argument lambda into a ComposeHostState node. create
 * builds the node and update swaps the node's lambda in place.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaElement(
    private val block: Function2<ComposeHost, ComposeRow, Unit>,
) : ModifierNodeElement<HostState>() {
    override fun create(): HostState = ComposeHostState(block)

    override fun update(node: HostState) {
        (node as ComposeHostState).content = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaElement) return false

        // lambdas are compared by identity
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }
}
