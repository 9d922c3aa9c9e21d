/*
 * Sends ledger requests through a copy of the given OkHttpClient. The copy drops all of that
 * client's interceptors and limits each whole call to four seconds. postBody returns the response
 * text and throws IOException on a non-success status. runSafely turns any other failure of a
 * suspending block into a report and a null result.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

class LedgerClient(apiClient: OkHttpClient) {

    private val environment = Environment.Prod
    private val cache = ConcurrentHashMap<String, Any?>()

    private val httpClient = apiClient.newBuilder()
        .apply { interceptors().clear(); networkInterceptors().clear() }
        .callTimeout(4, TimeUnit.SECONDS)
        .build()

    fun postBody(url: String): String {
        val req = Request.Builder()
            .url(url)
            .header("X-Ledger-Client-Version", "keeper-android")
            .build()

        return httpClient.newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw java.io.IOException("Ledger service responded with ${resp.code}")
            resp.body!!.string()
        }
    }

    suspend fun <T> runSafely(block: suspend () -> T?): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            IssueReporter.report(e, QueryStage.ClearSigning)
            null
        }
    }

    companion object {
        /**
         * Lenient parser that skips unknown keys, built on first use and shared by all instances.
         */
        val json: Json by lazy { Json { ignoreUnknownKeys = true } }
    }
}
