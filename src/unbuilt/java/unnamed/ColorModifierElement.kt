/*
 * Compose modifier element whose create makes a ModifierNode48 with the brush as its source, and
 * whose update reassigns that source on an existing node. Equality compares the whole brush, while
 * the hash uses only its bias.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement


import androidx.compose.ui.Modifier
class ColorModifierElement(val brush: AlignmentBias) : ModifierNodeElement<Modifier.Node>() {
    override fun create() = ModifierNode48().also { it.source = brush }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? ColorModifierElement ?: return false
        return brush == otherModifierElement.brush
    }

    override fun update(node: Modifier.Node) {
        (node as ModifierNode48).source = brush
    }

    override fun hashCode(): Int {
        return brush.bias.hashCode()
    }
}
