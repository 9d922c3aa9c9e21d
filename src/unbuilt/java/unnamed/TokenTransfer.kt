package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present when decoding.
 */
@Serializable
data class TokenTransfer(
    val to: String,
    val amount: TokenAmount,
)
