package unnamed

/**
 * A session that has been rejected.
 *
 * @param topic of the rejected session.
 * @param reason for the rejection.
 */
public data class RejectedSession(public val topic: String, public val reason: String) : BaseValue() {
}
