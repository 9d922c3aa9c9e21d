/*
 * Stateless modifier element kept as one shared object. Each create makes a new StaticNode, update
 * does nothing, and equality is identity with a fixed hash.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
object StaticNodeElement : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return StaticNode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun update(node: Modifier.Node) {
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
