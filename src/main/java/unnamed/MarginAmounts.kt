/*
 * Carries a margin amount, optional available amount and bounds, plus two flags.
 */
package unnamed

import java.math.BigDecimal

data class MarginAmounts(
    val amount: BigDecimal,
    val available: BigDecimal?,
    val bounds: PerpsPositionBounds?,
    val boundsUnavailable: Boolean,
    val atRisk: Boolean
)
