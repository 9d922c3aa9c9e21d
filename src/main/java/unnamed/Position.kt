package unnamed
import kotlinx.serialization.Serializable as RouteTarget
import unnamed.Side as PositionSide

/**
 * Every field is nullable with a null default, so any subset can be supplied; amounts are kept as
 * strings.
 */
@RouteTarget
data class Position(

    val marketIndex: Int? = null,

    val symbol: String? = null,

    val side: PositionSide? = null,

    val propertySize: String? = null,

    val avgEntryPrice: String? = null,

    val markPrice: String? = null,

    val positionValue: String? = null,

    val unrealizedPnl: String? = null,

    val realizedPnl: String? = null,

    val liquidationPrice: String? = null,

    val marginMode: MarginMode? = null,

    val allocatedMargin: String? = null,

    val leverage: Int? = null,

    val fundingPaid: String? = null,

    val autoClose: AutoCloseConfig? = null,

    val openOrderCount: Int? = null,
)
