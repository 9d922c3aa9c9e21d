/*
 * Immutable holder for six BigDecimal margin bounds, where only the two reduce-margin bounds may
 * be null.
 */
package unnamed

import java.math.BigDecimal

data class PerpsPositionBounds(
    val minReduceMargin: BigDecimal?,
    val maxReduceMargin: BigDecimal?,
    val maxAddMargin: BigDecimal,
    val maxAddMarginQuote: BigDecimal,
    val maxRemoveMarginQuote: BigDecimal,
    val minAdjustMarginQuote: BigDecimal
)
