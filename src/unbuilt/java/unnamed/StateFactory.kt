package unnamed


import androidx.compose.ui.Modifier
/**
 * One shared instance. Equality is by identity and the hash is a fixed constant.
 */
internal object StateFactory : BaseStateHolder2() {
    override fun createInitialState(): Modifier.Node {
        return FocusChangeNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    /**
     * Intentionally empty.
     */
    override fun applyState(node: Modifier.Node) {
    }

    override fun hashCode(): Int {
        return 1019320052
    }
}
