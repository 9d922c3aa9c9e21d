/*
 * Runs one send attempt for a transaction inside a tracking span. It reuses or rebuilds the
 * pending UI state, then either derives the hash locally or sends through the view model and
 * records tracking. The inner handler closes the span as cancelled or failed and rethrows. The
 * outer handler then publishes the failure and returns. Only a completed send reports success,
 * waits, and restarts the view model by calling onStop before onStart.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class SendTransactionCoroutine(
    val viewModel: SendViewModel,
    val request: SendRequest,
    val account: AccountRef,
    val transaction: TransactionEntry,
    val eventFlow: EventFlow,
    val amount: Amount
) {

    suspend fun invokeSuspend() {
        try {
            val repository = viewModel.repository
            val providerName = repository.providerNameOf()
            val sourceUi = viewModel.repository.getSourceUi()
            val trackingId = viewModel.repository.buildTrackingIdForRequest(request.source, account, transaction.request)
            val span = repository.startTracking(providerName, sourceUi, trackingId)
            try {
                var current = viewModel.pendingFlow.value
                // The stored state is reused unless it is missing or flagged
                if (current == null || current.cacheable) {
                    // A null fee result returns at once, skipping the hash, the result handling
                    // and every success step below.
                    val items = viewModel.resolveFee(span, request, transaction, eventFlow, amount) ?: return
                    viewModel.syncState()
                    current = TransactionUiState(transaction, items)
                    viewModel.pendingFlow.value = current
                }

                val hash: String?
                if (!transaction.details.mode.isSigned()) {
                    // The hash is taken from the signed payload of the first item
                    val first = current.items.first()
                    val chain = first.source.account().network.chain()
                    val data = first.data
                    // Only an EVM chain gives a hash here: the first item's data is decoded, and
                    // its hash is hex-encoded with a 0x prefix. Any other chain is reported and
                    // yields a null hash.
                    hash = if (chain is EvmChainConfig) {
                        "0x" + SignedEvmTransaction.decoder.decode(data).hash.toHex()
                    } else {
                        reportUnsupportedChain(chain, "A signed transaction is answered unsent on EVM only, not on ")
                        null
                    }
                } else {
                    // A null hash from the send returns early, so no tracking or notification
                    // happens.
                    hash = viewModel.sendTransaction(span, transaction, current) ?: return
                    viewModel.repository.trackSent(
                        request.source,
                        account,
                        transaction.request,
                        transaction.flags.isActive(),
                        viewModel.loadTrackingInfo(transaction)
                    )
                    viewModel.repository.trackCompleted(transaction)
                    val details = transaction.details
                    // Only transfers whose origin is not internal notify the user.
                    if (details.kind is TransferKind && details.origin !is InternalOrigin) {
                        notifyTransactionSent()
                    }
                }

                viewModel.handleResult(hash)
                span.finish()
            } catch (e: Throwable) {
                // Close the span, then let the outer handler report the error
                if (repository.cancelOnCancellation && e is CancellationException) {
                    span.cancel()
                } else {
                    span.fail(e)
                }
                throw e
            }
        } catch (e: Throwable) {
            viewModel.statusFlow.tryEmit(ErrorStatus.None)
            viewModel.verifyError(e)
            Logger.log(e)
            // A rejected send makes sure a pending state exists, using an empty item list, so the
            // UI has a state to show alongside the rejection.
            val failure = if (e is SendRejectedException) {
                if (viewModel.pendingFlow.value == null) {
                    viewModel.pendingFlow.value = TransactionUiState(transaction, emptyList())
                }
                SendRejected
            } else {
                SendViewModel.toFailure(e)
            }
            viewModel.failureFlow.tryEmit(failure)
            viewModel.repository.trackFailed(transaction, failure, e)
            return
        }

        viewModel.onTransactionSent()
        viewModel.statusFlow.tryEmit(ErrorStatus.Done)
        // The 1.5 second pause sits outside both handlers, so a cancellation here propagates to
        // the caller unreported.
        delay(1500L)
        viewModel.onStop()
        viewModel.onStart()
    }
}
