/*
 * Compose modifier element that creates a DraftStore node for an interaction source and, on
 * update, hands the current source to the existing node. Equality and hash depend only on
 * executor, which lets Compose match it against the previous element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ValueKey(val executor: MutableInteractionSource?) : ModifierNodeElement<DraftStore>() {
    override fun create(): DraftStore = DraftStore(executor, 1, null)
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ValueKey -> false
        executor != other.executor -> false
        else -> true
    }

    override fun update(node: DraftStore) {
        node.updateExecutor(executor)
    }

    override fun hashCode(): Int {
        var result = executor?.hashCode() ?: 0
        return result
    }
}
