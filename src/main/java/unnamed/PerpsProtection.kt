/*
 * Holds the optional take-profit and stop-loss child orders of a perps position and derives from
 * them the present orders, their signed references, and cancel requests for earlier protection
 * orders.
 */
package unnamed
import unnamed.PerpsLegWire as ChildOrder

internal data class PerpsProtection(
    val closeIsAsk: Int,
    val takeProfit: ChildOrder?,
    val stopLoss: ChildOrder?,
    val cancelTakeProfitOrderIndex: Long?,
    val cancelStopLossOrderIndex: Long?,
) {
    val orders =
        listOfNotNull(
            takeProfit,
            stopLoss,
        )

    /**
     * Uses take profit's expiry when present, else stop loss's, and 0 when neither exists.
     */
    val expiredAt = orders.firstOrNull()?.expiryUnixMs ?: 0L

    val signedOrders =
        listOfNotNull(
            takeProfit?.let { PerpsSignedOrderRef(OrderType5.TakeProfit, it.clientOrderIndex) },
            stopLoss?.let { PerpsSignedOrderRef(OrderType5.StopLoss, it.clientOrderIndex) },
        )

    fun toCancelOrders(fallbackGroup: String): List<CancelOrderRequest> =
        buildList {
            // Cancels join the autoClose group whenever a new protective order is also placed;
            // otherwise they use the caller's group.
            val groupOrderId = if (orders.isNotEmpty()) "autoClose" else fallbackGroup

            // A cancel is added whenever its index is set, even with no replacement order, in
            // which case orderPriceOrId is null.
            cancelTakeProfitOrderIndex?.let {
                add(
                    CancelOrderRequest(
                        orderId = "cancelTakeProfit",
                        groupOrderId = groupOrderId,
                        orderPriceOrId = takeProfit?.clientOrderIndex,
                        orderIndex = it,
                        isPerp = true,
                    ),
                )
            }
            cancelStopLossOrderIndex?.let {
                add(
                    CancelOrderRequest(
                        orderId = "cancelStopLoss",
                        groupOrderId = groupOrderId,
                        orderPriceOrId = stopLoss?.clientOrderIndex,
                        orderIndex = it,
                        isPerp = true,
                    ),
                )
            }
        }
}
