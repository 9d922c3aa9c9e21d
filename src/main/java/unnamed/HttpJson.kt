package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.Call
import okhttp3.Request

/**
 * GETs [url] and parses the body as JSON, whatever the status (error answers carry their own code).
 * With [emulatedUA] the request goes with a browser's User-Agent. Blocking: call it off the main thread.
 */
fun Call.Factory.fetchJson(url: String, emulatedUA: Boolean): JsonElement {
    val request = Request.Builder().url(url)
    if (emulatedUA) request.header("User-Agent", "Mozilla/5.0")
    FirebasePerfOkHttpClient.execute(newCall(request.build())).use { response ->
        return Json.parseToJsonElement(response.body?.string().orEmpty())
    }
}
