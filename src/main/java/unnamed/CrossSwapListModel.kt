package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which side of a cross swap quote is fixed (the request's exactType); the wire value is the constant's name. */
@Serializable
@SerialName("io.exchangeapi.models.CrossSwapExactType")
enum class CrossSwapListModel(val value: String) {
    @SerialName("exact_input") exact_input("exact_input"),
    @SerialName("exact_output") exact_output("exact_output");

    override fun toString(): String = value
}
