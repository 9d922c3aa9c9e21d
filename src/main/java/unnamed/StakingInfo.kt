/*
 * Models a Wire protobuf message describing a stake: the staker and finality provider keys, the
 * staking time, a covenant committee key list with its quorum, and unknown fields carried through
 * from decoding. Encoding and decoding go through the shared ADAPTER, and newBuilder throws, so no
 * builder path exists for this type. The committee list passed in is turned into an immutable list
 * by Wire's immutableCopyOf.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import okio.ByteString

class StakingInfo(
    val staker_public_key: ByteString,
    val finality_provider_public_key: ByteString,
    val staking_time: Int,
    covenant_committee_public_keys: ArrayList<ByteString>,
    val covenant_quorum: Int,
    unknownFields: ByteString
) : Message<StakingInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    val covenant_committee_public_keys: List<ByteString> =
        immutableCopyOf("covenant_committee_public_keys", covenant_committee_public_keys)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StakingInfo) return false
        // unknownFields takes part in equality and in the hash, alongside the declared fields.
        if (unknownFields != other.unknownFields) return false
        if (staker_public_key != other.staker_public_key) return false
        if (finality_provider_public_key != other.finality_provider_public_key) return false
        if (staking_time != other.staking_time) return false
        if (covenant_committee_public_keys != other.covenant_committee_public_keys) return false
        if (covenant_quorum != other.covenant_quorum) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in hashCode, with 0 meaning not yet computed; a hash that happens to equal 0
        // is recomputed on every call.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with multiplier 37, starting from unknownFields, in the same
            // order that equals checks them.
            result = result * 37 + staker_public_key.hashCode()
            result = result * 37 + finality_provider_public_key.hashCode()
            result = result * 37 + staking_time.hashCode()
            result = result * 37 + covenant_committee_public_keys.hashCode()
            result = result * 37 + covenant_quorum.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        result += "staker_public_key=$staker_public_key"
        result += "finality_provider_public_key=$finality_provider_public_key"
        result += "staking_time=$staking_time"
        // An empty committee list is left out of the text, while the key, time and quorum fields
        // are always printed, even at their default values.
        if (covenant_committee_public_keys.isNotEmpty()) {
            result += "covenant_committee_public_keys=$covenant_committee_public_keys"
        }
        result += "covenant_quorum=$covenant_quorum"
        return result.joinToString(", ", "StakingInfo{", "}")
    }

    companion object {
        /**
         * The adapter is created with LENGTH_DELIMITED field encoding and proto3 syntax, matching
         * how a message type is embedded as a length-prefixed field.
         */
        @JvmField
        val ADAPTER: NbjAdapter = NbjAdapter(FieldEncoding.LENGTH_DELIMITED, StakingInfo::class, Syntax.PROTO_3, null)
    }
}
