/*
 * Modifier element that builds a ScrollConnectionNode from a parent reference and an optional
 * coordinator. On update it moves an existing node from its old coordinator to the new one, and
 * equality and hashing cover both references.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
/**
 * Element that creates a [ScrollConnectionNode] and keeps its parent and coordinator up to date.
 */
private class NodeProvider(
    val parentRef: SelectClauseDefaults,
    val childRef: NestedScrollCoordinator?
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return ScrollConnectionNode(
            parentRef,
            childRef
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NodeProvider) return false
        if (other.parentRef != parentRef) return false
        if (other.childRef != childRef) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parentRef.hashCode() * 31
        result += childRef?.hashCode() ?: 0

        return result
    }

    /**
     * The old coordinator is cleared only if it still points at this node. This has to run before
     * the coordinator is replaced, or the old one keeps a stale link. A null childRef gives the
     * node a fresh coordinator, which is linked back only while the node is attached.
     */
    override fun update(node: Modifier.Node) {
        node as ScrollConnectionNode
        node.parent = parentRef

        // detach old
        node.coordinator.run {
            if (parentConnection === node) {
                parentConnection = null
                nestedScope = null
                scopeProvider = TypeUtils.defaultCodec
            }
        }

        // attach new
        node.coordinator = childRef ?: NestedScrollCoordinator()
        if (node.isAttached) {
            node.coordinator.run {
                parentConnection = node
                lastParent = null
                node.lastScope = null
                scopeProvider = ScrollNodeCallback(node, 8)
                nestedScope = node.currentScope()
            }
        }
    }
}
