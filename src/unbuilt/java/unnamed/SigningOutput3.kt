/*
 * Wire proto3 message for a signing result: an encoded string, an error code with its message, an
 * unsigned transaction string and a list of signatures. Instances come from the full constructor,
 * the short success constructor or ADAPTER decoding, since newBuilder always throws. Equality and
 * hashing cover every field, unknown fields included.
 */
package unnamed
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

class SigningOutput3(
    @JvmField val encoded: String,
    @JvmField val error: ErrorCode2,
    @JvmField val errorMessage: String,
    @JvmField val unsignedTx: String,
    signatures: List<String>,
    `unknownFields`: ByteString,
) : Message<SigningOutput3, Nothing>(ADAPTER, `unknownFields`) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list do
     * not reach this message.
     */
    @JvmField
    val signatures: List<String> = immutableCopyOf("signatures", signatures)

    /**
     * Success shorthand: error is OK, errorMessage and unsignedTx are empty strings and there are
     * no unknown fields.
     */
    constructor(encoded: String, signatures: List<String>) : this(encoded, ErrorCode2.OK, "", "", signatures,
        ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SigningOutput3) return false
        if (unknownFields != other.unknownFields) return false
        if (encoded != other.encoded) return false
        if (error != other.error) return false
        if (errorMessage != other.errorMessage) return false
        if (unsignedTx != other.unsignedTx) return false
        if (signatures != other.signatures) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 marks not computed, so a true 0 result is recomputed on
        // each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + encoded.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + errorMessage.hashCode()
            result = result * 37 + unsignedTx.hashCode()
            result = result * 37 + signatures.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """encoded=${sanitize(encoded)}"""
        result += """error=$error"""
        result += """error_message=${sanitize(errorMessage)}"""
        result += """unsigned_tx=${sanitize(unsignedTx)}"""
        // Empty signatures are left out, while the string fields always print through Wire's
        // sanitize, even when empty.
        if (signatures.isNotEmpty()) result += """signatures=${sanitize(signatures)}"""
        return result.joinToString(prefix = "SigningOutput{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: SigningOutputAdapter = SigningOutputAdapter(FieldEncoding.LENGTH_DELIMITED, SigningOutput3::class, Syntax.PROTO_3, null)
    }
}
