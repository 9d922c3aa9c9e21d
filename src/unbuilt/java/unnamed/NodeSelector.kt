/*
 * Chooses one node per chain and caches it. fetch checks the cache, then an override node from
 * ParseContext, then pickNode, and records the result under a per-chain mutex. pickNode walks the
 * node tiers in order and draws a random node that syncChecker does not count as stale. It checks
 * that node with an optional five-second sync probe and rotates failures out. evictNode takes the
 * same per-chain mutex, so eviction and selection for one chain run one after the other.
 */
package unnamed

import kotlin.random.Random
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class NodeSelector(
    private val nodeSource: RatesCache,
    private val logger: Logger7,
) : ResultSource2 {
    private val random: Random = Random.Default
    private val syncChecker = ActionBus(4)
    private val selectedNodes = ConcurrentRegistry<Chain, ChainNode>()
    private val nodeMutexes = ConcurrentRegistry<Chain, Mutex>()
    private val syncProbes = ConcurrentRegistry<Chain, ChainApi>()

    @Throws(NoNodesException::class)
    override suspend fun fetch(request: Chain): ChainNode {
        // computeIfAbsent makes the chain's Mutex on first use, and later calls reuse it.
        val mutex = nodeMutexes.map.computeIfAbsent(request) { Mutex() }
        return mutex.withLock {
            // A cached node wins. Loading and picking happen under the lock, so concurrent callers
            // for one chain pick only once.
            selectedNodes.map[request]
                ?: (ParseContext.loadOverrideNode(nodeSource.api, request) ?: pickNode(request))
                    .also { recordSelection(request, it) }
        }
    }

    override suspend fun current(): Map<Chain, List<ChainNode>> {
        return nodeSource.current()
    }

    private suspend fun filterSynced(request: Chain, groups: List<List<ChainNode>>): ChainNode? {
        // Groups are tried in order. Only when every node of a group is stale does the next group
        // get a turn, and the result is null when all are stale.
        return groups.firstNotNullOfOrNull { group ->
            group.filterNot { syncChecker.isStale(request, it) }
                .takeIf { it.isNotEmpty() }
                ?.random(random)
        }
    }

    @Throws(NoNodesException::class)
    private suspend fun pickNode(request: Chain): ChainNode {
        val nodes = nodeSource.current()[request] ?: emptyList()
        if (nodes.isEmpty()) throw NoNodesException(request)
        // This keeps NodeTier declaration order and drops empty tiers. Since nodes is non-empty,
        // at least one tier remains, so first() cannot fail.
        val tiers = NodeTier.entries.mapNotNull { tier -> nodes.filter { it.tier == tier }.takeIf { it.isNotEmpty() } }
        val primaryTier = tiers.first().first().tier
        var loggedExhaustion = false
        // Each failed probe rotates one node out, so nodes.size attempts can reach every node. An
        // attempt where filterSynced finds nothing moves on to the next one.
        val maxAttempts = nodes.size
        repeat(maxAttempts) {
            val candidate = filterSynced(request, tiers) ?: return@repeat
            val tier = candidate.tier
            // This logs only once, at the first candidate whose tier differs from the primary
            // tier.
            if (!loggedExhaustion && tier != primaryTier) {
                log("${primaryTier.name} tier exhausted, switching to ${tier.name}: ${chainLabel(request)}")
                loggedExhaustion = true
            }
            if (probeSync(request, candidate)) return candidate
            log("candidate failed sync, rotating out: ${chainLabel(request)} ${candidate.address}")
            syncChecker.rotateOut(request, candidate)
        }
        log("all nodes exhausted, resetting fallback circle: ${chainLabel(request)}")
        // Once the attempts are used up, the stale state is cleared and a random primary-tier node
        // is returned without a probe.
        syncChecker.resetCircle(request)
        return tiers.first().random(random)
    }

    suspend fun evictNode(request: Chain, node: ChainNode) {
        val mutex = nodeMutexes.map.computeIfAbsent(request) { Mutex() }
        mutex.withLock {
            selectedNodes.remove(request, node)
            syncChecker.rotateOut(request, node)
        }
    }

    private suspend fun probeSync(request: Chain, candidate: ChainNode): Boolean {
        // If no probe is registered for the chain, the candidate counts as synced.
        val probe = syncProbes.map[request] ?: return true
        log("sync probe started: ${chainLabel(request)} ${candidate.address}")
        // A probe that times out after 5000 ms also counts as synced.
        val synced = withTimeoutOrNull(5_000) { probe.isSynced(candidate) } ?: true
        log("sync probe finished: ${chainLabel(request)} ${candidate.address} synced=$synced")
        return synced
    }

    private fun chainLabel(request: Chain): String {
        return request.config.descriptor.id + ".mainnet"
    }

    private fun log(message: String) {
        logger.log("[nodes] $message")
    }

    private fun recordSelection(request: Chain, node: ChainNode) {
        selectedNodes.put(request, node)
        log("node selected: ${chainLabel(request)} -> ${node.address} (${node.tier.name}, rateLimit=${node.rateLimit}/s)")
    }
}
