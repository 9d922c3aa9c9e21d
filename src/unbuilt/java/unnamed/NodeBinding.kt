/*
 * Modifier element that builds a NodeImpl holding a source, a packed value and a supplier, with a
 * delegated pointer input node and two handler groups wired to four indexed Bindings. create wires
 * everything once. update copies new values into the existing node, rebuilds the handler groups
 * only for a different source, and always cancels the pointer job.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
class NodeBinding(val source: NodeSource, val packedValue: Long, val supplier: ValueSupplier2) : ModifierNodeElement<Modifier.Node>() {
  override fun create(): Modifier.Node {
    val result = NodeImpl()
    result.source = source
    result.packedValue = packedValue
    result.supplier = supplier
    val handler = Handler(result, 5)
    val handler2 = PointerInputNode(null, null, handler)
    result.delegate(handler2)
    result.pointerInputNode = handler2
    val source2 = result.source
    result.handlersA = HandlersA(Binding(result, 2), Binding(result, 3), source2)
    val source3 = result.source
    result.handlersB = HandlersB(Binding(result, 0), source3, Binding(result, 1))
    return result
  }

  override fun update(value: Modifier.Node) {
    val node = value as NodeImpl

    // handlers only need rebuilding when the source changes
    val samePointerInput = source === node.source
    node.source = source
    node.packedValue = packedValue
    node.supplier = supplier
    if (!samePointerInput) {
      node.handlersA = HandlersA(Binding(node, 2), Binding(node, 3), source)
      node.handlersB = HandlersB(Binding(node, 0), source, Binding(node, 1))
    }
    // The !! relies on create having stored pointerInputNode before any update reaches this node.
    node.pointerInputNode!!.cancelPointerJob()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    other as? NodeBinding ?: return false
    // Source and supplier compare by identity, matching the identity check in update; hashCode
    // stays consistent with this because identical objects share a hash.
    if (source !== other.source) return false
    if (packedValue != other.packedValue) return false
    if (supplier !== other.supplier) return false
    return true
  }

  override fun hashCode(): Int {
    var result = packedValue.hashCode()
    result = 31 * result + source.hashCode()
    result = 31 * result + supplier.hashCode()
    return result
  }
}
