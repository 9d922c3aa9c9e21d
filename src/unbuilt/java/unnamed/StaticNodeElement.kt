package unnamed

/**
 * There is one shared instance with no state. Identity equality and a fixed hash keep comparisons
 * consistent, and applyState has nothing to update.
 */
object StaticNodeElement : BaseStateHolder2() {
    override fun createInitialState(): ModifierNode {
        return StaticNode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun applyState(node: ModifierNode) {
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
