/*
 * Immutable record of a transfer's display state: token, wallet, recipient, formatted amounts,
 * fees and totals, the selected fee among the options, signing state, error and optional exchange
 * data. As a data class it gets equality, hashing and copy over all constructor fields, and only
 * toString is overridden.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency

/**
 * hasMultipleFeeOptions is stored as given, and nothing here derives it from the size of
 * feeOptions.
 */
data class ReadyTransfer(
    val token: TokenEntity?,
    val walletName: String,
    val recipientDisplay: String?,
    val recipientAddress: String,
    val displayCurrency: WalletCurrency?,
    val amountFormatted: CharSequence,
    val amountFiatFormatted: CharSequence,
    val feeFormatted: CharSequence,
    val feeFiatFormatted: CharSequence,
    val comment: String?,
    val encryptedComment: Boolean,
    val selectedFee: FeeOption?,
    val feeOptions: List<*>,
    val hasMultipleFeeOptions: Boolean,
    val signingState: SigningState,
    val isMax: Boolean,
    val error: TransferError?,
    val estimatedDurationSeconds: Int?,
    val withdrawalFeeFormatted: CharSequence?,
    val withdrawalFeeFiatFormatted: CharSequence?,
    val totalFormatted: CharSequence?,
    val totalFiatFormatted: CharSequence?,
    val exchangeData: ExchangeData?
) : TransferState {

    /**
     * Prints all 23 constructor fields in declaration order under the label Ready, not the class
     * name, so the comment and recipientAddress appear in the text too.
     */
    override fun toString(): String =
        "Ready(token=$token, walletName=$walletName, recipientDisplay=$recipientDisplay" +
            ", recipientAddress=$recipientAddress, displayCurrency=$displayCurrency" +
            ", amountFormatted=$amountFormatted, amountFiatFormatted=$amountFiatFormatted" +
            ", feeFormatted=$feeFormatted, feeFiatFormatted=$feeFiatFormatted, comment=$comment" +
            ", encryptedComment=$encryptedComment, selectedFee=$selectedFee, feeOptions=$feeOptions" +
            ", hasMultipleFeeOptions=$hasMultipleFeeOptions, signingState=$signingState, isMax=$isMax" +
            ", error=$error, estimatedDurationSeconds=$estimatedDurationSeconds" +
            ", withdrawalFeeFormatted=$withdrawalFeeFormatted" +
            ", withdrawalFeeFiatFormatted=$withdrawalFeeFiatFormatted, totalFormatted=$totalFormatted" +
            ", totalFiatFormatted=$totalFiatFormatted, exchangeData=$exchangeData)"
}
