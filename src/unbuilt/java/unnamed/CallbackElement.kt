/*
 * A Compose modifier element that creates a CallbackModifierNode and gives it a callback that
 * edits NodeProperties. For inspection it builds those properties with merging off and clearing
 * on, then runs the callback on them.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

import kotlin.jvm.functions.Function1

import androidx.compose.ui.Modifier
class CallbackElement(val callback: Function1<NodeProperties, Unit>) : ModifierNodeElement<Modifier.Node>(), PropertiesProvider {
    override fun create(): Modifier.Node {
        return CallbackModifierNode(false, true, callback)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        val c = other.callback
        // This compares by identity, not equals, so a new lambda instance makes Compose call
        // update.
        if (callback !== c) return false
        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun inspectableProperties(): NodeProperties {
        val nodePro = NodeProperties()
        nodePro.isMergingDescendants = false
        nodePro.isClearing = true
        callback(nodePro)
        return nodePro
    }

    override fun update(node: Modifier.Node) {
        // This assumes the node came from create; the cast throws otherwise.
        val mdn = node as CallbackModifierNode
        mdn.callback = callback
    }
}
