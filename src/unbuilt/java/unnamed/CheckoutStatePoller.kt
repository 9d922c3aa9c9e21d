/*
 * Turns a checkout widget's message stream into events sent to a producer scope, then ends with
 * one final result. invoke picks a button type from the request's payment method, builds shared
 * flags, atomic refs and a state flow, and feeds each widget message to processPaymentMethod,
 * which calls updateTransactionState, scheduleDeadline and emitResult. A deadline starts a
 * transaction prefetch. Hosted checkouts know the deadline at start, and Google Pay sets it on the
 * first later widget message. After the stream ends, a launched challenge reports the result
 * itself; otherwise the outcome depends on whether a transaction started and on a transaction
 * lookup against the deadline.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import unnamed.BuyRequest2 as CardButton
import unnamed.BuyButtonConfig as GooglePayButton
import unnamed.WidgetDestination as HostedButton

/**
 * Because the class is a suspend function of ProducerScope, an instance can serve as a producer
 * block, and every event goes through the scope it is invoked with.
 */
class CheckoutStatePoller(
    val sessionConfig: ConnectionHandle,
    val request: ViewState,
    val clientKey: String,
    val theme: Theme3,
    val service: TxFetcher,
    val eventFlow: Flow<PaymentEvent>
) : suspend (ProducerScope<Any>) -> Unit {

    companion object {
        /**
         * Announces TransactionStarted once, on the first start, and again after that whenever the
         * widget reports a new transaction id.
         */
        suspend fun updateTransactionState(
            state: MutableStateFlow<TimedValue?>,
            startedFlag: AtomicBoolean,
            announcedFlag: AtomicBoolean,
            producerScope: ProducerScope<Any>,
            transactionIdRef: AtomicReference<String?>,
            txResult: TransactionResult?
        ) {
            val currentTxId = txResult?.id

            // True when the widget reports a transaction id other than the one already stored.
            val idChanged =
                if (txResult == null || currentTxId == null) false
                else {
                    // getAndSet stores the new id before comparing, so the first id seen counts as
                    // a change: stored null and "a" arrives gives true; "a" again gives false.
                    val previous = transactionIdRef.getAndSet(currentTxId)
                    previous != currentTxId
                }

            val currentState = state.value
            // The submitted value carries SUBMITTED_DELAY and replaces whatever state held.
            val submitted = TimedValue(TxFetcher.SUBMITTED_DELAY, Submitted(null))

            // The state compare uses the value read just above. If state changed in between,
            // startedFlag is still consumed but nothing is announced and announcedFlag stays
            // false, so later id changes are not announced either.
            if (startedFlag.compareAndSet(false, true) &&
                state.compareAndSet(currentState, submitted)
            ) {
                announcedFlag.set(true)
                producerScope.send(TransactionStarted(txResult))
            } else if (idChanged && announcedFlag.get()) {
                producerScope.send(TransactionStarted(txResult))
            }
        }

        /**
         * Handles one widget message. invoke calls it once per message in arrival order, so its
         * sends keep that order.
         */
        suspend fun processPaymentMethod(
            paymentMethod: ButtonBase?,
            producerScope: ProducerScope<Any>,
            challengeLaunchedFlag: AtomicBoolean,
            transactionIdRef: AtomicReference<String?>,
            sessionId: String,
            theme: Theme3,
            service: TxFetcher,
            state: MutableStateFlow<TimedValue?>,
            startedFlag: AtomicBoolean,
            announcedFlag: AtomicBoolean,
            deadlineRef: AtomicReference<Long?>,
            deferredRef: AtomicReference<Deferred<Set<*>>?>,
            request: ViewState,
            sessionConfig: ConnectionHandle,
            message: WidgetMessage
        ) {
            when (message) {
                is WidgetLoaded -> {
                    when (paymentMethod) {
                        is CardButton -> {
                            // A card widget counts as started as soon as it loads, before any
                            // transaction id exists.
                            updateTransactionState(state, startedFlag, announcedFlag, producerScope, transactionIdRef, null)
                        }

                        is GooglePayButton -> {
                            producerScope.send(GooglePayReady)
                        }

                        else -> {}
                    }
                }

                is WidgetShown -> {
                    scheduleDeadline(paymentMethod, deadlineRef, service, deferredRef, producerScope, request, theme)
                }

                is TransactionCreated -> {
                    // The deadline is scheduled before the state update, so for Google Pay
                    // DeadlineUpdated is sent before TransactionStarted.
                    scheduleDeadline(paymentMethod, deadlineRef, service, deferredRef, producerScope, request, theme)
                    updateTransactionState(state, startedFlag, announcedFlag, producerScope, transactionIdRef, message.transaction)
                }

                is ChallengeRequested -> {
                    scheduleDeadline(paymentMethod, deadlineRef, service, deferredRef, producerScope, request, theme)
                    updateTransactionState(state, startedFlag, announcedFlag, producerScope, transactionIdRef, null)
                    // The flag allows one challenge coroutine only, and it also makes invoke
                    // return without sending its own result.
                    if (challengeLaunchedFlag.compareAndSet(false, true)) {
                        // This is true only for Google Pay while no transaction id has been stored
                        // yet.
                        val awaitingTransaction =
                            paymentMethod is GooglePayButton && transactionIdRef.get() == null

                        val step = ChallengeStep(
                            message.challenge,
                            sessionId,
                            theme,
                            awaitingTransaction
                        )

                        // The challenge is launched rather than awaited, so message collection
                        // goes on while it runs.
                        producerScope.launch {
                            service.runChallenge(step, sessionConfig, producerScope, transactionIdRef, state)
                        }
                    }
                }

                is WidgetStatusChanged -> {
                    scheduleDeadline(paymentMethod, deadlineRef, service, deferredRef, producerScope, request, theme)
                    val widgetEvent = TxFetcher.widgetEvent(message.status)
                    if (widgetEvent != null) {
                        // Only statuses that map to an event reset state to null; other statuses
                        // leave it untouched.
                        state.value = null
                        producerScope.send(widgetEvent)
                    }
                }

                is WidgetClosed -> {
                    emitResult(producerScope, transactionIdRef, Dismissed)
                }

                is WidgetFailed -> {
                    emitResult(producerScope, transactionIdRef, ErrorReported(TxFetcher, message.error))
                }

                is WidgetInfo, is WidgetNotice, is WidgetPing -> {}
            }
        }

        /**
         * Finished carries the id stored at send time, which is the latest from TransactionCreated
         * or from the final lookup.
         */
        suspend fun emitResult(
            producerScope: ProducerScope<Any>,
            transactionIdRef: AtomicReference<String?>,
            outcome: CheckoutOutcome
        ) {
            producerScope.send(Finished(outcome, transactionIdRef.get()))
        }

        /**
         * For Google Pay the first call sets the deadline and starts the prefetch; later calls,
         * and calls for other buttons, return at once. Within invoke, calls come one at a time, so
         * the get-then-set on deadlineRef does not race there.
         */
        suspend fun scheduleDeadline(
            paymentMethod: ButtonBase?,
            deadlineRef: AtomicReference<Long?>,
            service: TxFetcher,
            deferredRef: AtomicReference<Deferred<Set<*>>?>,
            producerScope: ProducerScope<Any>,
            request: ViewState,
            theme: Theme3
        ) {
            // Only Google Pay starts its deadline lazily, and only once.
            if (paymentMethod !is GooglePayButton || deadlineRef.get() != null) return

            val startTime = service.clock()
            // With timeoutMillis 30000 and a clock of 1000 the deadline is 31000; with no timeout
            // it is startTime minus 120000.
            val resolvedDeadline =
                request.timeoutMillis?.let { it + startTime } ?: (startTime - 120000L)

            val deferred = producerScope.async {
                service.prefetchTransactions(resolvedDeadline, startTime, theme, request)
            }

            // deferredRef is filled before deadlineRef, so once a deadline is visible its prefetch
            // is already stored.
            deferredRef.set(deferred)
            deadlineRef.set(resolvedDeadline)

            // TimerStarted is always sent right before the deadline value.
            producerScope.send(TimerStarted)
            producerScope.send(DeadlineUpdated(resolvedDeadline))
        }
    }

    override suspend fun invoke(producerScope: ProducerScope<Any>) {
        val sessionId = sessionConfig.info.id
        val methodType = request.paymentMethod?.type
        // "card" gives a card button and "google_pay" a Google Pay button; any other type,
        // including a null one, gives a hosted button.
        val paymentMethod: ButtonBase = if (methodType == "card") {
            CardButton(sessionId, request.reference, clientKey)
        } else if (methodType == "google_pay") {
            // The button's colour follows the theme: black for Light, white for any other theme.
            val buttonStyle =
                "{\"height\":\"54px\",\"borderRadius\":\"26px\",\"paddingX\":\"0px\",\"paddingY\":\"0px\",\"style\":\"" +
                    (if (theme == Theme3.Light) "black" else "white") + "\"}"
            GooglePayButton(sessionId, request.reference, clientKey, theme, buttonStyle)
        } else {
            HostedButton(sessionId, request.reference, clientKey, theme)
        }

        val startedFlag = AtomicBoolean(false)
        val announcedFlag = AtomicBoolean(false)
        val challengeLaunchedFlag = AtomicBoolean(false)
        val transactionIdRef = AtomicReference<String?>(null)
        val pending = TimedValue(TxFetcher.PENDING_DELAY, Pending)
        // Card checkouts start in the Pending state; the other buttons start with null.
        val state = MutableStateFlow<TimedValue?>(if (paymentMethod is CardButton) pending else null)
        val startTime = service.clock()

        // Hosted checkouts know their deadline up front; Google Pay sets it once the widget shows.
        val deadlineRef = AtomicReference<Long?>(
            if (paymentMethod is HostedButton) {
                request.timeoutMillis?.let { it + startTime } ?: (startTime - 120000L)
            } else {
                null
            }
        )
        // A prefetch starts here only when the deadline is known up front, which means only for
        // hosted buttons.
        val prefetch = deadlineRef.get()?.let { deadline ->
            producerScope.async {
                service.prefetchTransactions(deadline, startTime, theme, request)
            }
        }
        val deferredRef = AtomicReference<Deferred<Set<*>>?>(prefetch)
        deadlineRef.get()?.let { deadline ->
            producerScope.send(DeadlineUpdated(deadline))
        }

        // Hosted buttons never change state, so no forwarder is started for them.
        if (paymentMethod is CardButton || paymentMethod is GooglePayButton) {
            producerScope.launch {
                forwardStateChanges(state, producerScope, transactionIdRef)
            }
        }

        var error: Exception? = null
        try {
            val bridge = service.bridge
            val client = sessionConfig.client
            // callbackFlow turns the bridge's callbacks into a flow. The unlimited buffer keeps
            // the bridge from suspending while a slow message is processed.
            val messages = callbackFlow<WidgetMessage> {
                bridge.connect(this, paymentMethod, client, eventFlow)
            }.buffer(Channel.UNLIMITED)
            messages.collect { message ->
                processPaymentMethod(
                    paymentMethod,
                    producerScope,
                    challengeLaunchedFlag,
                    transactionIdRef,
                    sessionId,
                    theme,
                    service,
                    state,
                    startedFlag,
                    announcedFlag,
                    deadlineRef,
                    deferredRef,
                    request,
                    sessionConfig,
                    message
                )
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps a cancelled scope from being reported as a failed checkout.
            throw e
        } catch (e: Exception) {
            // Any other failure ends collection. It is kept so the outcome below can carry it.
            error = e
        }

        // A running challenge reports the outcome itself.
        if (challengeLaunchedFlag.get()) return

        val outcome: CheckoutOutcome
        // Once a transaction has started, the outcome is Submitted even if the stream failed.
        if (startedFlag.get()) {
            outcome = Submitted(error)
        } else if (deadlineRef.get() == null) {
            outcome = if (error != null) Failed(error) else Dismissed
        } else {
            // Verifying is sent first because awaiting the prefetch and the lookup can take time.
            producerScope.send(Verifying)
            val deadline = checkNotNull(deadlineRef.get())
            // candidates is null when no prefetch was started, and await rethrows a prefetch
            // failure out of invoke.
            val candidates = deferredRef.get()?.await()
            val lookup = service.lookUpTransaction(deadline, candidates, theme)
            outcome = when (lookup) {
                is TransactionFound -> {
                    // The id that was found replaces the stored one, so Finished reports it.
                    transactionIdRef.set(lookup.transactionId)
                    Submitted(error)
                }

                is TransactionNotFound -> {
                    if (error != null) Failed(error) else Dismissed
                }

                is LookupFailed -> {
                    val cause = lookup.cause
                    AppLog.warn(
                        "MoonPay checkout: the widget's transaction could not be looked up: " + cause?.message
                    )
                    // A failed lookup still counts as submitted, carrying the stream error if
                    // there was one, otherwise the lookup's cause.
                    Submitted(error ?: cause)
                }
            }
        }

        // This is the single final result invoke sends.
        emitResult(producerScope, transactionIdRef, outcome)
    }
}
