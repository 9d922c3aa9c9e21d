package unnamed

import java.math.BigDecimal

/** A perps limit order. */
public data class PerpsLimitOrder(
    val orderIndex: Long,
    val clientOrderIndex: Long?,
    val side: ValueWidth,
    /** Remaining size in base asset; may be null. */
    val remainingBase: BigDecimal?,
    val limitPrice: BigDecimal?,
    val expiryUnixMs: Long?,
    val takeProfit: PriceLevel?,
    val stopLoss: PriceLevel?,
)
