/*
 * Holds display values for one auto-close leg: trigger kind, price, PnL and ROI.
 */
package unnamed

import java.math.BigDecimal

data class PerpsAutoCloseLegUi(
    val kind: TriggerType,
    val triggerPriceFormat: String,
    val projectedPnlFormat: String,
    val projectedRoi: BigDecimal?,
    val projectedRoiFormat: String?,
)
