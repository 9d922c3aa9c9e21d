/*
 * Immutable Wire message holding a vote address and count plus unknown fields. newBuilder always
 * throws AssertionError, so the message cannot be rebuilt. Equality and the hash both use
 * unknownFields and the two fields.
 */
package unnamed
import com.squareup.wire.Message

import okio.ByteString

public class Vote(
    public val voteAddress: String,
    public val voteCount: Long,
    unknownFields: ByteString,
) : Message<Vote, Nothing>(DESCRIPTOR, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is Vote) return false
        return unknownFields == other.unknownFields && voteAddress == other.voteAddress && voteCount == other.voteCount
    }

    override fun hashCode(): Int {
        // Zero in the inherited hashCode field means not yet computed; the hash is built as
        // ((unknown*37)+address)*37+count and stored for later calls.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + voteAddress.hashCode()
            result = result * 37 + voteCount.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "vote_address=$voteAddress"
        result += "vote_count=$voteCount"
        // Produces, for example, Vote{vote_address=..., vote_count=5}, with unknown fields left
        // out.
        return result.joinToString(prefix = "Vote{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val DESCRIPTOR: VoteDescriptor = VoteDescriptor(3, Vote::class, 2, null)
    }
}
