/*
 * Immutable ValueFormatter carrying a percentage, an optional reference amount and a decimal
 * count.
 */
package unnamed

import java.math.BigDecimal

data class QuickFill(
    val percent: BigDecimal,
    val reference: BigDecimal?,
    val decimals: Int
) : ValueFormatter
