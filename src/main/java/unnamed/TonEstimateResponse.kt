/*
 * Estimate decoded from the source_fees key; trace is Transient, so it is never serialized and is
 * null after decoding.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

@Serializable
data class TonEstimateResponse(
    @SerialName("source_fees")
    val fees: TonFees,
    @Transient
    val trace: GarvoRaEmulateTrace? = null,
) {

    val hash: String by lazy {
        ""
    }

}
