/*
 * Modifier element that builds a horizontally oriented ResizableView from an alignment, a fill
 * flag, insets and a shape handler, and on update copies them into the existing node. Update notes
 * whether alignment or orientation had to be reset and passes that flag, with fill and insets, to
 * the node's own update. equals and hashCode cover all four constructor values, so only a change
 * in one of them leads Compose to call update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.Orientation
/** Element that creates and updates a horizontally oriented ResizableView node. */
private class LayoutElement<T>(
    private val alignment: LayoutAlignment,
    private val fill: Boolean,
    private val insets: Insets2?,
    private val shape: LoadingFlowHandler?,
) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node = ResizableView(
        orientation = Orientation.Horizontal,
        infoProvider = ComposeLifecycleUtils.defaultSpec,
        hasTrailingVariant = fill,
        stateKeeper = insets,
    ).also {
        it.alignment = alignment
        it.measurePolicy = shape
    }

    override fun update(node: Modifier.Node) {
        node as ResizableView
        // Set before the alignment check, so onAlignmentChanged works with the new shape.
        node.measurePolicy = shape
        var changed = false
        if (node.alignment != alignment) {
            node.alignment = alignment
            node.onAlignmentChanged(shape)
            changed = true
        }
        if (node.orientation != Orientation.Horizontal) {
            node.orientation = Orientation.Horizontal
            changed = true
        }
        // node.current is passed back unchanged; changed is true only if alignment or orientation
        // was reset above.
        node.update(node.current, fill, insets, Orientation.Horizontal, changed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutElement<*>) return false
        // Compared by reference, so two separate but equal alignment objects count as different
        // and cause an update.
        if (alignment !== other.alignment) return false
        if (fill != other.fill) return false
        if (insets != other.insets) return false
        if (shape != other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + Orientation.Horizontal.hashCode()
        result = 31 * result + fill.hashCode()
        result = 961 * result + (insets?.hashCode() ?: 0)
        result = 29791 * result + (shape?.hashCode() ?: 0)
        return result
    }
}
