/*
 * Wire protobuf message carrying a tag, staker and finality provider public keys, and a staking
 * time, plus any unknown fields kept from decoding. OpReturnAdapter reads and writes it. Equality,
 * the cached hash and toString all cover the four known fields, and equality and the hash also
 * cover the unknown bytes.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

class OpReturn(
    val tag: ByteString,
    val stakerPublicKey: ByteString,
    val finalityProviderPublicKey: ByteString,
    val stakingTime: Int,
    unknownFields: ByteString
) : Message<OpReturn, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder, so a changed copy has to be made by calling the constructor directly.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpReturn) return false
        // Unknown fields are compared first, so two messages with the same known fields but
        // different leftover bytes are unequal.
        val op = unknownFields
        if (op != other.unknownFields) return false
        if (tag != other.tag) return false
        if (stakerPublicKey != other.stakerPublicKey) return false
        if (finalityProviderPublicKey != other.finalityProviderPublicKey) return false
        return stakingTime == other.stakingTime
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that really is 0 is worked out again on every call.
     */
    override fun hashCode(): Int {
        var m = hashCode
        if (m != 0) return m

        // Starts from the unknown-field hash times 37, passes it through three nested combineHash
        // steps with 37 for each byte field in declaration order, then adds stakingTime.
        m = ProtoSizes.combineHash(ProtoSizes.combineHash(ProtoSizes.combineHash(unknownFields.hashCode() * 37, 37, tag), 37, stakerPublicKey), 37, finalityProviderPublicKey) + stakingTime.hashCode()
        hashCode = m
        return m
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        // The cast matches the helper's nullable-element parameter, and the labels use the
        // snake_case field names rather than the Kotlin property names.
        ProtoSizes.appendBytes(tag, "tag=", list as MutableList<String?>)
        ProtoSizes.appendBytes(stakerPublicKey,  "staker_public_key=", list)
        ProtoSizes.appendBytes(finalityProviderPublicKey, "finality_provider_public_key=", list)
        ProtoSizes.appendInt( "staking_time=", stakingTime, list)
        return "OpReturn{${list.joinToString(", ")}}"
    }

    companion object {
        /**
         * The companion ADAPTER is created before any instance, because every constructor call
         * passes it to the Message superclass.
         */
        @JvmField
       val ADAPTER: OpReturnAdapter = OpReturnAdapter(FieldEncoding.LENGTH_DELIMITED, OpReturn::class, Syntax.PROTO_3, null)
    }
}
