/*
 * Holds an entered flag plus margin, sizeQuote and an optional available amount as BigDecimal
 * values.
 */
package unnamed

import java.math.BigDecimal

data class OrderAmounts(
    val entered: Boolean,
    val margin: BigDecimal,
    val sizeQuote: BigDecimal,
    val available: BigDecimal?,
)
