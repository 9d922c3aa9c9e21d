package unnamed

/**
 * The payload of one perps operation (open, modify, close, cancel, auto-close): which operation,
 * for which owner and market.
 */
abstract class TxPayload {
    abstract val operationId: String
    abstract val scope: OwnerKey
    abstract val marketId: Long
}
