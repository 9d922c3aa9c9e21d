/*
 * Plain order record; prices and remaining base amount are raw Long integers, and nulls mark an
 * absent client index, limit, trigger or expiry.
 */
package unnamed

data class PerpsRestingOrder(
    val orderIndex: Long,
    val clientOrderIndex: Long?,
    val side: NumericKind,
    val category: OrderCategory,
    val orderType: OrderType3,
    val status: OrderStatus,
    val reduceOnly: Boolean,
    val positionTied: Boolean,
    val remainingBaseAmount: Long,
    val limitPrice: Long?,
    val triggerPrice: Long?,
    val expiryUnixMs: Long?,
)
