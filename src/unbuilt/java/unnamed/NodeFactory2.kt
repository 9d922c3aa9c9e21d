/*
 * Creates NodeImpl nodes bound to one key holder and rebinds existing nodes to it on update.
 */
package unnamed

private class NodeFactory2(
    val source: KeyHolder2,
    nodeContext: NodeContext,
) : StateFactory<NodeImpl>() {
    override fun create(): NodeImpl {
        return NodeImpl().apply { this.keyHolder = source }
    }

    /**
     * Equality and hash use only source, and nodeContext is not stored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NodeFactory2) return false
        return source == other.source
    }

    override fun update(node: NodeImpl) {
        node.keyHolder = source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
