/*
 * Holds the send and receive sides of a transfer and which side has focus, and maps a focus value
 * to one side's currency or converts an amount between the two sides' currencies.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.rates.entity.RatesEntity

data class TransferState(
    val send: TransferSide,
    val receive: TransferSide,
    val focus: TransferFocus,
) {

    fun convert(
        ratesEntity: RatesEntity,
        currency: TransferFocus,
        coins: Coins
    ): Coins {
        // The focus argument decides direction, not the stored focus: Send converts from the send
        // currency into the receive currency, and any other value converts the other way.
        return if (currency == TransferFocus.Send) {
            ratesEntity.convert(send.currency, coins, receive.currency)
        } else {
            ratesEntity.convert(receive.currency, coins, send.currency)
        }
    }

    fun getCurrency(selectionCurrency: TransferFocus): WalletCurrency {
        return if (selectionCurrency == TransferFocus.Send) {
            send.currency
        } else {
            receive.currency
        }
    }

    override fun toString(): String {
        return "State(send=$send, receive=$receive, focus=$focus)"
    }
}
