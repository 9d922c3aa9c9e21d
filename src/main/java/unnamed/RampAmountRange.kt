/*
 * Holds an optional suggested amount and an optional maximum amount.
 */
package unnamed

import java.math.BigDecimal

data class RampAmountRange(
    val suggested: BigDecimal?,
    val max: BigDecimal?,
)
