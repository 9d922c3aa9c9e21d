package unnamed
import kotlinx.serialization.Serializable

/**
 * 
 * @param ip IP address
 * @param country Country
 */
@Serializable
data class IpInfoResponse(
    /* IP address */
    val ip: String,
    /* Country */
    val country: String
) {
    /**
     * Prints the label MyIp200Response, not the class name.
     */
    override fun toString(): String = "MyIp200Response(ip=$ip, country=$country)"
}
