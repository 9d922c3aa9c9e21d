/*
 * Modifier element that creates an IntrinsicSizeModifier node set to SizeMode.Max and enabled, and
 * sets the same two values again on update. It holds no state, so all instances are equal and
 * share one hash.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
private class FillMaxSizeElement : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        val node = IntrinsicSizeModifier(0)
        node.mode = SizeMode.Max
        node.enabled = true
        return node
    }

    override fun update(node: Modifier.Node) {
        node as IntrinsicSizeModifier
        node.mode = SizeMode.Max
        node.enabled = true
    }

    override fun equals(other: Any?) = other is FillMaxSizeElement

    override fun hashCode() = 31 * SizeMode.Max.hashCode() + true.hashCode()
}
