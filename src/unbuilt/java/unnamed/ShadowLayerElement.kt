/*
 * Modifier element that gives its node a graphics layer with the stored shadow elevation, shape,
 * clipping and shadow colours. The node is first built around the layer block. Later passes swap
 * the block in and, if the node is attached, push it to the layer at once. Equality covers all
 * five properties.
 */
package unnamed


import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
internal class ShadowLayerElement(
    val elevation: Dp,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
) : ModifierNodeElement<LambdaNode>() {
    /**
     * The bound reference reads this element's properties whenever the block runs.
     */
    override fun createInitialState(): LambdaNode = LambdaNode(this::applyLayerModifier)

    override fun applyState(node: LambdaNode) {
        // A fresh bound reference to this element makes the node use the newer properties.
        val layerBlock = this::applyLayerModifier
        node.invokeNode = layerBlock
        if (node.node.isAttached) {
            // an attached node hands the new block to its coordinator's layer right away
            requireCoordinator(node, 2).wrapped?.updateLayerBlock(true, layerBlock)
        }
    }

    private fun applyLayerModifier(modifier: Modifier.Node) =
        modifier.withGraphicsLayer {
            shadowElevation = elevation
            this.shape = this@ShadowLayerElement.shape
            clip = this@ShadowLayerElement.clip
            ambientShadowColor = this@ShadowLayerElement.ambientColor
            spotShadowColor = this@ShadowLayerElement.spotColor
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowLayerElement) return false
        return elevation == other.elevation &&
            shape == other.shape &&
            clip == other.clip &&
            ambientColor == other.ambientColor &&
            spotColor == other.spotColor
    }

    /**
     * Combines the same five properties that equals compares, using the factor 31, so equal
     * elements hash alike.
     */
    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): String = "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape" +
        ", clip=$clip, ambientColor=$ambientColor, spotColor=$spotColor)"
}
