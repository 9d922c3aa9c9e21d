package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The MoonPay connection status a connection check returns, with the [value] it is written under
 * (the frame's status names: `active`, `connectionRequired`, `termsAcceptanceRequired`, `pending`).
 */
@Serializable
enum class ConnectionState2(val value: String) {
    @SerialName("active") Active("active"),
    @SerialName("connectionRequired") ConnectionRequired("connectionRequired"),
    @SerialName("termsAcceptanceRequired") TermsAcceptanceRequired("termsAcceptanceRequired"),
    @SerialName("pending") Pending("pending"),
    @SerialName("backendUnreachable") BackendUnreachable("backendUnreachable"),
    @SerialName("backendOutdated") BackendOutdated("backendOutdated");

    /** What the status reads as in "MoonPay connection is ...". */
    @JvmField val description: String = value

    companion object {
        val all: List<ConnectionState2> = entries
    }
}
