/*
 * Pairs a market with its position row, and toString labels the pair as Position.
 */
package unnamed

internal data class Position3(val market: Market, val position: PositionRow) : CardTitle {
    override fun toString(): String {
        return "Position(market=$market, position=$position)"
    }
}
