/*
 * Groups auto-close terms with an optional price and optional entry auto-close limits.
 */
package unnamed

import java.math.BigDecimal

internal data class PerpsDraftLiquidation(
    val terms: PerpsAutoCloseTerms,
    val price: BigDecimal?,
    val entryLimits: PerpsEntryAutoCloseLimits?
)
