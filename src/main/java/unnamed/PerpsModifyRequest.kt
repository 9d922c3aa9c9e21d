package unnamed

/**
 * Transaction payload that modifies a position; it may carry an auto-close spec
 * (ValueUtils.extractPayload).
 */
data class PerpsModifyRequest(
    override val operationId: String,
    override val scope: OwnerKey,
    override val marketId: Long,
    val autoClose: PerpsAutoCloseSpec?,
) : TxPayload()
