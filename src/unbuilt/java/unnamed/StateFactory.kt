package unnamed

/**
 * One shared instance. Equality is by identity and the hash is a fixed constant.
 */
internal object StateFactory : BaseStateHolder2() {
    override fun createInitialState(): ModifierNode {
        return FocusChangeNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * Intentionally empty.
     */
    override fun applyState(node: ModifierNode) {
    }

    override fun hashCode(): Int {
        return 1019320052
    }
}
