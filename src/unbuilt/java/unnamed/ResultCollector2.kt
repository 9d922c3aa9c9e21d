/*
 * Turns a returned screen result into an action for the view model, then removes the stored entry
 * for that result kind from the holder's channel. A null result sends nothing and removes nothing.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.CoroutineScope

// kind selects which returned screen result is handled: 0 currency, 1 asset, otherwise payment.
suspend fun CoroutineScope.collectResult(
    result: Any?,
    resultStore: ChannelHolder,
    actionSender: BuyCryptoViewModel,
    kind: Byte
) {
    when (kind) {
        0x00.toByte() -> {
            result?.let {
                // Any other result type throws ClassCastException here, and only the currency's
                // code reaches the action.
                val currency = it as WalletCurrency
                actionSender.sendAction(BuyCryptoAction.SelectCurrency(currency.code))
                resultStore.channel.remove("currency_selection_result")?.let { savedResult ->
                    val selectedCurrency = savedResult.value as WalletCurrency
                }
            }
        }

        0x01.toByte() -> {
            result?.let {
                // The result must already be a BuyCryptoAction and is sent unchanged.
                actionSender.sendAction(it as BuyCryptoAction)
                resultStore.channel.remove("buy_crypto_asset_result")?.let { savedResult ->
                    val selectAssetResult = savedResult.value as BuyCryptoAction.SelectAsset
                }
            }
        }

        else -> {
            result?.let {
                actionSender.sendAction(it as BuyCryptoAction)
                resultStore.channel.remove("moonpay_payment")?.let { savedResult ->
                    val paymentEnded = savedResult.value as BuyCryptoAction.PaymentEnded
                }
            }
        }
    }
}
