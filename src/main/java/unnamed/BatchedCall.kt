/*
 * Immutable Wire protobuf message carrying an address string and two byte strings, amount and
 * payload, plus the unknown fields read with it. Encoding and decoding go through the
 * BatchedCallProtoAdapter held in the companion ADAPTER, which is also handed to the Message base.
 * equals compares unknown fields first and then each field, hashCode is computed once and cached
 * on the base class, and toString lists the three fields.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.Caip2Utils.addStringField
import unnamed.Caip2Utils.addBytesEntry as addByteStringField
import unnamed.ComposeErrors.mixHash
import okio.ByteString
import com.squareup.wire.Message

class BatchedCall(
    val amount: ByteString,
    val payload: ByteString,
    unknownFields: ByteString,
    val address: String,
) : Message<BatchedCall, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder: the builder type is Nothing and this always throws, so instances come
     * only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other is BatchedCall) {
            val unknown = unknownFields
            val otherUnknown = other.unknownFields
            if (unknown != otherUnknown) {
                return false
            } else if (address != other.address) {
                return false
            } else if (amount != other.amount) {
                return false
            } else {
                if (payload != other.payload) {
                    return false
                } else {
                    return true
                }
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cache as empty, so a message whose hash really is zero gets recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            val partial = (result * 37 + address.hashCode()) * 37
            val mixed = mixHash(partial, 37, amount)
            result = payload.hashCode() + mixed
            super.hashCode = result
        }

        return result
    }

    override fun toString(): String {
        val list = ArrayList<CharSequence>()
        addStringField(
            this.address,
            "address=",
            list,
        )
        addByteStringField(
            this.amount,
            "amount=",
            list,
        )
        addByteStringField(
            this.payload,
            "payload=",
            list,
        )
        return list.joinToString(
            ", ",
            "BatchedCall{",
            "}",
        )
    }

    companion object {
        @JvmField
        val ADAPTER = BatchedCallProtoAdapter(FieldEncoding.LENGTH_DELIMITED, BatchedCall::class, Syntax.PROTO_3, null)
    }
}
