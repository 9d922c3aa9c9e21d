/*
 * Compose modifier element that carries one callback and installs it as the listener of a
 * CallbackListener node, both when the node is created and again on each update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class FunctionBinding(val function: (Any?) -> Unit) : ModifierNodeElement<CallbackListener>() {
    override fun create(): CallbackListener {
        val node = CallbackListener()
        node.listener = function
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionBinding) return false
        // Equality compares function instances by reference, so a freshly built lambda counts as a
        // change and makes Compose call update.
        return function === other.function
    }

    override fun update(node: CallbackListener) {
        node.listener = function
    }

    override fun hashCode(): Int {
        // Matches equals, which also depends only on the function.
        return function.hashCode()
    }
}
