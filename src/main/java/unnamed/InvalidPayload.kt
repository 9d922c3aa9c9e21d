/*
 * Serializable failure value that pairs a status word with a reason text.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
class InvalidPayload(
    val statusWord: Int,
    val reason: String
) : FailureType {
    override fun equals(other: Any?) = this === other || other is InvalidPayload && 
        statusWord == other.statusWord && 
        reason == other.reason

    /**
     * Combines both fields with the usual 31 multiplier.
     */
    override fun hashCode() = 31 * statusWord.hashCode() + reason.hashCode()

    override fun toString() = "InvalidPayload(statusWord=$statusWord, reason=$reason)"

    companion object
}
