/*
 * Serializes optional take-profit and stop-loss legs under snake_case keys; either may be null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PositionAutoClose(@SerialName("take_profit") val takeProfit: PositionAutoCloseLeg? = null, @SerialName("stop_loss") val stopLoss: PositionAutoCloseLeg? = null)
