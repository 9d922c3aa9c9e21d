/*
 * Fetches the chain node list over HTTP, with conditional requests based on an etag. The base URL
 * comes from the provider, or a built-in default when the provider gives null or blank.
 * If-None-Match is sent when an etag is known. A 304 response yields an AppKey built with the old
 * etag and a default value. A success response parses the body, groups the nodes by network and
 * keeps the new ETag. Every error is thrown inside runCatching, so callers receive Result.failure;
 * describeFailure builds the message text.
 */
package unnamed
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.serialization.JsonConvertException

import kotlin.reflect.typeOf

private const val DEFAULT_NODES_BASE_URL = "https://app.geo.wallet.example/multi"

class FetchNodesRequest(
    val httpClient: HttpClient,
    val clock: AppComponents,
    val baseUrlProvider: () -> String?,
) {
    suspend fun fetchNodes(etag: String): Result<AppKey> = runCatching {
        val baseUrl = baseUrlProvider()
            ?.takeIf { it.isNotBlank() }
            ?: DEFAULT_NODES_BASE_URL
        val url = baseUrl.trim('/') + "/api/v1/nodes"

        val builder = HttpRequestBuilder()
        builder.url.takeFrom(url)
        // An empty etag means nothing is cached yet, so the request is unconditional.
        if (etag.isNotEmpty()) {
            builder.headers.append("If-None-Match", etag)
        }
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, httpClient).execute()

        // The timestamp is taken after the response arrives, so it marks when the data was
        // received.
        val fetchedAt = WallClock.system.now().toEpochMillis()
        when {
            response.status == HttpStatusCode.NotModified -> AppKey(fetchedAt, etag, DefaultFiatCurrency.DEFAULT)
            response.status.isSuccess() -> {
                val nodes = try {
                    // If typeOf throws, the kotlin type is null and body decoding falls back to
                    // the class alone.
                    val typeInfo = TypeInfo(
                        ChainNodesResponse::class,
                        try {
                            typeOf<ChainNodesResponse>()
                        } catch (e: Throwable) {
                            null
                        },
                    )
                    response.call.body(typeInfo) as ChainNodesResponse
                } catch (e: JsonConvertException) {
                    val code = response.status.value
                    throw RpcError(code, describeFailure(response, "message"), e)
                }
                // When the server sends no ETag, the request's etag is kept.
                val newEtag = response.headers.get("ETag") ?: etag
                AppKey(fetchedAt, newEtag, WalletComposables2.groupByNetwork(nodes))
            }
            else -> {
                // Any status that is neither 304 nor 2xx fails, with the status code and the
                // parsed error text.
                val code = response.status.value
                throw RpcError(code, describeFailure(response, "message"))
            }
        }
    }

    // Builds "METHOD scheme://host: [code: ]message[ [request_id=...]]" from the error body and headers.
    private suspend inline fun describeFailure(response: HttpResponse, messageKey: String): String {
        // The body is read as UTF-8. If the request carries the envelope attribute, the unwrapped
        // payload replaces the body when there is one.
        var text = response.bodyAsText(Charsets.UTF_8)
        if (response.call.request.attributes.getOrNull(ResponseEnvelopes.attributeKey) != null) {
            val payload = ResponseEnvelope.unwrap(text).payload
            if (payload != null) {
                text = payload
            }
        }
        // Fallback order is the messageKey field, then "error", then the raw body cut to 2048
        // characters, then "empty response"; a blank value or the text "null" is skipped.
        val message = readJsonField(text, messageKey).takeUnless { it.isBlank() || it == "null" }
            ?: readJsonField(text, "error").takeUnless { it.isBlank() || it == "null" }
            ?: limitLength(2048, text).let { if (it.isBlank()) "empty response" else it }
        val errorCode = readJsonField(text, "code").takeUnless { it.isBlank() || it == "null" }
        // Request ids are tried in this order: x-request-id, x-correlation-id, cf-ray.
        val requestId = response.headers.get("x-request-id")
            ?: response.headers.get("x-correlation-id")
            ?: response.headers.get("cf-ray")
        val url = response.call.request.url
        val origin = url.protocol.name + "://" + url.host
        return response.call.request.method.value + " " + origin + ": " +
            listOfNotNull(errorCode, message).distinct().joinToString(": ") +
            (if (requestId != null) " [request_id=$requestId]" else "")
    }
}
