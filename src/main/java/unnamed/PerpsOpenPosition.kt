/*
 * Snapshot of one open perpetuals position, with identity, market index and side, plus nullable
 * figures for size, prices, margin, equity, profit, return, leverage and funding.
 */
package unnamed

import java.math.BigDecimal

data class PerpsOpenPosition(
    val id: String,
    val marketIndex: Int,
    val symbol: String,
    val side: ValueWidth,
    val size: BigDecimal?,
    val positionValue: BigDecimal?,
    val avgEntryPrice: BigDecimal?,
    val markPrice: BigDecimal?,
    val liquidationPrice: BigDecimal?,
    val liquidationDistancePct: BigDecimal?,
    val margin: BigDecimal?,
    val equity: BigDecimal?,
    val unrealizedPnl: BigDecimal?,
    val roiPct: BigDecimal?,
    val leverage: Int?,
    val fundingPaid: BigDecimal?,
)
