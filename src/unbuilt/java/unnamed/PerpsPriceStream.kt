/*
 * Serves several unrelated roles, chosen by the constructor that builds the instance: a
 * serializer-module builder and lookup table with conflict checks, a serialization-type resolver,
 * a holder for perps availability and terms state, a price-streaming loop over a socket, and a
 * forwarder for connection results. The six fields hold different objects in each role, and every
 * method casts them to the types its constructor stored, so a method only works on an instance
 * built by the matching constructor. In the streaming role, runSubscriptionLoop feeds ticker
 * updates into a channel and repeatedly calls runSession. runSession authenticates, subscribes
 * through subscribePrices and sends parsed prices to the producer scope, and its result decides
 * how the loop backs off.
 */
package unnamed
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlin.jvm.internal.Reflection

import com.google.android.gms.common.ConnectionResult
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlin.math.min

/**
 * Shared holder whose fields take a different role depending on the constructor that created it.
 */
class PerpsPriceStream : jci, ff1 {
    /**
     * Holds the contextual provider map, the repository, the producer scope, the client or a plain
     * value, depending on the constructor.
     */
    @JvmField
    var snapshot: Any? = null

    /**
     * The only read-only field; every constructor assigns it exactly once.
     */
    @JvmField
    val head: Any?

    @JvmField
    var first: Any? = null

    @JvmField
    var polymorphicClasses: Any? = null

    @JvmField
    var arg1: Any? = null

    /**
     * In the module role this becomes true once a contextual serializer is registered for an
     * interface. In the streaming role it marks that a relogin was already tried, so a second auth
     * failure ends the session.
     */
    @JvmField
    var otherLevel: Boolean = false

    /**
     * Builds the inclusion setting in layers. It starts from a19.e, merges in the introspector's
     * value for beanDescription.e when an introspector exists, merges that with a19.e, and finally
     * lets config.Z override the result when it is set.
     */
    constructor(config: vbi, beanDescription: xo1) {
        head = config
        first = beanDescription
        val empty = a19.e
        val introspector = beanDescription.d
        val inclusion = if (introspector != null) empty.a(introspector.J(beanDescription.e)) else empty
        val merged = inclusion.a(empty)
        val configured = config.Z
        arg1 = if (configured == null) merged else configured.a(merged)
        otherLevel = merged.c == z09.NON_DEFAULT
        polymorphicClasses = config.d()
    }

    /**
     * Needs the constructor that stores a cq7 in arg1; the result is wrapped in an fg7 task and
     * posted to that manager's t3.
     */
    override fun a(result: ConnectionResult) {
        val task = fg7(this, result, false, 9.toByte())
        (arg1 as cq7).t3.post(task)
    }

    /**
     * Indexes the serializer twice under the base class: by concrete class in head and by serial
     * name in polymorphicClasses.
     */
    override fun <Base : Any, Sub : Base> b(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
        val serialName = actualSerializer.descriptor.a()
        val serializers = (head as HashMap<KClass<*>, MutableMap<KClass<*>, KSerializer<*>>>).getOrPut(baseClass) { HashMap() }
        val namedSerializers =
            (polymorphicClasses as HashMap<KClass<*>, MutableMap<String, KSerializer<*>>>).getOrPut(baseClass) { HashMap() }
        val previous = serializers[actualClass]
        // Registering the same serializer again is allowed, because only an unequal one throws.
        if (previous != null && previous != actualSerializer) {
            throw iu4("Serializer for $actualClass already registered in the scope of $baseClass")
        }
        val previousByName = namedSerializers[serialName]
        if (previousByName != null && previousByName != actualSerializer) {
            // Finds which class owns the clashing serializer by identity; if no class owns it, the
            // name exists only in the name index and the call fails.
            val conflictingClass = serializers.asSequence().find { it.value === previousByName }?.key
            if (conflictingClass != null) {
                throw IllegalArgumentException(
                    "Multiple polymorphic serializers in a scope of '" + baseClass +
                        "' have the same serial name '" + serialName + "': " + actualSerializer + " for '" + actualClass +
                        "' and " + previousByName + " for '" + conflictingClass + "'"
                )
            }
            error("Name $serialName is registered in the module but no Kotlin class is associated with it.")
        }
        // Both indexes are written only after every check passes, so a throw leaves no entry for
        // actualClass.
        serializers[actualClass] = actualSerializer
        namedSerializers[serialName] = actualSerializer
    }

    /**
     * Wraps the provider in c74 so that it shares the contextual conflict check and interface
     * flagging with e.
     */
    override fun <T : Any> c(kClass: KClass<T>, provider: Function1<List<KSerializer<*>>, KSerializer<*>>) {
        registerSerializer(this, kClass, c74(provider))
    }

