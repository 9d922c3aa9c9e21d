/*
 * Immutable value that pairs a BigDecimal price with its observedAtMs timestamp.
 */
package unnamed

import java.math.BigDecimal

data class PerpsMarkQuote(
    val price: BigDecimal,
    val observedAtMs: Long,
)
