/*
 * Fetches a network's asset list page by page and caches each full list per key for fifteen
 * minutes. queryWithFallback searches the Cefi list first and fetches the chain's Defi list only
 * when that search returns null. Each key has its own PendingBatch, whose mutex serializes
 * fetches, so concurrent callers for one key wait and then reuse the stored list.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.sync.withLock

class CachedFetcher(
    val apiFactory: WrappingMapper
) {

    companion object {
        val timeout: Duration = 15.minutes
    }

    private val clock: Clock = EmptyRequestArgs

    private val locks = ConcurrentHashMap<Key2, PendingBatch>()

    /**
     * Failures come back inside the Result, except CancellationException, which is rethrown so
     * coroutine cancellation still propagates.
     */
    suspend fun queryWithFallback(context: ConnectionHandle, userAddress: String, chain: String) = runCatching {
        val cefiKey = Key2(context.network, ProviderType.Cefi, null)
        val defiKey = Key2(context.network, ProviderType.Defi, chain)

        val allCefiTokens = fetchWithCache(context, cefiKey)
        TypeEqualityPolicy.findTokenByChain(userAddress, chain, allCefiTokens)
            ?: fetchWithCache(context, defiKey)
                .let { allDefiTokens -> TypeEqualityPolicy.findTokenByChain(userAddress, chain, allDefiTokens) }
    }.onFailure { e ->
        if (e is CancellationException) throw e
    }

    suspend fun fetchWithCache(context: ConnectionHandle, key: Key2): List<Any?> {
        // computeIfAbsent builds at most one PendingBatch per key, using the key as its
        // constructor argument.
        val lock = locks.computeIfAbsent(key, ::PendingBatch)
        lock.lock.withLock {
            // The stored list is returned only when a mark exists and is younger than timeout; a
            // missing mark counts as stale.
            lock.pendingEvents?.takeIf { lock.lastFlushMark?.let { mark -> mark.elapsedNow() < timeout } == true }?.let { return it }
            return fetchAllPages(context, key).also {
                lock.pendingEvents = it
                // The mark is taken after all pages arrive, so the list's age counts from the end
                // of the fetch.
                lock.lastFlushMark = clock.markNow()
            }
        }
    }

    suspend fun fetchAllPages(context: ConnectionHandle, key: Key2): List<Any?> {
        val api = apiFactory.invoke(context.network) as AssetsApi

        // Upper bound on the number of assets collected for each provider type.
        val maxTotalAssets = when (key.source) {
            ProviderType.Cefi -> 5000
            ProviderType.Defi -> 1000
        }

        val allAssets = mutableListOf<Any?>()
        var nextCursor: String? = null

        do {
            // Pages of 50 are requested; the cap is checked only after each page, so the total can
            // pass maxTotalAssets by less than one page.
            with(api.listAssets(context.account.id, key.source, key.code, nextCursor, 50).getOrThrow()) {
                allAssets.addAll(assets)
                nextCursor = this.nextCursor
            }
        } while (nextCursor != null && allAssets.size < maxTotalAssets)

        return allAssets
    }

}
