/*
 * Wire ProtoAdapter that reads and writes a LabeledBytes message with a string label as field 1
 * and bytes as field 2, and it keeps unrecognized fields. A field holding its proto3 default, an
 * empty string or empty bytes, is not written, and on decode it comes back as that default.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

public class MessageAdapter(
    fieldEncoding: Int,
    type: KClass<*>,
    syntax: Int,
    identity: Any?,
) : ProtoAdapter<LabeledBytes>(fieldEncoding, type, syntax, identity) {

    override fun decode(reader: ProtoReader): LabeledBytes {
        var label: String = ""
        var bytes: ByteString = ByteString.EMPTY
        val token = reader.beginMessage()
        loop@ while (true) {
            // nextTag returns -1 at the end of the message. Any unmatched tag is kept as an
            // unknown field and returned by endMessageAndGetUnknownFields.
            val tag = reader.nextTag()
            when (tag) {
                -1 -> break@loop
                1 -> {
                    label = ProtoAdapter.STRING.decode(reader)
                }
                2 -> {
                    bytes = ProtoAdapter.BYTES.decode(reader)
                }
                else -> reader.readUnknownField(tag)
            }
        }
        return LabeledBytes(
            label = label,
            bytes = bytes,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun encode(
        writer: TaggedHolder,
        value: LabeledBytes
    ) {
        if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
        if (value.bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bytes)
        writer.writeMessage(value.unknownFields())
    }

    override fun encode(
        writer: ReverseProtoWriter,
        value: LabeledBytes
    ) {
        val unknownFields = value.unknownFields()
        val label = value.label
        val bytes = value.bytes
        // The reverse writer builds its output back to front, so the final bytes read field 1,
        // then field 2, then the unknown fields.
        writer.writeBytes(unknownFields)
        if (bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            2,
            bytes
        )
        if (label != "") ProtoAdapter.STRING.encodeWithTag(
            writer,
            1,
            label
        )
    }

    override fun encodedSize(value: LabeledBytes): Int {
        val unknownFields = value.unknownFields()
        val bytes = value.bytes
        val label = value.label
        // Counts what encode writes. For example, label "ab" with empty bytes and no unknown
        // fields gives 1 tag byte + 1 length byte + 2 data bytes = 4.
        var size = unknownFields.size()
        if (label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, label)
        if (bytes != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, bytes)
        return size
    }

}
