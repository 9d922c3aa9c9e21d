/*
 * Wraps a QualifiedName as a tree node that can build children and reach its parent. Parents are
 * passed in by child or rebuilt lazily from the name and then cached. Equality compares names, and
 * the hash uses the name's value.
 */
package unnamed

class PathNode {
    val node: QualifiedName

    // Cached parent, rebuilt on demand after deserialization
    @Transient
    private var parent: PathNode? = null

    constructor(value: String) {
        node = QualifiedName(this, value)
    }

    constructor(node: QualifiedName) {
        this.node = node
    }

    constructor(node: QualifiedName, parent: PathNode?) {
        this.node = node
        this.parent = parent
    }

    fun child(name: PathSegment) = PathNode(node.child(name), this)

    fun getParent(): PathNode? {
        return parent ?: if (!node.isRoot()) {
            PathNode(node.getParent()).also { parent = it }
        } else {
            // Asking the root for its parent logs an illegal-state message and returns null.
            Logger3.illegalState("root")
            null
        }
    }

    override fun toString(): String = node.toString()

    override fun hashCode(): Int = node.value.hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other || other is PathNode && node == other.node
    }

    companion object {
        val ROOT = PathNode("")
    }
}
