/*
 * Converts Transfer messages to and from protobuf bytes through Wire's ProtoAdapter. decode reads
 * tags 1 to 4 into locals and keeps any other tags as unknown fields. Both encode methods and
 * encodedSize skip an empty recipient or memo and a zero value, so defaults never reach the wire.
 */
package unnamed
import kotlin.reflect.KClass
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

class EntryAdapter(
    type: FieldEncoding,
    javaType: KClass<*>?,
    syntax: Syntax,
    defaultValue: Any?
) : ProtoAdapter<Transfer>(type, javaType, null, syntax, defaultValue as Transfer?) {
    /**
     * Locals start at "" and 0, so a missing tag decodes to that default. Each tag 4 occurrence
     * appends, keeping wire order.
     */
    override fun decode(reader: ProtoReader): Transfer {
        val reference: MutableList<String> = mutableListOf()
        val token = reader.beginMessage()
        var recipient: String? = ""
        var value = 0L
        var memo: String? = ""
        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once the message's bytes are used up.
            if (tag == -1) break
            when (tag) {
                1 -> recipient = STRING.decode(reader)
                2 -> value = INT64.decode(reader)
                3 -> memo = STRING.decode(reader)
                4 -> reference.add(STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        // Needs the token from beginMessage; returns bytes of skipped tags so they survive a
        // re-encode.
        val unknownFields: ByteString = reader.endMessageAndGetUnknownFields(token)
        return Transfer(recipient!!, value, memo!!, reference, unknownFields)
    }
    override fun encode(writer: ProtoWriter, value: Transfer) {
        if (value.recipient != "") STRING.encodeWithTag(writer, 1, value.recipient)
        if (value.value_ != 0L) INT64.encodeWithTag(writer, 2, value.value_)
        if (value.memo != "") STRING.encodeWithTag(writer, 3, value.memo)
        STRING.asRepeated().encodeWithTag(writer, 4, value.references as List<String>)
        writer.writeBytes(value.unknownFields)
    }
    /**
     * ReverseProtoWriter builds output back to front, so these steps run in reverse to emit fields
     * 1 to 4 and then unknown fields, as the forward encode does.
     */
    override fun encode(writer: ReverseProtoWriter, value: Transfer) {
        value.unknownFields.let{ writer.writeBytes(it) }
        STRING.asRepeated().encodeWithTag(writer, 4, value.references as List<String>)
        if (value.memo != "") STRING.encodeWithTag(writer, 3, value.memo)
        if (value.value_ != 0L) INT64.encodeWithTag(writer, 2, value.value_)
        if (value.recipient != "") STRING.encodeWithTag(writer, 1, value.recipient)
    }
    /**
     * Must match what encode writes; with recipient "" and value 0, neither adds bytes.
     */
    override fun encodedSize(value: Transfer): Int {
        var size = value.unknownFields.size
        if (value.recipient != "") size += STRING.encodedSizeWithTag(1, value.recipient)
        if (value.value_ != 0L) size += INT64.encodedSizeWithTag(2, value.value_)
        if (value.memo != "") size += STRING.encodedSizeWithTag(3, value.memo)
        size += STRING.asRepeated().encodedSizeWithTag(4, value.references as List<String>)
        return size
    }

    /**
     * Keeps every declared field and drops only the unknown fields.
     */
    override fun redact(value: Transfer): Transfer = Transfer(value.recipient, value.value_, value.memo, value.references, ByteString.EMPTY)
}
