/*
 * Serializable value with a market index, symbol and side, margin as text and integer leverage,
 * plus optional take-profit, stop-loss, their ROI forms and a limit price, all kept as strings.
 */
package unnamed
import unnamed.Pricing as AmountHolder2
import kotlinx.serialization.Serializable

@Serializable
data class OpenPosition2(
    override val marketIndex: Int,
    override val symbol: String,
    override val side: AmountHolder2,
    val marginQuote: String,
    val leverage: Int,
    val takeProfit: String? = null,
    val stopLoss: String? = null,
    val takeProfitRoi: String? = null,
    val stopLossRoi: String? = null,
    val limitPrice: String? = null,
    val autoCloseEditable: Boolean = false,
    override val iconUrl: String? = null,
) : ModeSource
