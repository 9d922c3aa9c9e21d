/*
 * Wire protobuf adapter for an ERC-721 transfer. Size, forward encode, reverse encode, decode and
 * redact all follow one field layout, and fields it does not know travel along as raw bytes.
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

/** Wire adapter of [Erc721Transfer]: 1 from, 2 to (strings), 3 token_id (bytes); defaults are not written. */
class ProtoDescriptor2(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Erc721Transfer?,
) : ProtoAdapter<Erc721Transfer>(fieldEncoding, type, null, syntax, identity) {
    /**
     * This must apply the same default tests as encode. A from of "ab" adds 1 tag byte, 1 length
     * byte and 2 data bytes, 4 in all; empty strings and empty bytes add nothing.
     */
    override fun encodedSize(value: Erc721Transfer): Int {
        var size = value.unknownFields.size
        if (value.from != "") size += STRING.encodedSizeWithTag(1, value.from)
        if (value.to != "") size += STRING.encodedSizeWithTag(2, value.to)
        if (value.tokenId != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(3, value.tokenId)
        return size
    }

    override fun encode(writer: ProtoWriter, value: Erc721Transfer) {
        if (value.from != "") STRING.encodeWithTag(writer, 1, value.from)
        if (value.to != "") STRING.encodeWithTag(writer, 2, value.to)
        if (value.tokenId != ByteString.EMPTY) BYTES.encodeWithTag(writer, 3, value.tokenId)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Fields are written in reverse order after the unknown bytes because the reverse writer
     * prepends. The output then reads 1, 2, 3 followed by the unknown fields, the same as the
     * forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: Erc721Transfer) {
        writer.writeBytes(value.unknownFields)
        if (value.tokenId != ByteString.EMPTY) BYTES.encodeWithTag(writer, 3, value.tokenId)
        if (value.to != "") STRING.encodeWithTag(writer, 2, value.to)
        if (value.from != "") STRING.encodeWithTag(writer, 1, value.from)
    }

    override fun decode(reader: ProtoReader): Erc721Transfer {
        var from = ""
        var to = ""
        var tokenId = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> from = STRING.decode(reader)
                2 -> to = STRING.decode(reader)
                3 -> tokenId = BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // The constructor takes token id and unknown fields first, then from and to, which is not
        // field-number order.
        return Erc721Transfer(tokenId, unknownFields, from, to)
    }

    /**
     * Keeps every known field and drops only the unknown bytes.
     */
    override fun redact(value: Erc721Transfer): Erc721Transfer =
        Erc721Transfer(value.tokenId, ByteString.EMPTY, value.from, value.to)
}
