/*
 * Reads and writes OutputIndex2 protobuf messages with Wire. decode and the two encoders agree on
 * tag 1, and encodedSize skips a zero index just as encode does, so a message with index 0 and no
 * unknown fields encodes to no bytes at all.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter of [OutputIndex2]: tag 1 is index (uint32). A zero index is not written; unknown
 * tags are kept.
 */
class OutputIndexMessageAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: Any?) :
    ProtoAdapter<OutputIndex2>(fieldEncoding, type, null, syntax, identity as OutputIndex2?) {

    override fun decode(reader: ProtoReader): OutputIndex2 {
        var index = 0
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                1 -> index = UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return OutputIndex2(index, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: OutputIndex2) {
        if (value.index != 0) UINT32.encodeWithTag(writer, 1, value.index)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Written back to front: unknown fields written first end up after the index.
     */
    override fun encode(writer: ReverseProtoWriter, value: OutputIndex2) {
        writer.writeBytes(value.unknownFields)
        if (value.index != 0) UINT32.encodeWithTag(writer, 1, value.index)
    }

    override fun encodedSize(value: OutputIndex2): Int {
        var size = value.unknownFields.size
        if (value.index != 0) size += UINT32.encodedSizeWithTag(1, value.index)
        return size
    }

    /**
     * Keeps the index and drops only the unknown fields.
     */
    override fun redact(value: OutputIndex2): OutputIndex2 = OutputIndex2(value.index, ByteString.EMPTY)
}
