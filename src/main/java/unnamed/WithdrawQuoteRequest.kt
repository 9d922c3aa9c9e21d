package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable request with destination asset, amount and recipient address, all as strings.
 */
@Serializable
public data class WithdrawQuoteRequest(
    public val destinationAsset: String,
    public val amount: String,
    public val recipientAddress: String,
)
