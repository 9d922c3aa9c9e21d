/*
 * Supplies a Compose modifier element for a toggle. create builds a fresh AutofillToggleNode from
 * the element's fields. On recomposition, equals decides whether the new element differs from the
 * old one, and if it does, update rewrites the existing node in place rather than creating a new
 * one.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

private class ToggleElement constructor(
    val selected: Boolean,
    val colors: MutableInteractionSource?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val shape: Shape,
    val onSelect: (Any?) -> Unit,
) : ModifierNodeElement<AutofillToggleNode>() {
    override fun create(): AutofillToggleNode {
        val onSelect = onSelect
        val onValueChange = onSelect
        val enabled = enabled
        val readOnly = readOnly
        return AutofillToggleNode(
            selected,
            colors,
            enabled,
            readOnly,
            shape,
            onValueChange,
        )
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is ToggleElement -> false
            selected != other.selected -> false
            colors != other.colors -> false
            enabled != other.enabled -> false
            readOnly != other.readOnly -> false
            shape != other.shape -> false
            // The callback is compared by identity, so a new lambda instance on each recomposition
            // counts as a change and leads to update.
            onSelect !== other.onSelect -> false
            else -> true
        }

    // 961 = 31 * 31: an always-empty slot between colors and enabled contributes zero.
    override fun hashCode(): Int =
        (((((selected.hashCode() * 31 + (colors?.hashCode() ?: 0)) * 961 +
            enabled.hashCode()) * 31 +
            readOnly.hashCode()) * 31 +
            shape.value.hashCode()) *
            31 +
            onSelect.hashCode())

    override fun update(node: AutofillToggleNode) {
        val onSelect = onSelect
        val onValueChange = onSelect
        // checked is written, and semantics refreshed, only when the value actually changed, so an
        // unchanged toggle causes no semantics refresh.
        if (node.checked != selected) {
            node.checked = selected
            refreshSemantics(node)
        }
        node.onCheckedChange = onValueChange
        // The node's current toggleAction is passed back in so updateState leaves it as it is.
        val toggleAction = node.toggleAction
        node.updateState(
            colors,
            null,
            enabled,
            readOnly,
            null,
            shape,
            toggleAction,
        )
    }
}
