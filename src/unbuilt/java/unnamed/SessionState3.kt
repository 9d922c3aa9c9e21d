/*
 * Shares seven untyped slots whose meaning depends on which constructor filled them; each method
 * casts the slots to the types it expects, so those types must be present when it runs. The bridge
 * constructor fills the slots used by loadScript and sendReply: a plugin, a host, a main-thread
 * check, a channel with its flow and a reply-port map. The scope constructor fills the slots used
 * by resolve and withResolutions: a context, config, settings, parent, levels, a level map and a
 * store.
 */
package unnamed

import android.content.Context
import android.util.Range
import android.util.Size
import android.webkit.WebView
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class SessionState3() : ValueSource {
    var resolution: Any? = null
    var originalConfiguredResolution: Any? = null
    var dynamicRange: Any? = null
    var sessionType: Any? = null
    var expectedFrameRateRange: Any? = null
    var resolutions: Any? = null
    var zslDisabled: Any? = null

    /**
     * Bridge setup: the channel's sending end goes in sessionType and its flow in zslDisabled,
     * with UNLIMITED capacity so sends never suspend; the main-thread check is stored uncalled so
     * sendReply tests it at reply time.
     */
    constructor(plugin: BridgePlugin, host: BridgeHost) : this() {
        val isMainThread = ThreadUtils::isMainThread
        resolution = plugin
        originalConfiguredResolution = host
        dynamicRange = isMainThread
        val channel = Channel<Any?>(Channel.UNLIMITED)
        sessionType = channel
        expectedFrameRateRange = HashMap<String, ReplyPort>()
        zslDisabled = channel.receiveAsFlow()
    }

    companion object {
        @JvmStatic
        fun collectChains(chains: LinkedHashMap<*, *>, strict: Boolean): ArrayList<RequestedChain> {
            val list = ArrayList<RequestedChain>()
            for (entry in chains.entries) {
                val names = (entry.value as NamespaceRequest).chains ?: emptyList<String>()
                val mapped = ArrayList<RequestedChain>()
                for (network in names as Iterable<String>) {
                    var chain: Chain? = WalletRegistry.findByName(network)
                    if (chain == null || chain !is TronChainConfig && chain !is EvmChainConfig && chain !is ExtendedWallet) {
                        chain = null
                    }
                    if (chain == null && strict) {
                        val reason = ChainErrorCode.UNKNOWN
                        throw ErrorMessage("Requested chains are not supported", 18.toByte())
                    }
                    val requested = if (chain != null) RequestedChain(chain, strict) else null
                    if (requested != null) {
                        mapped.add(requested)
                    }
                }
                list.addAll(mapped)
            }
            return list
        }

        @JvmStatic
        fun classify(check: AddressCheck): AddressVerdict {
            if (check.isScam == true) {
                return AddressVerdict.Scam
            }
            return when (check.status.ordinal) {
                0 -> AddressVerdict.Valid
                1 -> AddressVerdict.Invalid
                2 -> AddressVerdict.Unknown
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Loads the plugin script, then installs a message listener under the plugin name and a
     * document-start script for the allowed origins. Returns false when loading fails or the
     * WebView lacks either feature; if installation throws, the host is reset and false is
     * returned. Cancellation is rethrown rather than logged.
     */
    suspend fun loadScript(): Boolean {
        val plugin = resolution as BridgePlugin
        var loaded = true
        val source: String
        try {
            source = plugin.script.load() as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logErrorWithArgs(e, "${plugin.name} script could not be loaded")
            return false
        }
        val name = plugin.name
        val host = originalConfiguredResolution as BridgeHost
        val opening = ListenerHolder(this)
        val owner = host as WebViewBridgeHost
        val origins = owner.allowedOrigins as Set<*>
        val webView = owner.webView as WebView
        if (WebViewFeatures.isSupported("WEB_MESSAGE_LISTENER") && WebViewFeatures.isSupported("DOCUMENT_START_SCRIPT")) {
            try {
                ScriptInjector.installBridge(webView, name, origins, MessageListenerAdapter(owner, opening, 20.toByte()))
                owner.listenerName = name
                owner.scriptHandle = ScriptInjector.createUserScript(webView, source, origins)
            } catch (failure: Throwable) {
                AppLogger.logError(failure)
                owner.reset()
                loaded = false
            }
        } else {
            loaded = false
        }
        return loaded
    }

    /**
     * Appends each null required slot's name with a leading space and throws listing all of them,
     * e.g. "Missing required properties: resolution sessionType"; only resolutions may stay null.
     */
    fun build(): StreamSettings {
        var missing = if ((resolution as Size?) == null) " resolution" else ""
        if ((originalConfiguredResolution as Size?) == null) {
            missing = missing + " originalConfiguredResolution"
        }
        if ((dynamicRange as DynamicRangeInfo?) == null) {
            missing = missing + " dynamicRange"
        }
        if ((sessionType as Int?) == null) {
            missing = missing + " sessionType"
        }
        if ((expectedFrameRateRange as Range<*>?) == null) {
            missing = missing + " expectedFrameRateRange"
        }
        if ((zslDisabled as Boolean?) == null) {
            missing = missing + " zslDisabled"
        }
        if (missing.isEmpty()) {
            return StreamSettings(
                resolution as Size,
                originalConfiguredResolution as Size,
                dynamicRange as DynamicRangeInfo,
                sessionType as Int,
                expectedFrameRateRange as Range<*>,
                resolutions as ImplementationConfig?,
                zslDisabled as Boolean,
            )
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    fun unregister(sourcePortId: String) {
        (dynamicRange as ConcurrentHashMap<*, *>).remove(sourcePortId)
    }

    /**
     * Returns the key of the first ActiveSession whose request matches both port id and source id,
     * or null; other entry types are ignored, and a null sourcePortId matches only a null portId.
     */
    fun findRequestId(sourceId: Long, sourcePortId: String?): String? {
        val entry = (dynamicRange as ConcurrentHashMap<String, SessionEntry>).entries.find {
            val session = it.value
            session is ActiveSession && session.request.portId == sourcePortId && session.request.source.id == sourceId
        }
        return entry?.key
    }

    /**
     * Checks this scope's map, then recurses through the parent held in sessionType, so a child's
     * entry shadows its parent's and null means no scope up to the root has the id.
     */
    fun resolve(sessionSourceId: Int): Int? {
        val fromThis = (resolutions as LinkedHashMap<Int, Int>)[sessionSourceId]
        if (fromThis != null) return fromThis
        return (sessionType as SessionState3?)?.resolve(sessionSourceId)
    }

    /**
     * Forwards the event to the sink, then reads the state, computes the transition and stores a
     * valid target under the machine's monitor, so calls here apply one at a time. Listeners run
     * after the monitor is released: every transition listener gets the result even when invalid,
     * and only a ValidTransition runs exit listeners of the old state before enter listeners of
     * the new one.
     */
    fun onTokenSelected(element: StateEvent) {
        (resolutions as EventSink).onNext(element)

        val machine = zslDisabled as TransitionMachine
        val transition = synchronized(machine) {
            val current = (machine.stateRef as AtomicReference<Any>).get()
            val result = machine.transitionFor(current, element)
            if (result is ValidTransition) {
                (machine.stateRef as AtomicReference<Any>).set(result.toState)
            }
            result
        }

        for (listener in (machine.graph as MachineGraph).transitionListeners) {
            (listener as (TransitionResult) -> Unit).invoke(transition)
        }

        if (transition is ValidTransition) {
            val from = transition.fromState
            for (listener in machine.definitionOf(from).exitListeners as ArrayList<(Any?, StateEvent) -> Unit>) {
                listener.invoke(from, element)
            }
            val to = transition.toState
            for (listener in machine.definitionOf(to).enterListeners as ArrayList<(Any?, StateEvent) -> Unit>) {
                listener.invoke(to, element)
            }
        }
    }

    /**
     * Builds a new UploadWorker on each call, asking every provider slot for its value at that
     * moment.
     */
    override fun get(): Any {
        val context = (resolution as ValueSource).get() as Context
        val backends = (originalConfiguredResolution as ValueSource).get() as BackendSet
        val events = (dynamicRange as ValueSource).get() as EventDatabase
        val planner = (sessionType as ValueSupplier).get() as WorkPlanner
        val executor = (expectedFrameRateRange as ValueSource).get() as Executor
        val guard = (resolutions as ValueSource).get() as EventDatabase
        val clock = StatelessCallback(25.toByte())
        val uptimeClock = StatelessFunction(25.toByte())
        val metrics = (zslDisabled as ValueSource).get() as EventDatabase
        val worker = UploadWorker()
        worker.context = context
        worker.backends = backends
        worker.events = events
        worker.planner = planner
        worker.executor = executor
        worker.guard = guard
        worker.clock = clock
        worker.uptimeClock = uptimeClock
        worker.metrics = metrics
        return worker
    }

    /**
     * Wires a new pipeline: request-factory events pass a ConnectionCallback stage, then the
     * handler's handleWebSocketEvent, are observed on the sessionType scheduler with the default
     * buffer size, and reach a SessionSubscriber through a final callback stage. The returned
     * handle pairs the handler with that subscriber.
     */
    fun openStream(): StreamHandle {
        val config = originalConfiguredResolution as ConnectionConfig
        val options = ConnectionOptions()
        val requestFactory = RequestFactory()
        val handler = ConnectionStateManager(options, requestFactory, config.stateMachine as TransitionMachine)
        val openReq = SessionSubscriber(this, 1.toByte())
        val events = (requestFactory.eventSource as EventSource).events()
        val filtered = FlowableStage(events, RxFunctionAdapter(ConnectionCallback(handler, 10.toByte()), 7.toByte()), 2.toByte())
        val handled = FlowableStage(filtered, RxFunctionAdapter(handler::handleWebSocketEvent, 8.toByte()), 1.toByte())
        val source = FlowSource.assemble(PublisherWrapper(handled))
        val scheduler = sessionType as TaskScheduler
        val bufferSize = FlowSource.bufferSize
        RxChecks.requireNonNull(scheduler, "scheduler is null")
        RxChecks.verifyPositive(bufferSize, "bufferSize")
        val scheduledSource = ObserveOnStage(source, scheduler, bufferSize)
        val callback = StatelessCallback(16.toByte())
        FlowableStage(scheduledSource, callback, 4.toByte()).subscribe(openReq)
        return StreamHandle(handler, openReq)
    }

    /**
     * Requests one item only when the outstanding count is 0, raising it to 1 first; while
     * anything is outstanding the call does nothing.
     */
    fun request2() {
        val tracker = expectedFrameRateRange as DemandTracker
        val outstanding = tracker.outstanding
        if (outstanding.get() == 0) {
            outstanding.incrementAndGet()
            (tracker.subscription.get() as DemandSubscription).request(1L)
        }
    }

    /**
     * Starts a one-shot timer on the sessionType scheduler and returns its subscriber; negative
     * timeouts are clamped, so -5 behaves as 0.
     */
    fun timer(_timeoutMs: Long): SessionSubscriber {
        val deferred = SessionSubscriber(this, 0.toByte())
        val scheduler = sessionType as TaskScheduler
        val bufferSize = FlowSource.bufferSize
        RxChecks.requireNonNull(TimeUnit.MILLISECONDS, "unit is null")
        RxChecks.requireNonNull(scheduler, "scheduler is null")
        TimerStage(maxOf(0L, _timeoutMs), scheduler).wrapped().subscribe(deferred)
        return deferred
    }

    /**
     * Answers only when the stored main-thread check passes; otherwise the reply is logged and
     * dropped. A response with a reply id removes its port from the map, so each id is answered
     * once; without one, the port in resolutions is used. A missing port logs a warning, and
     * posting failures, including missing postMessage support, are logged, not thrown.
     */
    fun sendReply(response: Any) {
        val dialect = resolution as BridgePlugin
        if ((dynamicRange as () -> Boolean).invoke()) {
            val replyId = dialect.replyId(response)
            val port = if (replyId == null) {
                resolutions as ReplyPort?
            } else {
                (expectedFrameRateRange as HashMap<String, ReplyPort>).remove(replyId)
            }
            if (port == null) {
                AppLogger.warnMessages("${dialect.name}: no reply port for ${dialect.describeResponse(response)}")
                return
            }
            AppLogger.debug("${dialect.name}: answer ${dialect.describeResponse(response)}")
            val message = dialect.encode(response)
            val failure = runCatching {
                val proxy = port.proxy
                if (!WebViewFeatures.postMessage.isSupported()) {
                    throw WebViewFeatures.unsupportedOperation()
                }
                proxy.delegate.postMessage(message)
            }.exceptionOrNull()
            if (failure != null) {
                AppLogger.logError(failure)
            }
            return
        }
        AppLogger.warnMessages(
            "${dialect.name}: answer ${dialect.describeResponse(response)} off the main thread, dropped"
        )
    }

    /**
     * Creates a child scope sharing this scope's context, config, settings and levels, with this
     * as parent, and fills the child's map from the given pairs; a repeated id keeps the last
     * level.
     */
    fun withResolutions(resolution: List<NotificationLevelValue>): SessionState3 {
        val child = SessionState3(
            this.resolution as ScopeContext,
            originalConfiguredResolution as ConnectionConfig?,
            dynamicRange as ScopeSettings?,
            this,
            expectedFrameRateRange as List<*>,
        )
        for (p in resolution) {
            (child.resolutions as LinkedHashMap<Any?, Any?>).put(p.id, p.level)
        }
        return child
    }

    /**
     * Scope constructor: the parent goes in sessionType for resolve's fallback, and each scope
     * gets its own empty level map and store.
     */
    constructor(
        context: ScopeContext,
        config: ConnectionConfig?,
        settings: ScopeSettings?,
        parent: SessionState3?,
        levels: List<*>,
    ) : this() {
        resolution = context
        originalConfiguredResolution = config
        dynamicRange = settings
        sessionType = parent
        expectedFrameRateRange = levels
        resolutions = LinkedHashMap<Int, Int>()
        zslDisabled = ScopeStore.create()
    }
}
