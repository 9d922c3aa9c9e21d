/*
 * Wire `ProtoAdapter` for `TimedMessage`, with label at tag 1, value at tag 2 and timestamp at tag
 * 3. Fields equal to their defaults (empty string, zero) are left out on write. Tags the adapter
 * does not know are kept in `payload` and written back out. The forward and reverse writers
 * produce the same byte order.
 */
package unnamed
import kotlin.reflect.KClass
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

class ProtoMessageSerializer(
    encoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: Any?
) : ProtoAdapter<TimedMessage>(encoding, type, null, syntax, identity as TimedMessage?) {

    /**
     * Adds the payload bytes to each non-default field's key plus length plus data. For example,
     * label "ab" adds one key byte, one length byte and two data bytes, which is 4.
     */
    override fun encodedSize(value: TimedMessage): Int {
        var size = value.payload.size()
        if (value.label != "") size += stringAdapter.encodedSizeWithTag(1, value.label)
        if (value.value != "") size += stringAdapter.encodedSizeWithTag(2, value.value)
        if (value.timestamp != 0L) size += longAdapter.encodedSizeWithTag(3, value.timestamp)
        return size
    }

    override fun encode(writer: ProtoWriter, value: TimedMessage) {
        if (value.label != "") stringAdapter.encodeWithTag(writer, 1, value.label)
        if (value.value != "") stringAdapter.encodeWithTag(writer, 2, value.value)
        if (value.timestamp != 0L) longAdapter.encodeWithTag(writer, 3, value.timestamp)
        writer.writeMessage(value.payload)
    }

    /**
     * The reverse writer fills from the end, so steps run in the opposite order to the forward
     * `encode`. That gives the same output: tags 1 to 3 first, then the payload.
     */
    override fun encode(writer: ReverseProtoWriter, value: TimedMessage) {
        writer.writeMessage(value.payload)
        if (value.timestamp != 0L) longAdapter.encodeWithTag(writer, 3, value.timestamp)
        if (value.value != "") stringAdapter.encodeWithTag(writer, 2, value.value)
        if (value.label != "") stringAdapter.encodeWithTag(writer, 1, value.label)
    }

    /**
     * Fields start at their defaults, so absent tags decode as empty or zero. A tag of -1 ends the
     * loop, and other unknown tags are passed to `readUnknownField`.
     */
    override fun decode(reader: ProtoReader): TimedMessage {
        var label = ""
        var value = ""
        var timestamp = 0L

        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                1 -> label = stringAdapter.decode(reader)
                2 -> value = stringAdapter.decode(reader)
                3 -> timestamp = longAdapter.decode(reader)
                -1 -> break
                else -> reader.readUnknownField(tag)
            }
        }
        // Unknown fields read during the loop come back as bytes and become the payload, so
        // re-encoding keeps them.
        val payload = reader.endMessageAndGetUnknownFields(token)
        return TimedMessage(timestamp, payload, label, value)
    }
}
