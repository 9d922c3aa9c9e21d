/*
 * Mutable layout data that holds a weight, a fill flag and an optional cross-axis alignment, and
 * is compared and hashed by those three values.
 */
package unnamed

class RowColumnParentData {
    var weight: Float = 0f
    var fill: Boolean = true
    var crossAxisAlignment: CrossAlignment? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? RowColumnParentData ?: return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // weight.hashCode().
        if (weight.compareTo(otherModifier.weight) != 0) return false
        if (fill != otherModifier.fill) return false
        if (crossAxisAlignment != otherModifier.crossAxisAlignment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
        // flowLayoutData is always null
        return 31 * result
    }

    override fun toString(): String {
        return "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=null)"
    }
}
