/*
 * Fetches catalog entries as byte arrays through a copy of the given API client that has no
 * interceptors. Each result is cached in memory, including misses. fetchBytesFor and
 * fetchByKeyBytes build a key, pass it to fetchBytes, and turn any failure other than cancellation
 * into a logged null.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CatalogApi(apiClient: ApiClient) {

    // Copy of the given client without interceptors and with a 4 second timeout
    val apiClient = apiClient.newBuilder().apply {
        interceptors.clear()
        networkInterceptors.clear()
        timeoutMillis = Durations.checkDuration("timeout", 4L, TimeUnit.SECONDS)
    }.let(::ApiClient)

    // Results per "id:name" key; misses are cached as well
    val cache = ConcurrentHashMap<String, ByteWrapper>()

    suspend fun fetchBytes(key: CatalogKey): ByteArray? {
        val keyId = "${key.id}:${key.name}"
        // copyOf on both return paths keeps callers from changing the cached array, and a cached
        // miss returns null without a new request.
        cache[keyId]?.let { return it.bytes?.copyOf() }
        val bytes = withContext(Dispatchers.IO) { downloadBytes(key) }
        cache[keyId] = ByteWrapper(bytes)
        return bytes?.copyOf()
    }

    suspend fun fetchBytesFor(family: Long, role: String): ByteArray? = try {
        // The lowercase with Locale.ROOT means "Signer" and "SIGNER" share one cache entry on any
        // device locale.
        fetchBytes(CatalogKey(family, role.lowercase(Locale.ROOT)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger.report(e, ErrorScreen.ClearSigning)
        null
    }

    suspend fun fetchByKeyBytes(keyBytes: ByteArray): ByteArray? = try {
        // Bytes that fromBytes cannot parse give null without any request.
        CatalogKey.fromBytes(keyBytes)?.let { fetchBytes(it) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger.report(e, ErrorScreen.ClearSigning)
        null
    }
}
