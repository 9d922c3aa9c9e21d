/*
 * Reads and writes Erc1155Transfer messages in the protobuf wire format through Wire's
 * ProtoAdapter. decode collects five tagged fields and keeps any other tags as unknown fields.
 * Both encode methods write a field only when it differs from its empty default, and encodedSize
 * applies the same checks, so the size it reports matches the bytes encode writes.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass
import com.squareup.wire.ProtoReader

/**
 * fieldNumber is passed where the superclass takes the syntax, and syntax is cast to
 * Erc1155Transfer? and passed as the identity value, so a non-null argument of another type throws
 * ClassCastException here.
 */
class Brc20InscriptionAdapter(
    wireType: FieldEncoding,
    owner: KClass<*>,
    fieldNumber: Syntax,
    syntax: Any?
) : ProtoAdapter<Erc1155Transfer>(wireType, owner, null, fieldNumber, syntax as Erc1155Transfer?) {

    override fun decode(reader: ProtoReader): Erc1155Transfer {
        // Fields missing from the input keep these empty defaults.
        var from = ""
        var to = ""
        var tokenId = ByteString.EMPTY
        var value = ByteString.EMPTY
        var data = ByteString.EMPTY
        // The token from beginMessage must go back to endMessageAndGetUnknownFields to close this
        // same message.
        val token = reader.beginMessage()
        while (true) {
            // nextTag returns -1 at the end of the message, which builds the result; if a tag
            // repeats, the last value read wins.
            when (val tag = reader.nextTag()) {
                -1 -> return Erc1155Transfer(
                    from = from,
                    to = to,
                    tokenId = tokenId,
                    value = value,
                    data = data,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
                1 -> from = ProtoAdapter.STRING.decode(reader)
                2 -> to = ProtoAdapter.STRING.decode(reader)
                3 -> tokenId = ProtoAdapter.BYTES.decode(reader)
                4 -> value = ProtoAdapter.BYTES.decode(reader)
                5 -> data = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: Erc1155Transfer) {
        // Empty strings and empty byte strings are skipped, so a default field takes no bytes on
        // the wire.
        if (value.from != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.from)
        if (value.to != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.to)
        if (value.tokenId != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.tokenId)
        if (value.value != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.value)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.data)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter builds output from the end backwards, so writing unknown fields first and
     * tag 5 down to tag 1 yields the same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: Erc1155Transfer) {
        writer.writeBytes(value.unknownFields)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.data)
        if (value.value != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.value)
        if (value.tokenId != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.tokenId)
        if (value.to != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.to)
        if (value.from != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.from)
    }

    override fun encodedSize(value: Erc1155Transfer): Int =
        value.unknownFields.size +
            (if (value.from != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.from) else 0) +
            (if (value.to != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.to) else 0) +
            (if (value.tokenId != ByteString.EMPTY) ProtoAdapter.BYTES.encodedSizeWithTag(3, value.tokenId) else 0) +
            (if (value.value != ByteString.EMPTY) ProtoAdapter.BYTES.encodedSizeWithTag(4, value.value) else 0) +
            (if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodedSizeWithTag(5, value.data) else 0)

    /**
     * Only the unknown fields are dropped; all five known fields are kept unchanged.
     */
    override fun redact(value: Erc1155Transfer): Erc1155Transfer = Erc1155Transfer(value.from, value.to, value.tokenId, value.value, value.data, ByteString.EMPTY)
}
