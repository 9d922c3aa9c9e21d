/*
 * Defines an immutable Wire proto3 message with one string field, owner_address, plus any unknown
 * fields kept from decoding. Equality compares both of these, and the hash is computed from them
 * once and cached in the superclass's hashCode field. toString lists the field through
 * MessageHelpers. Encoding and decoding go through the shared ADAPTER.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import okio.ByteString

/**
 * Contract message carrying the owner address.
 */
class WithdrawExpireUnfreezeContract(
    unknownFields: ByteString,
    @JvmField val ownerAddress: String,
) : Message<WithdrawExpireUnfreezeContract, Nothing>(ADAPTER, unknownFields) {
    /**
     * This message has no builder, so any call to newBuilder throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WithdrawExpireUnfreezeContract) return false
        return this.unknownFields == other.unknownFields && this.ownerAddress == other.ownerAddress
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored 0 means the hash has not been computed yet, so a hash that really is 0 is
        // recomputed on every call.
        if (result == 0) {
            result = this.unknownFields.hashCode()
            result = result * 37 + this.ownerAddress.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        MessageHelpers.appendField(this.ownerAddress, "owner_address=", result)
        return result.joinToString(prefix = "WithdrawExpireUnfreezeContract{", separator = ", ",
                postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: TextPayloadSerializer =
            TextPayloadSerializer(FieldEncoding.LENGTH_DELIMITED, WithdrawExpireUnfreezeContract::class, Syntax.PROTO_3, null)
    }
}
