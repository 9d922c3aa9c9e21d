/*
 * Holds the result of a signing operation as an immutable Wire message, with value equality, a
 * cached hash and a text form that cover all eight fields. New instances come only from the
 * constructor, because newBuilder always throws. ADAPTER is handed to the Message base class for
 * encoding and decoding.
 */
package unnamed

import com.squareup.wire.Message
import okio.ByteString
import unnamed.ErrorCode2 as ErrorCode

/** Signing output, with encoded transaction */
class SigningOutput2(
    val encoded: ByteString,
    val v: ByteString,
    val r: ByteString,
    val s: ByteString,
    val data: ByteString,
    val error: ErrorCode,
    val errorMessage: String,
    val preHash: ByteString,
    unknownFields: ByteString,
) : Message<SigningOutput2, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builders are not supported and any call fails with AssertionError, so a changed copy has to
     * go through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SigningOutput2) {
            return false
        }
        // unknownFields takes part in equality, so two messages with equal fields but different
        // unrecognised data are not equal.
        return unknownFields == other.unknownFields
            && encoded == other.encoded
            && v == other.v
            && r == other.r
            && s == other.s
            && data == other.data
            && error == other.error
            && errorMessage == other.errorMessage
            && preHash == other.preHash
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works
        // out to 0 is recomputed on every call. Each step multiplies by 37 and then adds the next
        // field's hash, in declaration order.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + encoded.hashCode()
            result = result * 37 + v.hashCode()
            result = result * 37 + r.hashCode()
            result = result * 37 + s.hashCode()
            result = result * 37 + data.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + errorMessage.hashCode()
            result = result * 37 + preHash.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("encoded=${encoded}")
        result.add("v=${v}")
        result.add("r=${r}")
        result.add("s=${s}")
        result.add("data_=${data}")
        result.add("error=${error}")
        result.add("error_message=${errorMessage}")
        result.add("pre_hash=${preHash}")
        // Labels use the snake_case field names, such as data_ and pre_hash, and unknownFields is
        // left out of the text.
        return result.joinToString(", ", "SigningOutput{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = MessageAdapter2(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, SigningOutput2::class, com.squareup.wire.Syntax.PROTO_3, null)
    }
}
