/*
 * Holds an immutable Wire message whose only declared field is a list of stake accounts, stored
 * after passing through namedList, alongside any unknown fields. Equality and the cached hash
 * cover both the list and the unknown fields; no builder is available.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class WithdrawAllStake(
    stakeAccountList: ArrayList<*>,

    unknownFields: ByteString,
) : Message<WithdrawAllStake, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()


    val stakeAccounts: List<*> = namedList("stake_accounts", stakeAccountList)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WithdrawAllStake) return false
        if (unknownFields != other.unknownFields) return false
        if (stakeAccounts != other.stakeAccounts) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks an uncomputed hash, so it is recomputed whenever the result is itself zero.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + stakeAccounts.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // An empty list leaves the text form as just WithdrawAllStake{}.
        if (stakeAccounts.isNotEmpty()) addRange("stake_accounts=", stakeAccounts, result)
        return result.joinToString(
            separator = ", ",
            prefix = "WithdrawAllStake{",
            postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: WithdrawAllStakeAdapter =
            WithdrawAllStakeAdapter(3, WithdrawAllStake::class, 2, null)
    }
}
