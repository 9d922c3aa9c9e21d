/*
 * Holds amount display text and nullable pnl and pnlPercent values, each with its own format text.
 */
package unnamed

import java.math.BigDecimal

data class PerpsPositionsTotalUi(
    val amountFormat: String,
    val pnl: BigDecimal?,
    val pnlFormat: String,
    val pnlPercent: BigDecimal?,
    val pnlPercentFormat: String?
)
