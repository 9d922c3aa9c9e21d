/*
 * Decodes the JSON key "extra" into totalFee, 0 when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GarvoRaEmulateEvent(
    @SerialName("extra")
    val totalFee: Long = 0L,
)
