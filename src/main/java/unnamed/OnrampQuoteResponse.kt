package unnamed

import kotlinx.serialization.Serializable

/**
 * Response body that OnrampClient decodes (unknown keys are ignored by ApiSerializer.json): the quote for
 * an amount of fiat: the fee taken, the rate (fiat per unit of the asset), the amount of the asset received
 * and the provider's page where it is paid.
 */
@Serializable
data class OnrampQuoteResponse(
    val quoteId: String,
    val targetAssetId: String? = null,
    val fiat: String? = null,
    val amount: String? = null,
    val fee: String? = null,
    val rate: String? = null,
    val receive: String? = null,
    val paymentMethod: ConnectionType4? = null,
    val url: String? = null,
)
