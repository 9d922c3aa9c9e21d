package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a cross swap's calldata payload is applied; the wire value is the constant's name. */
@Serializable
@SerialName("io.exchangeapi.models.CrossSwapCalldataPayloadType")
enum class PayloadType2(val value: String) {
    @SerialName("exact") exact("exact"),
    @SerialName("flex") flex("flex");

    override fun toString(): String = value
}
