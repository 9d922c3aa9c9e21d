/*
 * A draw modifier node that paints the animator's disappearing item layers and then the node's own
 * content. Attaching registers this node as the animator's displaying node, and detaching resets
 * the animator and clears its previous keys and index. Two nodes are equal when they share an
 * equal animator.
 */
package unnamed


import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
internal class DisplayingDisappearingItemsNode(
    private val animator: DisappearingItemsAnimator,
) : Modifier.Node(),
    DrawModifierNode {
    override fun onAttach() {
        animator.displayingNode = this
    }

    override fun onDetach() {
        animator.reset()
        // Setting previousKeys to null and previousIndex to -1 means a later attach starts without
        // earlier key tracking.
        animator.previousKeys = null
        animator.previousIndex = -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun ContentDrawScope.draw() {
        val items = animator.disappearingItems
        // Items with no layer are skipped.
        for (index in 0 until items.size) {
            val item = items[index]
            val layer = item.layer
            if (layer != null) {
                val scope = this // hide the outer implicit receiver to use ContentDrawScope in nested block
                // The shift is the final offset minus the layer's top-left; for example,
                // finalOffset.x 100 and topLeft.x 10 give a translation of 90.
                val x = item.finalOffset.x.toFloat() - layer.topLeft.x
                val y = item.finalOffset.y.toFloat() - layer.topLeft.y
                translate(x, y) {
                    layer.draw(
                        scope.drawContext.canvas,
                        scope.drawContext.graphicsLayer,
                    )
                }
            }
        }
        // Content is drawn after the items, so it is painted on top of them.
        drawContent()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
