/*
 * Compose modifier element that creates a ScrollLayoutNode holding the given scrollable state and
 * boolean flag. Compose compares elements with equals. An equal element leaves the node untouched,
 * while a different one calls update, which copies both values into the existing node instead of
 * making a new one.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
class SettingsNodeElement(
    private val marginMode: ScrollableStateImpl,
    private val isolated: Boolean
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = ScrollLayoutNode()
        node.layoutState = marginMode
        node.vertical = isolated
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (other is SettingsNodeElement) {
            val element = other
            val otherMode = element.marginMode
            if (marginMode == otherMode && isolated == element.isolated) {
                return true
            }
            return false
        }
        return false
    }

    override fun update(node: Modifier.Node) {
        // The cast expects the node built by create, and any other node type throws
        // ClassCastException.
        val scrollNode = node as ScrollLayoutNode
        scrollNode.layoutState = marginMode
        scrollNode.vertical = isolated
    }

    override fun hashCode(): Int {
        val hash = HashUtil.hashBoolean(marginMode.hashCode() * 31, 31, false)
        return isolated.hashCode() + hash
    }
}
