/*
 * Fetches coin info for ids found in transactions and publishes the merged results through a state
 * flow. A mutex-guarded set claims ids before the lookup, so overlapping syncs do not request the
 * same id twice. Ids whose lookup is cancelled, fails or returns no coin are released again so a
 * later sync retries them.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PendingSyncRepository(private val client: ChainClient) {

    private val mutex = Mutex()
    private val knownIds = mutableSetOf<Int>()

    private val cacheState = MutableStateFlow<Map<Int, CoinInfo>>(emptyMap())
    val cacheFlow = cacheState.asStateFlow()

    suspend fun sync(transactions: List<TransactionItemData>) {
        // Ids are claimed inside the lock before the network call. For example, ids 5, 5 and 7
        // with 7 already known yield only [5].
        val unknownIds = mutex.withLock {
            val ids = transactions
                .mapNotNull { it.info?.id }
                .distinct()
            val newIds = ids.filter { it !in knownIds }
            knownIds += newIds
            newIds
        }
        if (unknownIds.isEmpty()) return

        // A failed Result becomes null and then empty, so every claimed id counts as a miss below.
        val fetched = try {
            client.lookupCoins(unknownIds).getOrNull()
        } catch (e: CancellationException) {
            // Forget the ids again so that a later sync can request them.
            withContext(NonCancellable) { mutex.withLock { knownIds.removeAll(unknownIds) } }
            throw e
        }.orEmpty()
        val fetchedById = fetched.associateBy { c -> c.id }
        if (fetchedById.isNotEmpty()) {
            // Merging by id lets a newly fetched coin replace a cached entry with the same id.
            cacheState.update { it + fetchedById }
        }

        // NonCancellable lets the release finish even if the caller's coroutine is being
        // cancelled.
        val primaryMisses = unknownIds.filter { it !in fetchedById }
        if (primaryMisses.isNotEmpty()) {
            withContext(NonCancellable) { mutex.withLock { knownIds.removeAll(primaryMisses) } }
        }
    }

}
