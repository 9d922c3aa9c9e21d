package unnamed

/**
 * Cancel of a resting order (PerpsProtection.toCancelOrders): the step id, the group it joins,
 * the client index of the order that replaces it (null when none), the cancelled order's index,
 * and whether it is a perps order.
 */
data class CancelOrderRequest(
    val orderId: String,
    val groupOrderId: String,
    val orderPriceOrId: Long?,
    val orderIndex: Long,
    val isPerp: Boolean,
)
