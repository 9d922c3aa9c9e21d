package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The exchange API's client platform (io.exchangeapi.models.Platform); [value] is sent as the platform query value.
 */
@Serializable
enum class PlatformInfo(val value: String) {
    @SerialName("android") android("android"),
    @SerialName("ios") ios("ios"),
    @SerialName("desktop") desktop("desktop"),
    @SerialName("web") web("web"),
}
