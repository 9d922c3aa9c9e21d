/*
 * Combines two FiatAmountComparator values into one whose four edges each return the larger of the
 * two operands' values. The same density and direction are passed to both operands, and equality,
 * hash and text are defined over the pair.
 */
package unnamed

import androidx.compose.ui.unit.Density

class MaxUnionMeasure(val first: FiatAmountComparator, val second: FiatAmountComparator) : FiatAmountComparator {

    override fun top(unit: Density): Int {
        return Math.max(this.first.top(unit), this.second.top(unit))
    }

    /**
     * Both operands get the same direction. For example, if first.left gives 4 and second.left
     * gives 10, the result is 10.
     */
    override fun left(unit: Density, direction: Direction): Int {
        return Math.max(this.first.left(unit, direction), this.second.left(unit, direction))
    }

    override fun bottom(unit: Density): Int {
        return Math.max(this.first.bottom(unit), this.second.bottom(unit))
    }

    override fun right(unit: Density, direction: Direction): Int {
        return Math.max(this.first.right(unit, direction), this.second.right(unit, direction))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaxUnionMeasure) {
            return false
        }
        // Order matters here. (a, b) and (b, a) are unequal, and their hashes usually differ, even
        // though every edge they compute is the same.
        if (other.first != this.first || other.second != this.second) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.first.hashCode() + this.second.hashCode() * 31
    }

    override fun toString(): String {
        return "(" + this.first + " ∪ " + this.second + ")"
    }
}
