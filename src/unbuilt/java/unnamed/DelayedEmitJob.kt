/*
 * Runs one of several suspending jobs, selected by the tag byte t and built from the same three
 * slots. delayMillis, block and target are cast to whatever the chosen case needs, so a slot
 * holding the wrong type fails with ClassCastException. The secondary constructors only reorder
 * arguments into the primary one, and two of them fix the tag.
 */
package unnamed

import io.infrastructure.ClientException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class DelayedEmitJob(
    val t: Byte,
    val delayMillis: Any?,
    val block: Long,
    val target: Any?,
) {

    /**
     * Most cases return Unit; case 3 returns the listTransactions result, and case 6 returns
     * OkResult or Failed2.
     */
    suspend fun execute(receiver: Any?): Any? = when (t) {
        0.toByte() -> {
            Objects.toString(receiver as CoroutineScope)
            // block is taken as milliseconds here; after the wait the service is updated with 0.
            delay(block)
            (target as Service2).update(0L)
            Unit
        }
        1.toByte() -> {
            val provider = (target as ThrottledDispatcher).startGate
            // block is wrapped as DurationValue2 and passed with the receiver scope to the
            // dispatcher's start gate.
            provider.invoke(receiver as CoroutineScope, DurationValue2(block))
            Unit
        }
        2.toByte() -> {
            // delayMillis holds the producer scope. After an initial wait of block ms, the
            // target's result is sent once per period. trySend does not suspend, so a value the
            // channel cannot take is not waited for.
            delay(block.milliseconds)
            // Runs until the producer is cancelled.
            while (true) {
                val sscope = delayMillis as ProducerScope<Any?>
                val action = target as () -> Any?
                sscope.trySend(action.invoke())
                delay(block.milliseconds)
            }
        }
        3.toByte() -> {
            val nodeSet = receiver as ConnectionHandle
            // The store maps the connection's endpoint to a client, which then lists 50
            // transactions with block as the second argument.
            val discoveryService = (target as RemoteDataSource).store.invoke(nodeSet.endpoint) as PaymentApiClient
            val address = nodeSet.request.address
            val successCodeRange = PaymentApiClient.successCodeRange
            discoveryService.listTransactions(50, block, address)
        }
        4.toByte() -> {
            // After block ms, the feed's perpKey is removed from the subscriptions held in
            // delayMillis.
            delay(block)
            val remover = delayMillis as Subscriptions
            val service = target as PriceFeed
            val anchorPath = service.perpKey
            remover.remove(anchorPath)
            Unit
        }
        5.toByte() -> {
            val flow = delayMillis as Flow<Any?>
            val collector = DelayedCollector(target as CacheRepository, block, 2)
            // collect suspends until the flow completes, feeding every value to the
            // DelayedCollector.
            flow.collect(collector)
            Unit
        }
        6.toByte() -> {
            try {
                val repository = delayMillis as AssetRepository
                val action = OrderFetchContinuation(repository, block, target as String, null)
                val detail = repository.retryWithBackoff(action) as OrderDetail
                val status = detail.order?.status
                OkResult(if (status != null) OrderStatus(status.value) else null)
            } catch (t: Throwable) {
                // Cancellation is rethrown before any error mapping, so it is never turned into a
                // result.
                if (t is CancellationException) throw t
                // A missing order is not an error.
                if (t !is ClientException || t.statusCode != 404) {
                    AppLogger.logError(t)
                    Failed2(ErrorMapper3.toError(t))
                } else {
                    OkResult(null)
                }
            }
        }
        7.toByte() -> {
            val collector = receiver as FlowCollector<Any?>
            val state = EmissionStates.create(Unit)
            // transformLatest cancels the running transform whenever upstream emits a new value.
            val flow = (target as Flow<Any?>).transformLatest(ExpiringItemsFlow(state, block, null))
            collector.emitAll(flow)
            Unit
        }
        else -> {
            // Every tag not matched above lands here and animates toward the offset packed in
            // block.
            val flow = target as ScrollOffsetModifier
            val animatable = delayMillis as AnimatedOffsetState
            val baseOffset = animatable.animatable
            val targetOffset = PackedOffset(block)
            val spec = flow.scrollState
            val outcome = baseOffset.runAnimation(targetOffset, spec) as AnimationResult
            outcome.result == Alt.BoundReached
            Unit
        }
    }

    /**
     * Fixes the tag to 5.
     */
    constructor(flow: Flow<Any?>, repository: CacheRepository, block: Long) : this(5, flow, block, repository)

    constructor(block: Long, delayMillis: Any?, target: Any?, kind: Byte) : this(kind, delayMillis, block, target)

    constructor(target: Any?, block: Long, kind: Byte) : this(kind, null, block, target)

    constructor(delayMillis: Any?, block: Long, target: Any?, kind: Byte) : this(kind, delayMillis, block, target)

    /**
     * Fixes the tag to 0, with no delayMillis.
     */
    constructor(block: Long, service: Service2) : this(0, null, block, service)
}
