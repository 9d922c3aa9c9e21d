package unnamed

import kotlinx.serialization.Serializable

/**
 * What a perps deposit's registration sent; the funding record keeps it so that a retry sends
 * the same details again.
 */
@Serializable
data class ActionDetails(
    val operationId: String,
    val sourceAssetId: String,
    val targetAmount: String,
    val l1TxHash: String?,
    val executionId: String?,
    val sourceTxHash: String?,
)
