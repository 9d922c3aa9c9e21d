/*
 * Holds a nullable liquidation price and whether the liquidation risk is immediate.
 */
package unnamed

import java.math.BigDecimal

data class PerpsLiquidationPreview(
    val price: BigDecimal?,
    val isImmediateRisk: Boolean,
)
