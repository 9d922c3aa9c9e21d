package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coalesces concurrent requests for the same key
 * - getOrCompute(key, block): first caller starts deferred; others await it
 * - Each caller bumps refCount; when the last caller leaves while it is still active, it's cancelled
 */
public class KeyedDeferredCache {
    /**
     * SupervisorJob keeps one failed block from cancelling the scope and the other keys'
     * computations.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    val mutex: Mutex = Mutex()

    val entries: LinkedHashMap<String, DeferredHolder> = LinkedHashMap()

    init {
        CacheRegistry.caches.add(this)
    }

    @Suppress("UNCHECKED_CAST")
    public suspend fun <T> getOrCompute(key: String, block: suspend () -> T): T {
        // Acquire a shared holder and bump refCount
        val holder = mutex.withLock {
            var current = entries[key]
            // isCancelled is also true for a failed deferred, so both get a fresh computation. A
            // completed entry stays, and its result is returned to later callers.
            if (current == null || current.deferred.isCancelled) {
                current = DeferredHolder(scope.async { block() })
                entries[key] = current
            }
            current.refCount++
            current
        }
        try {
            return holder.deferred.await() as T
        } finally {
            // Release our reference; cancel if last
            mutex.withLock {
                holder.refCount--
                if (holder.refCount == 0 && holder.deferred.isActive) {
                    holder.deferred.cancel()
                }
            }
        }
    }
}
