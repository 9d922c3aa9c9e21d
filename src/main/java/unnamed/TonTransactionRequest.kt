package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A TON transaction given as a BOC, with an optional address override.
 */
@Serializable
internal data class TonTransactionRequest(
    val boc: String,
    @SerialName("address_override")
    val addressOverride: String? = null,
)
