package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Loads a value once per key and keeps it, so a later request of the same key reuses it. */
class RequestCache(val kind: Byte) {
    private val values = ConcurrentHashMap<Any, Any>()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> getOrLoad(key: Any, mode: Any?, load: suspend () -> T): T =
        values[key] as T? ?: load().also { values[key] = it }
}

/** The key under which a wallet's token balances are kept. */
object TokensCacheKey
