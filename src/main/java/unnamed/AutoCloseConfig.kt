/*
 * Holds optional take-profit and stop-loss levels, serialized under the keys take_profit and
 * stop_loss, and both are null when absent. Equality and hashing compare the two levels, with a
 * null level hashing as 0.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AutoCloseConfig(@SerialName("take_profit") val takeProfit: AutoCloseLevel? = null, @SerialName("stop_loss") val stopLoss: AutoCloseLevel? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoCloseConfig) return false

        if (takeProfit != other.takeProfit) return false
        if (stopLoss != other.stopLoss) return false

        return true
    }

    override fun hashCode(): Int {
        var result = takeProfit?.hashCode() ?: 0
        result = 31 * result + (stopLoss?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AutoCloseConfig(takeProfit=$takeProfit, stopLoss=$stopLoss)"
    }
}
