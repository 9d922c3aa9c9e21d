/*
 * Signs a pending transaction on a device, sends it, reports progress and turns any failure into a
 * UI event. The inner runCatching covers signing and sending, so request-level reporting happens
 * before the error is rethrown to the outer one. On success the code emits Done, waits, then
 * finishes; on failure it may clear pendingFlow, emits None, logs the error and maps its type onto
 * resultFlow.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException
import com.peldevex.wallet.data.ledger.signing.LedgerDismissedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun LedgerTransactionViewModel.signAndSend(
    tx: Owner2,
    device: StatusHandler,
    account: AccountRef,
    reporter: TransactionRequest
) {
    val result = runCatching {
        progressTracker.trackSwapConfirm(tx)
        val requestHandler = progressTracker.beginRequest(
            action = progressTracker.getTransactionAction(),
            source = progressTracker.getSourceUi(),
            correlationId = progressTracker.buildTrackingIdForRequest(
                reporter = device.wallet,
                account = account,
                itemType = tx.itemType
            )
        )
        runCatching {
            checkSignature(device.wallet.ledger())

            // A payload already marked ready is sent as its own body; otherwise signAndVerify
            // produces the payload to send.
            val request = if (tx.payload.isReady()) {
                PresignedPayload(tx.payload.body)
            } else {
                LedgerPayload(signAndVerify(tx))
            }

            // The UI shows the Sending step before the device session starts.
            pendingFlow.value = TransactionUiState(tx, LedgerStep.Sending)
            withLedgerSession {
                request.awaitOrDismiss(reporter, account)
            }
            progressTracker.reportTransaction(
                reporter = device.wallet,
                account = account,
                itemType = tx.itemType,
                isWithdraw = tx.payload.isReady(),
                model = getDeviceModel(tx)
            )
            progressTracker.trackSwapSuccess(tx)
            rememberAddress(tx)
            if (tx.details.target is PendingState && tx.details.extra !is ChatItem) {
                notifyPendingSwap()
            }
            RequestReporter.reportCancelDefault(requestHandler)
        }.getOrElse { error ->
            if (progressTracker.initialized && error is CancellationException) {
                RequestReporter.reportGone(requestHandler)
            } else {
                requestHandler.reportException(error)
            }
            // Rethrowing hands the error to the outer runCatching, so the mapping below still runs
            // after the request is reported.
            throw error
        }

        onStop()
        statusFlow.tryEmit(ViewEvent2.Done)
        // Done stays visible for 1.5 seconds between onStop and onStart, before finish.
        delay(1_500L)
        onStart()
        finish()
    }

    // A success returns here, so only failures reach the handling below.
    val error = result.exceptionOrNull() ?: return

    // The pending state is dropped when the device flow cannot go on.
    if (
        error is LedgerDismissedException ||
        error is LedgerFailureException ||
        error is SendTimeoutException ||
        error is ApiException2 ||
        error is ClientError && error.isCritical
    ) {
        pendingFlow.value = null
    }

    statusFlow.tryEmit(ViewEvent2.None)
    verifyError(error)
    AppLogger.logError(error)
    // Only the first matching branch runs, and a ClientError with a null description becomes an
    // empty message.
    when (error) {
        is ContextualException -> {
            rememberAddress(tx)
            resultFlow.tryEmit(NotFoundError)
        }

        is SendTimeoutException, is ApiException2 -> {
            resultFlow.tryEmit(TimeoutError)
        }

        is ClientError -> {
            resultFlow.tryEmit(MessageError(error.description ?: ""))
        }

        else -> {
            resultFlow.tryEmit(error.toFailure())
        }
    }
}
