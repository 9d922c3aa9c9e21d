/*
 * Immutable screen state for a ramp payment flow. It holds the chosen asset, the currency codes,
 * the providers with their quotes, and which provider id is selected. The selected provider itself
 * is not stored; it is looked up from that list on each read.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.deposit.screens.method.RampAsset

data class RampPaymentData(
    val asset: RampAsset,
    val paymentMethodType: String,
    val currencyCode: String,
    val fiatCode: String,
    val balance: BalanceEntity? = null,
    val purchaseType: OperationType2?,
    val providers: List<ProviderWithQuote>,
    val defaultAmount: String,
    val initialAmount: String? = null,
    val selectedProviderId: String? = null,
    val isCalculating: Boolean = false,
    val selectedErrorProvider: QuoteAmount? = null,
) : RampScreenState {

    /**
     * Returns the first provider whose id matches selectedProviderId. It returns null when that id
     * is null or not present in providers.
     */
    val selectedProvider: ProviderWithQuote?
        get() = providers.find { it.provider.id == selectedProviderId }

    override fun toString(): String {
        return "Data(asset=$asset, paymentMethodType=$paymentMethodType, currencyCode=$currencyCode, " +
            "fiatCode=$fiatCode, balance=$balance, purchaseType=$purchaseType, providers=$providers, " +
            "defaultAmount=$defaultAmount, initialAmount=$initialAmount, selectedProviderId=$selectedProviderId, " +
            "isCalculating=$isCalculating, selectedErrorProvider=$selectedErrorProvider)"
    }

}
