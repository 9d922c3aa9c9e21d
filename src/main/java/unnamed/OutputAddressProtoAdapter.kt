/*
 * Converts OutputAddress messages to and from protobuf bytes with Wire, with the address string in
 * field 1 and the amount as an unsigned 64-bit varint in field 2. Decoding starts from an empty
 * address and a zero amount. Encoding and encodedSize omit any field still at that default, so the
 * reported size matches the written bytes. Unknown fields are kept through decode and written
 * again after the known ones.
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

/**
 * The last argument is cast to OutputAddress? and becomes the identity value; any other non-null
 * object fails the cast.
 */
class OutputAddressProtoAdapter(
    FIXED_64BIT: FieldEncoding,
    Type: KClass<*>,
    PROTO_3: Syntax,
    `object`: Any?
) : ProtoAdapter<OutputAddress>(FIXED_64BIT, Type, null, PROTO_3, `object` as OutputAddress?) {

    override fun decode(reader: ProtoReader): OutputAddress {
        val beginMessage = reader.beginMessage()
        var amount: Long = 0
        var toAddress = ""
        while (true) {
            val nextTag = reader.nextTag()
            when {
                nextTag == -1 -> break
                nextTag != 1 -> {
                    if (nextTag != 2) {
                        reader.readUnknownField(nextTag)
                    } else {
                        // This reads the raw varint, which matches the UINT64 adapter used when
                        // encoding. Values of 2^63 or more come back as negative Longs.
                        amount = reader.readVarint64()
                    }
                }
                else -> {
                    toAddress = ProtoAdapter.STRING.decode(reader)
                }
            }
        }
        val endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        // Arguments follow the constructor order: address, amount, unknown fields.
        return OutputAddress(toAddress, amount, endMessageAndGetUnknownFields)
    }

    override fun encode(writer: ProtoWriter, value: OutputAddress) {
        val address = value.toAddress
        val amount = value.amount
        if (address != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, address)
        }
        // Zero is not written, so a stored zero and a missing field decode the same way.
        if (amount != 0L) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, amount)
        }
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: OutputAddress) {
        val unknownFields = value.unknownFields
        val address = value.toAddress
        val amount = value.amount
        // Unknown fields are written first because the reverse writer prepends. Tags 2 and 1 then
        // end up before them in the output.
        writer.writeBytes(unknownFields)
        if (amount != 0L) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, amount)
        }
        if (address != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, address)
        }
    }

    override fun encodedSize(value: OutputAddress): Int {
        val unknownFields = value.unknownFields
        val address = value.toAddress
        val amount = value.amount
        var intValue = unknownFields.size
        if (address != "") {
            intValue += ProtoAdapter.STRING.encodedSizeWithTag(1, address)
        }
        if (amount != 0L) {
            intValue += ProtoAdapter.UINT64.encodedSizeWithTag(2, amount)
        }
        // Example: address "ab" takes 4 bytes and amount 300 takes a tag byte plus a 2-byte
        // varint, so the total is 7 plus the unknown fields.
        return intValue
    }

    /**
     * Only the unknown fields are cleared.
     */
    override fun redact(value: OutputAddress): OutputAddress = OutputAddress(value.toAddress, value.amount, ByteString.EMPTY)
}
