/*
 * Serializable quote record with a required merchant, amount and merchant transaction id. The
 * source amount, widget URL and min and max amounts are optional and default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssetPair2(
	val merchant: AssetInfo3,
	val amount: String,
	val merchantTransactionId: String,
	val fromAmount: String? = null,
	val widgetUrl: String? = null,
	val minAmount: String? = null,
	val maxAmount: String? = null
) {
	/**
	 * Prints under the label ExchangeQuote rather than the class name.
	 */
	override fun toString(): String =
		"ExchangeQuote(merchant=$merchant, amount=$amount, merchantTransactionId=$merchantTransactionId, " +
			"fromAmount=$fromAmount, widgetUrl=$widgetUrl, minAmount=$minAmount, maxAmount=$maxAmount)"
}
