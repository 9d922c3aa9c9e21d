/*
 * Reads and writes ProtoMessage in protobuf wire format. The label goes in field 1 as a string and
 * the count in field 2 as a varint; an empty label or a zero count is left out. The payload is
 * handed to writeMessage after those fields. encodedSize must add up to the same bytes that encode
 * writes. decode gathers every field other than 1 and 2 back into the payload as unknown fields.
 */
package unnamed
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlinx.serialization.descriptors.SerialDescriptor
import com.squareup.wire.ProtoReader

class ProtoAdapter2(
    type: Int,
    cls: SerialDescriptor,
    encoding: Int,
    defaultValue: Any?
) : MessageType<ProtoMessage>(type, cls, encoding, defaultValue) {
    override fun encode(writer: ProtoWriter, value: ProtoMessage) {
        if (value.label != "") MessageType.STRING_ADAPTER.encodeWithTag(writer, 1, value.label)
        if (value.count != 0L) MessageType.LONG_ADAPTER.encodeWithTag(writer, 2, value.count)
        writer.writeMessage(value.payload)
    }

    override fun encodeSizeFirst(writer: ReverseProtoWriter, value: ProtoMessage) {
        val payload = value.payload
        val label = value.label
        // The reverse writer fills from the end, so writing payload, then count, then label yields
        // the same order as encode.
        writer.writeMessage(payload)
        if (value.count != 0L) MessageType.LONG_ADAPTER.encodeSizeFirstWithTag(writer, 2, value.count)
        if (label != "") MessageType.STRING_ADAPTER.encodeSizeFirstWithTag(writer, 1, label)
    }

    override fun encodedSize(value: ProtoMessage): Int {
        // Counting starts from the payload bytes, and each field that encode would write adds its
        // tagged size.
        var size = value.payload.size
        if (value.label != "") size += MessageType.STRING_ADAPTER.encodedSizeWithTag(1, value.label)
        return if (value.count != 0L) size + MessageType.LONG_ADAPTER.encodedSizeWithTag(2, value.count) else size
    }

    override fun decode(reader: ProtoReader): ProtoMessage {
        val beginMessage = reader.beginMessage()
        var label = ""
        var count = 0L
        while (true) {
            val nextTag = reader.nextTag()
            if (nextTag == -1) break
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Other tags are kept by the reader and come back from
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(nextTag)
                } else {
                    // If tag 2 appears twice, the last value wins.
                    count = reader.readVarint64()
                }
            } else {
                label = MessageType.STRING_ADAPTER.decode(reader)
            }
        }
        return ProtoMessage(label, count, reader.endMessageAndGetUnknownFields(beginMessage))
    }
}
