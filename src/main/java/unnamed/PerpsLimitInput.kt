/*
 * Perps limit entry: raw text, percent mode flag, optional quick-fill value.
 */
package unnamed

import java.math.BigDecimal

data class PerpsLimitInput(
    val text: String,
    val inPercent: Boolean,
    val quickFill: BigDecimal?,
)
