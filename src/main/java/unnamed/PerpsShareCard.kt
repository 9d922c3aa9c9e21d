/*
 * Immutable record of one shared position card: identity, side, nullable leverage, ROI and prices,
 * a profit flag and a Long date.
 */
package unnamed
import unnamed.Pricing as PositionSide

import java.math.BigDecimal

data class PerpsShareCard(
    val name: String,
    val symbol: String,
    val iconUrl: String?,
    val side: PositionSide,
    val leverage: Int?,
    val roiPct: BigDecimal?,
    val isProfit: Boolean,
    val entryPrice: BigDecimal?,
    val currentPrice: BigDecimal?,
    val date: Long,
    val closePrice: BigDecimal?,
)
