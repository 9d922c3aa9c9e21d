/*
 * Builds a Compose modifier element that creates a TouchRecognizer node from its seven arguments.
 * On recomposition it passes new arguments into the existing node instead of recreating it.
 * Compose compares elements with equals and hashCode to decide whether update runs, so all seven
 * fields take part in both.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
internal class ActionFactory(
    val config: Insets2?,
    val owner: ActionOwner?,
    val enabled: Boolean,
    val active: Boolean,
    val label: String?,
    val mode: ActionMode?,
    val factory: () -> Unit
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node =
        TouchRecognizer(config, owner, enabled, active, label, mode, factory)

    /**
     * Assumes the node came from create; any other node type makes the cast throw
     * ClassCastException.
     */
    override fun update(state: Modifier.Node) {
        (state as TouchRecognizer).updateState(
            config,
            owner,
            enabled,
            active,
            label,
            mode,
            factory
        )
    }

    /**
     * The factory lambda is compared by identity, so a new lambda instance makes two elements
     * unequal even when the body is the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ActionFactory
        return config == other.config &&
            owner == other.owner &&
            enabled == other.enabled &&
            active == other.active &&
            label == other.label &&
            mode == other.mode &&
            factory === other.factory
    }

    /**
     * Mixes the same seven fields as equals with the usual 31 multiplier, and each null field
     * counts as 0.
     */
    override fun hashCode(): Int {
        var result = config?.hashCode() ?: 0
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + factory.hashCode()
        return result
    }
}
