/*
 * Immutable Wire message holding a list of signature bytes and at most one of two optional bodies,
 * legacy or v0. The constructor stores the signatures as returned by immutableCopyOf and rejects a
 * message that sets both bodies. Equality and the cached hash cover every field plus the unknown
 * fields, while toString lists only non-empty or non-null fields. There is no builder, so
 * instances come only from the constructor or the adapter in ADAPTER.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Message

class RawMessage(
    signatures: List<ByteString>,
    @JvmField val legacy: MessageLegacy?,
    @JvmField val v0: MessageV0?,
    unknownFields: ByteString
) : Message<RawMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    @JvmField
    val signatures: List<ByteString> = immutableCopyOf("signatures", signatures)

    init {
        // legacy and v0 act as a oneof: with both set, countNonNull gives 2 and require throws
        // IllegalArgumentException, while having neither set is allowed.
        require(countNonNull(legacy, v0) <= 1) { "At most one of legacy, v0 may be non-null" }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RawMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (signatures != other.signatures) return false
        if (legacy != other.legacy) return false
        if (v0 != other.v0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + signatures.hashCode()
            // Kotlin's hashCode on a null reference returns 0, so a missing legacy or v0 adds 0 at
            // this step.
            result = result * 37 + legacy.hashCode()
            result = result * 37 + v0.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (signatures.isNotEmpty()) result += "signatures=$signatures"
        if (legacy != null) result += "legacy=$legacy"
        if (v0 != null) result += "v0=$v0"
        return result.joinToString(", ", "RawMessage{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: RawMessageAdapter = RawMessageAdapter(3, RawMessage::class, 2, null)
    }
}