    /**
     * Keeps one default deserializer provider per base class in arg1; re-registering the same
     * provider leaves the map unchanged.
     */
    override fun <Base : Any> d(baseClass: KClass<Base>, defaultDeserializerProvider: Function1<String?, KSerializer<Base>?>) {
        val providers = arg1 as HashMap<KClass<*>, Function1<*, *>>
        val previous = providers[baseClass]
        if (previous != null && previous != defaultDeserializerProvider) {
            throw IllegalArgumentException("Default deserializers provider for $baseClass is already registered: $previous")
        }
        providers[baseClass] = defaultDeserializerProvider
    }

    override fun <T : Any> e(kClass: KClass<T>, serializer: KSerializer<T>) {
        registerSerializer(this, kClass, b74(serializer))
    }

    /**
     * Same rule as d, but for default serializer providers kept in first.
     */
    override fun <Base : Any> f(baseClass: KClass<Base>, defaultSerializerProvider: Function1<Base, KSerializer<Base>?>) {
        val providers = first as HashMap<KClass<*>, Function1<*, *>>
        val previous = providers[baseClass]
        if (previous != null && previous != defaultSerializerProvider) {
            throw IllegalArgumentException("Default serializers provider for $baseClass is already registered: $previous")
        }
        providers[baseClass] = defaultSerializerProvider
    }

    /**
     * Passes the same map instances to the six-argument constructor, which assigns them directly,
     * so the copy and the original share and see each other's later registrations.
     */
    fun copy(): PerpsPriceStream {
        return PerpsPriceStream(
            snapshot as HashMap<*, *>,
            head as HashMap<*, *>,
            first as HashMap<*, *>,
            polymorphicClasses as HashMap<*, *>,
            arg1 as HashMap<*, *>,
            otherLevel
        )
    }

