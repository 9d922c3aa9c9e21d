/*
 * Packs seventeen suspend bodies into one coroutine class, with the variant byte choosing which
 * body runs. Each body takes a collector-like first argument, a second input and a continuation. A
 * call to invoke copies its arguments into a fresh instance of the same variant and runs
 * invokeSuspend on it at once. That first run casts collector, input and captured to the types its
 * branch expects, builds its work, and either finishes or suspends with this instance as the
 * continuation. A later resume re-enters invokeSuspend with started set, checks the delivered
 * result for failure and finishes. Most branches forward an inner flow into the collector through
 * emitAll, while others emit one value or return the outcome of a suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import androidx.compose.runtime.State

/**
 * Suspend lambda with three parameters shared by several call sites;
 * [variant] selects which body runs and [captured] holds the captured owner.
 */
class FlowBuilderLambda(
    continuation: Continuation<Any?>?,
    val captured: Any?,
    val variant: Byte,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set just before the first suspending call. While it is false, invokeSuspend takes the setup
     * path; once it is true, it takes the resume path, so the setup work runs at most once per
     * instance.
     */
    var started: Boolean = false
    /**
     * Holds the first argument of invoke. Most variants read it as a FlowCollector, but variant 1
     * reads it as an EventScope, 7 as an InputState, 11 as the second argument of its wrapped
     * function, and 14 as a TaskInput.
     */
    var collector: Any? = null
    /**
     * Holds the second argument of invoke, the per-call value a branch works on: a Triple, Pair,
     * entity, source, Throwable or options. Variant 1 instead keeps its ScopedBlock here from
     * construction.
     */
    var input: Any? = null

    /**
     * Same as the primary constructor with the first two parameters swapped. Variants 7, 11, 12
     * and 14 are created through it, and the resulting state is identical.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, variant: Byte) :
        this(continuation, captured, variant)

    /**
     * Builds a variant 1 instance in which the handler becomes captured and the block is parked in
     * input. invoke for this variant copies the block from input into each new instance.
     */
    constructor(block: ScopedBlock, handler: EventHandler, continuation: Continuation<Any?>?) :
        this(continuation, handler, 1.toByte()) {
        input = block
    }

    /**
     * Does not run a body on this instance. It makes a new instance per call, so repeated or
     * concurrent calls each get their own started, collector and input, then drives that instance
     * with Unit as the first result, which is never a failure.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val collectorArg = p1
        val second = p2

        // The third argument is the caller's continuation. It becomes the completion of the new
        // instance, so a body that suspends later resumes that caller.
        val cont = p3 as Continuation<Any?>?
        val lambda =
            when (variant.toInt()) {
                // For every variant except 1 and 11, the new instance receives the first argument
                // in collector and the second in input, while captured and the variant byte carry
                // over unchanged.
                0 ->
                    FlowBuilderLambda(cont, captured, 0.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                // Variant 1 ignores the second argument. The block it runs comes from this
                // instance's input, not from the call, so the same block is used for every
                // invocation.
                1 ->
                    FlowBuilderLambda(input as ScopedBlock, captured as EventHandler, cont).apply {
                        collector = collectorArg
                    }

                2 ->
                    FlowBuilderLambda(cont, captured, 2.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                3 ->
                    FlowBuilderLambda(cont, captured, 3.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                4 ->
                    FlowBuilderLambda(cont, captured, 4.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                5 ->
                    FlowBuilderLambda(cont, captured, 5.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                6 ->
                    FlowBuilderLambda(cont, captured, 6.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                7 ->
                    FlowBuilderLambda(captured, cont, 7.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                8 ->
                    FlowBuilderLambda(cont, captured, 8.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                9 ->
                    FlowBuilderLambda(cont, captured, 9.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                10 ->
                    FlowBuilderLambda(cont, captured, 10.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                // The first argument goes to input and the second to collector here.
                11 ->
                    FlowBuilderLambda(captured, cont, 11.toByte()).apply {
                        input = collectorArg
                        collector = second
                    }

                12 ->
                    FlowBuilderLambda(captured, cont, 12.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                13 ->
                    FlowBuilderLambda(cont, captured, 13.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                14 ->
                    FlowBuilderLambda(captured, cont, 14.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                15 ->
                    FlowBuilderLambda(cont, captured, 15.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }

                else ->
                    FlowBuilderLambda(cont, captured, 16.toByte()).apply {
                        collector = collectorArg
                        input = second
                    }
            }
        // Returns Unit, the branch outcome, or COROUTINE_SUSPENDED when the body parked itself. In
        // the suspended case the caller receives the real outcome later through its continuation.
        return lambda.invokeSuspend(Unit)
    }

    /**
     * Entered once with Unit from invoke, then again on each resume with the delivered value.
     * Every branch splits on started into a setup path and a resume path.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var resultValue: Any? = null
        when (variant.toInt()) {
            // Variant 0 builds a paged stream over the captured State holder from a Triple input
            // and forwards its mapped values.
            0 -> {
                val holder = captured as State<Any?>
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        // On resume, a failed inner call is rethrown here, so an exception raised
                        // while emitting reaches this coroutine's caller instead of being lost.
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    // The input must be a Triple of String, Chains and String in that order. Any
                    // other shape fails with a ClassCastException before any flow is built.
                    val parts = value as Triple<*, *, *>
                    val first = parts.first as String
                    val chains = parts.second as Chains
                    val last = parts.third as String
                    val stored = holder.settings.selectedKey()
                    // A missing stored key is passed on as an empty string rather than null, so
                    // the page source always receives a non-null key.
                    val key = stored ?: ""
                    val enabled = holder.config.isEnabled
                    val settings = PagingSettings(25, 5, 25, 48, 0)
                    // The source receives the holder, the key, the three Triple parts and the
                    // enabled flag. The Triple's third part is placed before its first part in
                    // this argument list.
                    val source = StateHolderPageSource(holder, key, last, first, chains, enabled)
                    val stream = PageStream(FactoryLambda(source, null, 3.toByte()), settings)
                    // The PageStream's flow is not emitted directly. MappedFlow, built with the
                    // holder and mapping variant 0, wraps it first, so collectors see the mapped
                    // values.
                    val mapped = MappedFlow(stream.flow, holder, 0.toByte())
                    // Both arguments are cleared before suspending, so the parked instance no
                    // longer references the collector or the Triple.
                    collector = null
                    input = null
                    started = true
                    // Runs emitAll with this instance as completion. If collecting suspends, the
                    // branch returns COROUTINE_SUSPENDED and the later resume takes the started
                    // path above; otherwise execution falls through to Unit.
                    if (suspend { flowCollector.emitAll(mapped) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 1 runs a caller-supplied block inside an event scope instead of forwarding a
            // flow.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val scope = collector as EventScope
                    val block = input as ScopedBlock
                    val handler = captured as EventHandler
                    // The callback binds the handler to the scope, and the block receives it
                    // together with this continuation. Any value the block returns without
                    // suspending is dropped in favour of Unit.
                    val callback = CallbackLambda(handler, scope, 9.toByte())
                    started = true
                    if (block.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            2 -> {
                // Same paging pattern as variant 0, but the Triple is ordered Chains, String,
                // String. No stored key is read, and the settings and mapping variant differ.
                val holder = captured as ListHolder
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val parts = value as Triple<*, *, *>
                    val chains = parts.first as Chains
                    val middle = parts.second as String
                    val last = parts.third as String
                    val settings = PagingSettings(25, 5, 25, 32, 0)
                    // ListPageSource takes the Triple's last part before its middle one, so the
                    // argument order differs from the Triple's order.
                    val source = ListPageSource(holder, last, middle, chains, 0.toByte())
                    val stream = PageStream(FactoryLambda(source, null, 3.toByte()), settings)
                    val mapped = MappedFlow(stream.flow, holder, 1.toByte())
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(mapped) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 3 takes a Pair of Chains and a key and forwards the raw PageStream flow with
            // no mapping layer.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val pair = value as Pair<*, *>
                    val chains = pair.first as Chains
                    val key = pair.second as String
                    val settings = PagingSettings(25, 5, 25, 32, 0)
                    // captured is cast here, inside the setup path, so a resume never touches it.
                    val source = PairPageSource(captured as PairHolder, key, chains, 0.toByte())
                    val stream = PageStream(FactoryLambda(source, null, 3.toByte()), settings)
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(stream.flow) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    // The input may be null; casting to a nullable ChannelKey accepts that instead
                    // of failing.
                    val channelKey = value as ChannelKey?
                    val channelItems: Flow<Any?>
                    // A null key yields an empty flow, so emitAll returns at once and the
                    // collector sees completion with no values. Otherwise a channelFlow built from
                    // the holder and key is forwarded.
                    if (channelKey != null) {
                        val holder = captured as ChannelHolder
                        channelItems = channelFlow(ChannelBodyLambda(holder, channelKey, null))
                    } else {
                        channelItems = emptyFlow()
                    }
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(channelItems) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 5 emits exactly one value: the PagedData wrapped together with the captured
            // holder.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val data = input as PagedData
                    val wrapped = WrappedPagedData(captured as PagedDataHolder, data)
                    // Unlike the flow-forwarding branches, collector and input stay set while this
                    // single emit is pending.
                    started = true
                    if (suspend { flowCollector.emit(wrapped) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 6 turns one FetchGeneration into a single PagedData. Its snapshot's page
            // events pass through an onEach action, refresh calls go to the captured stream's
            // trigger, and fetch hints go back to the same snapshot.
            6 -> {
                val stream = captured as PageStream
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val generation = input as FetchGeneration
                    val events = generation.snapshot.pageEvents.onEach(EachActionLambda(2, null, 24.toByte()))
                    val data =
                        PagedData(
                            events,
                            RefreshReceiver(stream, stream.refreshTrigger),
                            FetchHintSink(generation.snapshot),
                            CachedEventProvider.NONE,
                        )
                    started = true
                    if (suspend { flowCollector.emit(data) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 7 returns a value instead of emitting one: the outcome of buildState on the
            // captured host.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                        outcome = result
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val state = collector as InputState?
                    val quote = input as QuoteInput?
                    if (state == null) {
                        return resultValue
                    }
                    val host = captured as QuoteStateHost
                    collector = null
                    input = null
                    started = true
                    // If buildState finishes without suspending, its value is returned directly.
                    // If it suspends, the value later arrives as result and the resume path
                    // returns it unchanged.
                    outcome = host.buildState(state, quote, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                resultValue = outcome
                return resultValue
            }

            // Variant 8 forwards values read from an optional ValueSource.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val valueSource = value as ValueSource?
                    val valueFlow: Flow<Any?>
                    // Without a source the flow is flowOf(null), so the collector receives exactly
                    // one null and then completion.
                    if (valueSource == null) {
                        valueFlow = flowOf(null)
                    } else {
                        val listener = ListenerLambda(valueSource, 27.toByte())
                        val reader = ValueLambda(valueSource, captured as Function0<*>, 0.toByte())
                        // Otherwise a flow body combines a reader over the source and the captured
                        // function with a listener on the same source.
                        valueFlow = flow(FlowBodyLambda(reader, listener, null, 4.toByte()))
                    }
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(valueFlow) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 9 takes a Triple of key, TokenInfo and SettingsSnapshot, in that order.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val parts = value as Triple<*, *, *>
                    val key = parts.first as String
                    val token = parts.second as TokenInfo
                    val snapshot = parts.third as SettingsSnapshot
                    // The rate flow is observed on the captured holder's rates for the key, token
                    // and snapshot, with the fixed currency argument USD.
                    val rateFlow = RateFlows.observe((captured as RatesHolder).rates, key, token, snapshot, "USD").flow
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(rateFlow) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 10 watches the wallet entity through the holder's source and forwards it
            // after a filter step and then a transform step that also receives the entity.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val entity = value as WalletEntity
                    val observed = (captured as WalletHolder).source.watch(entity)
                    val filtered = FilteredFlow(observed, 24.toByte())
                    val transformed = TransformedFlow(filtered, entity, 3.toByte())
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(transformed) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 11 adapts a captured three-parameter suspend function. For invoke(a, b,
            // cont), input holds a and collector holds b, so the call below is function(a, b,
            // this), which keeps the caller's argument order.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                        outcome = result
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val first = input
                    val second = collector
                    val function = captured as Function3<Any?, Any?, Any?, Any?>
                    input = null
                    started = true
                    // The function's return value becomes this lambda's result. On the resume
                    // path, the delivered value is returned as is.
                    outcome = function.invoke(first, second, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome
            }

            // Variant 12 reacts to a Throwable in input by emitting one ErrorItem built from the
            // captured holder's factory. The item's content does not depend on the error.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val error = input as Throwable
                    val item = ErrorItem((captured as ErrorHolder).factory.create(null), null, null)
                    error.message
                    // Only collector is cleared before the emit; input still holds the Throwable
                    // while the emit is pending.
                    collector = null
                    started = true
                    if (suspend { flowCollector.emit(item) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            // Variant 13 uses variant 0's Triple order and empty-key fallback but reads the key
            // from preferences, pages through HistoryPageSource, and wraps the stream with
            // TransformedFlow instead of MappedFlow.
            13 -> {
                val holder = captured as HistoryHolder
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val parts = value as Triple<*, *, *>
                    val first = parts.first as String
                    val chains = parts.second as Chains
                    val last = parts.third as String
                    val stored = holder.preferences.storedKey()
                    val key = stored ?: ""
                    val settings = PagingSettings(25, 5, 25, 48, 0)
                    val source = HistoryPageSource(holder, first, chains, key, last, 1.toByte())
                    val stream = PageStream(FactoryLambda(source, null, 3.toByte()), settings)
                    val transformed = TransformedFlow(stream.flow, holder, 9.toByte())
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(transformed) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            14 -> {
                // options is read on every entry, before the started check, because the resume
                // path also needs it. That is why the setup path keeps it in input instead of
                // clearing it.
                val options = input as TaskOptions
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                        outcome = result
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val task = collector as TaskInput
                    val viewModel: BaseViewModel = captured as TaskViewModel
                    collector = null
                    input = options
                    started = true
                    outcome =
                        suspend {
                            // The task body runs on the view model's background dispatcher. This
                            // coroutine suspends until that body finishes, unless it completes
                            // straight away.
                            withContext(viewModel.bgDispatcher, ContextLambda(task, viewModel, null, 14.toByte()))
                        }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Whether withContext finished at once or resumed later, its result must be a
                // Result; it is paired with the options read earlier.
                val taskResult = outcome as Result<Any?>
                // The Result is not unwrapped, so a failed task reaches the caller inside
                // TaskOutcome instead of being thrown here.
                resultValue = TaskOutcome(taskResult, options)
                return resultValue
            }

            // Variant 15 streams a wallet's favorites together with the holder's filter mode.
            15 -> {
                val holder = captured as FavoritesHolder
                val filterState = holder.filterState
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val entity = value as WalletEntity
                    val mode = FilterMode.DEFAULT
                    // The filter is reset to the default mode each time this branch starts for a
                    // collector, so a new collection begins from the default filter rather than an
                    // earlier choice.
                    filterState.value = mode
                    val database = holder.database
                    val walletId = entity.id
                    // Favorites come from a database query flow for this wallet id, naming the
                    // favorite_asset table. A start action receives the holder and entity before
                    // the first value.
                    val favorites =
                        QueryFlows.createFlow(
                            database.roomDatabase,
                            false,
                            arrayOf("favorite_asset"),
                            QueryLambda(walletId, 28.toByte()),
                        ).onStart(StartActionLambda(holder, entity, null, 4.toByte()))
                    // Each query result is paired with the current filter mode through the combine
                    // lambda. After both sides have produced a value, a change on either side
                    // emits again.
                    val combined = favorites.combine(filterState, CombineLambda(3, null, 7.toByte()))
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(combined) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }

            else -> {
                // The default branch, reached for variant 16 and any other byte, streams remote
                // data for the wallet entity in input.
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        Result<Any?>(result).throwOnFailure()
                    } else {
                        Logger10.report("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                } else {
                    Result<Any?>(result).throwOnFailure()
                    val flowCollector = collector as FlowCollector<Any?>
                    val value = input
                    val entity = value as WalletEntity
                    val remote = (captured as WalletDataHolder).remote
                    val walletId = entity.id
                    val address = entity.address
                    val versionCode = entity.version().code
                    // The fetch body receives the wallet id, address and version code. flowOn
                    // moves that body onto the IO dispatcher, while emitAll still delivers the
                    // values in the collector's own context.
                    val fetched =
                        flow(FetchFlowLambda(remote, walletId, address, versionCode, null))
                            .flowOn(Dispatchers.IO)
                    collector = null
                    input = null
                    started = true
                    if (suspend { flowCollector.emitAll(fetched) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = Unit
                return resultValue
            }
        }
    }
}
