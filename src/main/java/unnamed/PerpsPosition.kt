package unnamed

import java.math.BigDecimal

/**
 * One open perps position.
 *
 * @param iconUrl Logo URL, or null when there's none.
 */
data class PerpsPosition(
    val marketIndex: Int,
    val symbol: String,
    val iconUrl: String?,
    val side: ValueWidth,
    val margin: BigDecimal?,
    val unrealizedPnl : BigDecimal?,
    val equity: BigDecimal?,
    val leverage: Int?,
    val liquidationDistancePct: BigDecimal?,
) {
    /**
     * Returns a copy that differs only in iconUrl. Passing null clears the logo.
     */
    fun withIconUrl(iconUrl: String?): PerpsPosition = copy(iconUrl = iconUrl)
}
