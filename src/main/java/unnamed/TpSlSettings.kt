/*
 * Serializable take-profit and stop-loss settings, as absolute and ROI strings, all optional.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TpSlSettings(
    val takeProfit: String? = null,
    val stopLoss: String? = null,
    val takeProfitRoi: String? = null,
    val stopLossRoi: String? = null
) : CompanionHolder {
    /**
     * Prints Set in place of the class name.
     */
    override fun toString(): String =
        "Set(takeProfit=$takeProfit, stopLoss=$stopLoss, takeProfitRoi=$takeProfitRoi, stopLossRoi=$stopLossRoi)"
}
