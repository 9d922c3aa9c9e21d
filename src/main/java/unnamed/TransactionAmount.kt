/*
 * Amount data pairing a coin amount with its fiat counterpart. Equality and hashing use both
 * amounts, and toString prints them under a short Trx label.
 */
package unnamed

import com.peldevex.icu.Coins

class TransactionAmount(
    val amount: Coins,
    val fiatAmount: Coins,
): AmountData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionAmount) return false

        if (amount != other.amount) return false
        if (fiatAmount != other.fiatAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + fiatAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Trx(amount=$amount, fiatAmount=$fiatAmount)"
    }

}
