/*
 * A serializable data class holding a market index, symbol, side, direction and an optional icon
 * URL, implementing the aliased interface.
 */
package unnamed
import unnamed.OrderItem as PositionUpdate
import unnamed.OrderType4 as ChangeDirection
import unnamed.Pricing as TradeSide

import kotlinx.serialization.Serializable

@Serializable
data class SizeChange(
    val marketIndex: Int,
    val symbol: String,
    val side: TradeSide,
    val direction: ChangeDirection,
    val iconUrl: String? = null,
) : PositionUpdate {
    companion object
}
