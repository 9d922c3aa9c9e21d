/*
 * A modifier element that creates a MinSizeNode from its text style. On update, it resolves the
 * style for the node's layout direction and gives the node the resolved style together with the
 * font resolver read from a composition local. It then updates the node's min-size state and
 * invalidates measurement.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
/**
 * Element that applies [value], resolved for the node's layout direction, to a [MinSizeNode].
 */
internal class MinSizeElement(val value: TextStyle) : ModifierNodeElement<Modifier.Node>() {
    /**
     * The node starts with the unresolved style; resolution happens only in update.
     */
    override fun create(): Modifier.Node = MinSizeNode(value)
    override fun update(node: Modifier.Node) {
        node as MinSizeNode

        val layoutDirection = NodeLookups.requireLayoutNode(node).layoutDirection
        val resolvedStyle = ComposedModifiers.resolveDefaults(value, layoutDirection)

        val constraints = ComposeTextUtils.readCompositionLocal(node, LocalConfigs.fontResolver) as FontResolver
        node.updateStyle(resolvedStyle, constraints)

        // update requires minSizeState to be set already and throws an illegal-state failure
        // otherwise.
        val oldItems = node.minSizeState ?: throw Failures.illegalState("Min size state is not set.")
        MinSizeState.update(oldItems, null, null, resolvedStyle, 23)
        AbstractConfigKey.invalidateMeasurement(node)
    }

    /**
     * Equality and hash use only the style, so an equal style yields an equal element.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false
        return value == other.value
    }
}
