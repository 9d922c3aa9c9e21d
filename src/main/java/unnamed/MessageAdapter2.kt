/*
 * Converts SigningOutput2 values to and from the protobuf wire format through Wire's ProtoAdapter
 * contract. Decoding walks the tagged fields of one message and keeps any tag it does not know as
 * an unknown field. Both encode overloads and encodedSize skip every field that still holds its
 * default. The three must keep the same skip conditions, or the computed size will not match the
 * bytes written. Unknown fields pass through decode and both encodes, while redact rebuilds the
 * value without them.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.reflect.KClass

/**
 * enclosing is cast to SigningOutput2 and given to the base class as its identity value. Null is
 * allowed, but a non-null value of another type makes the cast throw ClassCastException. No type
 * URL is passed.
 */
class MessageAdapter2(
    tag: FieldEncoding,
    type: KClass<*>,
    variant: Syntax,
    enclosing: Any?
) : ProtoAdapter<SigningOutput2>(tag, type, null, variant, enclosing as SigningOutput2?) {

    override fun decode(reader: ProtoReader): SigningOutput2 {
        // Each local starts at its proto3 default, so a field missing from the input ends up as
        // empty bytes, OK or an empty string.
        var encoded = ByteString.EMPTY
        var r = ByteString.EMPTY
        var s = ByteString.EMPTY
        var v = ByteString.EMPTY
        var data = ByteString.EMPTY
        var error = ErrorCode2.OK
        var errorMessage = ""
        var preHash = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once the bytes of this message are used up.
            if (tag == -1) break
            // A tag seen more than once overwrites the earlier value, so the last occurrence wins.
            when (tag) {
                1 -> encoded = BYTES.decode(reader)
                2 -> r = BYTES.decode(reader)
                3 -> s = BYTES.decode(reader)
                4 -> v = BYTES.decode(reader)
                5 -> data = BYTES.decode(reader)
                6 -> try {
                    error = ErrorCode2.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // An enum number with no ErrorCode2 constant is kept as an unknown varint
                    // field under tag 6, and error stays OK.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                7 -> errorMessage = STRING.decode(reader)
                8 -> preHash = BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // This call must come after the loop. It closes the message opened with token and returns
        // every field passed to readUnknownField or addUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return SigningOutput2(
            encoded,
            r,
            s,
            v,
            data,
            error,
            errorMessage,
            preHash,
            unknownFields,
        )
    }

    override fun encode(writer: ProtoWriter, value: SigningOutput2) {
        // Default values are not written, so a message with all defaults and no unknown fields
        // encodes to zero bytes.
        if (value.encoded != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 1, value.encoded)
        }
        if (value.r != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 3, value.r)
        }
        if (value.s != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 4, value.s)
        }
        if (value.v != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 2, value.v)
        }
        if (value.data != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 5, value.data)
        }
        if (value.error != ErrorCode2.OK) {
            ErrorCode2.ADAPTER.encodeWithTag(writer, 6, value.error)
        }
        if (value.errorMessage != "") {
            STRING.encodeWithTag(writer, 7, value.errorMessage)
        }
        if (value.preHash != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 8, value.preHash)
        }
        // Unknown fields are written after the known ones, and encodedSize counts them as well.
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer receives the unknown fields first, then the fields from last to first.
    override fun encode(writer: ReverseProtoWriter, value: SigningOutput2) {
        writer.writeBytes(value.unknownFields)
        if (value.preHash != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 8, value.preHash)
        }
        if (value.errorMessage != "") {
            STRING.encodeWithTag(writer, 7, value.errorMessage)
        }
        if (value.error != ErrorCode2.OK) {
            ErrorCode2.ADAPTER.encodeWithTag(writer, 6, value.error)
        }
        if (value.data != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 5, value.data)
        }
        if (value.v != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 2, value.v)
        }
        if (value.s != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 4, value.s)
        }
        if (value.r != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 3, value.r)
        }
        if (value.encoded != ByteString.EMPTY) {
            BYTES.encodeWithTag(writer, 1, value.encoded)
        }
    }

    override fun encodedSize(value: SigningOutput2): Int {
        // The size starts from the raw unknown-field bytes, then adds each non-default field's
        // key, length and payload. For example, 32 bytes under tag 1 add 1 key byte, 1 length byte
        // and 32 data bytes, 34 in all.
        var size = value.unknownFields.size
        if (value.encoded != ByteString.EMPTY) {
            size += BYTES.encodedSizeWithTag(1, value.encoded)
        }
        if (value.r != ByteString.EMPTY) {
            size += BYTES.encodedSizeWithTag(3, value.r)
        }
        if (value.s != ByteString.EMPTY) {
            size += BYTES.encodedSizeWithTag(4, value.s)
        }
        if (value.v != ByteString.EMPTY) {
            size += BYTES.encodedSizeWithTag(2, value.v)
        }
        if (value.data != ByteString.EMPTY) {
            size += BYTES.encodedSizeWithTag(5, value.data)
        }
        if (value.error != ErrorCode2.OK) {
            size += ErrorCode2.ADAPTER.encodedSizeWithTag(6, value.error)
        }
        if (value.errorMessage != "") {
            size += STRING.encodedSizeWithTag(7, value.errorMessage)
        }
        if (value.preHash != ByteString.EMPTY) {
            size += BYTES.encodedSizeWithTag(8, value.preHash)
        }
        return size
    }

    /**
     * The rebuilt message has ByteString.EMPTY in place of the unknown fields, so the redacted
     * copy drops them.
     */
    override fun redact(value: SigningOutput2): SigningOutput2 =
        SigningOutput2(value.encoded, value.v, value.r, value.s, value.data, value.error, value.errorMessage, value.preHash, ByteString.EMPTY)
}
