/*
 * Holds nullable take-profit and stop-loss values, plus ROI counterparts that default to null.
 */
package unnamed

import java.math.BigDecimal

data class PerpsAutoCloseDraft(
    @JvmField val takeProfit: BigDecimal?,
    @JvmField val stopLoss: BigDecimal?,
    @JvmField val takeProfitRoi: BigDecimal? = null,
    @JvmField val stopLossRoi: BigDecimal? = null,
)
