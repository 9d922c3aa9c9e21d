/*
 * Immutable Wire protobuf message pairing a destination address string with a Long amount, plus
 * unknown fields; encoding goes through OutputAddressProtoAdapter in the companion ADAPTER, and
 * equals, hashCode and toString cover both fields and the unknown fields.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.Caip2Utils.addStringField
import unnamed.Caip2Utils.addLongField
import okio.ByteString
import com.squareup.wire.Message

class OutputAddress(
    val toAddress: String,
    val amount: Long,
    unknownFields: ByteString,
) : Message<OutputAddress, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances are made only through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other is OutputAddress) {
            val unknown = unknownFields
            val otherUnknown = other.unknownFields
            // Unknown fields must match as well, so two messages with equal fields but different
            // unknown data are unequal.
            if (unknown != otherUnknown) {
                return false
            } else {
                return toAddress == other.toAddress && amount == other.amount
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means not yet computed; the hash starts from unknownFields, then toAddress, then
        // amount, each step multiplied by 37 before adding the next.
        if (result == 0) {
            result = unknownFields.hashCode()
            val partial = ((result * 37) + toAddress.hashCode()) * 37
            result = partial + amount.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = ArrayList<CharSequence>()
        addStringField(
            toAddress,
            "to_address=",
            list,
        )
        addLongField(
            amount,
            "amount=",
            list,
        )
        return list.joinToString(", ", "OutputAddress{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = OutputAddressProtoAdapter(FieldEncoding.LENGTH_DELIMITED, OutputAddress::class, Syntax.PROTO_3, null)
    }
}
