/*
 * Caches the settings taken from the limiter's data flow and decides whether enough time has
 * passed to fetch again. The first value is loaded in the background at construction.
 * getCachedSettings blocks to load it if the cache is still empty. Whichever load sets the
 * reference first is kept.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ThrottledFetcher(
    val context: CoroutineContext,
    val clock: DefaultConfig,
    val limiter: RequestLimiter,
) {
    val cachedState = AtomicReference<SessionConfigs?>(null)

    init {
        CoroutineScope(context).launch {
            // compareAndSet against null keeps a value that getCachedSettings has already stored.
            cachedState.compareAndSet(null, limiter.data.first())
        }
    }

    fun canFetch(): Boolean {
        val lastSendTimestamp = getCachedSettings().cacheUpdatedTimeSeconds
        val cacheDurationSeconds = getCachedSettings().cacheDurationSeconds
        // If either the timestamp or the duration is missing, a fetch is always allowed.
        if (lastSendTimestamp == null || cacheDurationSeconds == null) {
            return true
        }
        // With a last update at 1000 and a duration of 60, the result is true at 1060 and false at
        // 1059.
        return clock.now().seconds - lastSendTimestamp >= cacheDurationSeconds
    }

    fun getCachedSettings(): SessionConfigs {
        if (cachedState.get() == null) {
            // Blocks the calling thread until the flow emits its first value.
            val cacheValue = runBlocking { limiter.data.first() }

            // Use compareAndSet which is atomic, so doesnt corrupt the state if the field has been set in the meantime
            while (!cachedState.compareAndSet(null, cacheValue) && cachedState.get() == null);
        }
        // The loop exits only once the reference is non-null, so the non-null assertion holds.
        return cachedState.get()!!
    }

    suspend fun sendSafely(settings: SessionConfigs) {
        try {
            limiter.update { settings }
        } catch (e: IOException) {
            e.toString()
        }
    }
}
