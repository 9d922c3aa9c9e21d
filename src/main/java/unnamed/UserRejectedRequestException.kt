/*
 * An error with a caller-supplied message and the fixed code 4001; equality and hash use only the
 * message, so equal messages compare equal.
 */
package unnamed

class UserRejectedRequestException(
    override val message: String
) : CodedError() {
    override val code: Int = 4001

    override fun toString(): String = "UserRejectedRequest(message=$message)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRejectedRequestException) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int = message.hashCode()
}
