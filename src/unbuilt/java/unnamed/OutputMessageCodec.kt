/*
 * Encodes and decodes OutputMessage with Wire, using payload as field 1, code as field 2 and
 * message as field 3. A field at its default value is never written: a null payload, an OK code,
 * or a message equal to the empty default. encodedSize has to agree byte-for-byte with encode, and
 * encodeReverse writes the same fields in the opposite order. Unrecognized tags and unknown enum
 * values are carried in unknownFields so that re-encoding keeps them.
 */
package unnamed
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.jvm.internal.Intrinsics
import com.squareup.wire.ProtoReader
import com.squareup.wire.FieldEncoding

class OutputMessageCodec(encoding: Int, type: ClassRef?, syntax: Int, identity: Any?) :
    MessageType<OutputMessage>(encoding, type, syntax, identity) {

    /**
     * Starts from the unknown fields' byte count and adds each non-default field with its tag. For
     * example, a message with null payload, OK code and empty text has a size equal to
     * unknownFields alone.
     */
    override fun encodedSize(value: OutputMessage): Int {
        val unknownFields = value.unknownFields()
        val s = value.message
        var size: Int = unknownFields.size()
        val payload = value.payload
        if (payload != null) {
            size += RawMessage.ADAPTER.encodedSizeWithTag(1, payload)
        }
        val code = value.code
        if (code != ErrorCode2.OK) {
            size += ErrorCode2.ADAPTER.encodedSizeWithTag(2, code)
        }
        if (!Intrinsics.areEqual(s, "")) {
            return MessageType.STRING.encodedSizeWithTag(3, s) + size
        }
        return size
    }

    /**
     * Writes fields in ascending tag order and appends the preserved unknown bytes last.
     */
    override fun encode(writer: ProtoWriter, value: OutputMessage) {
        val payload = value.payload
        val s = value.message
        if (payload != null) {
            RawMessage.ADAPTER.encodeWithTag(writer, 1, payload)
        }

        val code = value.code
        if (code != ErrorCode2.OK) {
            ErrorCode2.ADAPTER.encodeWithTag(writer, 2, code)
        }

        if (!Intrinsics.areEqual(s, "")) {
            MessageType.STRING.encodeWithTag(writer, 3, s)
        }

        writer.writeBytes(value.unknownFields())
    }

    override fun decode(reader: ProtoReader): OutputMessage {
        // These locals start at the same defaults that encode omits, so absent fields decode back
        // to them.
        var code: ErrorCode2 = ErrorCode2.OK
        val token = reader.beginMessage()
        var payload: RawMessage? = null
        var message = ""
        while (true) {
            // nextTag returns -1 once the message's bytes are exhausted.
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> payload = RawMessage.ADAPTER.decode(reader)
                // On an unknown constant, code keeps its previous value, which is OK unless an
                // earlier tag-2 field set it.
                2 -> try {
                    code = ErrorCode2.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Unknown enum constants are kept as unknown fields
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // A repeated tag simply overwrites the earlier value, so the last occurrence wins.
                3 -> message = MessageType.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Closes the message started by beginMessage and collects every skipped or unknown field.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return OutputMessage(payload, code, message, unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end. Writing unknown fields first and then tags
     * 3, 2, 1 therefore yields the same byte order as encode.
     */
    override fun encodeReverse(writer: ReverseProtoWriter, value: OutputMessage) {
        writer.writeBytes(value.unknownFields())

        val s = value.message
        if (!Intrinsics.areEqual(s, "")) {
            MessageType.STRING.encodeReverseWithTag(writer, 3, s)
        }

        val code = value.code
        if (code != ErrorCode2.OK) {
            ErrorCode2.ADAPTER.encodeReverseWithTag(writer, 2, code)
        }

        val payload = value.payload
        if (payload != null) {
            RawMessage.ADAPTER.encodeReverseWithTag(writer, 1, payload)
        }
    }
}
