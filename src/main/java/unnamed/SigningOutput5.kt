/*
 * Carries a signing result as a Wire proto3 message: an id, a signature, reference block bytes and
 * hash, a JSON string, and an error code with its message. Encoding goes through the shared
 * ADAPTER, while equality, hashing and text rendering are written by hand over the same seven
 * fields plus unknown fields.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

class SigningOutput5(
    val id: ByteString,
    val signature: ByteString,
    val refBlockBytes: ByteString,
    val refBlockHash: ByteString,
    val json: String,
    val error: ErrorCode2,
    val errorMessage: String,
    unknownFields: ByteString,
) : Message<SigningOutput5, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists for this message, and asking for one always throws, so new values must
     * come from a constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    companion object {
        @JvmField
        val ADAPTER: PositionMessageAdapter = PositionMessageAdapter(FieldEncoding.LENGTH_DELIMITED, SigningOutput5::class, Syntax.PROTO_3, null)
    }

    /**
     * Builds an output that holds only JSON: all byte fields and unknown fields are empty, the
     * error is OK and the error message is an empty string.
     */
    constructor(json: String) : this(
        id = ByteString.EMPTY,
        signature = ByteString.EMPTY,
        refBlockBytes = ByteString.EMPTY,
        refBlockHash = ByteString.EMPTY,
        json = json,
        error = ErrorCode2.OK,
        errorMessage = "",
        unknownFields = ByteString.EMPTY
    )

    override fun equals(`object`: Any?): Boolean {
        if (`object` === this) return true
        if (`object` !is SigningOutput5) return false
        return this.unknownFields == `object`.unknownFields
                && this.id == `object`.id
                && this.signature == `object`.signature
                && this.refBlockBytes == `object`.refBlockBytes
                && this.refBlockHash == `object`.refBlockHash
                && this.json == `object`.json
                && this.error == `object`.error
                && this.errorMessage == `object`.errorMessage
    }

    override fun hashCode(): Int {
        // Reuses the cached hashCode property, where zero means not yet computed, so a message
        // whose hash really is zero recomputes it on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + signature.hashCode()
        result = result * 37 + refBlockBytes.hashCode()
        result = result * 37 + refBlockHash.hashCode()
        result = result * 37 + json.hashCode()
        result = result * 37 + error.hashCode()
        result = result * 37 + errorMessage.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val builder = mutableListOf<String>()
        builder += "id=$id"
        builder += "signature=$signature"
        builder += "ref_block_bytes=$refBlockBytes"
        builder += "ref_block_hash=$refBlockHash"
        // String fields pass through sanitize, and the labels are snake_case under the prefix
        // SigningOutput, not the class name.
        builder += "json=${sanitize(json)}"
        builder += "error=$error"
        builder += "error_message=${sanitize(errorMessage)}"
        return builder.joinToString(", ", "SigningOutput{", "}")
    }
}
