/*
 * Runs one of two suspend bodies, chosen by the constructor that built the instance. One builds a
 * fee quote from three concurrent estimator lookups. The other validates a payment quote, opens a
 * session, follows payment events and emits commands to a collector. The untyped fields input and
 * flow change meaning with kind, and invoke casts its receiver to a CoroutineScope or a
 * FlowCollector to match. The payment path ends by emitting a status, pending or submitted
 * command, or by handing the collector to a service method.
 */
package unnamed

import java.util.Base64
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import com.ionspin.kotlin.bignum.integer.BigInteger

class PayQuoteCoroutine {
    // 0 estimates the fee quote, 1 runs the payment flow.
    private val kind: Int
    private val delayed: Boolean
    /**
     * input holds the gas limit for kind 0 and a String for kind 1, and flow holds the
     * FeeEstimator or a Flow in the same way.
     */
    private val input: Comparable<*>
    private val flow: Any
    /**
     * Only the matching constructor sets these, and the other path reads them with !!, so each
     * method must run only on an instance built for it.
     */
    private var chain: Chain? = null
    private var quote: PayQuote? = null
    private var service: PayService? = null
    private var params: PayRequest? = null

    constructor(
        quote: PayQuote,
        service: PayService,
        params: PayRequest?,
        delayed: Boolean,
        input: String,
        flow: Flow<*>
    ) {
        kind = 1
        this.quote = quote
        this.service = service
        this.params = params
        this.delayed = delayed
        this.input = input
        this.flow = flow
    }

    constructor(chain: Chain, delayed: Boolean, gasLimit: BigInteger, estimator: FeeEstimator) {
        kind = 0
        this.chain = chain
        this.delayed = delayed
        this.input = gasLimit
        this.flow = estimator
    }

