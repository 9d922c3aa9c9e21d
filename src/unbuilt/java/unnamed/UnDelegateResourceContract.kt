/*
 * Wire protobuf message for undelegating a resource. It holds the owner and receiver addresses,
 * the resource, the balance and unknown fields, and encoding goes through the companion ADAPTER.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class UnDelegateResourceContract(
    val balance: Long,
    unknownFields: ByteString,
    val ownerAddress: String,
    val resource: String,
    val receiverAddress: String,
) : Message<UnDelegateResourceContract, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, so calling newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnDelegateResourceContract) return false
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different extra bytes are unequal.
        return unknownFields == other.unknownFields &&
            ownerAddress == other.ownerAddress &&
            resource == other.resource &&
            balance == other.balance &&
            receiverAddress == other.receiverAddress
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result. A value of 0 means not yet computed, so
        // a hash that works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ownerAddress.hashCode()
            result = result * 37 + resource.hashCode()
            result = result * 37 + balance.hashCode()
            result = result * 37 + receiverAddress.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "owner_address=$ownerAddress"
        result += "resource=$resource"
        result += "balance=$balance"
        result += "receiver_address=$receiverAddress"
        // Output names fields in snake_case, for example
        // UnDelegateResourceContract{owner_address=a, resource=r, balance=5, receiver_address=b}.
        return result.joinToString(prefix = "UnDelegateResourceContract{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = UnDelegateResourceContractAdapter(3, UnDelegateResourceContract::class, 2, null)
    }
}
