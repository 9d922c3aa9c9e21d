/*
 * Holds an immutable Wire message of a data hash, data bytes, an error code and its description,
 * with unknown fields carried along. Equality and the cached hash cover all four fields plus the
 * unknown fields; there is no builder, so instances come only from the constructor.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.Caip2Utils.appendField
import unnamed.Caip2Utils.appendString as appendStrings
import com.squareup.wire.Message

class PreSigningOutput(
    val dataHash: ByteString,

    val data: ByteString,

    /** Error code. */
    val error: ErrorCode2,

    /** Error code description. */
    val errorMessage: String,

    unknownFields: ByteString,
) : Message<PreSigningOutput, Nothing>(ADAPTER, unknownFields) {
    /**
     * With Nothing as the builder type, this can only throw and never returns a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PreSigningOutput) return false
        if (unknownFields != other.unknownFields) return false
        if (dataHash != other.dataHash) return false
        if (data != other.data) return false
        if (error != other.error) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as not yet computed, so a message whose hash really is zero
        // recomputes it on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + dataHash.hashCode()
            result = result * 37 + data.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + errorMessage.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        appendField(dataHash, "data_hash=", result)
        appendField(data, "data_=", result)
        // Unlike the other three fields, error is always listed, without going through a helper.
        result.add("error=${error}")
        appendStrings(errorMessage, "error_message=", result)
        return result.joinToString(
            separator = ", ",
            prefix = "PreSigningOutput{",
            postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: SignOutputAdapter =
            SignOutputAdapter(FieldEncoding.LENGTH_DELIMITED, PreSigningOutput::class, Syntax.PROTO_3, null)
    }
}
