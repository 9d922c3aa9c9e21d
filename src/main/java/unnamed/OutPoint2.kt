/*
 * Immutable proto3 message carrying a hash and an output index, read and written through the
 * shared SERIALIZER adapter. It cannot be rebuilt through a builder. Equality and hashing include
 * the unknown fields as well as both values.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

public class OutPoint2(
    @JvmField val hash: ByteString,

    @JvmField val vout: Int,

    unknownFields: ByteString
) : Message<OutPoint2, Nothing>(SERIALIZER, unknownFields) {
    /**
     * Builders are not supported; any call to newBuilder throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is OutPoint2 -> false
            unknownFields != other.unknownFields -> false
            hash != other.hash -> false
            vout != other.vout -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so the
        // sum is calculated once per instance unless it truly comes out as 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + hash.hashCode()
            result = result * 37 + vout.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val elements = mutableListOf<String>()
        ProtoSizes.addBytes(hash, "hash=", elements)
        ProtoSizes.addInt("vout=", vout, elements)
        // The printed label is OutPoint{...}, not the class name.
        return elements.joinToString(", ", "OutPoint{", "}")
    }

    companion object {
        @JvmField
        val SERIALIZER : OutPointAdapter2 = OutPointAdapter2(
            FieldEncoding.LENGTH_DELIMITED,
            OutPoint2::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
