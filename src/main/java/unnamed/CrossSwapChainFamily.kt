package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Chain family of a cross-swap asset; the wire value is the constant's name. */
@Serializable
@SerialName("io.exchangeapi.models.CrossSwapChainFamily")
enum class CrossSwapChainFamily(val value: String) {
    @SerialName("UTXO") UTXO("UTXO"),
    @SerialName("EVM") EVM("EVM"),
    @SerialName("SOLANA") SOLANA("SOLANA"),
    @SerialName("TON") TON("TON"),
    @SerialName("COSMOS") COSMOS("COSMOS"),
    @SerialName("TRON") TRON("TRON"),
    @SerialName("RIPPLE") RIPPLE("RIPPLE"),
    @SerialName("LIGHTER") LIGHTER("LIGHTER"),
    @SerialName("OTHER") OTHER("OTHER");

    override fun toString(): String = value
}
