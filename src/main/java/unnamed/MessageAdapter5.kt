/*
 * Reads and writes MessageAddressTableLookup in protobuf wire format using Wire. Field 1 is a
 * string written only when it is non-empty, fields 2 and 3 are packed uint32 lists, and fields the
 * adapter does not recognise are kept as raw bytes. encodedSize, both encode overloads and decode
 * must agree on these tag numbers and on the empty-string rule.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.reflect.KClass

class MessageAdapter5(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    default: Any?
) : ProtoAdapter<MessageAddressTableLookup>(fieldEncoding, type, null, syntax, default as MessageAddressTableLookup?) {

    override fun encodedSize(value: MessageAddressTableLookup): Int {
        var size = value.unknownFields.size
        // The empty string is treated as absent, so it adds no size; this check must match the
        // ones in both encode methods or the declared size will not match the bytes written.
        if (value.accountKey != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.accountKey)
        }
        // Each list is sized as one packed, length-delimited entry under its own tag.
        size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(2, value.writableIndexes)
        size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(3, value.readonlyIndexes)
        return size
    }

    /**
     * The reverse writer fills its buffer from the end, so fields are written last-to-first here;
     * the output order is 1, 2, 3, then unknown bytes, the same as the forward writer.
     */
    override fun encode(writer: ReverseProtoWriter, value: MessageAddressTableLookup) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3, value.readonlyIndexes)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.writableIndexes)
        if (value.accountKey != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accountKey)
        }
    }

    override fun encode(writer: ProtoWriter, value: MessageAddressTableLookup) {
        if (value.accountKey != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accountKey)
        }
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.writableIndexes)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3, value.readonlyIndexes)
        writer.writeBytes(value.unknownFields)
    }

    override fun decode(reader: ProtoReader): MessageAddressTableLookup {
        val token = reader.beginMessage()
        var accountKey: String = ""
        var writableIndexes: MutableList<Int>? = null
        var readonlyIndexes: MutableList<Int>? = null

        while (true) {
            // A tag of -1 means the message is exhausted, and that is the only way out of this
            // loop.
            val tag = reader.nextTag()
            when (tag) {
                -1 -> {
                    val unknown = reader.endMessageAndGetUnknownFields(token)
                    return MessageAddressTableLookup(
                        accountKey,
                        writableIndexes ?: emptyList<Int>(),
                        readonlyIndexes ?: emptyList<Int>(),
                        unknown
                    )
                }
                1 -> accountKey = ProtoAdapter.STRING.decode(reader)
                // The reader unpacks packed data itself and returns this tag once per element, so
                // each pass decodes one value; the list is created on the first element, with its
                // capacity capped at Int.MAX_VALUE before the conversion to Int.
                2 -> {
                    val list = writableIndexes
                        ?: ArrayList<Int>(minOf(reader.nextFieldMinLengthInBytes(), Int.MAX_VALUE.toLong()).toInt()).also { writableIndexes = it }
                    list.add(ProtoAdapter.UINT32.decode(reader))
                }
                3 -> {
                    val list = readonlyIndexes
                        ?: ArrayList<Int>(minOf(reader.nextFieldMinLengthInBytes(), Int.MAX_VALUE.toLong()).toInt()).also { readonlyIndexes = it }
                    list.add(ProtoAdapter.UINT32.decode(reader))
                }
                else -> reader.readUnknownField(tag)
            }
        }
    }

    /**
     * Redaction only drops the unknown fields; the key and both index lists are carried over
     * unchanged.
     */
    override fun redact(value: MessageAddressTableLookup): MessageAddressTableLookup = MessageAddressTableLookup(value.accountKey, value.writableIndexes, value.readonlyIndexes, ByteString.EMPTY)
}
