/*
 * Supplies one of the chain client's dependencies, chosen by a byte code. The options are the
 * mainnet endpoint text, the node monitor, bindings, a fully wired node selector, a request
 * throttler, an NFT item fetcher factory, a static provider or a cached provider. Codes 0 and 1
 * read existing values, while the other codes construct new objects on each call.
 */
package unnamed
import kotlin.Lazy

import kotlinx.coroutines.sync.Mutex

/**
 * Builds one of the chain client dependencies of [target]; [daysPresent] picks which.
 */
class ServiceProvider(
    val target: ChainClientProvider,
    val daysPresent: Byte,
) : () -> Any? {

    override fun invoke(): Any? = when (daysPresent) {
        0.toByte() -> {
            val settings = ((target.core.first as Container).fourth as NetworkHolder).settings
            settings.chains.forNetwork(ChainNetwork.MAINNET).endpoint.value as String
        }
        // Treats the second core slot as a Lazy and forces it. The casts throw if that slot or its
        // value has another type.
        1.toByte() -> (target.core.second as Lazy<Any?>).value as NodeMonitor
        2.toByte() -> ProviderBindings(target)
        3.toByte() -> {
            // Node preferences come from private-mode (0) SharedPreferences named chainkit_nodes.
            val sharedPreferences = AppContextHolder.appContext.applicationContext
                .getSharedPreferences("chainkit_nodes", 0)
            val handle = PrefsHandle()
            handle.prefs = sharedPreferences
            val prefsStore = NodePrefsStore(handle)
            val environment = target.environment.value
            val cache = NodeCache(DefaultScopes.shared)
            val nodeStore = Container()
            nodeStore.first = prefsStore
            nodeStore.second = environment
            nodeStore.third = cache
            // Each built selector gets its own new Mutex in the fourth slot.
            nodeStore.fourth = Mutex()
            val core = target.core
            val clientEnvironment = target.environment.value
            val engineFactory = (core.third as Lazy<Any?>).value as wjc
            val configure = ClientConfigBlock(core, clientEnvironment, 6)
            // Build the HTTP client: apply the config block, then create the engine from it.
            val config = g78()
            configure.invoke(config)
            val engine = engineFactory.a(config.d)
            val httpClient = x68(engine, config)
            // The API client receives a mode-0 ServiceProvider, so it can read the mainnet
            // endpoint string on demand.
            val apiClient = NodeApiClient(httpClient, target.clientScope, ServiceProvider(target, 0))
            val repository = NodeRepository(nodeStore, apiClient, target.monitor.value, target.clientScope)
            NodeSelector(repository, target.logger.value)
        }
        4.toByte() -> {
            val value = target.selector.value
            val holder = DelegatingHolder(value)
            RequestThrottler(holder)
        }
        5.toByte() -> {
            val value = target.selector.value
            val environment = target.environment.value
            FetchNftItemsFactory(value, environment, target::createHttpClient, target.options)
        }
        6.toByte() -> {
            target.defaults()
            StaticProvider(20)
        }
        else -> CachedProvider(EncodingOutput(target, 11))
    }
}
