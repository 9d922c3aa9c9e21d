/*
 * Holds the domain, payload and optional timestamp of a TON proof as a MessageItem, with value
 * equality over all three fields.
 */
package unnamed

class TonProof(
    val domain: String,
    val payload: String,
    val timestamp: Long?,
) : MessageItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TonProof) return false

        return domain == other.domain &&
                payload == other.payload &&
                timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = domain.hashCode()
        result = 31 * result + payload.hashCode()
        // A null timestamp contributes 0 to the hash.
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TonProof(domain=$domain, payload=$payload, timestamp=$timestamp)"
    }
}
