/*
 * Holds a Wire protobuf message with a stake account and a value, built through
 * WithdrawStakeAdapter. Builders are not supported, since newBuilder throws AssertionError.
 * Unknown fields count toward equality and hashing.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class WithdrawStake(
    stakeAccount: String,
    value: Long,
    op: ByteString,
) : Message<WithdrawStake, Nothing>(ADAPTER, op) {
    override fun newBuilder(): Nothing = throw AssertionError()

    @JvmField
    val stakeAccount: String

    @JvmField
    val value: Long

    init {
        this.stakeAccount = stakeAccount
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is WithdrawStake) {
            return false
        }
        return unknownFields == other.unknownFields && stakeAccount == other.stakeAccount && value == other.value
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field; a hash that works out to 0 is
        // computed again on each call.
        var result = hashCode
        if (result == 0) {
            result = (unknownFields.hashCode() * 37 + stakeAccount.hashCode()) * 37 + value.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        // Fields are collected by Caip2Utils and joined as "WithdrawStake{...}" with ", " between
        // them.
        Caip2Utils.appendString(stakeAccount, "stake_account=", list)
        Caip2Utils.appendLong(value, "value_=", list)
        return list.joinToString(", ", "WithdrawStake{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: WithdrawStakeAdapter

        init {
            // The adapter is created once, when the companion object is initialised.
            ADAPTER = WithdrawStakeAdapter(3, WithdrawStake::class, 2, null)

        }
    }
}
