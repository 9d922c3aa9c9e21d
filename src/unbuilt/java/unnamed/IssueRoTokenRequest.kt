package unnamed

/**
 * Carries only the lighterAuth string as its single serialised field.
 */
@Serializable2
data class IssueRoTokenRequest(val lighterAuth: String)
