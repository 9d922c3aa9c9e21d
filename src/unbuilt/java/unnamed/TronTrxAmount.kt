/*
 * Holds a TRX amount with its fiat value, currency and balance, and checks whether the balance
 * covers it.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins

data class TronTrx(
    override val amount: TokenAmount,
    override val fiatAmount: Coins,
    override val fiatCurrency: WalletCurrency,
    val balance: Coins,
) : NetworkState(), WalletState<TokenAmount, Coins> {

    fun hasEnoughBalance(): Boolean {
        return balance >= amount.value
    }
}
