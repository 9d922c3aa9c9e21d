package unnamed

import java.math.BigDecimal
import unnamed.PerpsLimitOrderLeg as PriceLevel

/** A perps limit order. */
public data class PerpsLimitOrder(
    @JvmField val orderIndex: Long,
    val clientOrderIndex: Long?,
    val side: ValueWidth,
    /** Remaining size in base asset; may be null. */
    val remainingBase: BigDecimal?,
    val limitPrice: BigDecimal?,
    val expiryUnixMs: Long?,
    @JvmField val takeProfit: PriceLevel?,
    @JvmField val stopLoss: PriceLevel?,
)
