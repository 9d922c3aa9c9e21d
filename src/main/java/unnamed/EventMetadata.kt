/*
 * Holds a timestamp, a session id and a map of extra keys as a value object. Equality, hash and
 * string form all cover these three fields, so two instances with equal fields compare and hash
 * alike.
 */
package unnamed

public class EventMetadata(
    public val timestamp: Long,
    public val sessionId: String,
    public val additionalCustomKeys: Map<String, String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata) return false

        if (this.sessionId != other.sessionId) return false
        if (this.timestamp != other.timestamp) return false
        if (this.additionalCustomKeys != other.additionalCustomKeys) return false

        return true
    }

    /**
     * Combines the field hashes in the same order that equals checks them, multiplying by 31 at
     * each step: ((31 * sessionHash) + timestampHash) * 31 + mapHash, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = this.sessionId.hashCode()
        result = 31 * result + this.timestamp.hashCode()
        result = 31 * result + this.additionalCustomKeys.hashCode()

        return result
    }

    override fun toString(): String {
        return "EventMetadata(sessionId=${this.sessionId}, timestamp=${this.timestamp}, additionalCustomKeys=${this.additionalCustomKeys})"
    }

}
