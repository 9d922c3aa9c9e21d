/*
 * Compose modifier element that makes and refreshes a `PaddingNode` with four edge insets, always
 * with `rtlAware` set. The framework calls `create` for a new node and `update` to reuse one.
 * `equals` and `hashCode` decide whether two elements count as the same. Negative insets are
 * rejected when the element is constructed, not at layout.
 */
package unnamed


import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.layout.PaddingNode
internal class PaddingElement(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<PaddingNode>() {

    init {
        // NaN passes the check; only real negative values are rejected
        if (!(
                (start.value >= 0f || start.value.isNaN()) &&
                    (top.value >= 0f || top.value.isNaN()) &&
                    (end.value >= 0f || end.value.isNaN()) &&
                    (bottom.value >= 0f || bottom.value.isNaN())
                )
        ) {
            throwIllegalArgumentException("Padding must be non-negative")
        }
    }

    /**
     * The fields set here must match those in `update`, so that a reused node ends up the same as
     * a new one.
     */
    override fun create(): PaddingNode {
        val node = PaddingNode()
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = true
        return node
    }

    override fun update(node: PaddingNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = true
    }

    /**
     * Only the four insets and the constant `true` are hashed, so elements that are equal under
     * `equals` always share a hash.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    /**
     * `inspectorInfo` is ignored, so two elements with the same insets are equal even if their
     * inspector lambdas differ.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingElement ?: return false
        return start == otherModifier.start &&
                top == otherModifier.top &&
                end == otherModifier.end &&
                bottom == otherModifier.bottom
    }
}
