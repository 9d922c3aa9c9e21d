package unnamed

import kotlinx.serialization.Serializable

/**
 * ret and txId have defaults, but rawData does not, so decoded input must carry rawData, even as
 * null.
 */
@Serializable
public data class TronTransaction(
    val ret: List<TronTransactionResult> = emptyList(),
    val rawData: RawData?,
    val txId: String = "",
)
