/*
 * Carries optional take-profit and stop-loss prices and one boolean flag together as a single
 * value.
 */
package unnamed

import java.math.BigDecimal

data class PerpsLimitAutoClose(
    val takeProfit: BigDecimal?,
    val stopLoss: BigDecimal?,
    val removesPassedLeg: Boolean
)
