package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TonEstimateResponse(
    val fees: TonFees,
    @Transient
    val trace: GarvoRaEmulateTrace? = null,
) {

    val hash: String by lazy {
        ""
    }

}
