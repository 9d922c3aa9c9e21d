/*
 * Value type that pairs a wallet currency with two Coins amounts and a 24-hour difference string,
 * with a shared blank instance.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins

data class TokenRateEntity(
    val currency: WalletCurrency,
    val fiat: Coins,
    val rate: Coins,
    val rateDiff24h: String,
) {
    companion object {
        /**
         * The blank instance has the default currency, zero amounts and no difference text.
         */
        val EMPTY = TokenRateEntity(currency = WalletCurrency.DEFAULT, fiat = Coins.ZERO, rate = Coins.ZERO, rateDiff24h = "")
    }
}
