/*
 * Holds a proto3 message with an owner address, a frozen balance and a resource string, and gives
 * it value equality, a cached hash and a readable text form. Equality and the hash cover the
 * unknown fields as well as the three declared ones. Two messages that differ only in their
 * unknown fields are therefore not equal.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.Caip2Utils as ProtoFieldText
import com.squareup.wire.Message

public class FreezeBalanceV2Contract(
    public val frozenBalance: Long,
    unknownFields: ByteString,
    public val ownerAddress: String,
    public val resource: String,
) : Message<FreezeBalanceV2Contract, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * The builder type parameter is Nothing, so no builder exists and any call to this method
     * fails with AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreezeBalanceV2Contract) return false
        return unknownFields == other.unknownFields &&
            ownerAddress == other.ownerAddress &&
            frozenBalance == other.frozenBalance &&
            resource == other.resource
    }

    public override fun hashCode(): Int {
        // The hash is kept in the inherited hashCode field, where 0 means not yet computed. A hash
        // that really works out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ownerAddress.hashCode()
            result = result * 37 + frozenBalance.hashCode()
            result = result * 37 + resource.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        ProtoFieldText.addStringField(ownerAddress, "owner_address=", result)
        ProtoFieldText.addLongField(frozenBalance, "frozen_balance=", result)
        ProtoFieldText.addStringField(resource, "resource=", result)
        return result.joinToString(prefix = "FreezeBalanceV2Contract{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The descriptor is handed to the superclass constructor. It fixes the length-delimited
         * encoding, the message class and proto3 syntax.
         */
        @JvmField
        val DESCRIPTOR: ModifyStepAdapter = ModifyStepAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            FreezeBalanceV2Contract::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
