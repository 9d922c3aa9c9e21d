/*
 * Serializable snapshot of one open perpetual position. Every field is nullable and defaults to
 * null, so partial payloads still decode. Sizes, prices, margins, PnL and percentages are kept as
 * strings, while leverage, market index and open order count are integers.
 */
package unnamed

import kotlinx.serialization.Serializable

/** One open perpetual position. */
@Serializable
data class OpenPosition3(
    val id: String? = null,
    val venue: Venue? = null,
    val marketIndex: Int? = null,
    val symbol: String? = null,
    val side: Side? = null,
    val propertySize: String? = null,
    val positionValue: String? = null,
    val avgEntryPrice: String? = null,
    val markPrice: String? = null,
    val liquidationPrice: String? = null,
    val liquidationDistancePct: String? = null,
    val margin: String? = null,
    val equity: String? = null,
    val unrealizedPnl: String? = null,
    val realizedPnl: String? = null,
    val roiPct: String? = null,
    val leverage: Int? = null,
    val marginMode: MarginMode? = null,
    val fundingPaid: String? = null,
    val openOrderCount: Int? = null,
) {
    /**
     * Labels the output OpenPosition rather than OpenPosition3 and lists all twenty fields in
     * declaration order, with absent ones printed as null.
     */
    override fun toString(): String =
        "OpenPosition(id=$id, venue=$venue, marketIndex=$marketIndex, symbol=$symbol, " +
                "side=$side, propertySize=$propertySize, positionValue=$positionValue, " +
                "avgEntryPrice=$avgEntryPrice, markPrice=$markPrice, liquidationPrice=$liquidationPrice, " +
                "liquidationDistancePct=$liquidationDistancePct, margin=$margin, equity=$equity, " +
                "unrealizedPnl=$unrealizedPnl, realizedPnl=$realizedPnl, roiPct=$roiPct, " +
                "leverage=$leverage, marginMode=$marginMode, fundingPaid=$fundingPaid, " +
                "openOrderCount=$openOrderCount)"
}
