/*
 * Holds stateless helper functions. Most are guards that hand a false condition or a null value to
 * a failure helper with an optional message. The rest build a resource URI, turn ledger failures
 * into dismissals, and choose the target address of a transaction by its kind. The only shared
 * value is the empty-array constant.
 */
package unnamed

import android.content.Context
import com.peldevex.ledgerkit.LedgerFailureException
import com.peldevex.wallet.data.ledger.signing.LedgerDismissedException
import java.util.Locale
import unnamed.BitcoinChain as NativeChainProvider
import unnamed.BatteryChain as NativeAsset
import unnamed.Token as ActionState2

object Preconditions4 {
    @JvmField
    val EMPTY = LongKeyedArray(0, LongArray(0), arrayOfNulls<Any>(0))

    @JvmStatic
    fun checkStateWithMessage(errorMessage: String?, condition: Boolean) {
        if (!condition) {
            // Takes the message first, like checkConditionWithMessage, but routes to requireFailed
            // rather than checkFailed.
            Failures.requireFailed(errorMessage)
        }
    }

    @JvmStatic
    fun checkTrue(expr: Boolean) {
        if (!expr) {
            AssertionFailures.fail()
        }
    }

    @JvmStatic
    fun checkInRange(name: String, value: Int, min: Int, max: Int) {
        // Both bounds are inclusive: with min 0 and max 10, values 0 and 10 pass and 11 fails as
        // "too high".
        if (value < min) {
            val locale = Locale.US
            throw IllegalArgumentException(name + " is out of range of [" + min + ", " + max + "] (too low)")
        }
        if (value > max) {
            val locale2 = Locale.US
            throw IllegalArgumentException(name + " is out of range of [" + min + ", " + max + "] (too high)")
        }
    }

    @JvmStatic
    fun checkNotNullWithMessage(value: Any?, errorMessage: String?) {
        if (value == null) {
            NullFailures.fail(errorMessage)
        }
    }

    @JvmStatic
    fun checkConditionWithMessage(errorMessage: String?, condition: Boolean) {
        if (!condition) {
            // Same shape as checkStateWithMessage, but a false condition goes to checkFailed
            // instead of requireFailed.
            Failures.checkFailed(errorMessage)
        }
    }

    @JvmStatic
    fun getResourceUri(drawableId: Int, context: Context): String {
        return "android.resource://" + context.packageName + "/" + drawableId
    }

    @JvmStatic
    suspend fun <T> awaitOrDismiss(block: suspend () -> T): T {
        try {
            // Only LedgerFailureException is intercepted; any other exception from the block
            // passes through unchanged.
            return block()
        } catch (f: LedgerFailureException) {
            // A dismissed request or an explicit user dismissal is reported as a dismissal
            if (!f.dismissed && f.error != DismissedByUser) {
                throw f
            }
            // The original error value is carried into the dismissal, so callers can still inspect
            // it.
            throw LedgerDismissedException(f.error)
        }
    }

    @JvmStatic
    fun getTransactionAddress(transaction: FlowState): String? {
        when (transaction) {
            is NativeTransfer -> {
                val contract = transaction.account.asset
                // A native chain asset targets the recipient, a contract asset targets its
                // contract, and a NativeAsset is rejected.
                if (contract is NativeChainProvider) {
                    return transaction.to.value
                }
                if (contract !is NativeAsset) {
                    if (contract is ActionState2) {
                        return contract.contract.value
                    }
                    BranchFailures.noMatch()
                    // Null is the result only if noMatch returns rather than throwing.
                    return null
                }
                Failures.requireFailed("Battery is not an on-chain asset")
                return null
            }
            is ContractCall2 -> {
                return transaction.contract.value
            }
            is TokenTransfer -> {
                // Read before the asset check because every path except a blank-payload contract
                // asset returns this address.
                val tokenAddress = transaction.address
                val contract2 = transaction.account.asset
                if (contract2 is ActionState2) {
                    val payload = transaction.payload
                    // A contract asset with no payload, or only whitespace, targets the contract;
                    // otherwise the token address is used.
                    if (payload == null || payload.isBlank()) {
                        return contract2.contract.value
                    }
                    return tokenAddress.value
                }
                return tokenAddress.value
            }
            else -> {
                TypeFailures.unsupported(transaction, "Unsupported transaction type = ")
                // The transaction is passed with the message prefix, so the failure can name the
                // unsupported type.
                return null
            }
        }
    }
}
