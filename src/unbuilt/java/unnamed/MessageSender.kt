/*
 * Builds and re-plans transfer requests for an account looked up from the request's source.
 * execute constructs a transaction for a request at the transfer's own amount. dispatch asks the
 * TransactionGateway to run the transfer, adjusting toward a given amount, and rebuilds the
 * request when a retry is reported. Both paths end in encryptComment, which has the chain's
 * transaction sender construct the transaction. When both a comment and a memo exist, it also
 * replaces the WalletMessage's comment with the output of the chain's encoder.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.Value as AssetAmount

class MessageSender(
    val request: SignRequest,
    val executor: TransactionGateway,
    val accountRepository: ApiRequests,
) : Executor2 {
    override fun resolveScope(account: AccountWithDetails) = account.currencyInfo

    override suspend fun execute(
        original: SignRequest,
    ): SignRequest? {
        val account = findAccount(original)
        val transfer = AppUtils2.getTransfer(original, account.currencyInfo)
        val amount = transfer.amount
        return encryptComment(original, transfer, amount)
    }

    /**
     * Computes the transfer from this sender's request, not from original, which is only returned
     * or compared. A gateway exception is rethrown. An outcome error returns original in test mode
     * and otherwise throws according to asset type, and an outcome without retry returns original
     * unchanged.
     */
    override suspend fun dispatch(
        original: SignRequest,
        amount: AssetAmount,
        testOnly: Boolean,
    ): SignRequest? {
        val account = findAccount(request)
        val transfer = AppUtils2.getTransfer(request, account.currencyInfo)
        var pending = (request.target as PendingState).pending == true
        val (outcome, e) = executor.executeTransfer(
            account = account.currencyInfo,
            source = account.account.balanceInfo,
            transfer = transfer.amount,
            pending = pending,
            adjustTo = amount,
            onUnderflow = OverflowStrategy.DrainOrError,
        )
        if (e != null) {
            throw e
        }
        // Any gateway result that is not a SendOutcome makes this cast throw ClassCastException.
        outcome as SendOutcome

        if (outcome.error != null) {
            if (testOnly) {
                return original
            }

            when (val type = account.asset.assetType) {
                is BitcoinChain -> {
                    throw DispatchException(NoError)
                }

                is Token,
                is BatteryChain,
                    -> {
                    throw DispatchException(SpecificError(account.account.balanceInfo.asset.symbol, null))
                }

                // A null asset type calls Unreachable.fail and yields null if that call returns.
                null -> {
                    Unreachable.fail()
                    return null
                }
            }
        } else if (!outcome.retry) {
            return original
        }

        // On retry the request is rebuilt at the outcome's amount, and the rebuilt request is
        // returned only if its recipient differs from original's.
        val new = outcome.amount
        val replanned = encryptComment(request, transfer, new)
        return replanned.takeIf { AppUtils2.getRecipient(it) != AppUtils2.getRecipient(original) }
            ?: original
    }

    /**
     * A source with no matching account throws IllegalStateException through error.
     */
    suspend fun findAccount(original: SignRequest): AccountWithDetails {
        val (account, address) = original.source

        return accountRepository.requestWithOptional(account, address)
            ?: error("Can't find account")
    }

    suspend fun encryptComment(original: SignRequest, transfer: Transfer2, amount: BigInteger): SignRequest {
        val executor = executor
        // The pending comment is kept only when the transfer also has a memo; when message is
        // null, the memo, if any, is sent as the plain withdrawal comment instead.
        var message = (original.target as PendingState).comment.let { message ->
            if (message == null || transfer.memo == null) {
                null
            } else {
                message
            }
        }

        val senders = executor.chainProvider.provider()
            .forChain(transfer.account.b.network().chain().target)
            .transactionSender

        val (constructed, e) = senders.send(
            sender = transfer.account,
            receiver = transfer.to,
            transfer = amount,
            withdrawalComment = if (message == null) transfer.memo else null,
            pending = (original.target as PendingState).pending == true,
        )
        if (e != null) {
            throw e
        }
        constructed as BaseMarker2

        // Without a comment to encode, the constructed transaction is attached as it is, under a
        // random id.
        message ?: return AppUtils2.withRandomId(original, constructed)
        transfer.memo ?: return AppUtils2.withRandomId(original, constructed)

        // Encoding requires a WalletMessage on a BitcoinChain account; any other case throws with
        // the chain id.
        val walletMessage = (constructed as? WalletMessage)
            .let {
                if (transfer.account.b !is BitcoinChain) {
                    return@let null
                } else {
                    return@let it
                }
            }
            ?: error("${transfer.account.b.id} carries no encrypted comment")

        // The encoder receives the memo's UTF-8 byte count as the payload size.
        val payloadSize = transfer.memo.encodeToByteArray().size
        val account = transfer.account
        val sink = SettingsSink(message, "")
        // Encoding runs on Dispatchers.Default, and any exception it returns is rethrown here.
        val (value, exception) = withContext(Dispatchers.Default) {
            executor.chainProvider.encoder()
                .forChain(account.b.network().chain().target)
                .encodeMessage(
                    payloadSize,
                    account,
                    sink,
                )
        }
        if (exception != null) {
            throw exception
        }
        val encrypted = value

        return AppUtils2.withRandomId(original, walletMessage.copy(comment = encrypted))
    }
}
