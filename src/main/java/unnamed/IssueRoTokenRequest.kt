/*
 * Serializable request body carrying one string under the JSON key lighter_auth.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class IssueRoTokenRequest(@SerialName("lighter_auth") val lighterAuth: String)
