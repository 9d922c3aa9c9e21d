/*
 * Immutable proto3 signing result holding an encoded string, a hash, an error code and an error
 * message, serialized through the shared MessageAdapter3 instance. Equality, hashing and toString
 * all cover the four values, and equality and hashing also cover the unknown fields.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

public class SigningOutput4(
    @JvmField val encoded: String,

    @JvmField val hash: ByteString,

    @JvmField val error: ErrorCode2,

    @JvmField val errorMessage: String,

    unknownFields: ByteString
) : Message<SigningOutput4, Nothing>(SERIALIZER, unknownFields) {
    /**
     * Builders are not supported; calling newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is SigningOutput4 -> false

            // Messages with equal values but different unknown fields are not equal.
            unknownFields != other.unknownFields -> false
            encoded != other.encoded -> false
            hash != other.hash -> false
            error != other.error -> false
            errorMessage != other.errorMessage -> false

            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is memoised in the inherited hashCode field, where 0 means not yet computed,
        // and each field is folded in with factor 37.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + encoded.hashCode()
            result = result * 37 + hash.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + errorMessage.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val elements = mutableListOf<String>()
        ProtoSizes.addString(encoded, "encoded=", elements)
        ProtoSizes.addBytes(hash, "hash=", elements)
        // The error code is always printed, while the other three go through the ProtoSizes
        // helpers.
        elements.add("error=$error")
        ProtoSizes.addString(errorMessage, "error_message=", elements)
        // The printed label is SigningOutput{...}, not the class name.
        return elements.joinToString(", ", "SigningOutput{", "}")
    }

    companion object {
        @JvmField
        val SERIALIZER: MessageAdapter3 = MessageAdapter3(
            FieldEncoding.LENGTH_DELIMITED,
            SigningOutput4::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
