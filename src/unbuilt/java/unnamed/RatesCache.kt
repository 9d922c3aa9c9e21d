/*
 * Supplies node configs keyed by string. It tries an in-memory map first, then the stored map
 * while offline or within the TTL, and then a remote fetch keyed by the stored hash. current holds
 * a mutex while it loads and merges the result with the defaults, but loadRates takes no lock.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlin.time.DurationUnit.MINUTES
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RatesCache(
    private val api: NodeStore,
    private val store: FetchNodesRequest,
    private val networkMonitor: NetworkMonitor,
    private val clock: AppClock
) : ResultSource2 {

    companion object {
        val CACHE_TTL = 30.toDuration(MINUTES).inWholeMilliseconds
    }

    private val ttl = CACHE_TTL
    private val emptyRates = DefaultNodeConfigs.defaultConfigs
    private val mutex = Mutex()

    private var cached: Map<String, NodeConfig> = emptyMap()

    override suspend fun fetch(coin: CoinNetwork): List<NodeEntity> {
        return NodeStore.loadOverrideNode(api, coin)
    }

    override suspend fun current(): Map<String, NodeConfig> {
        return mutex.withLock {
            return DefaultNodeConfigs.mergeNonEmpty(
                loadRates(),
                emptyRates
            )
        }
    }

    suspend fun loadRates(): Map<String, NodeConfig> {
        // A non-empty map stays cached for the life of this object. An empty map never counts as
        // cached, so it is reloaded on every call.
        if (cached.isNotEmpty()) {
            return cached
        }

        // Offline: return the stored map without caching it
        if (networkMonitor.connectivity.value.connectivityManager.activeNetwork == null) {
            return NodeStore.loadNodeMap(api)
        }

        val now = TimeSources.system.now().toEpochMillis()
        val cachedTimestamp = NodeStore.loadNodeTimestamp(api)
        // The absolute value means a stored timestamp up to 1,800,000 ms ahead of now also counts
        // as fresh.
        val timeSinceCached = (now - cachedTimestamp).absoluteValue

        if (timeSinceCached < ttl) {
            cached = NodeStore.loadNodeMap(api)
            return cached
        }

        // If the fetch fails, the stored map is returned. It is cached only while a network is
        // available, so a call made offline leaves the next call free to retry.
        val remote = store.fetchNodes(NodeStore.loadNodeHash(api))
            .getOrElse {
                val local = NodeStore.loadNodeMap(api)
                // Cache the stored map only while a network is available
                if (networkMonitor.connectivity.value.connectivityManager.activeNetwork != null) {
                    cached = local
                }
                return local
            }

        // An empty remote result falls back to the stored map and caches it, with nothing saved.
        if (remote.configs.isEmpty()) {
            val local = NodeStore.loadNodeMap(api)
            cached = local
            return local
        }

        NodeStore.saveNode(api, remote)
        cached = remote.configs

        return remote.configs
    }
}
