package unnamed

import kotlinx.serialization.Serializable

/**
 * All three properties are required when decoding, since none has a default.
 */
@Serializable
data class WithdrawQuoteInput(
    val assetId: String,
    val amount: String,
    val accountIndex: Long,
)
