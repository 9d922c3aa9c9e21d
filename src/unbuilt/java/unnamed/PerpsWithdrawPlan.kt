/*
 * Immutable bundle of a withdrawal's wallet, integer unit amount, destination, limits, quote and
 * cost.
 */
package unnamed

import java.math.BigInteger

data class PerpsWithdrawPlan(
    val walletId: String,
    val amountUnits: BigInteger,
    val destination: AssetInfo2,
    val limits: PerpsWithdrawLimits,
    val quote: PerpsWithdrawQuote,
    val cost: PerpsWithdrawCost,
)
