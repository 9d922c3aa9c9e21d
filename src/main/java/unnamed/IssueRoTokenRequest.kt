package unnamed
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.SerialName

/**
 * Carries only the lighterAuth string as its single serialised field.
 */
@Serializable2
data class IssueRoTokenRequest(@SerialName("lighter_auth") val lighterAuth: String)
