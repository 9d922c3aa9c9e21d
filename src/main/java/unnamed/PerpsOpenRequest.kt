package unnamed

/**
 * Transaction payload that opens a position; like the close, add and auto-close payloads it may
 * carry an auto-close spec (ValueUtils.extractPayload).
 */
data class PerpsOpenRequest(
    override val operationId: String,
    override val scope: OwnerKey,
    override val marketId: Long,
    val autoClose: PerpsAutoCloseSpec?,
) : TxPayload()
