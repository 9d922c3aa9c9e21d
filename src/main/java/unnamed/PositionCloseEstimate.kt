/*
 * Serializable holder of a position's estimated close price, PnL, ROI percentage, fee and amount
 * received, all kept as strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PositionCloseEstimate(
    val price: String,
    val pnl: String,
    val roiPct: String,
    val fee: String,
    val receive: String,
)
