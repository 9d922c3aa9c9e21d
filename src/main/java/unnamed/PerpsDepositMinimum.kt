/*
 * Immutable pair of a decimal USD figure and a whole-number unit count.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger

public data class PerpsDepositMinimum(
    val usd: BigDecimal,
    val units: BigInteger
)
