package unnamed

import kotlinx.serialization.Serializable

/**
 * The output side of a withdraw quote (WithdrawQuoteOutput): all four fields are required.
 */
@Serializable
data class QuoteOutput(
    val assetId: String,
    val amount: String,
    val minAmount: String,
    val address: String,
)
