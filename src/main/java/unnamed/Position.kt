/*
 * Holds one perpetuals position as decoded by kotlinx.serialization, with SerialName mapping the
 * snake_case keys onto these properties. Prices, sizes, values and PnL amounts are kept as
 * strings, not parsed numbers.
 */
package unnamed
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.Side as PositionSide

/**
 * Every property defaults to null, so a key missing from the input decodes as null instead of
 * failing.
 */
@Serializable
data class Position(

    @SerialName("market_index")
    val marketIndex: Int? = null,

    val symbol: String? = null,

    val side: PositionSide? = null,

    @SerialName("size")
    val propertySize: String? = null,

    @SerialName("avg_entry_price")
    val avgEntryPrice: String? = null,

    @SerialName("mark_price")
    val markPrice: String? = null,

    @SerialName("position_value")
    val positionValue: String? = null,

    @SerialName("unrealized_pnl")
    val unrealizedPnl: String? = null,

    @SerialName("realized_pnl")
    val realizedPnl: String? = null,

    @SerialName("liquidation_price")
    val liquidationPrice: String? = null,

    @SerialName("margin_mode")
    val marginMode: MarginMode? = null,

    @SerialName("allocated_margin")
    val allocatedMargin: String? = null,

    val leverage: Int? = null,

    @SerialName("funding_paid")
    val fundingPaid: String? = null,

    @SerialName("auto_close")
    val autoClose: AutoCloseConfig? = null,

    @SerialName("open_order_count")
    val openOrderCount: Int? = null,
)
