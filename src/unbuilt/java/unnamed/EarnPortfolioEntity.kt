/*
 * Earn portfolio totals for one currency, with an optional fiat total.
 */
package unnamed

import java.math.BigDecimal

data class EarnPortfolioEntity(
    val currency: String,
    val totalFiat: BigDecimal?,
    val totalUsd: BigDecimal,
    val positions: ArrayList<EarnPositionEntity>,
)