    /**
     * Returns true only when the terms are not accepted and either the prompt mode ordinal is 0,
     * or the mode is not 1, it was shown fewer than maxShows times and it is not dismissed. For
     * example, mode 2 with 1 show of 3 allowed and no dismissal gives true, while mode 1 always
     * gives false.
     */
    fun shouldShowPerpsTerms(): Boolean {
        if (!(head as AppSettings).prefs.getBoolean("perps_terms_accepted", false)) {
            val prompt = OnboardingPrompt.PERPS
            val mode = PromptTracker.modeOf(prompt).ordinal
            if (mode == 0 ||
                mode != 1 &&
                PromptTracker.shownCount(prompt) < prompt.maxShows &&
                !PromptTracker.dismissedIds.contains(prompt.id)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Replays every registration into the collector in a fixed order: contextual, polymorphic,
     * default serializers, then default deserializers.
     */
    fun dumpTo(collector: jci) {
        for ((kClass, provider) in snapshot as Map<KClass<Any>, d74>) {
            // Providers of any other d74 subtype are skipped silently.
            when (provider) {
                is b74 -> collector.e(kClass, provider.a as KSerializer<Any>)
                is c74 -> collector.c(kClass, provider.a)
            }
        }
        for ((baseClass, serializers) in head as Map<KClass<Any>, Map<KClass<Any>, KSerializer<Any>>>) {
            for ((actualClass, serializer) in serializers) {
                collector.b(baseClass, actualClass, serializer)
            }
        }
        for ((baseClass, provider) in first as Map<KClass<Any>, Function1<*, *>>) {
            collector.f(baseClass, provider as (Any) -> KSerializer<Any>?)
        }
        for ((baseClass, provider) in arg1 as Map<KClass<Any>, Function1<*, *>>) {
            collector.d(baseClass, provider as (String?) -> KSerializer<Any>?)
        }
    }

    /**
     * A refined type from the introspector must lie on the declared type's hierarchy. For example,
     * Number refined to Integer is accepted, while Integer refined to String throws. An accepted
     * refinement forces static typing.
     */
    fun findSerializationType(annotated: o40, useStaticType: Boolean, declaredType: qv8): qv8? {
        var useStatic = useStaticType
        var type = declaredType
        val introspector = polymorphicClasses as z3g
        val refined = introspector.n0(head as vbi, annotated, type)
        if (refined !== type) {
            val serializationClass = refined.X
            val rawDeclaredClass = type.X
            if (!serializationClass.isAssignableFrom(rawDeclaredClass) &&
                !rawDeclaredClass.isAssignableFrom(serializationClass)
            ) {
                throw IllegalArgumentException(
                    "Illegal concrete-type annotation for method '" + annotated.d() + "': class " +
                        serializationClass.name + " not a super-type of (declared) class " + rawDeclaredClass.name
                )
            }
            type = refined
            useStatic = true
        }
        val typing = introspector.V(annotated)
        // An explicit typing other than DEFAULT overrides the earlier choice, including one forced
        // by a refinement; with static typing off, the method returns null.
        if (typing != null && typing != r39.DEFAULT_TYPING) {
            useStatic = typing == r39.STATIC
        }
        return if (useStatic) type.O() else null
    }

    /**
     * Looks up by exact class and lets the provider build the serializer from the type-argument
     * serializers; it yields null when nothing is registered or the provider returns something
     * else.
     */
    fun getContextual(kClass: KClass<*>, typeArgumentsSerializers: List<*>): KSerializer<*>? {
        val provider = (snapshot as Map<KClass<*>, d74>)[kClass]
        val serializer = provider?.a(typeArgumentsSerializers)
        return serializer as? KSerializer<*>
    }

    fun getPolymorphic(value: Any, baseClass: KClass<*>): KSerializer<*>? {
        if (baseClass.o(value)) {
            // Matches the value's exact runtime class, so a subclass of a registered class is not
            // found here.
            val registered = (head as Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>)[baseClass]?.get(Reflection.getOrCreateKotlinClass(value.javaClass))
            val serializer = registered as? KSerializer<*>
            if (serializer != null) {
                return serializer
            }
            // Falls back to the default serializer provider for the base class, which may itself
            // return null.
            val provider = (first as Map<KClass<*>, Any?>)[baseClass] as? (Any) -> Any?
            if (provider != null) {
                return provider.invoke(value) as KSerializer<*>?
            }
        }
        return null
    }

    /**
     * Needs the repository-and-settings constructor; it updates the availability flow first, then
     * the terms flow.
     */
    suspend fun refreshState() {
        (first as MutableStateFlow<Any?>).value = (snapshot as PerpsRepository).isAvailable()
        (polymorphicClasses as MutableStateFlow<Any?>).value = shouldShowPerpsTerms()
    }

    suspend fun runSubscriptionLoop() {
        val scope = snapshot as ProducerScope<Any>
        val tickerUpdates = first as Channel<Set<String>>
        // Forwards every ticker set into the conflated channel, so only the newest pending set is
        // kept.
        val collectJob = scope.launch {
            (head as Flow<Set<String>>).collect { tickerUpdates.send(it) }
        }
        try {
            // Backoff between reconnects, in milliseconds, starting at one second.
            var backoff = 1000L
            while (true) {
                // Blocks until a non-empty ticker set arrives; runSession clears the set to empty
                // before returning IDLE.
                while ((polymorphicClasses as Set<*>).isEmpty()) {
                    polymorphicClasses = tickerUpdates.receive()
                }
                val result = runSession()
                when (result) {
                    SessionResult.IDLE -> backoff = 1000L
                    // Reconnects at once, with no delay and no change to the backoff.
                    SessionResult.RELOGIN -> Unit
                    SessionResult.REJECTED -> {
                        scope.send(StreamStopped)
                        return
                    }
                    SessionResult.DELIVERED, SessionResult.SILENT -> {
                        if (result == SessionResult.DELIVERED) {
                            backoff = 1000L
                        }
                        scope.send(StreamReconnecting)
                        // Wait the backoff with +/-20% jitter before reconnecting.
                        val jitterRange = backoff * 0.2
                        // With a backoff of 4000 the jitter range is 800; if dtg.c.e() returns
                        // 0.75, the factor is 0.5, so the delay is 4000 + 400 = 4400.
                        delay((jitterRange * (dtg.c.e() * 2.0 - 1.0)).toLong() + backoff)
                        // The backoff doubles up to a cap: 1000, 2000, 4000, 8000, 16000, then
                        // 30000.
                        backoff = min(backoff * 2L, 30000L)
                        // Takes without waiting any ticker set that arrived during the delay, so
                        // the next session subscribes to it.
                        val latest = tickerUpdates.tryReceive().getOrNull()
                        if (latest != null) {
                            polymorphicClasses = latest
                        }
                    }
                }
            }
        } finally {
            // Stops forwarding ticker updates however the loop ends, including on cancellation.
            collectJob.cancel()
        }
    }

    suspend fun runSession(): SessionResult {
        val owner = arg1 as PerpsPriceService
        // A failure to fetch credentials is logged and treated like no credentials, so the caller
        // backs off before retrying.
        val credentials: xt5? = try {
            owner.provider.getApi().getCredentials()
        } catch (e: Throwable) {
            kj9.Default.d(e)
            null
        }
        if (credentials == null) {
            return SessionResult.SILENT
        }
        // The session gives up if it is not authenticated before this deadline.
        val deadline = System.currentTimeMillis() + 30000L
        val api = owner.provider.getApi()
        val connection = PriceSocket(api)
        // Conflated, so several refresh signals collapse into a single relogin.
        val reloginSignals = Channel<Unit>(Channel.CONFLATED)
        var authenticated = false
        var awaitingPrices = false
        var pingJob: Job? = null
        var refreshJob: Job? = null
        var delivered = false
        try {
            connection.webSocket = api.openSocket(connection.listener)
            session@ while (true) {
                // Waits for whichever comes first: a socket event, a ticker change, a relogin
                // signal or, in some states, a timeout.
                val event = select<SessionEvent> {
                    connection.events.onReceiveCatching { SocketEventReceived(it.getOrNull()) }
                    (first as Channel<Set<String>>).onReceive { TickersChanged(it) }
                    reloginSignals.onReceive { ReloginRequired }
                    // Before authentication the timeout counts down to the fixed deadline, clamped
                    // at zero. After authentication it applies only while prices are awaited, and
                    // otherwise the session waits with no limit.
                    if (!authenticated) {
                        var remaining = deadline - System.currentTimeMillis()
                        if (remaining < 0L) {
                            remaining = 0L
                        }
                        onTimeout(remaining) { SessionTimeout }
                    } else if (awaitingPrices) {
                        onTimeout(30000L) { SessionTimeout }
                    }
                }
                when (event) {
                    is TickersChanged -> {
                        val tickers = event.tickers
                        polymorphicClasses = tickers
                        // An empty ticker set ends the session as IDLE, and the loop then waits
                        // for tickers again.
                        if (tickers.isEmpty()) {
                            return SessionResult.IDLE
                        }
                        // Before authentication the new set is only stored; the Authenticated
                        // handler subscribes to it.
                        if (authenticated) {
                            subscribePrices(connection)
                            awaitingPrices = true
                        }
                    }
                    SessionTimeout -> break@session
                    ReloginRequired -> return SessionResult.RELOGIN
                    is SocketEventReceived -> when (val message = event.message) {
                        SocketOpened -> connection.authenticate(credentials.d as String)
                        SubscriptionConfirmed -> awaitingPrices = false
                        Authenticated -> {
                            authenticated = true
                            // A successful login clears the relogin marker, so a later auth
                            // failure may try a relogin again.
                            otherLevel = false
                            subscribePrices(connection)
                            awaitingPrices = true
                            pingJob = (snapshot as ProducerScope<*>).launch { connection.keepAlive() }
                            val now = System.currentTimeMillis()
                            val expiresAt = credentials.e as Long?
                            // Refresh two minutes before expiry, but never sooner than 30 seconds.
                            val untilRefresh = if (expiresAt != null) expiresAt - now - 120000L else 0L
                            val refreshDelay = if (untilRefresh < 30000L) 30000L else untilRefresh
                            refreshJob = (snapshot as ProducerScope<*>).launch {
                                delay(refreshDelay)
                                // After refreshing, the relogin signal makes the session return
                                // RELOGIN, so the loop reconnects with fresh credentials.
                                owner.refreshCredentials(credentials)
                                reloginSignals.send(Unit)
                            }
                        }
                        AuthFailed -> {
                            // A second auth failure in a row ends the session instead of looping
                            // through relogins.
                            if (otherLevel) {
                                break@session
                            }
                            val newToken = try {
                                val reloginApi = owner.provider.getApi()
                                val token = credentials.d as String
                                reloginApi.relogin(token) as String?
                            } catch (e: Throwable) {
                                kj9.Default.d(e)
                                null
                            }
                            if (newToken == null) {
                                break@session
                            }
                            // The marker lives in a field, so it carries over into the next
                            // session that RELOGIN starts.
                            otherLevel = true
                            return SessionResult.RELOGIN
                        }
                        SocketClosed -> break@session
                        is PriceMessage -> {
                            awaitingPrices = false
                            val prices = StreamPrices(PriceParser.parse(message.payload, System.currentTimeMillis()))
                            (snapshot as ProducerScope<Any>).send(prices)
                            // Any delivered price makes the session end as DELIVERED, which resets
                            // the backoff.
                            delivered = true
                        }
                        AccessRejected -> return SessionResult.REJECTED
                        // Null means the socket's event channel was closed.
                        SocketFailed, null -> break@session
                    }
                }
            }
            return if (delivered) SessionResult.DELIVERED else SessionResult.SILENT
        } finally {
            // Runs on every exit path, so ping and refresh jobs never outlive the socket.
            pingJob?.cancel()
            refreshJob?.cancel()
            connection.close()
        }
    }

    fun subscribePrices(connection: PriceSocket) {
        // Sends the full current ticker set, not just the change, as the tickers array in the
        // request parameters.
        val tickers = (polymorphicClasses as Set<String>).toList()
        kj9.Default.b("perps prices subscribe " + tickers.size)
        val map = LinkedHashMap<String, JsonElement>()
        val elements = ArrayList<JsonPrimitive>()
        for (ticker in tickers) {
            val element = JsonPrimitive(ticker)
            elements.add(element)
        }
        map.put("tickers", JsonArray(elements))
        ck4.g("PT2S", "cooldown", map)
        val params = JsonObject(map)
        // The request id is consumed before the socket check, so an id is used even when no socket
        // is open and nothing is sent.
        connection.lastRequestId = connection.requestCounter.incrementAndGet()
        val requestId = connection.lastRequestId
        val socket = connection.webSocket ?: return
        socket.c(RpcRequest.encode("subscribeMarkPrices", "subscribeMarkPricesRequest", requestId, params))
    }

    fun onConnectionFailed(result: ConnectionResult) {
        // Finds the client registered under the api key in the manager's Y map; nothing happens if
        // there is none.
        val client = (arg1 as cq7).Y[head as f70] as y6n?
        client?.n(result)
    }

    /**
     * Both boolean flows start false, and the entry state starts as Gone until refreshState runs.
     */
    constructor(repository: PerpsRepository, settings: AppSettings) {
        snapshot = repository
        head = settings
        val initial = false
        first = MutableStateFlow(initial)
        polymorphicClasses = MutableStateFlow(initial)
        arg1 = MutableStateFlow(PerpsEntryState.Gone)
    }

    /**
     * Stores the given maps directly, without copying; copy relies on this to share them.
     */
    constructor(
        contextualProviders: Map<*, *>,
        polymorphicSerializers: Map<*, *>,
        defaultSerializerProviders: Map<*, *>,
        namedSerializers: Map<*, *>,
        defaultDeserializerProviders: Map<*, *>,
        hasInterfaceContextualSerializers: Boolean
    ) {
        snapshot = contextualProviders
        head = polymorphicSerializers
        first = defaultSerializerProviders
        polymorphicClasses = namedSerializers
        arg1 = defaultDeserializerProviders
        otherLevel = hasInterfaceContextualSerializers
    }

    /**
     * Empty mutable maps for the builder role; the registration methods write into these.
     */
    constructor() {
        snapshot = HashMap<Any, Any>()
        head = HashMap<Any, Any>()
        first = HashMap<Any, Any>()
        polymorphicClasses = HashMap<Any, Any>()
        arg1 = HashMap<Any, Any>()
    }

    /**
     * In this role first and polymorphicClasses stay null, and only a and onConnectionFailed use
     * the fields.
     */
    constructor(manager: cq7, client: tp7, apiKey: f70) {
        Objects.requireNonNull(manager)
        arg1 = manager
        first = null
        polymorphicClasses = null
        otherLevel = false
        snapshot = client
        head = apiKey
    }

    /**
     * The ticker set starts empty, so runSubscriptionLoop waits for the first update before
     * connecting.
     */
    constructor(owner: PerpsPriceService, scope: ProducerScope<*>, tickers: Flow<*>) {
        arg1 = owner
        snapshot = scope
        head = tickers
        first = Channel<Set<String>>(Channel.CONFLATED)
        polymorphicClasses = emptySet<String>()
    }

    /**
     * Sets only three fields; every other field keeps its default.
     */
    constructor(host: EntryHost, value: Any?, flag: Boolean) {
        head = host
        snapshot = value
        otherLevel = flag
    }

    companion object {
        @JvmStatic
        fun registerSerializer(builder: PerpsPriceStream, forClass: KClass<*>, provider: d74) {
            val contextualProviders = builder.snapshot as HashMap<KClass<*>, d74>
            val previous = contextualProviders[forClass]
            if (previous != null && previous != provider) {
                throw iu4("Contextual serializer or serializer provider for $forClass already registered in this module")
            }
            contextualProviders[forClass] = provider
            // Registering any interface sets the flag, and no later call clears it.
            if (wso.b(forClass).isInterface) {
                builder.otherLevel = true
            }
        }
    }
}
