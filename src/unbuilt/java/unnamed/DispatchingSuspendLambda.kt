// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.ledgerkit.LedgerFailureException
import com.ixdarex.core.Base58
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
/**
 * One suspend lambda class shared by several call sites; [kind] selects the body that runs.
 */
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects which body invokeSuspend runs and which casts create applies. Any value from 0 to 28
     * has its own branch, and create maps every other value to 29.
     */
    val kind: Byte
    /**
     * Holds the first input of the body. In kinds 2, 8, 9, 10, 11, 18 and 29 it holds the lambda's
     * first invoke argument, set by create. Several of those bodies set it to null before
     * suspending, so the paused lambda no longer holds that object.
     */
    var subject: Any? = null
    /**
     * Holds the second input of the body. Each branch casts it to the type that its kind expects,
     * and a wrong type fails with a ClassCastException.
     */
    val argument: Any?

    /** Set once the body has suspended; kinds 0, 16 and 19 read it as an input flag instead. */
    var started: Boolean = false

    /**
     * Builds kind 19: the flag, a State to read and a MutableState to write. The arity passed to
     * the super constructor is 2 in every constructor, matching Function2.
     */
    constructor(
        started: Boolean,
        state: State<Any?>,
        target: MutableState<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The kind is fixed here, so this constructor can only build kind 19 instances.
        kind = 19
        this.started = started
        subject = state
        argument = target
    }

    /**
     * Used for kinds whose subject comes from the invoke argument. subject stays null until create
     * assigns it.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Covers most kinds: both inputs are captured, and started begins false, so the body starts
     * from its setup step.
     */
    constructor(subject: Any?, argument: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
    }

    /**
     * Passes started as an input. Kinds 0 and 16 use this so that the flag chooses their behaviour
     * and is not treated as progress state.
     */
    constructor(
        subject: Any?,
        argument: Any?,
        started: Boolean,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
        this.started = started
    }

    /**
     * Builds kind 5 directly from a rates repository and a currency.
     */
    constructor(
        repository: RatesRepository,
        currency: WalletCurrency,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 5 is hard-coded here, so create rebuilds kind 5 through this constructor and does
        // not pass a kind byte.
        kind = 5
        subject = repository
        argument = currency
    }

    /**
     * Makes a fresh instance for each invocation, so a body's started flag and cleared subject
     * never leak between runs. The inputs are copied from this template. In some kinds, value
     * takes the place of the captured subject.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The kotlin.coroutines continuation type is invariant, so the completion is narrowed to
        // Continuation<Any?> to fit the constructors.
        val continuation = completion as Continuation<Any?>
        val arg = argument
        // Each branch casts its inputs to the types its body later reads. A mismatch fails here,
        // before any body code runs.
        return when (kind) {
            // Carries started over so the fresh instance keeps the same lookup order choice.
            0.toByte() -> DispatchingSuspendLambda(subject as PendingAccessCache, arg as String, started, continuation, 0.toByte())
            1.toByte() -> DispatchingSuspendLambda(subject as LazyListState, arg as WavePlaceholder, continuation, 1.toByte())
            2.toByte() -> {
                val n = DispatchingSuspendLambda(arg as EventSource, continuation, 2.toByte())
                // For this kind the invoke argument replaces subject. The template's own subject
                // is ignored.
                n.subject = value
                n
            }
            3.toByte() -> DispatchingSuspendLambda(subject as SharedFlow<Any?>, arg as TransactionFlow, continuation, 3.toByte())
            4.toByte() -> DispatchingSuspendLambda(subject as EventSource, arg as Function1<*, *>, continuation, 4.toByte())
            // Goes through the dedicated kind 5 constructor, which sets the kind itself.
            5.toByte() -> DispatchingSuspendLambda(subject as RatesRepository, arg as WalletCurrency, continuation)
            6.toByte() -> DispatchingSuspendLambda(subject as ReceiveTokensViewModel, arg as AccountRecord, continuation, 6.toByte())
            7.toByte() -> DispatchingSuspendLambda(subject as AddFundsViewModel, arg as AccountRecord, continuation, 7.toByte())
            8.toByte() -> {
                val n = DispatchingSuspendLambda(arg as RecyclerView, continuation, 8.toByte())
                n.subject = value
                n
            }
            9.toByte() -> {
                val n = DispatchingSuspendLambda(arg as SessionSettingsSource, continuation, 9.toByte())
                n.subject = value
                n
            }
            10.toByte() -> {
                val n = DispatchingSuspendLambda(arg as PivService, continuation, 10.toByte())
                n.subject = value
                n
            }
            11.toByte() -> {
                val n = DispatchingSuspendLambda(arg as ScaledPainterNode, continuation, 11.toByte())
                n.subject = value
                n
            }
            12.toByte() -> DispatchingSuspendLambda(subject as CombinedState, arg as Function2<*, *, *>, continuation, 12.toByte())
            13.toByte() -> DispatchingSuspendLambda(subject as FlingRequest, arg as ScrollNode, continuation, 13.toByte())
            14.toByte() -> DispatchingSuspendLambda(subject as TransactionCallback, arg as AnnotatedString, continuation, 14.toByte())
            15.toByte() -> DispatchingSuspendLambda(subject as StateMachine, arg as ValueHolder, continuation, 15.toByte())
            // Carries started over as the enabled value that kind 16 writes out.
            16.toByte() -> DispatchingSuspendLambda(subject as BackendStatusModel, arg as SourceStatus, started, continuation, 16.toByte())
            17.toByte() -> DispatchingSuspendLambda(subject as TransferModel, arg as ProgressTracker, continuation, 17.toByte())
            18.toByte() -> {
                val n = DispatchingSuspendLambda(arg as EventFlowHolder, continuation, 18.toByte())
                n.subject = value
                n
            }
            // Rebuilt through the kind 19 constructor, which keeps started as the guard that
            // decides whether the copy happens.
            19.toByte() -> DispatchingSuspendLambda(started, subject as State<Any?>, arg as MutableState<Any?>, continuation)
            20.toByte() -> DispatchingSuspendLambda(subject as ErrorOwner, arg as SessionEvent, continuation, 20.toByte())
            21.toByte() -> DispatchingSuspendLambda(subject as ErrorOwner, arg as ProposalVO, continuation, 21.toByte())
            22.toByte() -> DispatchingSuspendLambda(subject as ErrorOwner, arg as RequestEvent, continuation, 22.toByte())
            23.toByte() -> DispatchingSuspendLambda(subject as TransactionInspector, arg as ByteArray, continuation, 23.toByte())
            24.toByte() -> DispatchingSuspendLambda(subject as ValidatorRegistry, arg as TransactionInspector, continuation, 24.toByte())
            25.toByte() -> DispatchingSuspendLambda(subject as SubscriberRepository, arg as SubscriptionRequest, continuation, 25.toByte())
            26.toByte() -> DispatchingSuspendLambda(subject as StateFlow<Any?>, arg as StateConsumer, continuation, 26.toByte())
            27.toByte() -> DispatchingSuspendLambda(subject as SheetState, arg as MotionSpec, continuation, 27.toByte())
            28.toByte() -> DispatchingSuspendLambda(subject as SwapViewModel, arg as SwapItem, continuation, 28.toByte())
            else -> {
                // Any kind not handled above produces a kind 29 instance. The argument must then
                // be a SwapViewModel, and value becomes the throwable.
                val n = DispatchingSuspendLambda(arg as SwapViewModel, continuation, 29.toByte())
                n.subject = value
                n
            }
        }
    }

    /**
     * p1 becomes value in create, and p2 must be the caller's continuation. A fresh instance then
     * runs its body at once with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda
        return when (kind) {
            // These bodies only end by suspending or throwing.
            3.toByte(), 4.toByte() -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Most bodies run as a two-step state machine. On the first call, started is false: the body
     * prepares its inputs, sets started and calls one suspending function. If that returns
     * COROUTINE_SUSPENDED, the body returns the same marker. When resumed, the body runs again
     * with started true, skips the setup, and getOrThrow rethrows any failure. Kinds 0, 16 and 19
     * never set started and never suspend here.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val arg = argument
        return when (kind) {
            // Kind 0 returns a list of models for one key and never suspends, so it always
            // completes in this single call.
            0.toByte() -> {
                result.getOrThrow()
                val accessCache = subject as PendingAccessCache
                val s = arg as String
                // The key is used for the in-memory map and the cache. The fetch call uses the raw
                // string.
                val chainId = accessCache.keyFor(s)

                // With started true, the fetch is tried first and the stored copies are the
                // fallback. With started false, the in-memory map is tried first, then the cache,
                // then the fetch.
                val unpinned: Iterable<*>? = if (started) {
                    accessCache.fetch(s)
                        ?: ((accessCache.entries.value as Map<*, *>)[chainId] as List<*>?
                            ?: accessCache.cache.read(chainId) as List<*>?)
                } else {
                    (accessCache.entries.value as Map<*, *>)[chainId] as List<*>?
                        ?: accessCache.cache.read(chainId) as List<*>?
                        ?: accessCache.fetch(s)
                }

                // Entries that the mapper returns as null are dropped. If every source gave null,
                // the result is an empty list and never null.
                unpinned?.mapNotNull { pkg ->
                    PackageMapper.toModel(pkg as PackageEntry)
                } ?: emptyList<Any?>()
            }
            1.toByte() -> {
                result.getOrThrow()
                // The update call is made only on the first pass. On resume the body just reports
                // the result.
                if (!started) {
                    val target = subject as LazyListState
                    val placeholder = arg as WavePlaceholder
                    // The count from the placeholder is the first argument of update, and zero is
                    // the second.
                    val notificationsCount = placeholder.count
                    started = true
                    val res = target.update(notificationsCount, 0, this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            2.toByte() -> {
                // Read before getOrThrow and cast as nullable, because subject was cleared on the
                // first pass and is null on resume.
                val fc = subject as CollectorScope?
                result.getOrThrow()
                if (!started) {
                    val flow = arg as EventSource
                    // Cleared before suspending so the paused lambda drops its reference to the
                    // collector scope.
                    subject = null
                    started = true
                    // The non-null assertion holds only because create set subject from the invoke
                    // argument. A null argument throws here.
                    val res = flow.collectInto(fc!!, this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            // Kind 3 relays every item of the shared flow to a dispatcher built over the
            // transaction flow.
            3.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val radar = subject as SharedFlow<Any?>
                    val transactionFlow = arg as TransactionFlow
                    val dispatcher = FlowCollectorDispatcher(transactionFlow, 22.toByte())
                    started = true
                    // Collection runs as a child suspend block started directly on this
                    // continuation, so its result is handled exactly like a direct suspending
                    // call.
                    val res = suspend { radar.collect(dispatcher) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                // Collecting a SharedFlow never completes normally. Reaching this point without
                // suspending is treated as impossible, and the body ends only through suspension,
                // cancellation or an error.
                throw KotlinNothingValueException()
            }
            4.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    // Kind 4 collects the events of the source and passes each one to the given
                    // function through an adapter.
                    val radar: SharedFlow<Any?> = (subject as EventSource).events
                    val adapter = FlowCollectorAdapter(arg as Function1<*, *>, 2.toByte())
                    started = true
                    val res = suspend { radar.collect(adapter) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                throw KotlinNothingValueException()
            }
            5.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val repo = subject as RatesRepository
                    val currency = arg as WalletCurrency
                    // Only the rate keys for the mainnet wallet and this currency are gathered
                    // here. They are copied into a list before the loading block runs.
                    val rateKeys = repo.ratesCache.forCurrency(WalletKey.MAINNET, currency).rates.keys.toList()
                    started = true
                    // The block has a null completion. withContext starts it on Dispatchers.IO, so
                    // the loading runs off the caller's thread while this lambda waits for it.
                    val block = LoadRatesBlock(repo, currency, rateKeys, null) as suspend CoroutineScope.() -> Any?
                    val res = suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            // Kinds 6 and 7 share one body and differ only in which view model supplies the
            // ledger.
            6.toByte(), 7.toByte() -> {
                // Cancellation is rethrown before Ledger failures are reported.
                if (started) {
                    // Resume path: a Ledger failure thrown by the suspended connect surfaces here.
                    // It is reported and then swallowed, so the body still returns Unit.
                    try {
                        result.getOrThrow()
                    } catch (e1: CancellationException) {
                        throw e1
                    } catch (e2: LedgerFailureException) {
                        ErrorLog.shared.report(e2)
                    }
                } else {
                    result.getOrThrow()
                    // The setup sits inside the same try, so a Ledger failure thrown before
                    // suspension is reported the same way. Any other exception type propagates.
                    try {
                        val vm = if (kind == 6.toByte()) (subject as ReceiveTokensViewModel).ledger
                                 else (subject as AddFundsViewModel).ledger
                        val record = arg as AccountRecord
                        val amount = record.amount
                        val status = record.status()
                        // Set before connect so that, if it suspends, the resumption takes the
                        // error-handling path above.
                        started = true
                        if (vm.connect(status, this, amount) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e1: CancellationException) {
                        throw e1
                    } catch (e2: LedgerFailureException) {
                        ErrorLog.shared.report(e2)
                    }
                }
                Unit
            }
            8.toByte() -> {
                // Kind 8 turns scroll offsets of a RecyclerView into channel values of a producer
                // scope.
                val recyclerView = arg as RecyclerView
                val producer = subject as ProducerScope<Any?>?
                result.getOrThrow()
                if (!started) {
                    // The listener and the initial offset both go to the producer. The non-null
                    // assertion relies on create having set the producer as subject.
                    val listener = ScrollOffsetListener(producer!!, recyclerView)
                    recyclerView.addOnScrollListener(listener)
                    val offset = recyclerView.computeVerticalScrollOffset()
                    // Sends the current offset at once, so a collector gets a value before any
                    // scroll happens. trySend does not suspend.
                    producer.trySend(offset)
                    // This cleanup lambda receives the view and its listener. awaitClose runs it
                    // when the producer's channel closes or is cancelled.
                    val onClose = ViewLambda(recyclerView, listener, 15.toByte())
                    subject = null
                    started = true
                    // awaitClose suspends until the channel closes, so for a live flow the body
                    // normally stays suspended here.
                    val res = suspend { producer.awaitClose(onClose) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            9.toByte() -> {
                // Kind 9 reads settings from the JSON object given as the invoke argument and
                // stores them through the source's settings store.
                val settingsSource = arg as SessionSettingsSource
                result.getOrThrow()
                if (!started) {
                    val json = subject as JSONObject
                    json.toString()

                    // Each setting stays null unless the app_quality object supplies it. For
                    // example, {"app_quality":{"sessions_enabled":true,"sampling_rate":0.5}}
                    // yields enabled true, samplingRate 0.5 and a null timeout.
                    var enabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeoutSeconds: Int? = null
                    var cacheDurationSeconds: Int? = null
                    if (json.has("app_quality")) {
                        // Only present keys are read. A value of a different JSON type makes the
                        // cast throw, and that exception is not a JSONException.
                        val appQuality = json.get("app_quality") as JSONObject
                        // A parse failure leaves the remaining values unset.
                        try {
                            enabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean
                                      else null
                            samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double
                                           else null
                            sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int
                                                    else null
                            if (appQuality.has("cache_duration")) {
                                cacheDurationSeconds = appQuality.get("cache_duration") as Int
                            }
                        } catch (ignored: JSONException) {
                        }
                    }

                    val store = settingsSource.settingsStore
                    // A missing cache_duration falls back to the source's default, while the other
                    // three values may stay null. The timestamp records when these settings were
                    // built.
                    val sessionConfigs = SessionConfigs(
                        enabled,
                        samplingRate,
                        sessionTimeoutSeconds,
                        cacheDurationSeconds ?: SessionSettingsSource.DEFAULT_CACHE_DURATION,
                        ClockSource.now().timestamp
                    )

                    started = true
                    // Suspends while the store writes. On resume the body only rethrows a failure
                    // or returns Unit.
                    val res = store.update(sessionConfigs, this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            10.toByte() -> {
                // Kind 10 collects the service's source flow into a collector bound to the service
                // and to the coroutine scope passed as the invoke argument.
                val pivService = arg as PivService
                result.getOrThrow()
                if (!started) {
                    val coroutineScope = subject as CoroutineScope
                    val mapLatestSource = pivService.source.flow()
                    val mapLatestDownstream = ScopedCollector(pivService, coroutineScope, 9.toByte())
                    started = true
                    val res = suspend { mapLatestSource.collect(mapLatestDownstream) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            11.toByte() -> {
                // Nullable cast because subject is cleared before suspending and is therefore null
                // on resume.
                val coroutineScope = subject as CoroutineScope?
                result.getOrThrow()
                if (!started) {
                    val self = arg as ScaledPainterNode
                    // The source and progress are read once at start. Later changes to these
                    // properties do not affect the running collection.
                    val upstream = self.source
                    val progress = self.progress
                    val dispatchLambda = DispatchLambda(self, 26.toByte())
                    val nodeLambda = NodeLambda(self, 11.toByte())
                    subject = null
                    started = true
                    // A fresh holder starting at 0 is created for each run and shared by the
                    // chained collector for its whole collection.
                    val holder = ValueHolder(0)
                    val res = suspend {
                        // The scope assertion relies on the invoke argument being non-null, and
                        // the scope is captured before subject is cleared.
                        upstream.flow().collect(ChainedCollector(dispatchLambda, holder, coroutineScope!!, nodeLambda, progress))
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            12.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val combined = subject as CombinedState
                    // Null updates are filtered out before the dispatcher, so it only receives
                    // non-null values.
                    val radarFlow2 = FlowTransform(combined.updates, 27.toByte()).filterNotNull()
                    val dispatcher2 = FlowCollectorDispatcher(arg as Function2<*, *, *>, 23.toByte())
                    started = true
                    val res = suspend { radarFlow2.collect(dispatcher2) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            13.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val request = subject as FlingRequest
                    // The direction is a sign factor. With reversed set, an offset is scaled by
                    // -1f so the scroll runs the other way, and otherwise it is scaled by 1f and
                    // left unchanged.
                    val dir = if (request.reversed) -1f else 1f
                    val driver = (arg as ScrollNode).driver
                    val deltaSpec = OffsetMath.scale(request.offset, dir)
                    started = true
                    // The second argument is always false for this kind. The call suspends until
                    // the driver finishes the scroll.
                    val res = driver.scrollBy(deltaSpec, false, this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            14.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val callback = subject as TransactionCallback
                    // The annotated text is converted before the callback is used. A callback that
                    // is not also a TransactionSink fails the cast.
                    val transaction = TextTransactions.toTransaction(arg as AnnotatedString)
                    started = true
                    if ((callback as TransactionSink).submit(transaction) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            15.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val machine = subject as StateMachine
                    // The target state is taken from the holder's current value when the body
                    // starts. A value that is not a MachineState fails the cast.
                    val target = (arg as ValueHolder).value as MachineState
                    started = true
                    if (machine.moveTo(target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Kind 16 writes state synchronously and never suspends. started supplies the enabled
            // flag, not progress.
            16.toByte() -> {
                result.getOrThrow()
                val status = subject as BackendStatusModel
                val account = arg as SourceStatus
                val enabled = started
                status.flag.value = enabled

                // Each known source status maps to a banner, and the details banner copies the two
                // fields. Any other status clears the banner to null.
                status.banner.value = when (account) {
                    is SourceReady -> ReadyBanner
                    is SourcePending -> PendingBanner
                    is SourceDetails -> DetailsBanner(account.primary, account.secondary)
                    else -> null
                }
                Unit
            }
            17.toByte() -> {
                val progressTracker = arg as ProgressTracker
                result.getOrThrow()
                if (!started) {
                    val transfer = subject as TransferModel
                    // Starting needs all three checks: an idle phase, no pending job and the
                    // tracker's consent. If any check fails, the body returns Unit without
                    // suspending and nothing starts.
                    if (transfer.phase == TransferPhase.Idle && transfer.pendingJob == null && progressTracker.canStart()) {
                        started = true
                        if (progressTracker.start(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            18.toByte() -> {
                // The invoke argument is read as a result event. Only a null event leads to an
                // emission.
                val event = subject as ResultEvent?
                result.getOrThrow()
                if (!started) {
                    if (event == null) {
                        // Cast to a MutableSharedFlow of nullable values so that null can be
                        // emitted as the reset signal.
                        val sf = (arg as EventFlowHolder).resetEvents as MutableSharedFlow<Any?>
                        subject = null
                        started = true
                        val res = suspend { sf.emit(null) }.startCoroutineUninterceptedOrReturn(this)
                        if (res === COROUTINE_SUSPENDED) return res
                    }
                }
                Unit
            }
            // Kind 19 copies a Boolean from the State into the MutableState, and only when the
            // started flag passed in is false. A null or non-Boolean value makes the cast throw.
            19.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val target = arg as MutableState<Any?>
                    val holder = subject as State<Any?>
                    val value = holder.value as Boolean
                    target.value = value
                }
                Unit
            }
            20.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    // Kinds 20, 21 and 22 each emit one value into the owner's event flow. emit
                    // can suspend while the flow's buffer is full.
                    val events = (subject as ErrorOwner).events as MutableSharedFlow<Any?>
                    val sessionEvent = arg as SessionEvent
                    started = true
                    val res = suspend { events.emit(sessionEvent) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            21.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val events = (subject as ErrorOwner).events as MutableSharedFlow<Any?>
                    val proposal = arg as ProposalVO
                    // The expired entry keeps only the peer id and the request id of the proposal.
                    val expired = ExpiredProposal(proposal.peer.id, proposal.requestId)
                    started = true
                    val res = suspend { events.emit(expired) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            22.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val events = (subject as ErrorOwner).events as MutableSharedFlow<Any?>
                    val requestEvent = arg as RequestEvent
                    started = true
                    val res = suspend { events.emit(requestEvent) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            // Kind 23 returns the value of the if expression: the resumed result, or whatever
            // checkAccounts returns, including the suspension marker.
            23.toByte() -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val service = subject as TransactionInspector
                    val entry = arg as ByteArray

                    // The message bytes give the count of required signatures, and one zero-filled
                    // 64-byte array is prepared for each.
                    val input = MessageParser.parse(entry)
                    val numSignatures = input.requiredSignatures

                    val signatures = ArrayList<ByteArray>(numSignatures)
                    for (i in 0 until numSignatures) {
                        val s = ByteArray(64)
                        signatures.add(i, s)
                    }

                    val input2 = MessageParser.parse(entry)
                    val numSignatures2 = input2.requiredSignatures
                    // Every byte of the entry must belong to the message. If raise returns, the
                    // body returns null.
                    if (input2.endOffset != entry.size) {
                        Errors.raise("Trailing bytes after the message")
                        return null
                    }
                    // The prepared signature count is compared with the count from the second
                    // parse of the same bytes.
                    if (signatures.size != numSignatures2) {
                        Checks.raise("Transaction carries ${signatures.size} signatures, the message requires $numSignatures2")
                        return null
                    }

                    // Each index selects a 32-byte account key of the message.
                    val indices = (0 until numSignatures2 - input2.readonlySigned) +
                            (numSignatures2 until input2.accountCount - input2.readonlyUnsigned)
                    // The indices skip the last readonlySigned keys among the signed ones and the
                    // last readonlyUnsigned keys overall. For example, with 2 required, 1
                    // read-only signed, 5 accounts and 1 read-only unsigned, the indices are 0, 2
                    // and 3. Key i starts at accountKeysOffset plus i times 32, so with an offset
                    // of 4, key 2 spans bytes 68 to 100.
                    val scheme = indices.map { i ->
                        val offset = i * 32 + input2.accountKeysOffset
                        Base58.encodeNoCheck(entry.copyOfRange(offset, offset + 32))
                    }
                    started = true
                    // Its return value, possibly COROUTINE_SUSPENDED, is the body's result. On
                    // resume the result is passed through unchanged.
                    service.checkAccounts(scheme, this)
                }
            }
            24.toByte() -> {
                val value: Any?
                if (started) {
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val daemon = (subject as ValidatorRegistry).daemon
                    // Without an active daemon, or without a configured limit, the body returns
                    // the shared no-value marker and makes no fetch.
                    if (daemon == null || !daemon.active) return SharedDefaults.noValue
                    val maxValidator = daemon.config?.limit?.toInt() ?: return SharedDefaults.noValue
                    val service = arg as TransactionInspector
                    started = true
                    // The limit is converted to Int before the fetch. A suspended fetch delivers
                    // its value later through result.
                    value = service.rpc.fetch(maxValidator, this)
                    if (value === COROUTINE_SUSPENDED) return value
                }
                // The fetched number is widened to Long and wrapped. For example, a fetch
                // returning 42 gives Amount.of(42L).
                Amount.of((value as Number).toLong())
            }
            25.toByte() -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val subscriberRepository = subject as SubscriberRepository
                    // The block is built with a null completion and with both the repository and
                    // the request. The execute result, or the suspension marker, becomes the
                    // body's result.
                    val block = RepositoryLambda(subscriberRepository, arg as SubscriptionRequest, null, 19.toByte())
                    started = true
                    subscriberRepository.execute(block, this)
                }
            }
            26.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val stateFlow = subject as StateFlow<Any?>
                    // Each value of the state flow is forwarded to the consumer through an
                    // emitter.
                    val collector2 = ValueEmitter(arg as StateConsumer, 5.toByte())
                    started = true
                    val res = suspend { stateFlow.collect(collector2) }.startCoroutineUninterceptedOrReturn(this)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            27.toByte() -> {
                result.getOrThrow()
                if (!started) {
                    val offset = (subject as SheetState).offset as AnimatedFloat
                    val spec = arg as MotionSpec
                    started = true
                    // Animates the sheet offset to 0. The last argument is passed as given, and
                    // the call suspends until the animation ends.
                    val res = AnimatedFloat.animateTo(offset, 0.0f, spec, null, this, 12)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                Unit
            }
            28.toByte() -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Kind 28 returns the load result directly, whether it is a value or the
                    // suspension marker, and passes the resumed value through.
                    val userLookup = (subject as SwapViewModel).userLookup
                    val userId = (arg as SwapItem).account.userId
                    started = true
                    (userLookup as UserLookupImpl).load(userId, this)
                }
            }
            else -> {
                // Read before getOrThrow and cast as nullable, because subject is cleared before
                // suspending.
                val throwable = subject as Throwable?
                result.getOrThrow()
                if (!started) {
                    val vm = arg as SwapViewModel
                    subject = null
                    started = true
                    // The assertion requires a non-null throwable as the invoke argument. The view
                    // model's error handler may suspend, and on resume the body returns Unit.
                    if (vm.handleError(throwable!!, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
        }
    }
}
