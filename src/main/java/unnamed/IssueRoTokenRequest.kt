package unnamed
import kotlinx.serialization.Serializable as Serializable2

/**
 * Carries only the lighterAuth string as its single serialised field.
 */
@Serializable2
data class IssueRoTokenRequest(val lighterAuth: String)
