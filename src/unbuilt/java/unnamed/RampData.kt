/*
 * Holds an immutable snapshot of a ramp screen, pairing the amount input and quotes with the
 * provider list. From these it derives which provider is selected and whether the form can be
 * submitted.
 */
package unnamed

import com.peldevex.icu.Coins

import java.math.BigDecimal

data class RampData(
    val rampType: RampType,
    val symbol: String,
    val imageUrl: String,
    val paymentMethodType: PaymentMethodType,
    val fiatCode: String,
    val cryptoCode: String,
    val cryptoDecimals: Int,
    val address: String,
    val balanceCoins: Coins?,
    val balanceFormatted: String?,
    val providers: List<ProviderOption>,
    val selectedProviderId: String?,
    val isCalculating: Boolean,
    val isContinuing: Boolean,
    val isCryptoInput: Boolean,
    val requestAmount: Coins?,
    val quotedInputAmount: Coins?,
    val quotedInputIsCrypto: Boolean,
    val cryptoPerFiat: BigDecimal?,
    val amountError: AmountError?,
    val convertedAmount: String,
    val initialAmount: String?,
) : RampScreenState {

    val isRampOn: Boolean get() = rampType == RampType.RampOn

    /**
     * Picks the first provider whose id equals selectedProviderId, so with duplicate ids the
     * earliest one wins; gives null when nothing matches.
     */
    val findSelectedProvider: ProviderOption? get() = providers.firstOrNull { provider ->
        provider.provider.id == selectedProviderId
    }

    /**
     * Needs all of these: no calculation or continuation in progress, an address that is not empty
     * or whitespace only, no amount error, and a selected provider with a quote. For example, an
     * address of " " gives false even when a quote exists.
     */
    val canSubmit: Boolean get() = !(isCalculating || isContinuing || address.isBlank() || amountError != null) && (findSelectedProvider?.quote != null)

    /**
     * Only the printed form is overridden, and it starts with "Data("; equals, hashCode and copy
     * remain the generated ones over all constructor fields.
     */
    override fun toString(): String =
        "Data(rampType=$rampType, symbol=$symbol, imageUrl=$imageUrl, paymentMethodType=$paymentMethodType" +
            ", fiatCode=$fiatCode, cryptoCode=$cryptoCode, cryptoDecimals=$cryptoDecimals, address=$address" +
            ", balanceCoins=$balanceCoins, balanceFormatted=$balanceFormatted, providers=$providers" +
            ", selectedProviderId=$selectedProviderId, isCalculating=$isCalculating, isContinuing=$isContinuing" +
            ", isCryptoInput=$isCryptoInput, requestAmount=$requestAmount, quotedInputAmount=$quotedInputAmount" +
            ", quotedInputIsCrypto=$quotedInputIsCrypto, cryptoPerFiat=$cryptoPerFiat, amountError=$amountError" +
            ", convertedAmount=$convertedAmount, initialAmount=$initialAmount)"
}
