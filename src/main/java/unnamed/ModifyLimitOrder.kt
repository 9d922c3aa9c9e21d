/*
 * Asks for a new price on the limit order at orderIndex, with an optional seenBase.
 */
package unnamed

import java.math.BigDecimal

data class ModifyLimitOrder(
    override val orderIndex: Long,
    val price: BigDecimal,
    val seenBase: BigDecimal?,
) : LimitEdit
