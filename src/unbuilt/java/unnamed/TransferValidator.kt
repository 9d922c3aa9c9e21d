/*
 * Decides whether a transfer amount fits an account balance, fetching account state through the
 * provider's ChainClientProvider and taking the fee from the account provider. The result pairs a
 * TransferCheck with a service error, only one of them set. On SolanaTokenGroup chains, what is
 * left after the transfer must be zero or at least LIMIT, unless the balance is already below
 * LIMIT.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

class TransferValidator(val provider: EncodingOutput) {

    companion object {
        @JvmField
        val LIMIT = BigInteger(650240)
    }

    suspend fun validateTransfer(
        sender: AccountId,
        receiver: AccountId,
        amount: BigInteger,
        bounceable: Boolean,
        accountProvider: AccountProvider?,
        overflowStrategy: OverflowStrategy
    ): StaticPair<TransferCheck?, WrapperException?>? {
        // Without an account provider the amount is accepted as is, with no error.
        val feeProvider = accountProvider ?: return StaticPair<TransferCheck?, WrapperException?>(TransferCheck(amount, false, null), null)

        var senderMatches = sender.account.id == receiver.account.id

        // State comes from the sender when both account ids match, otherwise from the receiver.
        val serviceResult = if (senderMatches) {
            val cachedChainPackageDelegate = provider.chainProvider as ChainClientProvider
            val groupedEntry = cachedChainPackageDelegate.client().forAddress(sender.account.chain().wallet().address)
            groupedEntry.service.transfer(sender)
        } else {
            val cachedChainPackageDelegate = provider.chainProvider as ChainClientProvider
            val groupedEntry = cachedChainPackageDelegate.client().forAddress(receiver.account.chain().wallet().address)
            groupedEntry.service.transfer(receiver)
        }

        serviceResult.second?.let { err ->
            return StaticPair<TransferCheck?, WrapperException?>(null, err)
        }

        val leftState = serviceResult.first as AccountState
        val currentBalance = leftState.info.amount.value
        val fee = feeProvider.fee()

        if (!senderMatches) {
            val balanceAfterFee = currentBalance.minus(fee) as BigInteger
            val error = if (balanceAfterFee.signum() >= 0) {
                val reserve = if (receiver.account.chain() is SolanaTokenGroup) LIMIT else BigInteger.ZERO
                // For example, on Solana with a 700,000 balance and a 100,000 fee, 600,000 is
                // left, below LIMIT while the balance is not, so the result is
                // InsufficientBalance.
                if (balanceAfterFee.isZero() || balanceAfterFee >= reserve || currentBalance < reserve) {
                    null
                } else {
                    BalanceErrorType.InsufficientBalance
                }
            } else {
                BalanceErrorType.InsufficientBalance
            }
            return StaticPair<TransferCheck?, WrapperException?>(TransferCheck(amount, false, error), null)
        }

        val sendingMax = ((amount + fee) as BigInteger) > currentBalance
        var isFull = false

        if (!sendingMax) {
            val remaining = (((currentBalance - amount) as BigInteger) - fee) as BigInteger
            val extra = if (sender.account.chain() is SolanaTokenGroup) LIMIT else BigInteger.ZERO
            // For example, balance 1,000,000, amount 300,000 and fee 5,000 on Solana leave
            // 695,000, at least LIMIT, so isFull is true.
            isFull = remaining.isZero() || remaining >= extra || currentBalance < extra
        }

        // The first strategy corrects the amount whenever the check fails, the second only when requested
        val correct = when (overflowStrategy.ordinal) {
            0 -> !isFull
            1 -> bounceable
            else -> {
                Unreachable.fail()
                return null
            }
        }

        val check = if (correct) {
            // For example, with strategy 0 on Solana, balance 1,000,000, amount 400,000 and fee
            // 5,000 leave 595,000, so isFull is false and the corrected amount is 1,000,000 -
            // 5,000 - 650,240 = 344,760.
            val realAmount = if (!bounceable && !sendingMax) {
                val afterFee = (currentBalance - fee) as BigInteger
                val reserve = if (sender.account.chain() !is SolanaTokenGroup) BigInteger.ZERO else LIMIT
                (afterFee - reserve) as BigInteger
            } else {
                (currentBalance - fee) as BigInteger
            }
            // A corrected amount of zero or less keeps the original amount and reports
            // InsufficientBalance.
            if (realAmount.signum() > 0) {
                TransferCheck(realAmount, true, null)
            } else {
                TransferCheck(amount, false, BalanceErrorType.InsufficientBalance)
            }
        } else if (isFull) {
            TransferCheck(amount, false, null)
        } else {
            TransferCheck(amount, false, BalanceErrorType.InsufficientBalance)
        }
        return StaticPair<TransferCheck?, WrapperException?>(check, null)
    }
}
