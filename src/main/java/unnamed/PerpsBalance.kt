/*
 * Holds three nullable BigDecimal balances; data-class equality compares all three.
 */
package unnamed

import java.math.BigDecimal

data class PerpsBalance(
    val collateral: BigDecimal?,
    val availableBalance: BigDecimal?,
    val transferableBalance: BigDecimal?,
)
