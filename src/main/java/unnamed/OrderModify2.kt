/*
 * Holds a change to an existing order's price and base amount; its type is always ORDER_MODIFY.
 */
package unnamed

import java.math.BigDecimal

data class OrderModify2(
    override val walletId: String,
    override val marketIndex: Int,
    val orderIndex: Long,
    val price: BigDecimal,
    val maxBaseAmount: BigDecimal,
    val expectedLimitPrice: BigDecimal?,
) : CloseIntent {
    override val type: MarginType
        get() = MarginType.ORDER_MODIFY
}
