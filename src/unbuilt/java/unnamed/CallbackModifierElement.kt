/*
 * Carries a callback for a CallbackModifier node. It sets the callback on creation and replaces it
 * on update only when a different function instance arrives, then calls onCallbackChanged.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

private class CallbackModifierElement(val callback: (Any) -> Any) : ModifierNodeElement<CallbackModifier>() {
    override fun create() = CallbackModifier().also {
        it.callback = callback
    }

    override fun update(node: CallbackModifier) {
        if (node.callback !== callback) {
            node.callback = callback
            node.onCallbackChanged()
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackModifierElement) return false
        // Identity equality is used here, so a freshly created lambda always counts as a change.
        return (other.callback === callback)
    }
}
