/*
 * Immutable holder for usdt and trx amounts and their fiat values, each defaulting to Coins.i.
 * Equality and hashing compare all four fields. The companion keeps a shared all-default instance
 * and a fee parsed from the literal "0.25".
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins

class TronBalances(
    val usdt: Coins = Coins.i,
    val trx: Coins = Coins.i,
    val usdtFiat: Coins = Coins.i,
    val trxFiat: Coins = Coins.i
) {

    companion object {

        /**
         * Equal to any TronBalances built with no arguments, because equality compares values.
         */
        val DEFAULT = TronBalances()

        /**
         * Computed once when the companion is initialised and then shared by every caller.
         */
        val fee: Coins = CoinUtils.parseLenient(
            TokenEntity.B3.s,
            "0.25"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TronBalances) return false

        if (usdt != other.usdt) return false
        if (trx != other.trx) return false
        if (usdtFiat != other.usdtFiat) return false
        if (trxFiat != other.trxFiat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = usdt.hashCode()
        result = 31 * result + trx.hashCode()
        result = 31 * result + usdtFiat.hashCode()
        result = 31 * result + trxFiat.hashCode()
        return result
    }

    override fun toString(): String {
        return "TronBalances(usdt=$usdt, trx=$trx, usdtFiat=$usdtFiat, trxFiat=$trxFiat)"
    }


}
