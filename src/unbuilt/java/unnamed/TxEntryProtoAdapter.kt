/*
 * Converts TxEntry messages to and from the protobuf wire format using the Wire runtime. decode
 * reads tagged fields until the message ends. encode, encodeReversed and encodedSize each skip
 * fields equal to their defaults (empty string, zero, empty bytes) and carry unrecognized fields
 * along. All three writers must agree on which fields appear, so that encodedSize matches the
 * bytes actually produced.
 */
package unnamed
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter
import okio.ByteString

// Tag 1: string, tag 2: 64-bit varint, tag 3: bytes; default values are not written
class TxEntryProtoAdapter(
    kind: Int,
    type: MessageType?,
    syntax: Int,
    extra: Any?,
) : MessageAdapter<TxEntry>(kind, type, syntax, extra) {

    override fun decode(reader: ProtoReader): TxEntry {
        // These defaults become the result for any field absent from the input, so a message with
        // no tags decodes to an empty name, zero and empty bytes.
        var data = ByteString.EMPTY
        val token = reader.beginMessage()
        var name = ""
        var value = 0L
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            // Unrecognized tags are buffered by the reader rather than dropped, and they are
            // returned as unknown fields once the message ends.
            when (tag) {
                1 -> name = MessageAdapter.stringAdapter.decode(reader)
                2 -> value = reader.readVarint64()
                3 -> data = MessageAdapter.bytesAdapter.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return TxEntry(name, value, data, unknownFields)
    }

    override fun encode(writer: MessageWriter, entry: TxEntry) {
        val name = entry.name
        val data = entry.data
        if (name != "") {
            MessageAdapter.stringAdapter.encodeWithTag(writer, 1, name)
        }
        val value = entry.value
        if (value != 0L) {
            MessageAdapter.longAdapter.encodeWithTag(writer, 2, value)
        }
        if (data != ByteString.EMPTY) {
            MessageAdapter.bytesAdapter.encodeWithTag(writer, 3, data)
        }
        writer.writeBytes(entry.unknownFields())
    }

    override fun encodeReversed(writer: ReverseProtoWriter, entry: TxEntry) {
        val unknownFields = entry.unknownFields()
        val name = entry.name
        // ReverseProtoWriter builds its output back to front, so writing unknown fields first and
        // then tags 3, 2 and 1 yields the same byte order that encode produces.
        writer.writeBytes(unknownFields)
        val data = entry.data
        if (data != ByteString.EMPTY) {
            MessageAdapter.bytesAdapter.encodeWithTagReversed(writer, 3, data)
        }
        val value = entry.value
        if (value != 0L) {
            MessageAdapter.longAdapter.encodeWithTagReversed(writer, 2, value)
        }
        if (name != "") {
            MessageAdapter.stringAdapter.encodeWithTagReversed(writer, 1, name)
        }
    }

    override fun encodedSize(entry: TxEntry): Int {
        val unknownFields = entry.unknownFields()
        val data = entry.data
        // Each field's size includes its tag key; for example, a one-character name costs 3 bytes:
        // one key byte, one length byte and one content byte.
        var size = unknownFields.size()
        val name = entry.name
        if (name != "") {
            size += MessageAdapter.stringAdapter.encodedSizeWithTag(1, name)
        }
        val value = entry.value
        if (value != 0L) {
            size += MessageAdapter.longAdapter.encodedSizeWithTag(2, value)
        }
        if (data != ByteString.EMPTY) {
            return MessageAdapter.bytesAdapter.encodedSizeWithTag(3, data) + size
        }
        return size
    }
}
