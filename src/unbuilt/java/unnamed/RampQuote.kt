/*
 * Immutable quote holding amounts and rate as strings, along with fees, merchant and payment
 * method, plus nullable min and max limits.
 */
package unnamed

data class RampQuote(
    val merchant: RampMerchant,
    val paymentMethod: RampPaymentMethod,
    val amountIn: String,
    val amountOut: String,
    val rate: String,
    val fees: RampFees,
    val merchantTransactionId: String,
    val minAmount: String?,
    val maxAmount: String?,
)
