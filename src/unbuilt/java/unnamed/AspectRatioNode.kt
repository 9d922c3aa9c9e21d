/*
 * Declares a Compose modifier element that rejects a non-positive ratio, creates a ScaleModifier
 * node holding it as scale, and writes a changed ratio into an existing node on update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class AspectRatioNode(@JvmField val aspectRatio: Float) :
    ModifierNodeElement<ScaleModifier>() {
    init {
        // The negated comparison also rejects NaN, because NaN > 0f is false.
        if (!(aspectRatio > 0f)) {
            reportInvalidArgument("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun create() = ScaleModifier().also { it.scale = aspectRatio }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? AspectRatioNode ?: return false
        return aspectRatio == that.aspectRatio
    }

    override fun update(node: ScaleModifier) {
        node.scale = aspectRatio
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode() * 31
        return result + false.hashCode()
    }
}
