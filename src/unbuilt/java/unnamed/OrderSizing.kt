/*
 * Bundles leverage with an optional price and optional CurrencyInfo rules.
 */
package unnamed

import java.math.BigDecimal

internal data class OrderSizing(
    val leverage: Int,
    val price: BigDecimal?,
    val rules: CurrencyInfo?,
)
