package unnamed

import io.infrastructure.ClientException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Cache of Earn portfolio balances and featured vaults.
 *
 * - **In-memory** [balances] / [featuredVaults]: the live state that collectors read.
 * - **Persisted** through [eventSender] with [EventKind.EARN_PORTFOLIO] /
 *   [EventKind.EARN_VAULTS]: read back to seed the in-memory state when it is still empty.
 */
class EarnBalanceRepository(
    val appState: ApiClient,
    val eventSender: AnalyticsSender,
    val regionPolicy: RegionPolicy,
) {
    val balances = MutableStateFlow<Map<BalanceKey, StateEntry>>(emptyMap())
    val featuredVaults = MutableStateFlow<CachedVaults?>(null)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * At most one job per key. A later launchJob with the same key reuses the stored job while it
     * has neither finished nor been cancelled; otherwise a new job replaces it.
     */
    val jobs = ConcurrentHashMap<Any, Job>()

    /** Drop every state entry and cancel every in-flight job for [assetId]. */
    fun cancelAssetJobs(assetId: String) {
        // Only BalanceKey entries are matched, so jobs under other keys, such as the
        // featured-vaults refresh, keep running.
        jobs.keys.filterIsInstance<BalanceKey>().filter { it.assetId == assetId }
            .forEach { jobs[it]?.cancel() }
        balances.update { current -> current.filterKeys { it.assetId != assetId } }
    }

    /**
     * One-shot lookup of the balance for a single currency, keyed by the lowercased currency.
     */
    suspend fun lookupByCurrency(currency: String): Balance? {
        val all = withContext(Dispatchers.IO) {
            // The result map is keyed by lowercased currency, which is why the lookup below
            // lowercases as well.
            fetchJson(listOf(currency), this@EarnBalanceRepository) as Map<String, Balance>
        }
        return all[currency.lowercase()]
    }

    fun launchJob(key: Any, block: suspend () -> Unit) {
        // The job is created lazily so that the block does not start inside compute.
        // start() on a job that is already running or finished does nothing.
        jobs.compute(key) { _, existing ->
            existing?.takeIf { !it.isCompleted && !it.isCancelled }
                ?: scope.launch(start = CoroutineStart.LAZY) { block() }
        }!!.start()
    }

    /**
     * Refresh of a single balance. Publishes the new value into [balances] and persists the
     * snapshot through [eventSender]. [force], or the region policy, makes the client skip its cache.
     */
    suspend fun refreshBalance(key: BalanceKey, force: Boolean) {
        val bal = try {
            val client = appState.walletState.value.apiClients.earnClient.value as KeeperEarnClient
            client.fetchBalance(
                assetId = key.assetId,
                currencies = listOf(key.currency, "USD").distinct().map { it.lowercase() },
                ignoreCache = force || regionPolicy.wasRecentlyRequested(key.assetId),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so that it is neither reported nor recorded as a failed
            // fetch.
            if (e is CancellationException) throw e
            // If the coroutine was cancelled, for example by cancelAssetJobs, stop here so a
            // removed entry is not re-added as failed.
            currentCoroutineContext().ensureActive()
            // A 400 is reported with the rejected currency in the message. Other errors are
            // reported unchanged.
            val isErr400 = (e as? ClientException)?.statusCode == 400
            ErrorReporter.getInstance().recordException(
                if (isErr400) IllegalStateException("Earn balance rejected currency ${key.currency}", e) else e
            )
            // Keep the last known balance, if any, and mark the entry as failed.
            balances.update {
                val existing = it[key]
                it + (key to StateEntry(existing?.balance, failed = true))
            }
            return
        }
        // A refresh cancelled after the fetch must not publish, or it would bring back an entry
        // that cancelAssetJobs just dropped.
        currentCoroutineContext().ensureActive()
        balances.update { it + (key to StateEntry(bal, failed = false)) }
        // A persistence failure is only reported. The value published above stays in place.
        try {
            eventSender.send(EventKind.EARN_PORTFOLIO, key.currency, AbiTypes.json().encodeToString(bal), key.assetId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorReporter.getInstance().recordException(e)
        }
    }

    /** Featured vaults refresh. Same publish-then-persist pattern as [refreshBalance]. */
    suspend fun refreshFeatured() {
        val vaults = try {
            val c = appState.walletState.value.apiClients.vaultClient.value as VaultApiClient
            c.getVaults(listOf("USD".lowercase()))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorReporter.getInstance().recordException(e)
            // Keeps the previous vault list when there is one, otherwise null, and flags the
            // failure.
            featuredVaults.update { CachedVaults(it?.vaults, failed = true) }
            return
        }
        currentCoroutineContext().ensureActive()
        featuredVaults.value = CachedVaults(vaults.vaults, failed = false)
        try {
            eventSender.send(EventKind.EARN_VAULTS, "featured", AbiTypes.json().encodeToString(vaults), null)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorReporter.getInstance().recordException(e)
        }
    }

    /**
     * Seeds [balances] for [key] from the persisted snapshot when no entry exists yet.
     * No-op when nothing is stored.
     */
    suspend fun loadBalanceIfAbsent(key: BalanceKey) {
        // This is a fast path only. The update below checks again in case another writer got there
        // first.
        if (balances.value.containsKey(key)) return
        val payload = try {
            withContext(Dispatchers.IO) { readEventPayload(eventSender, EventKind.EARN_PORTFOLIO, key.assetId, key.currency) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorReporter.getInstance().recordException(e)
            return
        }
        if (payload == null) return
        // An undecodable snapshot is ignored without reporting.
        val cached = runCatching { AbiTypes.json().decodeFromString<Balance>(payload) }.getOrNull() ?: return
        // Don't overwrite an existing entry with the stored snapshot.
        balances.update { it + (key to (it[key] ?: StateEntry(cached, failed = false))) }
    }

    /** Seeds [featuredVaults] from the persisted snapshot. No-op when nothing is stored. */
    suspend fun loadFeaturedIfAbsent() {
        if (featuredVaults.value != null) return
        val payload = try {
            withContext(Dispatchers.IO) { readEventPayload(eventSender, EventKind.EARN_VAULTS, null, "featured") }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorReporter.getInstance().recordException(e)
            return
        }
        if (payload == null) return
        val cached = runCatching { AbiTypes.json().decodeFromString<VaultList>(payload) }.getOrNull() ?: return
        // Same overwrite-guard as [loadBalanceIfAbsent].
        featuredVaults.update { it ?: CachedVaults(cached.vaults, failed = false) }
    }

}
