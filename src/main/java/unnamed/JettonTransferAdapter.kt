/*
 * Turns JettonTransfer messages into protobuf bytes and back for Wire. decode reads the tags into
 * locals and builds the message once, at the end, with the unknown fields it collected. The two
 * encode methods write the same fields: one in ascending tag order for ProtoWriter, the other
 * descending for ReverseProtoWriter, so both give the same bytes. encodedSize repeats encode's
 * skip tests so the length it reports matches what encode writes, and redact copies a message
 * without its unknown fields.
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
 * Wire adapter of [JettonTransfer]: tags 1-6 are query_id (uint64), jetton_amount (bytes), to_owner,
 * response_address (strings), forward_amount (bytes) and custom_payload (string), in the order the
 * message prints them. Fields at their default are not written; unknown tags are kept.
 */
class JettonTransferAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : ProtoAdapter<JettonTransfer>(fieldEncoding, type, null, syntax, identity as JettonTransfer?) {

    override fun decode(reader: ProtoReader): JettonTransfer {
        // Each local starts at its proto3 default, so a field absent from the input comes out as
        // 0, empty bytes or an empty string.
        var queryId = 0L
        var jettonAmount = ByteString.EMPTY
        var toOwner = ""
        var responseAddress = ""
        var forwardAmount = ByteString.EMPTY
        var customPayload = ""
        val token = reader.beginMessage()
        while (true) {
            // A tag seen twice overwrites the earlier value, so the last one wins; -1 means the
            // message has ended.
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> queryId = UINT64.decode(reader)
                2 -> jettonAmount = BYTES.decode(reader)
                3 -> toOwner = STRING.decode(reader)
                4 -> responseAddress = STRING.decode(reader)
                5 -> forwardAmount = BYTES.decode(reader)
                6 -> customPayload = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // This must come after the loop: it closes the message opened by beginMessage and returns
        // the bytes that readUnknownField set aside.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return JettonTransfer(queryId, jettonAmount, toOwner, responseAddress, forwardAmount, customPayload, unknownFields)
    }

    override fun encode(writer: ProtoWriter, value: JettonTransfer) {
        // A default value writes nothing; for example, queryId 0 puts no tag 1 on the wire, and
        // decode turns that absence back into 0.
        if (value.queryId != 0L) UINT64.encodeWithTag(writer, 1, value.queryId)
        if (value.jettonAmount != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.jettonAmount)
        if (value.toOwner != "") STRING.encodeWithTag(writer, 3, value.toOwner)
        if (value.responseAddress != "") STRING.encodeWithTag(writer, 4, value.responseAddress)
        if (value.forwardAmount != ByteString.EMPTY) BYTES.encodeWithTag(writer, 5, value.forwardAmount)
        if (value.customPayload != "") STRING.encodeWithTag(writer, 6, value.customPayload)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: JettonTransfer) {
        // The reverse writer fills its buffer from the end, so writing unknown fields first and
        // tags from 6 down leaves them in the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.customPayload != "") STRING.encodeWithTag(writer, 6, value.customPayload)
        if (value.forwardAmount != ByteString.EMPTY) BYTES.encodeWithTag(writer, 5, value.forwardAmount)
        if (value.responseAddress != "") STRING.encodeWithTag(writer, 4, value.responseAddress)
        if (value.toOwner != "") STRING.encodeWithTag(writer, 3, value.toOwner)
        if (value.jettonAmount != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.jettonAmount)
        if (value.queryId != 0L) UINT64.encodeWithTag(writer, 1, value.queryId)
    }

    override fun encodedSize(value: JettonTransfer): Int {
        // The count starts from the unknown fields' length, which both encoders always write.
        var size = value.unknownFields.size
        if (value.queryId != 0L) size += UINT64.encodedSizeWithTag(1, value.queryId)
        if (value.jettonAmount != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(2, value.jettonAmount)
        if (value.toOwner != "") size += STRING.encodedSizeWithTag(3, value.toOwner)
        if (value.responseAddress != "") size += STRING.encodedSizeWithTag(4, value.responseAddress)
        if (value.forwardAmount != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(5, value.forwardAmount)
        if (value.customPayload != "") size += STRING.encodedSizeWithTag(6, value.customPayload)
        return size
    }

    override fun redact(value: JettonTransfer): JettonTransfer =
        JettonTransfer(value.queryId, value.jettonAmount, value.toOwner, value.responseAddress, value.forwardAmount, value.customPayload, ByteString.EMPTY)
}
