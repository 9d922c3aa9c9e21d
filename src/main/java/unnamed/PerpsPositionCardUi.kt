package unnamed

import java.math.BigDecimal

/**
 * UI-ready model for a perpetual position card.
 */
data class PerpsPositionCardUi(
    val equityFormat: String,
    val pnl: BigDecimal?,
    val pnlFormat: String,
    val roiFormat: String?,
    val sizeUsdFormat: String,
    val sizeTokenFormat: String,
    val liquidationPriceFormat: String,
    val liquidationDistanceFormat: String?,
    val markPriceFormat: String,
    val entryPriceFormat: String,
    val fundingFormat: String,
    val takeProfit: PerpsAutoCloseLegUi?,
    val stopLoss: PerpsAutoCloseLegUi?,
)
