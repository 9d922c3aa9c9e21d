/*
 * Holds an asset, fiat, payment method and amount; withAmount copies the request with only the
 * amount replaced.
 */
package unnamed

import java.math.BigDecimal

data class RampQuoteRequest(
    val assetId: String,
    val fiat: String,
    val method: RampPaymentMethod,
    val amount: BigDecimal,
) {
    fun withAmount(amount: BigDecimal): RampQuoteRequest =
        copy(amount = amount)
}
