/*
 * Immutable request to close a perps position, carrying the market, position, side, amounts and
 * optional auto-close spec. Its internal constructor keeps creation inside the module,
 * @ConsistentCopyVisibility gives copy() the same visibility, and toString prints every field
 * under a Close(...) label.
 */
package unnamed

import unnamed.OwnerKey as MarketRef
import unnamed.TxPayload as EventMeta

@ConsistentCopyVisibility
data class PerpsCloseRequest internal constructor(
    override val operationId: String,
    override val scope: MarketRef,
    override val marketId: Long,
    val positionId: String,
    val side: OrderSide,
    val positionBaseAmount: Long,
    val baseAmount: Long?,
    val maxSlippagePpm: Long = 50_000L,
    val clientOrderIndex: Long,
    val autoClose: PerpsAutoCloseSpec?,
) : EventMeta() {

    override fun toString(): String =
        "Close(operationId=$operationId, scope=$scope, marketId=$marketId, positionId=$positionId, " +
            "side=$side, positionBaseAmount=$positionBaseAmount, baseAmount=$baseAmount, " +
            "maxSlippagePpm=$maxSlippagePpm, clientOrderIndex=$clientOrderIndex, autoClose=$autoClose)"
}
