/*
 * Creates and updates a Compose modifier node that holds a thumb's interaction source, checked
 * state and animation spec. create starts the node with NaN initial offset and size to mark them
 * unset. update copies the new values in, invalidates when checked flips, and builds each
 * animation once its initial value is known. equals and hashCode cover the same three properties,
 * so Compose can skip updating the node for equal elements.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ThumbElement(private val interactionSource: MutableInteractionSource, private val checked: Boolean, private val animationSpec: ThumbAnimationSpec) : ModifierNodeElement<Modifier.Node>() {
    public override fun create(): Modifier.Node {
        val thumbNode = RequestObserver()
        thumbNode.interactionSource = interactionSource
        thumbNode.checked = checked
        thumbNode.animationSpec = animationSpec
        thumbNode.initialOffset = Float.NaN
        thumbNode.initialSize = Float.NaN
        return thumbNode
    }

    public override fun update(node: Modifier.Node) {
        val thumbNode = node as RequestObserver
        thumbNode.interactionSource = interactionSource
        // The old checked value is compared before it is overwritten, which is why invalidation
        // runs first.
        if (thumbNode.checked != checked) {
            AbstractConfigKey.invalidate(thumbNode)
        }
        thumbNode.checked = checked
        thumbNode.animationSpec = animationSpec
        // Each animation is created only once, on the first update after its initial value stops
        // being NaN, and later updates keep it.
        if (thumbNode.sizeAnimation == null && !thumbNode.initialSize.isNaN()) {
            thumbNode.sizeAnimation = ConfirmFields.elevationOf(thumbNode.initialSize)
        }
        if (thumbNode.offsetAnimation == null && !thumbNode.initialOffset.isNaN()) {
            thumbNode.offsetAnimation = ConfirmFields.elevationOf(thumbNode.initialOffset)
        }
    }

    public override fun hashCode(): Int {
        return animationSpec.hashCode() + HashUtil.hashBoolean((interactionSource.hashCode() * 31) + 0, 31, checked)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThumbElement) {
            return false
        }
        if (interactionSource != other.interactionSource) {
            return false
        }
        if (checked != other.checked) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return true
    }

    public override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
