package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoAdapter as c5g
import com.squareup.wire.ProtoReader as w7g
import com.squareup.wire.ProtoWriter as ftc
import com.squareup.wire.ReverseProtoWriter as ech
import kotlin.reflect.KClass

class MessageAdapter5(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    default: Any?
) : c5g<MessageAddressTableLookup>(fieldEncoding, type, null, syntax, default as MessageAddressTableLookup?) {

    /**
     * Size covers unknown fields plus known fields. An empty accountKey is treated as the default
     * and is neither counted nor written, matching both writers.
     */
    override fun encodedSize(value: MessageAddressTableLookup): Int {
        var size = value.unknownFields.size
        if (value.accountKey != "") {
            size += c5g.STRING.encodedSizeWithTag(1, value.accountKey)
        }
        size += c5g.UINT32.asPacked().encodedSizeWithTag(2, value.writableIndexes)
        size += c5g.UINT32.asPacked().encodedSizeWithTag(3, value.readonlyIndexes)
        return size
    }

    /**
     * Writes unknown fields first, then the fields in descending tag order, which mirrors the
     * ascending order used by e.
     */
    override fun encode(writer: ech, value: MessageAddressTableLookup) {
        writer.writeBytes(value.unknownFields)
        c5g.UINT32.asPacked().encodeWithTag(writer, 3, value.readonlyIndexes)
        c5g.UINT32.asPacked().encodeWithTag(writer, 2, value.writableIndexes)
        if (value.accountKey != "") {
            c5g.STRING.encodeWithTag(writer, 1, value.accountKey)
        }
    }

    override fun encode(writer: ftc, value: MessageAddressTableLookup) {
        if (value.accountKey != "") {
            c5g.STRING.encodeWithTag(writer, 1, value.accountKey)
        }
        c5g.UINT32.asPacked().encodeWithTag(writer, 2, value.writableIndexes)
        c5g.UINT32.asPacked().encodeWithTag(writer, 3, value.readonlyIndexes)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Reads until tag -1. Absent lists decode as empty lists, a repeated tag 1 keeps the last
     * value, and unrecognised tags go to reader.k.
     */
    override fun decode(reader: w7g): MessageAddressTableLookup {
        val token = reader.beginMessage()
        var accountKey: String = ""
        var writableIndexes: MutableList<Int>? = null
        var readonlyIndexes: MutableList<Int>? = null

        while (true) {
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
                1 -> accountKey = c5g.STRING.decode(reader)
                2 -> {
                    val list = writableIndexes
                        ?: ArrayList<Int>(minOf(reader.nextFieldMinLengthInBytes(), Int.MAX_VALUE.toLong()).toInt()).also { writableIndexes = it }
                    list.add(c5g.UINT32.decode(reader))
                }
                3 -> {
                    val list = readonlyIndexes
                        ?: ArrayList<Int>(minOf(reader.nextFieldMinLengthInBytes(), Int.MAX_VALUE.toLong()).toInt()).also { readonlyIndexes = it }
                    list.add(c5g.UINT32.decode(reader))
                }
                else -> reader.readUnknownField(tag)
            }
        }
    }

    override fun redact(value: MessageAddressTableLookup): MessageAddressTableLookup = MessageAddressTableLookup(value.accountKey, value.writableIndexes, value.readonlyIndexes, ByteString.EMPTY)
}
