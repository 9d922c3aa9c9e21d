/*
 * Packs several unrelated suspend blocks into one callable, choosing the block by id on each call
 * and casting both arguments and captured to the types that block expects. Blocks 0, 1, 2 and the
 * fallback act as HTTP client pipeline steps that either leave the subject alone or replace it
 * through proceedWith. Block 3 wraps a send, blocks 4 to 7 emit into flow collectors for view
 * models, and block 8 compares two deposit values. A mismatched id and argument pair fails at the
 * first cast with ClassCastException.
 */
package unnamed
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.NullBody
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.util.pipeline.PipelineContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.statement.HttpResponse

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

/**
 * Several two-argument suspend blocks sharing one class: [id] selects the block and
 * [captured] holds the value that block closes over.
 */
class ResponseFlowLambda(
    private val captured: Any?,
    private val id: Byte,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Selects block 1, the only block that never reads captured, so a null capture is harmless
     * there.
     */
    constructor() : this(null, 1)

    /**
     * The when's value is the result; most blocks yield Unit, block 3 yields a call and block 8
     * yields an amount or null. Each bare return exits invoke itself, not just run.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = run {
        when (id.toInt()) {
            0 -> {
                val scope = p1 as PipelineContext<Any, Any>
                val response = p2 as HttpResponse
                // A null result from the captured block leaves the pipeline subject unchanged.
                val block = captured as suspend (HttpResponse) -> HttpResponse?
                val result = block(response)
                if (result != null) {
                    scope.proceedWith(result)
                }
                Unit
            }

            1 -> {
                val scope = p1 as PipelineContext<Any, Any>
                val response = p2 as HttpResponse
                val call = response.call
                val attributes = call.attributes
                // A call marked with KeyToSkipSaving is passed on untouched, without proceedWith.
                if (attributes.contains(BodySaving.KeyToSkipSaving)) {
                    val logger = BodySaving.logger.value
                    if (logger.isDebugEnabled) {
                        logger.log("Skipping body saving for ${call.request.url}")
                    }
                    return Unit
                }
                val savedResponse = try {
                    val logger = BodySaving.logger.value
                    if (logger.isDebugEnabled) {
                        logger.log("Saving body for ${call.request.url}")
                    }
                    // The saved call's response, not the original, becomes the subject passed
                    // downstream.
                    call.save().response
                } finally {
                    // The original body is released whether or not saving succeeded.
                    runCatching { response.content.cancel() }.exceptionOrNull()?.let {
                        BodySaving.logger.value.error("Failed to cancel response body", it)
                    }
                }
                // Marked only after saving succeeded; if save throws, the finally still runs but
                // this line does not.
                attributes.put(BodySaving.KeyBodySaved, Unit)
                scope.proceedWith(savedResponse)
                Unit
            }

            2 -> {
                val scope = p1 as PipelineContext<Any, Any>
                val subject = p2
                check(subject is HttpClientCall) {
                    "Error: HttpClientCall expected, but found $subject(${subject!!::class})."
                }
                // The response is run through the client's receive pipeline and written back into
                // the call before the call proceeds.
                val newResponse = (captured as HttpClient).receivePipeline.execute(Unit, subject.response)
                subject.response = newResponse
                scope.proceedWith(subject)
                Unit
            }

            3 -> {
                val holder = p1 as Send.Sender
                val request = p2 as HttpRequestBuilder
                val call = holder.proceed(request)
                // Calls whose method is not in noBodyMethods are returned exactly as sent; only
                // the rest go to handle.
                if (call.request.method !in noBodyMethods) {
                    return call
                }
                handle(holder, request, call, (captured as PluginConfig).client)
            }

            4 -> {
                val viewModel = captured as WalletViewModel2
                val collector = p1 as FlowCollector<Any?>
                val context = p2 as ChartContext
                // LoadingState is emitted before the address lookup, so collectors see it
                // immediately.
                collector.emit(LoadingState(null))
                val address = viewModel.selectedAddress.first()
                val state = ValueHolder(0)
                // One state holder is shared by the feed transform and the collector, letting both
                // read and update the same PerpsChartFeedState.
                state.value = PerpsChartFeedState(null, null, null, false, null, 0L, false, false)
                // transformLatest cancels the running transform whenever loadEvicted emits again.
                val feedFlow = viewModel.loadEvicted.transformLatest(
                    ChartFeedTransform(0, null, viewModel, address, context, state)
                )
                val networkFlow = MappedFlow(viewModel.selectedNetwork, 16).distinctUntilChanged()
                // Both flows feed one collector; distinctUntilChanged drops repeated network
                // values before they reach it.
                merge(feedFlow, networkFlow).collect(StateUpdateCollector(state, collector, 0))
                Unit
            }

            5 -> {
                val collector = p1 as FlowCollector<Any?>
                val context = p2 as TradingContext2
                collector.emit(LoadingState(null))
                // Non-multichain contexts end with an error state and skip fee loading entirely.
                if (!context.isMultichain) {
                    collector.emit(LoadedState(Err(null)))
                    return Unit
                }
                // coroutineScope returns only after every child started by FeeLoadBlock completes.
                coroutineScope(FeeLoadBlock(captured as WalletViewModel2, context, collector, null))
                Unit
            }

            6 -> {
                val viewModel = captured as AddressViewModel
                val collector = p1 as FlowCollector<String?>
                val address = p2 as String?
                collector.emit(null)
                // null is emitted first, so the previous address is cleared even when validation
                // fails.
                if (!viewModel.validateAddress(address)) {
                    (viewModel.events.channel as Channel<Any?>).trySend(InvalidAddress)
                } else {
                    collector.emit(address)
                }
                Unit
            }

            7 -> {
                val collector = p1 as FlowCollector<Any?>
                val positionId = p2 as String?
                if (positionId == null) {
                    collector.emit(null)
                } else {
                    val repository = captured as PerpsPreviewRepository
                    val requests = flowOf(requestFor(positionKeyOf(positionId)))
                    val positions = channelFlow(PositionChannelBlock(repository, requests, null))
                    // emitAll keeps this block suspended until the keyed flow completes.
                    collector.emitAll(KeyedFlow(positions, positionId, 3))
                }
                Unit
            }

            8 -> {
                val previous = p1 as FiatAmount?
                val account = p2 as AccountWithDetails?
                if (previous == null || account == null) {
                    // If either value is missing, nothing is emitted and the result is null.
                    return null
                }
                val current = account.deposited
                val events = (captured as DepositViewModel).depositDecreasedEvents
                // Example: previous 100 and deposited 80 emits DepositDecreased and yields null;
                // previous 50 and deposited 80 emits null and yields 50.
                if (previous.amount > current.amount) {
                    events.emit(DepositDecreased)
                    return null
                }
                events.emit(null)
                // The earlier amount is returned, not the current deposit.
                previous
            }

            else -> {
                val scope = p1 as PipelineContext<Any, Any>
                val container = scope.subject as HttpResponseContainer
                val typeInfo = container.expectedType
                val body = container.response
                // Bodies already converted away from a raw channel pass through unchanged.
                if (body !is ByteReadChannel) {
                    return Unit
                }
                val transform = captured as suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any?
                val result = transform(
                    TransformResponseBodyContext(),
                    (scope.context as HttpClientCall).response,
                    body,
                    typeInfo,
                ) ?: return Unit
                // NullBody passes regardless of type; any other result must be an instance of
                // typeInfo's type.
                if (result !is NullBody && !typeInfo.type.isInstance(result)) {
                    error("transformResponseBody returned $result but expected value of type $typeInfo")
                }
                // A new container keeps the expected type but carries the transformed body.
                scope.proceedWith(HttpResponseContainer(typeInfo, result))
                Unit
            }
        }
    }

}
