/*
 * Encodes and decodes the priority fee price message as protobuf with Wire, keeping fields it does
 * not know as raw bytes so they survive a round trip.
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

/** Wire adapter of [PriorityFeePrice]: 1 price (uint64); a zero price is not written. */
class PriorityFeePriceAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: PriorityFeePrice?,
) : ProtoAdapter<PriorityFeePrice>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: PriorityFeePrice): Int {
        var size = value.unknownFields.size
        // This must use the same zero test as both encode methods. A price of 300 adds 1 tag byte
        // and 2 varint bytes, 3 in all.
        if (value.price != 0L) size += UINT64.encodedSizeWithTag(1, value.price)
        return size
    }

    override fun encode(writer: ProtoWriter, value: PriorityFeePrice) {
        if (value.price != 0L) UINT64.encodeWithTag(writer, 1, value.price)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * A reverse writer emits its last write first, so the unknown fields are written before the
     * price in order to land after it, as in the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: PriorityFeePrice) {
        writer.writeBytes(value.unknownFields)
        if (value.price != 0L) UINT64.encodeWithTag(writer, 1, value.price)
    }

    override fun decode(reader: ProtoReader): PriorityFeePrice {
        var price = 0L
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // If field 1 repeats, the last value wins; an absent field leaves 0, which matches
                // the zero that encode does not write.
                1 -> price = UINT64.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return PriorityFeePrice(price, unknownFields)
    }

    override fun redact(value: PriorityFeePrice): PriorityFeePrice = PriorityFeePrice(value.price, ByteString.EMPTY)
}
