package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caps how many requests go out for a given key inside any rolling 1-second window.
 * Callers over the cap are delayed, never rejected. Keys without an entry, or whose
 * limit is 0 or less, are not throttled. State is kept in memory only.
 */
class RequestThrottler(private val provider: PerpsApiRateLimitProvider) {
    private val clock: () -> Long = ClockSource
    private val mutex = Mutex()
    private val windows = mutableMapOf<String, LongArrayBuffer>()

    /**
     * Suspends until a slot under the limit for [provider] is free.
     */
    suspend fun throttle(provider: String) {
        // The parameter shadows the field, so this.provider is needed to reach the rate-limit
        // provider.
        val entry = this.provider.findMatchingEntry(provider) ?: return
        if (entry.limit <= 0) return
        val waitMs = mutex.withLock {
            // The ring holds the last `limit` claimed send times for the key. If the limit for
            // that key changes, the ring is replaced and earlier claims are dropped.
            val ring = windows.getOrPut(entry.key) { LongArrayBuffer(entry.limit) }
                .takeIf { it.capacity == entry.limit }
                ?: LongArrayBuffer(entry.limit).also { windows[entry.key] = it }
            val slot = ring.index
            val now = clock()
            // The slot at the index holds the oldest claim. Example: with that claim at 400 and
            // now at 1000, the caller waits 1000 - 600 = 400 ms.
            val waitMs = 1000L - (now - ring.values[slot])
            // Claim the slot at the time it frees up (or "now" if it's free).
            ring.values[slot] = if (waitMs > 0) now + waitMs else now
            ring.index = (slot + 1) % ring.capacity
            waitMs.coerceAtLeast(0L)
        }
        // The delay runs after the lock is released, so other callers can claim slots while this
        // one waits.
        if (waitMs > 0) delay(waitMs)
    }
}
