/*
 * An immutable value holding trading flags, limit orders, an optional available balance and
 * optional rules. Equality, hashing and the string form cover all four fields.
 */
package unnamed

import java.math.BigDecimal

public class PerpsTradingState(
    public val flags: Status3,
    public val limitOrders: List<Any>,
    public val availableBalance: BigDecimal?,
    public val rules: CurrencyInfo?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerpsTradingState) return false
        return flags == other.flags && limitOrders == other.limitOrders && availableBalance == other.availableBalance && rules == other.rules
    }

    override fun hashCode(): Int {
        // A null balance or null rules contributes 0 to the hash.
        return ((flags.hashCode() * 31 + limitOrders.hashCode()) * 31 + (availableBalance?.hashCode() ?: 0)) * 31 + (rules?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PerpsTradingState(flags=$flags, limitOrders=$limitOrders, availableBalance=$availableBalance, rules=$rules)"
    }

    public companion object {
        /**
         * EMPTY has NONE flags, no orders, and no balance or rules.
         */
        public val EMPTY: PerpsTradingState = PerpsTradingState(Status3.NONE, emptyList(), null, null)
    }
}
