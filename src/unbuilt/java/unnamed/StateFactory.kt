/*
 * Singleton modifier element that creates a FocusChangeNode. Equality is identity, and update
 * leaves an existing node unchanged.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
internal object StateFactory : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return FocusChangeNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(node: Modifier.Node) {
    }

    override fun hashCode(): Int {
        return 1019320052
    }
}
