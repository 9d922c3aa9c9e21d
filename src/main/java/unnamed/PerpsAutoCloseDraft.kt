package unnamed

import java.math.BigDecimal

/**
 * The ROI fields default to null, so callers may omit them.
 */
data class PerpsAutoCloseDraft(
    val takeProfit: BigDecimal?,
    val stopLoss: BigDecimal?,
    val takeProfitRoi: BigDecimal? = null,
    val stopLossRoi: BigDecimal? = null,
)
