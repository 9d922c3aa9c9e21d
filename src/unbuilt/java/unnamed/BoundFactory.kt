package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
/**
 * Element that creates a [BoundState] from a [StateKey], a [StateScope] and a [StateConfig],
 * and hands all three to the existing node when it is updated. Equality includes the config.
 */
internal class BoundFactory<S>(
    val key: StateKey?,
    val scope: StateScope,
    val config: StateConfig,
) : ModifierNodeElement<Modifier.Node>() {
    /**
     * The node is built once. Later updates reach it through applyState.
     */
    override fun create(): Modifier.Node = BoundState(key, scope, config)

    override fun equals(other: Any?): Boolean =
        other is BoundFactory<*> && other.key == key && other.scope == scope && other.config == config

    /**
     * config is copied as well, so a reused node picks up the newer config.
     */
    override fun update(node: Modifier.Node) {
        (node as BoundState).apply {
            this.key = this@BoundFactory.key
            this.scope = this@BoundFactory.scope
            this.config = this@BoundFactory.config
        }
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + scope.hashCode()
        return result
    }
}
