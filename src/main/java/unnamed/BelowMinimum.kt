/*
 * A limit error holding a minimum; equality and hashing use only min, and BigDecimal equality
 * counts scale, so 1.0 and 1.00 differ.
 */
package unnamed
import unnamed.AmountLimitError as MinimumCheck

import java.math.BigDecimal

class BelowMinimum(val min: BigDecimal) : MinimumCheck {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelowMinimum) return false
        if (min != other.min) return false

        return true
    }

    override fun hashCode(): Int = min.hashCode()

    override fun toString(): String = "BelowMin(min=$min)"
}
