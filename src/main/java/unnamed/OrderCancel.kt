/*
 * Transaction payload that cancels the order at orderIndex in marketId.
 */
package unnamed

data class OrderCancel(
    override val operationId: String,
    override val scope: OwnerKey,
    override val marketId: Long,
    val orderIndex: Long,
) : TxPayload()
