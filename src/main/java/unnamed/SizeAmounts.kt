/*
 * Carries a size delta with an optional available amount and perps position bounds.
 */
package unnamed

import java.math.BigDecimal

data class SizeAmounts(
    val delta: BigDecimal,
    val available: BigDecimal?,
    val bounds: PerpsPositionBounds?,
)
