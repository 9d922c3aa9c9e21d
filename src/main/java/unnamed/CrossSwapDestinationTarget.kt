package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a cross swap delivers (CreateCrossSwapQuoteRequest.destinationTarget); the wire value is the
 * constant's name. Other names of it: CrossSwapItem (DefaultsSupplier kind 25), DestinationTarget.
 */
@Serializable
@SerialName("io.exchangeapi.models.CrossSwapDestinationTarget")
enum class CrossSwapDestinationTarget(val value: String) {
    @SerialName("lighter") lighter("lighter");

    override fun toString(): String = value
}
