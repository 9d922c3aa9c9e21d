/*
 * Groups a trading context, a leverage, an optional limit price and a reload counter.
 */
package unnamed

import java.math.BigDecimal

internal data class MinMarginKey(
    val context: TradingContext,
    val leverage: Int,
    val limitPrice: BigDecimal? = null,
    val reload: Int = 0,
)
