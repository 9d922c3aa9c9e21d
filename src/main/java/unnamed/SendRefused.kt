/*
 * An AuthResult holding an ErrorCode reason and a code string; it equals another only when both
 * fields match, and hashCode mixes them with multiplier 31.
 */
package unnamed

class SendRefused(
    val reason: ErrorCode,
    val code: String
) : AuthResult {

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is SendRefused && reason == other.reason && code == other.code
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        result = result * 31 + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendRefused(reason=$reason, code=$code)"
    }
}
