/*
 * Immutable Wire message carrying one owner address string, serialized through the adapter in
 * TYPE, with value equality over the address and the unknown fields, a cached hash, and a toString
 * that wraps its fields in "WithdrawBalanceContract{...}".
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.Caip2Utils.appendField
import com.squareup.wire.Message

class WithdrawBalance(
    unknownFields: ByteString,
    @JvmField val ownerAddress: String
) : Message<WithdrawBalance, Nothing>(WithdrawBalance.TYPE, unknownFields) {
    /**
     * No builder exists for this message, so any call to newBuilder fails.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WithdrawBalance) return false
        if (unknownFields != other.unknownFields) return false
        if (ownerAddress != other.ownerAddress) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached value, and 0 means not yet computed, so a hash that
        // happens to be 0 is worked out again on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ownerAddress.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        appendField(ownerAddress, "owner_address=", result)
        return result.joinToString(", ", "WithdrawBalanceContract{", "}")
    }

    companion object {
        @JvmField
        val TYPE = StringMessageAdapter(FieldEncoding.LENGTH_DELIMITED, WithdrawBalance::class, Syntax.PROTO_3, null)
    }
}
