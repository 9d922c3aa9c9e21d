/*
 * Each instance is one of three bodies: it sets timeouts on an outgoing HTTP request and forwards
 * it, or emits a status or a polled stream of statuses, or emits parameters built on the IO
 * dispatcher. The captured values are kept untyped and cast back in invoke, so each constructor's
 * argument order must match the casts in its branch.
 */
package unnamed
import io.ktor.client.request.HttpRequestBuilder

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

// Three suspend lambdas merged into one class; [variant] selects the body and what the
// captured values mean.
internal class FlowEmitLambda private constructor(
    private val variant: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Tag 0 keeps the timeouts as first, second and third; a null timeout means this lambda sets
     * none of that kind.
     */
    constructor(requestTimeout: Long?, connectTimeout: Long?, socketTimeout: Long?) :
        this(0, requestTimeout, connectTimeout, socketTimeout)

    /**
     * Tag 1 shares the flag with other users; invoke both reads and writes it.
     */
    constructor(reused: FlagRef, repository: StatusRepository, key: String) :
        this(1, reused, repository, key)

    constructor(holder: PlaylistHolder, firstKey: String, secondKey: String) :
        this(2, holder, firstKey, secondKey)

    /**
     * p1 and p2 are cast according to variant; any tag other than 0 or 1 runs the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant.toInt()) {
            0 -> { // applies the configured timeouts, then passes the request on
                var socketTimeout = third as Long?
                var connectTimeout = second as Long?
                var requestTimeout = first as Long?
                val sender = p1 as RequestSender
                val request = p2 as HttpRequestBuilder
                val scheme = request.url.protocol.name
                // the request timeout is not applied to web socket connections
                val isPlainHttp = scheme != "ws" && scheme != "wss"
                // Timeout settings already on the request sit in the engine capabilities map under
                // TimeoutCapability.
                val capabilities = request.attributes.getOrNull(CapabilityKeys.ENGINE_CAPABILITIES) as Map<*, *>?
                var config = capabilities?.get(TimeoutCapability) as TimeoutConfig?
                if (config == null && (isPlainHttp && requestTimeout != null || connectTimeout != null || socketTimeout != null)) {
                    config = TimeoutConfig()
                    (request.attributes.computeIfAbsent(CapabilityKeys.ENGINE_CAPABILITIES) { mutableMapOf<Any?, Any?>() }
                        as MutableMap<Any?, Any?>)[TimeoutCapability] = config
                }
                if (config != null) {
                    // Values already on the request win over the captured ones: a config connect
                    // timeout of 5000 with 10000 captured keeps 5000.
                    connectTimeout = config.connectTimeout ?: connectTimeout
                    TimeoutConfig.checkTimeout(connectTimeout)
                    config.connectTimeout = connectTimeout
                    socketTimeout = config.socketTimeout ?: socketTimeout
                    TimeoutConfig.checkTimeout(socketTimeout)
                    config.socketTimeout = socketTimeout
                    if (isPlainHttp) {
                        requestTimeout = config.requestTimeout ?: requestTimeout
                        TimeoutConfig.checkTimeout(requestTimeout)
                        config.requestTimeout = requestTimeout
                        // Long.MAX_VALUE starts no timer, so it leaves the request without a time
                        // limit.
                        if (requestTimeout != null && requestTimeout != Long.MAX_VALUE) {
                            val timeout: Long = requestTimeout
                            val executionContext = request.executionContext
                            // The timer runs in the sender's scope and cancels the request's
                            // execution context once the delay has passed.
                            val killer = sender.launch(CoroutineName("request-timeout")) {
                                delay(timeout)
                                executionContext.cancel()
                            }
                            // Finishing the request stops the timer, so it cannot cancel a context
                            // that has already completed.
                            request.executionContext.invokeOnCompletion { killer.cancel() }
                        }
                    }
                }
                return sender.next.execute(request)
            }
            1 -> { // emits the known status, or else observes the repository for it
                val reused = first as FlagRef
                val collector = p1 as FlowCollector<Any?>
                // A known status sets the shared flag and is emitted once, with no polling.
                val status = p2 as BusyStatus?
                val flow: Flow<Any?>
                if (status != null) {
                    reused.value = true
                    flow = flowOf(status)
                } else {
                    val repository = second as StatusRepository
                    val key = third as String
                    // The mode is fixed to DEFAULT, so only the first branch runs.
                    val mode = RefreshMode.DEFAULT
                    when (mode) {
                        RefreshMode.DEFAULT -> {
                            val timings = PollTimings(12.seconds, 20.seconds, 5.seconds)
                            // The flag's previous value goes to the poll transform and the flag is
                            // reset, so the next call sees false unless a status sets it again.
                            val wasReused = reused.value
                            reused.value = false
                            val source = (repository.store.source as StatusSource).observe()
                            // Consecutive equal values are dropped, and transformLatest cancels a
                            // running poll as soon as the source emits a new value.
                            flow = TransformedFlow(source, 4).distinctUntilChanged()
                                .transformLatest(StatusPollTransform(null, timings, repository, key, wasReused))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // emitAll suspends until the chosen flow completes, so Unit is only returned after
                // that.
                collector.emitAll(flow)
                return Unit
            }
            else -> { // emits the parameters built on the IO dispatcher
                val collector = p1 as FlowCollector<Any?>
                val enabled = p2 as Boolean
                val holder = first as PlaylistHolder
                val store = holder.paramsStore
                val firstKey = second as String
                val secondKey = third as String
                val callback = HolderCallback(holder, 3)
                // flowOn runs the parameter flow on Dispatchers.IO, while the collector keeps its
                // own context.
                val flow = flow(RpcParamsFlow(firstKey, secondKey, store, callback, enabled, null)).flowOn(Dispatchers.IO)
                collector.emitAll(flow)
                return Unit
            }
        }
    }
}
