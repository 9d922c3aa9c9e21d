/*
 * Describes a node holding an animation spec: e creates a ScrollOffsetModifier from spec, h writes
 * spec into an existing node's scrollState, and equality depends only on spec.
 */
package unnamed


import androidx.compose.ui.Alignment
internal class ModifierElement(
    private val spec: AnimationSpec
) : j9b<d9b>() {

    override fun e(): d9b {
        return ScrollOffsetModifier(spec)
    }

    override fun h(node: d9b) {
        (node as ScrollOffsetModifier).scrollState = spec
    }

    override fun hashCode(): Int {
        return (spec.hashCode() * 31 + (-1.0f).hashCode() * 31 + (-1.0f).hashCode()) * 31
    }

    override fun equals(other: Any?): Boolean {
        return other is ModifierElement &&
            other.spec == this.spec &&
            Alignment.TopStart.equals(Alignment.TopStart)
    }
}
