/*
 * An error value identified by a request id and a topic. Two instances are equal exactly when both
 * strings match. The hash and the text form both also include the fixed reason UNSUPPORTED_CHAIN.
 */
package unnamed

class SessionError(
    val requestId: String,
    val topic: String
) : SessionErrorInfo {

    init {
        RejectReason.UNKNOWN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SessionError) {
            if (requestId == other.requestId && topic == other.topic) {
                RejectReason.UNKNOWN
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash is the mixed field hashes plus the constant reason's hash, so it stays
        // consistent with equals, which compares only the two strings.
        val hash = HashCodes.mix(requestId.hashCode() * 31, topic, 31)
        return RejectReason.UNSUPPORTED_CHAIN.hashCode() + hash
    }

    override fun toString(): String {
        val error = RejectReason.UNSUPPORTED_CHAIN
        return StringBuilders.start("SessionError(requestId=", requestId, ", topic=", topic, ", error=")
            .append(error).append(")").toString()
    }
}
