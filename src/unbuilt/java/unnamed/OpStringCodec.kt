/*
 * Protobuf adapter for TextMessage, which has one string field, text, at tag 1. decode reads tags
 * until the message ends, keeps the last tag 1 value and collects all other tags as unknown
 * fields. Both encoders and encodedSize skip text when it is empty, which matches proto3 omitting
 * defaults, and they always include the unknown bytes. An empty or missing text field therefore
 * decodes as an empty string.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class OpStringCodec(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: TextMessage?,
) : ProtoAdapter<TextMessage>(
        fieldEncoding,
        type,
        null,
        syntax,
        identity,
    ) {
    override fun decode(reader: ProtoReader): TextMessage {
        val token = reader.beginMessage()
        var defaultPosition = ""
        while (true) {
            // nextTag returns -1 at the end of the message opened by beginMessage. That token must
            // be passed to endMessageAndGetUnknownFields to close the message.
            val bytes = reader.nextTag()
            if (bytes == -1) break
            if (bytes == 1) {
                defaultPosition = ProtoAdapter.STRING.decode(reader)
            } else {
                reader.readUnknownField(bytes)
            }
        }
        return TextMessage(
            unknownFields = reader.endMessageAndGetUnknownFields(token),
            text = defaultPosition,
        )
    }

    override fun encode(writer: ProtoWriter, `value`: TextMessage) {
        val data = value
        val text = data.text
        if (text != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, text)
        }
        writer.writeBytes(data.unknownFields)
    }

    /**
     * The reverse writer takes the unknown bytes first, so in the output they land after the text
     * field, as in the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: TextMessage) {
        val data = value
        writer.writeBytes(data.unknownFields)
        val text = data.text
        if (text != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, text)
        }
    }

    override fun encodedSize(`value`: TextMessage): Int {
        val size = value
        var total = size.unknownFields.size
        val data = size.text
        if (data != "") {
            total += ProtoAdapter.STRING.encodedSizeWithTag(1, data)
        }
        return total
    }
}
