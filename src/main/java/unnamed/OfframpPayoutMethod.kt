/*
 * Serializable record of one payout option; JSON keys equal the property names, and a missing
 * subtitle or badge decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfframpPayoutMethod(
    @SerialName("type") val type: ConnectionType4,
    @SerialName("name") val name: String,
    @SerialName("image") val image: String,
    @JvmField @SerialName("providers") val providers: List<String>,
    @SerialName("subtitle") val subtitle: String? = null,
    @SerialName("badge") val badge: String? = null,
)
