/*
 * Carries optional mark and effective prices plus a flag for a missing limit.
 */
package unnamed

import java.math.BigDecimal

data class GatePrice(
    val mark: BigDecimal?,
    val effectivePrice: BigDecimal?,
    val limitMissing: Boolean,
)
