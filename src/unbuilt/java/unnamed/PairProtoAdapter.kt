/*
 * Wire adapter that encodes a PairValue as two bytes fields, tags 1 and 2, and keeps any unknown
 * fields. decode reads tags until the message ends. writeTo writes the fields front to back, and
 * writeReversed writes the same bytes for the back-to-front writer. encodedSize adds up what
 * writeTo emits. Every write path treats an empty byte string as absent, so an empty field is left
 * out and decodes back as empty.
 */
package unnamed
import com.squareup.wire.ProtoWriter
import kotlin.reflect.KClass
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

class PairProtoAdapter(encoding: Int, typeInfo: KClass<*>, mode: Int, extra: Any?) :
    ProtoAdapter(encoding, typeInfo, mode, extra) {
    override fun decode(reader: ProtoReader): PairValue {
        var first: ByteString = ByteString.EMPTY
        val token = reader.beginMessage()
        var second: ByteString = ByteString.EMPTY
        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once the message is exhausted.
            if (tag == -1) break
            val adapter = ProtoAdapter.BYTES
            when (tag) {
                1 -> first = adapter.decode(reader) as ByteString
                2 -> second = adapter.decode(reader) as ByteString
                else -> reader.skipField(tag)
            }
        }
        // Closes the token opened by beginMessage; its result is stored as the value's unknown
        // fields.
        val unknown = reader.endMessage(token)
        return PairValue(first, second, unknown)
    }

    override fun writeTo(writer: ProtoWriter, value: Any?) {
        val pair = value as PairValue
        val first = pair.first
        val second = pair.second
        val emptyBytes = ByteString.EMPTY
        val adapter = ProtoAdapter.BYTES
        if (first != emptyBytes) adapter.encodeWithTag(writer, 1, first)
        if (second != emptyBytes) adapter.encodeWithTag(writer, 2, second)
        writer.writeMessage(pair.unknownFields())
    }

    override fun writeReversed(writer: ReverseProtoWriter, value: Any?) {
        val pair = value as PairValue
        val unknown = pair.unknownFields()
        // ReverseProtoWriter fills from the end, so unknown fields go in first to land last, as
        // they do in writeTo.
        writer.writeBytes(unknown)
        val second = pair.second
        val first = pair.first
        val emptyBytes = ByteString.EMPTY
        val adapter = ProtoAdapter.BYTES
        if (second != emptyBytes) adapter.encodeReversedWithTag(writer, 2, second)
        if (first != emptyBytes) adapter.encodeReversedWithTag(writer, 1, first)
    }

    override fun encodedSize(value: Any?): Int {
        val pair = value as PairValue
        val unknown = pair.unknownFields()
        var size = unknown.size
        val first = pair.first
        val second = pair.second
        val emptyBytes = ByteString.EMPTY
        val adapter = ProtoAdapter.BYTES
        // A 3-byte first adds 5: one tag byte, one length byte and three data bytes.
        if (first != emptyBytes) size += adapter.sizeWithTag(1, first)
        if (second != emptyBytes) size += adapter.sizeWithTag(2, second)
        return size
    }
}
