/*
 * Pairs an auto-close order type with an optional suggested price and draft.
 */
package unnamed

import unnamed.PerpsAutoCloseDraft as PriceDetails

import java.math.BigDecimal

data class PerpsAutoCloseFix(
    val field: OrderType,
    val suggestion: BigDecimal?,
    val draft: PriceDetails?,
)
