/*
 * Compose element that builds and refreshes a SizeModifier node. The node carries the two offsets
 * in its scaleX and scaleY fields, with clip always on.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
/** Element that creates a [SizeModifier] holding the x/y offsets. */
internal class OffsetModifierElement(
    val offsetX: Float,
    val offsetY: Float,
    mult: MultiActionLambda,
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        // create always sets clip to true, matching what update enforces.
        val node = SizeModifier()
        node.scaleX = offsetX
        node.scaleY = offsetY
        node.clip = true
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality compares only the two offsets, using FloatComparisons.areEqual.
        val element = other as? OffsetModifierElement ?: return false
        return FloatComparisons.areEqual(offsetX, element.offsetX) &&
            FloatComparisons.areEqual(offsetY, element.offsetY)
    }

    override fun update(node: Modifier.Node) {
        val modifier = node as SizeModifier
        val x = offsetX
        val sameX = FloatComparisons.areEqual(modifier.scaleX, x)
        val y = offsetY
        val sameY = FloatComparisons.areEqual(modifier.scaleY, y)
        val clipped = modifier.clip

        // The layout node is invalidated only when an offset changed or clip had been turned off,
        // which spares work on unchanged updates. The fields are written in every case.
        if (!sameX || !sameY || !clipped) {
            NodeLookup.layoutNodeOf(modifier).invalidate(false)
        }
        modifier.scaleX = x
        modifier.scaleY = y
        modifier.clip = true
    }

    override fun hashCode(): Int {
        // The hash mixes both offsets plus the constant true flag, in line with the offset-only
        // equality.
        val hash = HashUtils.combine(offsetX.hashCode() * 31, offsetY, 31)
        return true.hashCode() + hash
    }

    override fun toString(): String =
        "OffsetModifierElement(x=${FloatComparisons.format(offsetX)}, y=${FloatComparisons.format(offsetY)}, rtlAware=true)"
}
