package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.BitcoinChain as NativeChainProvider

/**
 * A call to [to] carrying [value] and [data], with an optional [authorization].
 */
data class Batch(
    val to: Address,
    val value: BigInteger,
    val data: String,
    val authorization: Item6?,
) {

    /**
     * Prepares a call to be sent for this [Batch] with the specified sender account.
     * If the batched call is not meant for this account, this returns null; if the account
     * is not delegated yet, this throws.
     */
    fun prepare(account: AccountId): ContractCall2? = when {
        // Addresses are compared ignoring case, so differently cased forms of the same address
        // match.
        !account.address.value.equals(to.value, true) -> null.also {
            Logger3.reportInvalidArgument("This batch is sent to ${to.value}, not to ${account.address.value}")
        }

        // A pending authorization means the account must be delegated first, so preparing fails.
        authorization != null -> throw IllegalArgumentException(
            "${account.address.value} is not delegated to ${authorization.delegate.value} yet: sign signAuth first"
        )

        else -> account.provider.let {
            // Non-native providers are rebuilt from their descriptor; native accounts are used
            // unchanged.
            if (it !is NativeChainProvider) AccountId.withProvider(account, it.descriptor().toProvider()) else account
        }.run {
            ContractCall2(
                from = this,
                to = to,
                value = value,
                data = data,
            )
        }
    }
}