    /**
     * Any kind other than 0 takes the payment path, and a receiver of the wrong type fails with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> quoteFetch(receiver as CoroutineScope)
        else -> payFlow(receiver as FlowCollector<Any?>)
    }

    suspend fun quoteFetch(scope: CoroutineScope): FeeQuote {
        val chain = chain!!
        val gasLimit = input as BigInteger
        val estimator = flow as FeeEstimator
        // All three lookups start before any await, so they run concurrently in the given scope,
        // and an exception from one is rethrown by its await.
        val baseFeeJob = scope.async { estimator.baseFee(chain) }
        val tipsJob = scope.async { estimator.recentTips(chain) }
        val minimumTipJob = scope.async { estimator.minimumTip(chain) }
        var baseFee = baseFeeJob.await()
        if (delayed) {
            baseFee = bumpByPercent(baseFee, 50L)
        }
        val tips = tipsJob.await()
        // Tip rules are tried in this order: zero-tip and flat-fee chains pay none, FirstTipChain
        // takes the first recent tip or the default when the list is empty, and the rest average
        // recent tips, raised to a floor except on AverageTipChain.
        val tip = if (chain is ZeroTipChain || chain is FlatFeeChain) {
            BigInteger.ZERO
        } else if (chain is FirstTipChain) {
            tips.firstOrNull() ?: FeeEstimator.DEFAULT_TIP
        } else if (chain is AverageTipChain) {
            averageOf(tips)
        } else if (chain is LowFloorChain) {
            maxOf(averageOf(tips), FeeEstimator.LOW_TIP_FLOOR)
        } else {
            maxOf(averageOf(tips), FeeEstimator.TIP_FLOOR)
        }
        // The estimator's minimum tip wins whenever it is larger, so even zero-tip chains can end
        // up with a nonzero priority fee.
        val priorityFee = maxOf(tip, minimumTipJob.await())
        // Zero-tip and flat-fee chains get a 30 percent margin on the base fee and other chains
        // 20, and the priority fee is added after the margin.
        val maxFee = bumpByPercent(baseFee, if (chain !is ZeroTipChain && chain !is FlatFeeChain) 20L else 30L)
            .plus(priorityFee)
        val currency = chain.currency()
        // The total is the per-gas ceiling times the gas limit, so maxFee 30 with gasLimit 21000
        // gives 630000.
        val totalFee = maxFee.times(gasLimit)
        return FeeQuote(currency, gasLimit, baseFee, maxFee, priorityFee, totalFee)
    }

    suspend fun payFlow(collector: FlowCollector<Any?>) {
        val quote = quote!!
        val service = service!!
        val request = params
        // Loading is emitted before any check, so collectors see it even when the quote is
        // refused.
        collector.emit(LoadingCommand)
        if (!quote.isValidFor(Duration.ZERO)) {
            collector.emit(StatusCommand(CommandStatus.QuoteExpired, null))
            return
        }
        // The token's middle segment is a base64url-encoded JSON payload.
        val payload = quote.token.split(".").getOrNull(1)
        // A missing segment, bad base64 or JSON (both IllegalArgumentException) or a payload that
        // is not an object all give null claims, which rejects the quote below.
        val claims = if (payload != null) {
            try {
                Json.parseToJsonElement(Base64.getUrlDecoder().decode(payload).decodeToString()) as? JsonObject
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        // Required fields are dot-separated paths; absent or null ones are reported.
        val missing = claims?.let { root ->
            QuoteFields.REQUIRED.filter { path ->
                var node: JsonElement? = root
                // One key is read per segment, and a non-object partway makes node null, so a.b
                // counts as missing when a is a string.
                for (key in path.split(".")) {
                    node = (node as? JsonObject)?.get(key)
                }
                node == null || node == JsonNull
            }
        } ?: emptyList()
        // Missing fields are only logged here, and the rejection happens in the combined check
        // that follows.
        if (missing.isNotEmpty()) {
            PayLog.warn("MoonPay pay: quote lacks $missing")
        }
        // Null claims reject without a warning, because missing falls back to an empty list for
        // them.
        if (!(quote.isPayable && quote.isValidFor(Duration.ZERO) && claims != null && missing.isEmpty())) {
            collector.emit(StatusCommand(CommandStatus.QuoteRejected, null))
            return
        }
        val opened = service.sessionStore.openSession(request, delayed)
        val failure = opened.exceptionOrNull()
        if (failure != null) {
            PayLog.warn("MoonPay pay: connection failed: ${failure.message}")
            val reason = if (failure is PaySessionException) {
                // Mapping goes by the reason's ordinal, so reordering that enum changes the
                // status, and an ordinal above 5 throws out of the flow.
                when (failure.reason.ordinal) {
                    0 -> CommandStatus.Unknown
                    1, 2 -> CommandStatus.SignInRequired
                    3 -> CommandStatus.VerificationPending
                    4, 5 -> CommandStatus.VerificationUnavailable
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (failure is PayCancelledException) {
                CommandStatus.Cancelled
            } else {
                CommandStatus.Unavailable
            }
            collector.emit(StatusCommand(reason, null))
            return
        }
        val session = opened.getOrThrow()
        var started = false
        var transactionId: String? = null
        // transformWhile passes events up to and including the first PayResult, and catch swallows
        // upstream errors so result is null when none arrives. started records whether any event
        // got through, and transactionId keeps the latest id seen on PayEnded events.
        val result = service.payClient.paymentEvents(session, quote, input as String, request, flow as Flow<*>)
            .transformWhile { event ->
                emit(event)
                event !is PayResult
            }
            .catch { }
            .onEach { event ->
                started = true
                if (event is PayEnded) {
                    event.transactionId?.let { transactionId = it }
                }
            }
            .filterIsInstance<PayResult>()
            .firstOrNull()
        val outcome: PayOutcome? = when (result) {
            null -> null
            is PayCompleted -> {
                // The cached session is cleared and the generation bumped together under the
                // store's lock.
                if (result.resetSession) {
                    val store = service.sessionStore
                    synchronized(store.lock) {
                        store.cachedSession = null
                        store.generation++
                    }
                }
                val receipt = result.receipt
                // An id on the receipt takes precedence over one seen in earlier events.
                service.completePayment(
                    collector,
                    receipt.copy(transactionId = receipt.transactionId ?: transactionId),
                    request
                )
                return
            }
            is PayEnded -> {
                transactionId = result.transactionId ?: transactionId
                result.outcome
            }
        }
        val finalId = transactionId
        val message = "MoonPay pay: ended with $outcome, transaction $finalId"
        // Only a user cancel or close logs at info, while a null outcome or any other outcome logs
        // a warning.
        if (outcome == null || outcome !is UserCancelled && outcome !is UserClosed) {
            PayLog.warn(message)
        } else {
            PayLog.info(message)
        }
        // A closed payment with a known id is checked rather than announced as submitted.
        if (finalId != null && outcome == UserClosed) {
            service.checkTransaction(collector, finalId, request)
            return
        }
        if (finalId == null) {
            // With no id, an UnknownOutcome or a null outcome after events started falls through
            // to PendingCommand, and a null outcome with no events at all gives Unavailable.
            if (outcome !is UnknownOutcome && (outcome != null || !started)) {
                val reason = if (outcome != null) {
                    when (outcome) {
                        is UserCancelled, is UserClosed -> CommandStatus.Cancelled
                        is TimedOut -> CommandStatus.NoResponse
                        is UnknownOutcome -> CommandStatus.Unknown
                        is Declined -> {
                            val cause = outcome.reason
                            if (cause is QuoteDeclined) {
                                CommandStatus.QuoteRejected
                            } else if (cause is VerificationStatus) {
                                // Unrecognised verification strings fall back to Unknown, and
                                // "rejected" maps to LimitReached rather than QuoteRejected.
                                when (cause.status) {
                                    "pending" -> CommandStatus.VerificationPending
                                    "unavailable" -> CommandStatus.VerificationUnavailable
                                    "rejected" -> CommandStatus.LimitReached
                                    "upgraded" -> CommandStatus.QuoteRejected
                                    else -> CommandStatus.Unknown
                                }
                            } else {
                                CommandStatus.Unknown
                            }
                        }
                        is ServiceUnavailable -> CommandStatus.Unavailable
                        is ServerError -> {
                            // Codes are matched in order, so quoteExpired and the listed rejection
                            // codes are checked before the invalid_ prefix rule.
                            val code = outcome.error.code
                            if (code == "quoteExpired") {
                                CommandStatus.QuoteExpired
                            } else if (PayErrors.REJECTION_CODES.contains(code)) {
                                CommandStatus.QuoteRejected
                            } else if (code == "customer_status_pending") {
                                CommandStatus.VerificationPending
                            } else if (code == "customer_status_unavailable") {
                                CommandStatus.VerificationUnavailable
                            } else if (code.startsWith("invalid_")) {
                                CommandStatus.QuoteRejected
                            } else {
                                CommandStatus.Unknown
                            }
                        }
                    }
                } else {
                    CommandStatus.Unavailable
                }
                collector.emit(StatusCommand(reason, null))
                return
            }
            collector.emit(PendingCommand(null))
            return
        }
        // Submission is announced first, and tracking then continues on the same collector.
        collector.emit(SubmittedCommand(finalId))
        service.trackTransaction(collector, finalId, request)
    }
}
