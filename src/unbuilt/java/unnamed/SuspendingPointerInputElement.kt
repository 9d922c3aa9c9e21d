/*
 * Pointer input modifier element that stores a suspending handler on its node. It also delegates
 * to a child node whose callback runs the node inside awaitPointerEventScope. Updates only replace
 * the handler.
 */
package unnamed

private class SuspendingPointerInputElement(val pointerInputHandler: suspend PointerInputScope.() -> Unit) :
    ModifierNodeElement<PointerInputNode>() {

    override fun createInitialState(): PointerInputNode {
        val node = PointerInputNode()
        node.handler = pointerInputHandler
        val callback = { awaitPointerEventScope { node.invoke(this) } }
        val delegateNode = PointerInputDelegateNode()
        delegateNode.callback = callback
        node.delegate(delegateNode)
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuspendingPointerInputElement) return false
        // Identity match, so a new lambda instance makes two elements unequal.
        return pointerInputHandler === other.pointerInputHandler
    }

    override fun applyState(node: PointerInputNode) {
        node.handler = pointerInputHandler
    }

    override fun hashCode(): Int = pointerInputHandler.hashCode()
}
