/*
 * Reads and writes a SigningInput message through Wire's ProtoAdapter API. decode gathers tags 1
 * to 6 into locals that start at proto3 defaults, keeps unread tags as unknown fields and builds
 * the message once the reader runs out. Both encode overloads and encodedSize skip every scalar
 * that still equals its default, so all three must test the same conditions for the size to match
 * the bytes written. redact rebuilds the message with each transfer message redacted and the
 * unknown fields dropped.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass
import unnamed.SigningInput as ExternalRequest

/**
 * The identity argument is cast to ExternalRequest?, so passing any other non-null type fails here
 * with a ClassCastException.
 */
class WalletMessageAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: Any?) : ProtoAdapter<ExternalRequest>(fieldEncoding, type, null, syntax, identity as ExternalRequest?) {
    override fun decode(reader: ProtoReader): ExternalRequest {
        // These starting values match what encode omits, so a field absent from the input decodes
        // to the same value it had before encoding.
        var privateKey = ByteString.EMPTY
        var publicKey = ByteString.EMPTY
        val messages = mutableListOf<TransferMessage2>()
        var sequenceNumber = 0
        var expireAt = 0
        var walletVersion: WalletVersion = WalletVersion.WALLET_V3_R1
        // The token must be handed back to endMessageAndGetUnknownFields once reading ends, which
        // closes the message and returns the skipped fields.
        val token = reader.beginMessage()
        while (true) {
            // nextTag returns -1 when the message ends, which leaves the loop.
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> privateKey = BYTES.decode(reader)
                2 -> publicKey = BYTES.decode(reader)
                // Tag 3 repeats, so each occurrence appends one decoded element and keeps the wire
                // order.
                3 -> messages.add(TransferMessage2.SERIALIZER.decode(reader))
                4 -> sequenceNumber = INT32.decode(reader)
                5 -> expireAt = INT32.decode(reader)
                else -> when (tag) {
                    // A tag-6 number that WalletVersion cannot map throws ProtoAdapter.EnumConstantNotFoundException; the
                    // exception's code is stored as an unknown varint under tag 6, so
                    // walletVersion stays WALLET_V3_R1 and re-encoding still emits the raw number.
                    6 -> try {
                       walletVersion = WalletVersion.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                }
            }
        }
        // Unknown fields collected during the loop are stored on the message, so encode can write
        // them back unchanged.
        return ExternalRequest(privateKey, publicKey, messages, sequenceNumber, expireAt, walletVersion, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: ExternalRequest) {
        // Proto3 leaves defaults off the wire: for example, a sequenceNumber of 0 writes no tag 4
        // bytes, and decode reads it back as 0.
        if (value.privateKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.privateKey)
        if (value.publicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.publicKey)
        // The repeated adapter runs even for an empty list, which writes no bytes.
        TransferMessage2.SERIALIZER.asRepeated().encodeWithTag(writer, 3, value.messages)
        if (value.sequenceNumber != 0) INT32.encodeWithTag(writer, 4, value.sequenceNumber)
        if (value.expireAt != 0) INT32.encodeWithTag(writer, 5, value.expireAt)
        if (value.walletVersion != WalletVersion.WALLET_V3_R1) WalletVersion.ADAPTER.encodeWithTag(writer, 6, value.walletVersion)

        // Unknown fields come after the known ones, so unrecognised data survives a decode and
        // encode round trip.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards, so fields go in reverse tag
     * order with unknown fields first, giving the same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: ExternalRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.walletVersion != WalletVersion.WALLET_V3_R1) WalletVersion.ADAPTER.encodeWithTag(writer, 6, value.walletVersion)
        if (value.expireAt != 0) INT32.encodeWithTag(writer, 5, value.expireAt)
        if (value.sequenceNumber != 0) INT32.encodeWithTag(writer, 4, value.sequenceNumber)
        TransferMessage2.SERIALIZER.asRepeated().encodeWithTag(writer, 3, value.messages)
        if (value.publicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.publicKey)
        if (value.privateKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.privateKey)
    }

    override fun encodedSize(value: ExternalRequest): Int {
        // Each condition below mirrors one in encode; if they differ, length prefixes computed
        // from this size would not match the bytes written.
        var size = value.unknownFields.size
        if (value.privateKey != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(1, value.privateKey)
        if (value.publicKey != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(2, value.publicKey)
        size += TransferMessage2.SERIALIZER.asRepeated().encodedSizeWithTag(3, value.messages)
        if (value.sequenceNumber != 0) size += INT32.encodedSizeWithTag(4, value.sequenceNumber)
        if (value.expireAt != 0) size += INT32.encodedSizeWithTag(5, value.expireAt)
        if (value.walletVersion != WalletVersion.WALLET_V3_R1) size += WalletVersion.ADAPTER.encodedSizeWithTag(6, value.walletVersion)

        return size
    }

    /**
     * Only the transfer messages pass through a redact step; the other fields are copied as they
     * are, and the unknown fields become empty.
     */
    override fun redact(value: ExternalRequest): ExternalRequest = ExternalRequest(value.privateKey, value.publicKey,
        value.messages.map(TransferMessage2.SERIALIZER::redact), value.sequenceNumber, value.expireAt, value.walletVersion, ByteString.EMPTY)
}
