/*
 * Holds the operation, owner, market, position, side and optional auto-close spec for one
 * transaction payload, and compares, hashes and prints them by value.
 */
package unnamed

/**
 * Transaction payload for one position. Equality and hash cover all six constructor values.
 */
class AutoClose(
    override val operationId: String,
    override val scope: OwnerKey,
    override val marketId: Long,
    val positionId: String,
    val side: NumericKind,
    val autoClose: PerpsAutoCloseSpec?
) : TxPayload() {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is AutoClose -> false
        operationId != other.operationId -> false
        scope != other.scope -> false
        marketId != other.marketId -> false
        positionId != other.positionId -> false
        side != other.side -> false
        autoClose != other.autoClose -> false
        else -> true
    }

    /**
     * Each step multiplies the running hash by 31 before adding the next field, so the same values
     * placed in other fields give a different hash.
     */
    override fun hashCode(): Int {
        var result = operationId.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + marketId.hashCode()
        result = 31 * result + positionId.hashCode()
        result = 31 * result + side.hashCode()
        // autoClose is nullable; Kotlin's hashCode on a null reference gives 0.
        result = 31 * result + autoClose.hashCode()
        return result
    }

    override fun toString() = "AutoClose(operationId=$operationId, scope=$scope, marketId=$marketId, positionId=$positionId, side=$side, autoClose=$autoClose)"
}
