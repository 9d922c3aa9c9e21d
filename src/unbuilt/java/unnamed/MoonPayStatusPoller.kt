package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

// Polls the MoonPay transaction status and emits the resulting states:
//
//   - pollStatus: a single status fetch, mapped to a settlement state.
//   - pollUntilDone: a short polling schedule, then a slower cadence up to a
//     long terminal deadline.
//   - pollUntilDeadline: the deadline-bounded loop used after the short schedule.
class MoonPayStatusPoller(
    private val client: MoonPayConnectionChecker,
    private val paymentStore: TxFetcher,
    private val statusApi: RemoteDataSource,
    private val statusFlow: Flow<Boolean>
) {
    // Time source for the polling deadlines, in milliseconds.
    private val clock: () -> Long = { System.currentTimeMillis() }

    // About a minute of short polling.
    private val pollSchedule: List<Duration> =
        List(5) { 3.toDuration(DurationUnit.SECONDS) } +
            List(9) { 5.toDuration(DurationUnit.SECONDS) }

    // After the short poll, keep polling less frequently up to a long terminal
    // deadline.
    private val shortPollDelay = 15.toDuration(DurationUnit.SECONDS)
    private val slowPollDelay = 30.toDuration(DurationUnit.MINUTES)
    private val maxRetryDelay = 45.toDuration(DurationUnit.SECONDS)
    private val minRetryDelay = 5.toDuration(DurationUnit.SECONDS)

    // Failures that may clear up on their own and are worth polling again.
    private fun isTransientError(e: Throwable): Boolean =
        e is TransientException ||
            e is ProcessingException ||
            e is ProviderException ||
            e is RetryableException ||
            e is WalletException ||
            (e is MoonPayConnectionException && e.request == ConnectionState2.Pending)

    // Single fetch. A completed tx is terminal; a failed tx maps to a client
    // status; any other status reports that the tx is still processing. Fetch
    // errors are classified as retry, give-up or unhandled.
    suspend fun pollStatus(transactionId: String, options: Theme3, retryTransient: Boolean): SettlementState {
        val response = statusApi.fetchByName(transactionId, options).getOrElse { e ->
            AppLogger.warnMessages("MoonPay poll: ${e.message}")
            // Order matters: a Pending connection error counts as transient, so it must be
            // classified before the terminal connection codes. With retryTransient false,
            // transient failures become Unhandled, and callers keep polling on that.
            return when {
                // Transient failures are retried only when the caller asks for it.
                retryTransient && isTransientError(e) -> Retry
                isTransientError(e) -> Unhandled
                // Connection or terms acceptance required: re-polling can't help.
                e is MoonPayConnectionException && e.request in terminalErrorCodes -> GiveUp
                // Any other connection error ends the poll only in the deadline loop. Otherwise it
                // falls through to Unhandled.
                retryTransient && e is MoonPayConnectionException -> GiveUp
                // A 404 only ends the poll when transient failures are retried.
                e is MoonPayApiException && (retryTransient || e.httpCode != 404) &&
                    e.httpCode in refetchableClientCodes -> GiveUp
                else -> Unhandled
            }
        }
        return when (response.status) {
            "completed" -> Settled(SetLabelCommand(transactionId))

            "failed" -> {
                // Only the first failed stage is reported. With no failed stage, reason is null
                // and maps to Unknown.
                val failedStageName = response.stages.firstOrNull { st -> st.status == "failed" }?.name
                val reason = response.stages.firstOrNull { st -> st.status == "failed" }?.reason
                AppLogger.warnMessages("MoonPay poll: $transactionId failed at $failedStageName: $reason")
                val code = when (reason) {
                    "payment_authorization_declined" -> CommandStatus.Declined
                    "rejected_kyc" -> CommandStatus.VerificationUnavailable
                    "cancelled" -> CommandStatus.TransactionCancelled
                    "card_not_supported" -> CommandStatus.Declined
                    "timeout_kyc_verification" -> CommandStatus.NotConfirmed
                    "timeout_3d_secure" -> CommandStatus.NotConfirmed
                    "timeout_bank_transfer" -> CommandStatus.NotConfirmed
                    "timeout_card_verification" -> CommandStatus.NotConfirmed
                    "rejected_card" -> CommandStatus.Declined
                    "daily_purchase_limit_exceeded" -> CommandStatus.LimitReached
                    "error" -> CommandStatus.Unavailable
                    else -> CommandStatus.Unknown
                }
                Settled(StatusCommand(code, transactionId))
            }

            // pending / unknown, no terminal status yet.
            else -> Continue
        }
    }

    // One poll iteration: emit the in-progress state up front, then emit the
    // terminal state of a single fetch, or the loading state if there is none.
    suspend fun pollAndEmit(
        collector: FlowCollector<Any>,
        transactionId: String,
        options: Theme3
    ) {
        // Show the in-progress state right away, then poll.
        collector.emit(ProgressState(transactionId))
        // A zero timeout skips the early-exit wait, so this only waits until the flow reports
        // true.
        delayThenAwaitFlow(Duration.ZERO)
        val outcome = pollStatus(transactionId, options, retryTransient = false)
        val next = when (outcome) {
            is Settled -> outcome.state
            else -> LoadingState2(transactionId)
        }
        collector.emit(next)
    }

    // Wait out the delay, ending early when the flow reports false, then wait
    // until the flow reports true.
    private suspend fun delayThenAwaitFlow(delay: Duration) {
        // The timeout yields null rather than throwing, so both outcomes fall through to the wait
        // below.
        withTimeoutOrNull(delay) {
            statusFlow.first { !it }
        }
        // Suspends for as long as the flow stays false, with no timeout of its own.
        statusFlow.first { it }
    }

    // Status-resolution loop: short poll first, then continue at a slower cadence
    // until a long terminal deadline.
    suspend fun pollUntilDone(
        collector: FlowCollector<Any>,
        transactionId: String,
        options: Theme3
    ) {
        // Continue, Retry and Unhandled all move on to the next delay. The schedule totals 5×3 s +
        // 9×5 s = 60 s.
        for (delay in pollSchedule) {
            delayThenAwaitFlow(delay)
            // Always show a card on give-up so the user is never spun forever.
            when (val outcome = pollStatus(transactionId, options, retryTransient = false)) {
                is Settled -> {
                    collector.emit(outcome.state)
                    return
                }
                is GiveUp -> {
                    collector.emit(LoadingState2(transactionId))
                    return
                }
                else -> {}
            }
        }
        AppLogger.info("MoonPay poll: $transactionId is still processing, polling slower")
        // Absolute wall-clock deadline: now + 1,800,000 ms.
        val deadline = clock() + slowPollDelay.inWholeMilliseconds
        collector.emit(StillProcessingState(transactionId, deadline))
        // pollUntilDeadline always returns a command, so the still-processing state is always
        // followed by a result.
        collector.emit(pollUntilDeadline(transactionId, options, deadline))
    }

    // Transaction-status polling bounded by an absolute deadline, so a stuck
    // backend can't run the poll forever (retry delays honor the deadline too).
    // A terminal status returns its state; giving up reports the loading state.
    suspend fun pollUntilDeadline(transactionId: String, options: Theme3, deadline: Long): Command {
        // Counts only checks made at or after the deadline. Before then the loop runs about once
        // every 15 s, roughly 120 checks over 30 minutes.
        var polls = 0
        while (polls < 3) {
            // Wait before re-checking, but never sleep past the deadline.
            val remaining = (deadline - clock()).milliseconds
            // A live window gets short polls; an exhausted window still does one
            // check without waiting so a late completion is not missed.
            val delay = if (remaining.isPositive()) shortPollDelay.coerceAtMost(remaining) else if (polls == 0) Duration.ZERO else minRetryDelay
            delayThenAwaitFlow(delay)
            // Checks made once the window is exhausted count towards the cap.
            val final = clock() >= deadline
            // Counted before the fetch, so at most 3 checks happen once the window is over.
            if (final) polls++
            when (val outcome = pollStatus(transactionId, options, retryTransient = true)) {
                is Settled -> return outcome.state
                is GiveUp -> break
                Retry -> {
                    // Skip the backoff once the window is over.
                    if (!final) {
                        // Back off before the next check, still honoring the deadline.
                        val nextDelay = maxRetryDelay.coerceAtMost((deadline - clock()).coerceAtLeast(0L).milliseconds)
                        // Example: 20 s left caps the 45 s backoff at 20 s. The loop then adds its
                        // own delay before the next check.
                        delayThenAwaitFlow(nextDelay)
                    }
                }
                // Unhandled keeps polling; only the post-deadline cap ends it.
                Unhandled -> {}
                Continue -> {
                    // Stop polling once the deadline is reached.
                    if (clock() >= deadline) break
                }
            }
        }
        // Reached on GiveUp, on a pending status past the deadline, or after 3 post-deadline
        // checks.
        AppLogger.warnMessages("MoonPay poll: gave up on $transactionId")
        return LoadingState2(transactionId)
    }

    // Resolve the user's pay result: a failed or completed payment settles
    // immediately; otherwise report the processing state and poll the
    // transaction status.
    suspend fun emitPayResult(
        collector: FlowCollector<Any>,
        result: TransactionResult2,
        options: Theme3
    ) {
        val txId = result.id
        val errorCode = result.errorCode
        val status = result.status
        if (status == "failed") {
            AppLogger.warnMessages("MoonPay pay: $txId failed: $errorCode ${result.message}")
            // Map each provider error code to its own command status.

            val cmdStatus = when (errorCode) {
                "transactionDeclined" -> CommandStatus.Declined
                "serviceUnavailable" -> CommandStatus.Unavailable
                "validationError" -> CommandStatus.QuoteRejected
                "authorizationDeclined" -> CommandStatus.Declined
                "applePayMerchantUnavailable" -> CommandStatus.Unavailable
                else -> CommandStatus.Unknown
            }

            collector.emit(StatusCommand(cmdStatus, txId))
            return
        }
        // Both spellings of the completed status are accepted.
        if (status == "completed" || status == "complete") {
            collector.emit(SetLabelCommand(txId))
            return
        }
        // Without an id there is nothing to poll.
        if (txId == null) {
            collector.emit(LoadingState2(null))
            return
        }
        // The processing state is emitted before the first status check.
        collector.emit(TransactionProcessing(txId))
        pollUntilDone(collector, txId, options)
    }

    private companion object {
        // HTTP status codes that end polling.
        val refetchableClientCodes = setOf<Int>(400, 401, 403, 404)
        /**
         * Connection states that need user action, so polling is never retried for them.
         */
        val terminalErrorCodes = setOf<ConnectionState2>(
            ConnectionState2.ConnectionRequired,
            ConnectionState2.TermsAcceptanceRequired
        )
    }
}
