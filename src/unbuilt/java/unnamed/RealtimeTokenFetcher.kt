/*
 * Fetches a realtime token for one wallet over HTTP and turns the response into a result object.
 * `invoke` picks the endpoint from `kind`, and both endpoints go through `fetch`. `fetch` builds
 * the URL from the current client's base URL, adds the wallet headers and request tags, and runs
 * the call through Firebase Performance's OkHttp wrapper. It then sorts the response into a
 * success, client-error, server-error or decoded-token result.
 */
package unnamed
import okhttp3.Request
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.Locale
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

class RealtimeTokenFetcher(
    @JvmField val owner: ApiClientHolder,
    @JvmField val walletId: String,
    @JvmField val kind: Byte,
) : () -> Any? {

    private fun requestToken(): ApiResult? =
        fetch("/api/v1/wallets/{wallet_id}/perps-realtime-token")

    /**
     * Only `kind` 0 selects the perps endpoint; any other byte, such as 1 or -1, falls through to
     * the general realtime-token path.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> requestToken()
        else -> fetch("/api/v1/wallets/{wallet_id}/realtime-token")
    }

    private fun fetch(path: String): ApiResult? {
        // The client is looked up on every call from the owner's config provider, so a changed
        // base URL or OkHttp client takes effect on the next fetch.
        val client: ApiClient3 = owner.root.apiConfig.provider().apiClient()
        val headers = LinkedHashMap<String, String>()
        headers["X-Wallet-ID"] = walletId
        headers["Accept"] = "application/json"
        // The placeholder gets whatever `buildHost` returns for the wallet id, not the raw id, and
        // matching is case-sensitive.
        val resolvedPath = path.replace("{wallet_id}", WalletApiClient2.buildHost(walletId), false)
        val registerable = true
        val baseUrl = client.baseUrl
        // A malformed base URL makes `toHttpUrl` throw `IllegalArgumentException`; catching it
        // lets `fetch` report the error and return null without sending a request.
        val baseHttpUrl: HttpUrl? = try {
            val urlBuilder = baseUrl.toHttpUrl().newBuilder()
            urlBuilder.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (baseHttpUrl == null) {
            Logger10.reportError("baseUrl is invalid.")
            return null
        }
        val builder = baseHttpUrl.newBuilder()
        // Each entry the iterator yields is a query name with its values, and each value is added
        // separately, so a name with two values appears twice in the URL.
        val iterator = StringBuilders.splitAndIterate(resolvedPath, CharArray(0), builder, LinkedHashMap())
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<String, Iterable<String>>
            for (value in entry.value) {
                builder.addQueryParameter(entry.key, value)
            }
        }
        val url = builder.build()
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            Logger10.reportError("Missing Accept header. This is required.")
            return null
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val headersBuilder = Headers.Builder()
        for ((name, value) in headers) {
            headersBuilder.add(name, value)
        }
        requestBuilder.i = NatAndCodecUtils.toBuilder(NatAndCodecUtils.buildHeaders(headersBuilder))
        requestBuilder.tag(TypeEqualityPolicy::class.java, TypeEqualityPolicy.ZERO)
        if (registerable) {
            StringBuilders.registerStringProvider(walletId, requestBuilder, SkipAuthMarker::class.java)
        }
        val request = requestBuilder.build()

        // The call blocks the calling thread, and `use` closes the response on every return path,
        // including exceptions thrown while decoding.
        val response = FirebasePerfOkHttpClient.execute(client.client.newCall(request))
        return response.use { resp ->
            val contentType = resp.header("Content-Type")
            val body = resp.v
            val code = resp.i
            val message = resp.e
            val responseHeaders = resp.s
            // Parameters are dropped and case is normalised, so "Application/JSON; charset=utf-8"
            // becomes "application/json".
            val mediaType = contentType?.substringBefore(";")?.lowercase(Locale.US)

            if (resp.u3) {
                return@use ResponseSuccess(code, responseHeaders.toMultimap())
            }
            if (ResponseChecker.isInformational(resp)) {
                return@use ResponseSuccess(message, code, responseHeaders.toMultimap())
            }
            if (!resp.t3) {
                // For these responses the body is read as text, and `isClientError` decides
                // between the client-error and server-error results.
                val text = body?.string()
                return@use if (ResponseChecker.isClientError(resp)) {
                    ClientErrorResult(message, text, code, responseHeaders.toMultimap())
                } else {
                    ServerErrorResult(message, text, code, responseHeaders.toMultimap())
                }
            }

            // A missing content type is treated as JSON, and "application/vnd.api+json" matches
            // through the prefix and suffix checks. Empty JSON text yields null instead of a
            // decode failure. A text/plain body is read and discarded, and any other media type
            // throws.
            val value: RealtimeToken? = when {
                body == null -> null
                mediaType == null ||
                    (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                    val text = body.use { it.string() }
                    if (text.isEmpty()) {
                        null
                    } else {
                        ApiSerializer.json.decodeFromString(
                            RealtimeToken.serializer().nullable,
                            text,
                        )
                    }
                }
                mediaType == "application/octet-stream" -> {
                    val bs = body.use { it.bytes() }
                    bs as? RealtimeToken
                }
                mediaType == "text/plain" -> {
                    body.use { it.string() }
                    null
                }
                else -> throw UnsupportedOperationException(
                    "responseBody currently only supports JSON body, text body and byte body."
                )
            }
            // The success result can carry a null token when the body was absent, empty or not
            // JSON.
            ApiResult3(value, code, responseHeaders.toMultimap())
        }
    }
}
