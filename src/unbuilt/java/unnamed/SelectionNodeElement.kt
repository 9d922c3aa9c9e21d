/*
 * Compose modifier element for a SelectionNode: create builds a node from asset, selected and
 * index, and update copies new values onto an existing node. equals and hashCode cover exactly
 * those three values, and Compose uses them to decide whether update runs.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.text.TextStyle
private class SelectionNodeElement(
    val asset: TextStyle,
    selected: Int,
    val index: Int,
) : ModifierNodeElement<SelectionNode>() {
    /**
     * Any nonzero Int counts as selected.
     */
    val selected: Boolean = selected != 0

    override fun create(): SelectionNode {
        return SelectionNode().also {
            it.asset = asset
            it.selected = selected
            it.index = index
            // A fresh node starts with -1 for both indices, and update never touches them.
            it.startIndex = -1
            it.endIndex = -1
        }
    }

    override fun update(node: SelectionNode) {
        // When nothing changed, update returns early and skips the cachedModifiers rebuild and the
        // dirty marking.
        if (node.asset == asset &&
            node.selected == selected &&
            node.index == index
        ) {
            return
        }

        node.asset = asset
        node.selected = selected
        node.index = index

        // cachedModifiers is rebuilt from the new asset before dirty is set and awo.e receives the
        // node.
        node.cachedModifiers = jvo.j(asset, f0p.h(node).C3)
        node.dirty = true
        awo.e(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? SelectionNodeElement ?: return false

        return (asset == otherModifier.asset &&
                selected == otherModifier.selected &&
                index == otherModifier.index)
    }

    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + index
        return result
    }
}
