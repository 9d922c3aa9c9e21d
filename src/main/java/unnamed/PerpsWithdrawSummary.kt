/*
 * Withdrawal summary: amount in integer units, an optional receive amount and minimum, and an
 * insufficiency flag.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger

data class PerpsWithdrawSummary(
    val amountUnits: BigInteger,
    val receiveAmount: BigDecimal?,
    val insufficient: Boolean,
    val minAmountUnits: BigInteger?,
)
