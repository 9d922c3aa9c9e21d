/*
 * Holds a withdrawal cost in USD and whether it is only an estimate.
 */
package unnamed

import java.math.BigDecimal

data class PerpsWithdrawCost(
    val usd: BigDecimal,
    val isEstimate: Boolean,
)
