/*
 * Bundles a PerpsPosition with preformatted equity and pnl strings and an optional pnl amount.
 */
package unnamed

import java.math.BigDecimal

data class PerpsPositionUi(
    val position: PerpsPosition,
    val equityFormat: String,
    val pnl: BigDecimal?,
    val pnlFormat: String
)
