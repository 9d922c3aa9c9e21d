/*
 * Wire protocol-buffer message carrying one repeated string field, stake_accounts, encoded by
 * DeactivateAllStakeAdapter under proto3 rules; equality and hashing cover both the list and any
 * unknown fields kept from decoding.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.ListUtils2 as WireInternals
import com.squareup.wire.Message

class DeactivateAllStake(
    list: ArrayList<String>,
    unknownFields: ByteString
) : Message<DeactivateAllStake, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder exists for this message, so calling newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    @JvmField
    val stakeAccounts: List<String> = WireInternals.immutableCopy("stake_accounts", list)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeactivateAllStake) return false
        return unknownFields == other.unknownFields && stakeAccounts == other.stakeAccounts
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really comes out as 0 is recomputed on every call.
        val cached = hashCode
        if (cached != 0) return cached
        var result = unknownFields.hashCode()
        result = result * 37 + stakeAccounts.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // An empty list is left out entirely, giving "DeactivateAllStake{}".
        if (stakeAccounts.isNotEmpty()) result += "stake_accounts=" + WireInternals.sanitize(stakeAccounts)
        return result.joinToString(", ", "DeactivateAllStake{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = DeactivateAllStakeAdapter(FieldEncoding.LENGTH_DELIMITED, DeactivateAllStake::class, Syntax.PROTO_3, null)
    }
}
