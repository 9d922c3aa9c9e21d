package unnamed
import okio.ByteString
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader as ProtoReader2

/**
 * Adapter for Erc1155Transfer: fields 1 and 2 are strings, and fields 3, 4 and 5 are bytes.
 */
class Brc20InscriptionAdapter(
    wireType: Int,
    owner: KClass<*>,
    fieldNumber: Int,
    syntax: Any?
) : MessageType<Erc1155Transfer>(wireType, owner, fieldNumber, syntax) {

    override fun decode(reader: ProtoReader2): Erc1155Transfer {
        // Absent fields decode as an empty string or empty bytes, the same values encode skips.
        var from = ""
        var to = ""
        var tokenId = ByteString.EMPTY
        var value = ByteString.EMPTY
        var data = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
            // A tag of -1 ends the message. Skipped unknown tags are kept and returned by
            // endMessage(token).
            when (val tag = reader.nextTag()) {
                -1 -> return Erc1155Transfer(
                    from = from,
                    to = to,
                    tokenId = tokenId,
                    value = value,
                    data = data,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
                // If a tag repeats, the last value read wins.
                1 -> from = MessageType.stringAdapter.decode(reader)
                2 -> to = MessageType.stringAdapter.decode(reader)
                3 -> tokenId = MessageType.bytesAdapter.decode(reader)
                4 -> value = MessageType.bytesAdapter.decode(reader)
                5 -> data = MessageType.bytesAdapter.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: Erc1155Transfer) {
        // Empty fields are not written, so an empty field and an absent one encode to the same
        // bytes; encodedSize must apply the same checks.
        if (value.from != "") MessageType.stringAdapter.encodeWithTag(writer, 1, value.from)
        if (value.to != "") MessageType.stringAdapter.encodeWithTag(writer, 2, value.to)
        if (value.tokenId != ByteString.EMPTY) MessageType.bytesAdapter.encodeWithTag(writer, 3, value.tokenId)
        if (value.value != ByteString.EMPTY) MessageType.bytesAdapter.encodeWithTag(writer, 4, value.value)
        if (value.data != ByteString.EMPTY) MessageType.bytesAdapter.encodeWithTag(writer, 5, value.data)
        writer.writeBytes(value.unknownFields())
    }

    /**
     * The reverse writer fills from the back, so fields go in descending order with unknown fields
     * first. This yields the same byte order as encode.
     */
    override fun encodeReverse(writer: ReverseProtoWriter, value: Erc1155Transfer) {
        writer.writeBytes(value.unknownFields())
        if (value.data != ByteString.EMPTY) MessageType.bytesAdapter.encodeReverseWithTag(writer, 5, value.data)
        if (value.value != ByteString.EMPTY) MessageType.bytesAdapter.encodeReverseWithTag(writer, 4, value.value)
        if (value.tokenId != ByteString.EMPTY) MessageType.bytesAdapter.encodeReverseWithTag(writer, 3, value.tokenId)
        if (value.to != "") MessageType.stringAdapter.encodeReverseWithTag(writer, 2, value.to)
        if (value.from != "") MessageType.stringAdapter.encodeReverseWithTag(writer, 1, value.from)
    }

    override fun encodedSize(value: Erc1155Transfer): Int =
        value.unknownFields().encodedSize() +
            (if (value.from != "") MessageType.stringAdapter.encodedSizeWithTag(1, value.from) else 0) +
            (if (value.to != "") MessageType.stringAdapter.encodedSizeWithTag(2, value.to) else 0) +
            (if (value.tokenId != ByteString.EMPTY) MessageType.bytesAdapter.encodedSizeWithTag(3, value.tokenId) else 0) +
            (if (value.value != ByteString.EMPTY) MessageType.bytesAdapter.encodedSizeWithTag(4, value.value) else 0) +
            (if (value.data != ByteString.EMPTY) MessageType.bytesAdapter.encodedSizeWithTag(5, value.data) else 0)
}
