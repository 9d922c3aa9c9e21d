/*
 * Wire proto adapter for a message with one string field at tag 1, with its unknown fields kept.
 * Decoding reads tags until the end, keeps the last tag-1 value and hands every other tag to
 * readUnknownField. Encoding leaves the field out when the string is empty, so an empty field and
 * a missing one decode alike.
 */
package unnamed
import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

class StringWrapperAdapter(fieldEncoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : MessageType(fieldEncoding, type, syntax, identity) {
    override fun decode(reader: ProtoReader): Any? {
        val token = reader.beginMessage()
        // Starts empty, so a message without tag 1 decodes to an empty string.
        var text: Any? = ""
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            if (tag == 1) {
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                text = MessageType.STRING.decode(reader)
            } else {
                reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return StringWrapper(unknownFields, text as String)
    }

    override fun encode(writer: ftc, value: Any?) {
        val message = value as StringWrapper
        val text = message.value
        if (text != "") {
             MessageType.STRING.encodeWithTag(writer, 1, text)
        }
        writer.y(message.unknownFields())
    }

    override fun encodeReverse(writer: ech, value: Any?) {
        val message = value as StringWrapper
        writer.z(message.unknownFields())
        val text = message.value
        if (text != "") {
             MessageType.STRING.encodeReverseWithTag(writer, 1, text)
        }
    }

    /**
     * The size must match what encode writes, so field 1 counts only when it is not empty. For
     * example, an empty string with no unknown fields gives 0.
     */
    override fun encodedSize(value: Any?): Int {
        val message = value as StringWrapper
        val size = message.unknownFields().size()
        val text = message.value
        if (text != "") {
             return MessageType.STRING.encodedSizeWithTag(1, text) + size
        }
        return size
    }
}
