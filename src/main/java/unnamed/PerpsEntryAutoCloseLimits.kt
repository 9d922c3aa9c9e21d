/*
 * Holds optional nearest take-profit and stop-loss prices; either may be null.
 */
package unnamed

import java.math.BigDecimal

internal data class PerpsEntryAutoCloseLimits(
    val closestTakeProfit: BigDecimal?,
    val closestStopLoss: BigDecimal?,
)
