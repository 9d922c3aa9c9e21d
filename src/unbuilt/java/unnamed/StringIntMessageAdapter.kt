/*
 * Encodes and decodes IdentifiedMessage in protobuf wire format with Wire: fields 1 and 2 as int32
 * and field 3 as string. Zero ints and empty text are left out, so encodedSize must make the same
 * choices as encode and encodeReverse to report the exact byte count. Unrecognized tags read by
 * decode are kept and written back after the known fields.
 */
package unnamed
import com.squareup.wire.ProtoWriter
import kotlinx.serialization.descriptors.SerialDescriptor
import com.squareup.wire.ProtoReader

class StringIntMessageAdapter(
    encoding: Int,
    type: SerialDescriptor,
    syntax: Int,
    identity: Any?
) : MessageAdapter<IdentifiedMessage>(encoding, type, syntax, identity) {
    /**
     * Starts from the unknown-field bytes, then adds each field that encode will actually write.
     */
    override fun encodedSize(value: IdentifiedMessage): Int {
        var size = value.unknownFields().size()
        if (value.primaryValue != 0) size = SizeHelpers.addTaggedSize(
            value.primaryValue,
            MessageAdapter.int32,
            1,
            size
        )
        if (value.secondaryValue != 0) size = SizeHelpers.addTaggedSize(
            value.secondaryValue,
            MessageAdapter.int32,
            2,
            size
        )
        if (value.text != "") size += MessageAdapter.string.encodedSizeWithTag(
            3,
            value.text
        )

        return size
    }

    override fun encode(writer: ProtoWriter, value: IdentifiedMessage) {
        if (value.primaryValue != 0) MessageAdapter.int32.encodeWithTag(
            writer,
            1,
            value.primaryValue
        )
        if (value.secondaryValue != 0) MessageAdapter.int32.encodeWithTag(
            writer,
            2,
            value.secondaryValue
        )
        if (value.text != "") MessageAdapter.string.encodeWithTag(
            writer,
            3,
            value.text
        )
        writer.writeBytes(value.unknownFields())
    }

    /**
     * Writes the same parts as encode in the opposite order: unknown fields first, then field 3, 2
     * and 1.
     */
    override fun encodeReverse(writer: ReverseWriter, value: IdentifiedMessage) {
        writer.writeBytes(value.unknownFields())
        if (value.text != "") MessageAdapter.string.encodeWithTagReverse(
            writer,
            3,
            value.text
        )
        if (value.secondaryValue != 0) MessageAdapter.int32.encodeWithTagReverse(
            writer,
            2,
            value.secondaryValue
        )
        if (value.primaryValue != 0) MessageAdapter.int32.encodeWithTagReverse(
            writer,
            1,
            value.primaryValue
        )
    }

    /**
     * Absent fields keep 0 and empty text, and a repeated tag keeps the last value read.
     */
    override fun decode(reader: ProtoReader): IdentifiedMessage {
        var primaryValue = 0
        var secondaryValue = 0
        var text = ""
        val token = reader.beginMessage()
        while (true) {
            // -1 ends the message; any other tag is read as a known field or kept as unknown.
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> primaryValue = reader.readVarint32()
                2 -> secondaryValue = reader.readVarint32()
                3 -> text = MessageAdapter.string.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // The token from beginMessage closes this message and returns the unknown fields collected
        // along the way.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)

        return IdentifiedMessage(
            primaryValue,
            secondaryValue,
            text,
            unknownFields
        )
    }
}
