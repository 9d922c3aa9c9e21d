/*
 * Holds one proto3 signing result (a nested transaction, encoded bytes, a transaction id, an error
 * code with its message, and a nested v2 result) and converts it to and from the protobuf wire
 * format with Wire. The companion ADAPTER does all the wire work. It sizes, encodes forward or in
 * reverse, decodes and redacts, and it uses the same default checks in each path so absent fields
 * are neither counted nor written. Decoding collects fields into locals and then builds one
 * immutable instance. Unknown tags are kept in unknownFields and written back after the known
 * fields. equals, hashCode and toString work over all six fields.
 */
package unnamed
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

/**
 * Proto3 message. Default values (null, EMPTY, "", OK) mean the field is absent on the wire.
 */
class SigningOutput6(
    val transaction: Transaction2? = null,
    val encoded: ByteString = ByteString.EMPTY,
    val transactionId: String = "",
    val error: ErrorCode2 = ErrorCode2.OK,
    val errorMessage: String = "",
    val signingResultV2: SigningOutput? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SigningOutput6, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, so any call to newBuilder throws AssertionError. Modified copies must
     * be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SigningOutput6) return false
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // data are not equal.
        if (unknownFields != other.unknownFields) return false
        // Nested messages are compared with their own equals, and ByteString compares content, so
        // two separately decoded equal messages match.
        if (transaction != other.transaction) return false
        if (encoded != other.encoded) return false
        if (transactionId != other.transactionId) return false
        if (error != other.error) return false
        if (errorMessage != other.errorMessage) return false
        if (signingResultV2 != other.signingResultV2) return false
        return true
    }

    override fun hashCode(): Int {
        // A value of 0 means "not yet computed", so a hash that really comes out as 0 is
        // recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so the same values in
            // different fields give different hashes. A null message adds 0. For example, with an
            // empty unknownFields and no transaction, the result here can still be 0 if
            // ByteString.EMPTY hashes to 0.
            result = result * 37 + (transaction?.hashCode() ?: 0)
            result = result * 37 + encoded.hashCode()
            result = result * 37 + transactionId.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + errorMessage.hashCode()
            result = result * 37 + (signingResultV2?.hashCode() ?: 0)
            // The cache is written only after the full computation, so a concurrent caller at
            // worst computes the same value again.
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null message fields are left out, but scalar fields are always listed, even at their
        // defaults. Strings go through Internal.sanitize.
        if (transaction != null) result += """transaction=$transaction"""
        result += """encoded=$encoded"""
        result += """transaction_id=${sanitize(transactionId)}"""
        result += """error=$error"""
        result += """error_message=${sanitize(errorMessage)}"""
        if (signingResultV2 != null) result += """signing_result_v2=$signingResultV2"""
        // Entries appear in tag order, joined by ", " inside braces.
        return result.joinToString(prefix = "SigningOutput{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SigningOutput6> = (object : ProtoAdapter<SigningOutput6>(FieldEncoding.LENGTH_DELIMITED,
                SigningOutput6::class, Syntax.PROTO_3, null) {
            // The total must equal exactly what encode writes. Each present field costs key,
            // length and payload bytes. For example, transactionId "ab" at tag 3 costs 1 key byte,
            // 1 length byte and 2 payload bytes, 4 in all.
            override fun encodedSize(value: SigningOutput6): Int {
                var result = value.unknownFields.size
                if (value.transaction != null) result += Transaction2.ADAPTER.encodedSizeWithTag(1, value.transaction)
                if (value.encoded != ByteString.EMPTY) result += BYTES.encodedSizeWithTag(2, value.encoded)
                if (value.transactionId != "") result += STRING.encodedSizeWithTag(3, value.transactionId)
                if (value.error != ErrorCode2.OK) result += ErrorCode2.ADAPTER.encodedSizeWithTag(4, value.error)
                if (value.errorMessage != "") result += STRING.encodedSizeWithTag(5, value.errorMessage)
                // Tag 1000 with length-delimited type gives key 1000*8+2 = 8002, which needs a
                // two-byte varint, unlike the one-byte keys of tags 1 to 5.
                if (value.signingResultV2 != null) result += SigningOutput.ADAPTER.encodedSizeWithTag(1000, value.signingResultV2)
                return result
            }

            // Fields are written in ascending tag order, and the unknown fields come last. Decode
            // accepts any order.
            override fun encode(writer: ProtoWriter, value: SigningOutput6) {
                if (value.transaction != null) {
                    Transaction2.ADAPTER.encodeWithTag(writer, 1, value.transaction)
                }
                if (value.encoded != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.encoded)
                if (value.transactionId != "") STRING.encodeWithTag(writer, 3, value.transactionId)
                if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeWithTag(writer, 4, value.error)
                if (value.errorMessage != "") STRING.encodeWithTag(writer, 5, value.errorMessage)
                if (value.signingResultV2 != null) SigningOutput.ADAPTER.encodeWithTag(writer, 1000, value.signingResultV2)
                // The stored unknown bytes already carry their own keys and lengths, so they are
                // copied raw.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing fields back to front
            // yields the same byte order that encode produces.
            override fun encodeReverse(writer: ReverseProtoWriter, value: SigningOutput6) {
                // Reverse order of encode(): unknown fields first, tag 1 last.
                writer.writeBytes(value.unknownFields)
                if (value.signingResultV2 != null) SigningOutput.ADAPTER.encodeReverseWithTag(writer, 1000, value.signingResultV2)
                if (value.errorMessage != "") STRING.encodeReverseWithTag(writer, 5, value.errorMessage)
                if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeReverseWithTag(writer, 4, value.error)
                if (value.transactionId != "") STRING.encodeReverseWithTag(writer, 3, value.transactionId)
                if (value.encoded != ByteString.EMPTY) BYTES.encodeReverseWithTag(writer, 2, value.encoded)
                if (value.transaction != null) Transaction2.ADAPTER.encodeReverseWithTag(writer, 1, value.transaction)
            }

            // The locals start at the proto3 defaults, so any field absent from the input decodes
            // to its constructor default. Empty input yields a message equal to SigningOutput6().
            override fun decode(reader: ProtoReader): SigningOutput6 {
                var transaction: Transaction2? = null
                var encoded: ByteString = ByteString.EMPTY
                var transactionId: String = ""
                var error: ErrorCode2 = ErrorCode2.OK
                var errorMessage: String = ""
                var signingResultV2: SigningOutput? = null
                // forEachTag calls the block once per field key until the message ends. It returns
                // the bytes collected through readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier message instead of merging with
                        // it.
                        1 -> transaction = Transaction2.ADAPTER.decode(reader)
                        // If a scalar tag repeats, the last occurrence wins.
                        2 -> encoded = BYTES.decode(reader)
                        3 -> transactionId = STRING.decode(reader)
                        // An unrecognised error number is kept as an unknown varint field, and
                        // error keeps its previous value.
                        4 -> try {
                            error = ErrorCode2.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // e.value is the unrecognised number. Re-adding it as a varint lets
                            // encode write it back unchanged.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> errorMessage = STRING.decode(reader)
                        // The nested v2 result is decoded recursively with SigningOutput's own
                        // adapter, and its two-byte key is handled the same way as the small tags.
                        1000 -> signingResultV2 = SigningOutput.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The instance is built once at the end, after all tags are read. A field seen
                // several times therefore contributes only its final value.
                return SigningOutput6(
                    transaction = transaction,
                    encoded = encoded,
                    transactionId = transactionId,
                    error = error,
                    errorMessage = errorMessage,
                    signingResultV2 = signingResultV2,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted recursively, unknown fields are dropped, and scalar
            // fields are copied as they are.
            override fun redact(value: SigningOutput6): SigningOutput6 = SigningOutput6(
                transaction = value.transaction?.let(Transaction2.ADAPTER::redact),
                encoded = value.encoded,
                transactionId = value.transactionId,
                error = value.error,
                errorMessage = value.errorMessage,
                signingResultV2 = value.signingResultV2?.let(SigningOutput.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        })
    }
}
