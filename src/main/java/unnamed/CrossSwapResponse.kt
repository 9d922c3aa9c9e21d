package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The aggregator a cross swap route or quote goes through; the wire value is the constant's name. */
@Serializable
@SerialName("io.exchangeapi.models.CrossSwapAggregator")
enum class CrossSwapResponse(val value: String) {
    @SerialName("swapkit") swapkit("swapkit"),
    @SerialName("swapsxyz") swapsxyz("swapsxyz"),
    @SerialName("omniston") omniston("omniston"),
    @SerialName("relay") relay("relay");

    override fun toString(): String = value
}
