package unnamed

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader as ProtoReader2

internal class OutPointAdapter2(fieldNumber: Int, messageType: KClass<*>, label: Int, defaultValue: Any?) : MessageType(fieldNumber, messageType, label, defaultValue) {
    /**
     * Reads fields until nextTag returns -1. Tag 1 is the hash and tag 2 the vout index; any other
     * tag is kept as an unknown field. A missing field stays empty or 0.
     */
    override fun decode(reader: ProtoReader2): OutPoint2 {
        var hash = ByteString2.EMPTY
        val token = reader.beginMessage()
        var voutIndex = 0
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            if (tag != 1) {
                if (tag != 2) {
                    reader.readUnknownField(tag)
                } else {
                    voutIndex = reader.readVarint32()
                }
            } else {
                hash = MessageType.bytes.decode(reader)
            }
        }
        return OutPoint2(hash, voutIndex, reader.endMessageAndGetUnknownFields(token))
    }

    /**
     * Default values (empty hash, zero index) are not written, so decode restores them by default.
     */
    override fun encode(writer: TagWriter, value: Any) {
        val outPoint = value as OutPoint2
        if (outPoint.hash != ByteString2.EMPTY) {
            MessageType.bytes.encodeWithTag(writer, 1, outPoint.hash)
        }
        if (outPoint.voutIndex != 0) {
            MessageType.uint32.encodeWithTag(writer, 2, outPoint.voutIndex)
        }
        writer.writeMessage(outPoint.unknownFields)
    }

    /**
     * The reverse writer emits in reverse order: unknown fields first, then field 2, then field 1.
     * The final bytes then read 1, 2, unknown, as in encode.
     */
    override fun encodeReverse(writer: ReverseTagWriter, value: Any) {
        val outPoint = value as OutPoint2
        val unknownFields = outPoint.unknownFields
        val byteString = outPoint.hash
        writer.writeVarint32(unknownFields)
        if (outPoint.voutIndex != 0) {
            MessageType.uint32.encodeWithTagReverse(writer, 2, outPoint.voutIndex)
        }
        if (byteString != ByteString2.EMPTY) {
            MessageType.bytes.encodeWithTagReverse(writer, 1, byteString)
        }
    }

    override fun encodedSize(value: Any): Int {
        val outPoint = value as OutPoint2
        var size = outPoint.unknownFields.size()
        if (outPoint.hash != ByteString2.EMPTY) {
            size += MessageType.bytes.encodedSizeWithTag(1, outPoint.hash)
        }
        // Must skip the same defaults as encode, or the computed size would not match the written
        // bytes.
        return if (outPoint.voutIndex != 0) Caip2Utils.plusSizeWithTag(outPoint.voutIndex, MessageType.uint32, 2, size) else size
    }
}
