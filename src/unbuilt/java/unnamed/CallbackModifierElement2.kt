/*
 * Modifier element that binds a callback to a DrawingNode. createInitialState builds a node with a
 * fresh ProxyFloatSource, and applyState moves the callback onto an existing node and resets it.
 * Two elements are equal only if they hold the identical callback instance, so a new lambda forces
 * an update.
 */
package unnamed

internal class CallbackModifierElement2(
    public val callback: Function1<Any?, Any?>,
) : ModifierElement() {
    public override fun createInitialState(): UiNode {
        return DrawingNode(ProxyFloatSource(), callback)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackModifierElement2) {
            return false
        }
        val callback = other.callback
        return this.callback === callback
    }

    public override fun applyState(node: UiNode) {
        val drawingNode = node as DrawingNode
        drawingNode.drawBlock = callback
        drawingNode.reset()
    }

    public override fun hashCode(): Int {
        return callback.hashCode()
    }
}
