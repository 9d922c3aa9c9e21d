package unnamed

import java.math.BigDecimal
import java.math.BigInteger

internal class PerpsDepositSummary(
    val amountUnits: BigInteger,
    val amount: BigDecimal,
    val fiat: BigDecimal?,
    val insufficient: Boolean,
    val minimum: PerpsDepositMinimum?,
    val senderBlocked: Boolean,
) {
    val isBelowMinimum: Boolean
        get() {
            // With no minimum there is nothing to fall below, so this is false.
            val minimumUnits = minimum?.units ?: return false
            // A zero or negative amount is never flagged; only a positive amount under the minimum
            // counts.
            return amountUnits.signum() > 0 && amountUnits < minimumUnits
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // BigDecimal equality includes scale, so summaries with amounts 1.0 and 1.00 are unequal.
        return other is PerpsDepositSummary &&
            amountUnits == other.amountUnits &&
            amount == other.amount &&
            fiat == other.fiat &&
            insufficient == other.insufficient &&
            minimum == other.minimum &&
            senderBlocked == other.senderBlocked
    }

    override fun hashCode(): Int {
        var result = amountUnits.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (fiat?.hashCode() ?: 0)
        result = 31 * result + insufficient.hashCode()
        result = 31 * result + (minimum?.hashCode() ?: 0)
        result = 31 * result + senderBlocked.hashCode()
        return result
    }

    override fun toString(): String {
        return "PerpsDepositSummary(amountUnits=$amountUnits, " +
            "amount=$amount, " +
            "fiat=$fiat, " +
            "insufficient=$insufficient, " +
            "minimum=$minimum, " +
            "senderBlocked=$senderBlocked)"
    }
}
