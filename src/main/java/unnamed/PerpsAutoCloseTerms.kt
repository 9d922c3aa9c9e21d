/*
 * Holds a leverage and an optional limit price as a value type whose equality, hash and text form
 * all depend on both fields.
 */
package unnamed

import java.math.BigDecimal

class PerpsAutoCloseTerms(
    @JvmField val leverage: Int,
    @JvmField val limitPrice: BigDecimal?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerpsAutoCloseTerms) return false
        // BigDecimal equality also compares scale, so prices 1.0 and 1.00 make unequal terms.
        if (this.limitPrice != other.limitPrice) return false
        return this.leverage == other.leverage
    }

    override fun hashCode(): Int {
        val result = (this.limitPrice?.hashCode() ?: 0) * 31
        return this.leverage.hashCode() + result
    }

    override fun toString(): String =
        "PerpsAutoCloseTerms(limitPrice=" + limitPrice + ", leverage=" + leverage + ")"
}
