/*
 * A Compose modifier element that carries a crosshair callback. create() builds a LambdaNode
 * around the callback. update() stores a new callback on an existing node and, once the chart is
 * ready, also passes it to the view model found for that node.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaNodeElement(
    val callback: (CrosshairEvent?) -> Unit,
) : ModifierNodeElement<LambdaNode>() {

    override fun create(): LambdaNode = LambdaNode(callback)

    override fun update(node: LambdaNode) {
        node.lastCallback = callback
        if (node.chartView.chartReady) {
            val ext = NodeLookup.findNode(node, 2)
            ext.viewModel?.apply {
                setCrosshairCallback(true, callback)
            }
        }
    }

    override fun hashCode(): Int {
        var hash = callback.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LambdaNodeElement) return false

        // The lambda is compared by identity, so a new lambda instance counts as a different
        // element even if its code is the same.
        if (callback !== other.callback) return false

        return true
    }

}
