/*
 * Converts BatchedCall messages to and from protobuf bytes with Wire. Field 1 holds the address as
 * a string, and fields 2 and 3 hold amount and payload as bytes. Decode keeps unrecognised fields
 * as unknown fields. Both encoders and encodedSize skip any field left at its proto3 default
 * (empty string or empty bytes), so the size they report matches the bytes either writer emits.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass

/**
 * The last argument becomes the adapter's identity value and must be a BatchedCall or null,
 * otherwise the cast fails during construction.
 */
class BatchedCallProtoAdapter(
    FIXED_64BIT: FieldEncoding,
    Type: KClass<*>,
    PROTO_3: Syntax,
    `object`: Any?
) : ProtoAdapter<BatchedCall>(FIXED_64BIT, Type, null, PROTO_3, `object` as BatchedCall?) {

    override fun decode(reader: ProtoReader): BatchedCall {
        val beginMessage = reader.beginMessage()
        var toAddress = ""
        var amount = ByteString.EMPTY
        var payload = ByteString.EMPTY
        while (true) {
            val nextTag = reader.nextTag()
            when {
                // nextTag returns -1 only at the end of this message. Fields may arrive in any
                // order, and a repeated tag overwrites the earlier value.
                nextTag == -1 -> break
                nextTag != 1 -> {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            // The reader buffers unrecognised tags and
                            // endMessageAndGetUnknownFields returns them, so they survive a decode
                            // and re-encode.
                            reader.readUnknownField(nextTag)
                        } else {
                            payload = ProtoAdapter.BYTES.decode(reader)
                        }
                    } else {
                        amount = ProtoAdapter.BYTES.decode(reader)
                    }
                }
                else -> {
                    toAddress = ProtoAdapter.STRING.decode(reader)
                }
            }
        }
        val endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        // The constructor order here is amount, payload, unknown fields, address, which is not the
        // tag order. Fields that never appeared keep their empty defaults.
        return BatchedCall(
            amount,
            payload,
            endMessageAndGetUnknownFields,
            toAddress
        )
    }

    override fun encode(writer: ProtoWriter, value: BatchedCall) {
        val payload = value.payload
        val amount = value.amount
        val address = value.address
        if (address != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, address)
        }
        val byteString = ByteString.EMPTY
        if (amount != byteString) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, amount)
        }
        if (payload != byteString) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, payload)
        }
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter builds its output from the end, so it writes unknown fields first and
     * then tags 3, 2, 1. The result has the same byte order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: BatchedCall) {
        val unknownFields = value.unknownFields
        val payload = value.payload
        val amount = value.amount
        val address = value.address
        writer.writeBytes(unknownFields)
        val byteString = ByteString.EMPTY
        if (payload != byteString) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, payload)
        }
        if (amount != byteString) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, amount)
        }
        if (address != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, address)
        }
    }

    override fun encodedSize(value: BatchedCall): Int {
        val unknownFields = value.unknownFields
        val payload = value.payload
        val amount = value.amount
        val address = value.address
        val byteString = ByteString.EMPTY
        var intValue = unknownFields.size
        if (address != "") {
            intValue += ProtoAdapter.STRING.encodedSizeWithTag(1, address)
        }
        if (amount != byteString) {
            intValue += ProtoAdapter.BYTES.encodedSizeWithTag(2, amount)
        }
        // Example: address "ab" costs a tag byte, a length byte and 2 data bytes, for 4 in total.
        // A 2-byte amount also costs 4 and an empty payload costs 0, giving 8 plus the
        // unknown-field bytes.
        return if (payload != byteString) ProtoAdapter.BYTES.encodedSizeWithTag(3, payload) + intValue else intValue
    }

    /**
     * Only the unknown fields are dropped; address, amount and payload are kept as they are.
     */
    override fun redact(value: BatchedCall): BatchedCall = BatchedCall(value.amount, value.payload, ByteString.EMPTY, value.address)
}
