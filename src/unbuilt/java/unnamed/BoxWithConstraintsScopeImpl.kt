/*
 * Compose box scope backed by a density and packed constraints, supplying alignment modifiers and
 * the maximum width in density-independent units; equality covers both fields.
 */
package unnamed


import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Alignment
class BoxWithConstraintsScopeImpl(
    private val density: Density,
    private val constraints: Long
) : BoxWithConstraintsScope {

    /**
     * Appends an alignment to the receiver chain rather than replacing it.
     */
    override fun Modifier.align(alignment: Alignment): Modifier =
        this.then(BoxAlignModifier(alignment, isOptical = false))

    /**
     * Returns a fresh centred modifier with isOptical set, not chained onto anything.
     */
    override fun matchParentSize(): Modifier {
        return BoxAlignModifier(Alignment.Center, isOptical = true)
    }

    /**
     * An unbounded width yields positive infinity instead of converting the maximum through the
     * density.
     */
    fun getMaxWidth(): Float {
        return if (Constraints.hasBoundedWidth(constraints)) {
            with(density) { Constraints.maxWidth(constraints).toDp() }
        } else {
            Float.POSITIVE_INFINITY
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false
        return density == other.density && constraints == other.constraints
    }

    /**
     * Combines the same two fields compared in equals, keeping equal scopes hashed alike.
     */
    override fun hashCode(): Int {
        return density.hashCode() * 31 + constraints.hashCode()
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=${Constraints.toString(constraints)})"
    }
}
