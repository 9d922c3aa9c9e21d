/*
 * A single shared modifier element that creates a new InitialState node, never updates it, equals
 * only itself and keeps a fixed hash code.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

private object StateFactory2 : ModifierNodeElement<InitialState>() {
    override fun create(): InitialState {
        return InitialState()
    }

    override fun update(node: InitialState) {}

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -659549572
}
