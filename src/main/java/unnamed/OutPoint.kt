/*
 * Wire proto3 message value carrying hash, vout and tree plus unknown fields; serialization goes
 * through the companion ADAPTER, and equality, hashing and text form all compare or print those
 * same four values.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

class OutPoint(
    @JvmField val hash: ByteString,
    @JvmField val vout: Int,
    @JvmField val tree: Int,
    `unknownFields`: ByteString,
) : Message<OutPoint, Nothing>(ADAPTER, `unknownFields`) {
    /**
     * No builder exists: calling newBuilder always throws, so instances come only from the
     * constructor or ADAPTER decoding.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    companion object {
        @JvmField
        val ADAPTER: OutPointAdapter = OutPointAdapter(FieldEncoding.LENGTH_DELIMITED, OutPoint::class, Syntax.PROTO_3, null)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutPoint) return false
        if (unknownFields != other.unknownFields) return false
        if (hash != other.hash) return false
        if (vout != other.vout) return false
        if (tree != other.tree) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in Message.hashCode with 0 meaning not yet computed, so a hash that
        // is truly 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + hash.hashCode()
            result = result * 37 + vout.hashCode()
            result = result * 37 + tree.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """hash=${hash}"""
        result += """vout=$vout"""
        result += """tree=$tree"""
        return result.joinToString(prefix = "OutPoint{", separator = ", ", postfix = "}")
    }
}
