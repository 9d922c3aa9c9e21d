/*
 * Serializable trading screen snapshot in which every field defaults to null, so missing keys
 * decode as null; openOrders and marginMode use the serial names open_orders and margin_mode.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.Market as MarketInfo
import unnamed.Order2 as OpenOrder

@Serializable
data class TradingScreen(
    val type: AccountType? = null,
    val market: MarketInfo? = null,
    val position: Position? = null,
    @kotlinx.serialization.SerialName("open_orders") val openOrders: List<OpenOrder>? = null,
    val balance: Balance3? = null,
    val leverage: Int? = null,
    @kotlinx.serialization.SerialName("margin_mode") val marginMode: MarginMode? = null,
    val flags: TradingFlags? = null,
)
