package unnamed
import com.squareup.wire.Message

public class FreezeBalanceV2Contract(
    public val frozenBalance: Long,
    unknownFields: op2,
    public val ownerAddress: String,
    public val resource: String,
) : Message<FreezeBalanceV2Contract, Nothing>(DESCRIPTOR, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreezeBalanceV2Contract) return false
        // Two contracts with the same fields but different unknown field bytes are not equal.
        return unknownFieldBytes() == other.unknownFieldBytes() &&
            ownerAddress == other.ownerAddress &&
            frozenBalance == other.frozenBalance &&
            resource == other.resource
    }

    /**
     * The hash is cached in cachedHashCode, with 0 meaning not yet computed. A hash that really is
     * 0 is therefore recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFieldBytes().hashCode()
            result = result * 37 + ownerAddress.hashCode()
            result = result * 37 + frozenBalance.hashCode()
            result = result * 37 + resource.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Fields are listed in the order owner, balance, resource, matching the equality checks.
        ProtoFieldText.addStringField(ownerAddress, "owner_address=", result)
        ProtoFieldText.addLongField(frozenBalance, "frozen_balance=", result)
        ProtoFieldText.addStringField(resource, "resource=", result)
        return result.joinToString(prefix = "FreezeBalanceV2Contract{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        val DESCRIPTOR: ModifyStepAdapter = ModifyStepAdapter(
            3,
            FreezeBalanceV2Contract::class,
            2,
            null,
        )
    }
}
