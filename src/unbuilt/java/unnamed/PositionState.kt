package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable state for one market index, with optional open and last-closed positions and orders
 * written through OrderSerializer.
 */
@Serializable
public data class PositionState(
    public val marketIndex: Int,
    public val open: PositionInfo?,
    public val lastClosed: PositionInfo?,
    public val orders: List<@Serializable(OrderSerializer::class) Order>,
)
