/*
 * Checks whether a Blockbook-style endpoint is healthy by fetching its status JSON and reducing it
 * to a Boolean. The checkHealth call builds a GET request, executes it, and decodes the body as
 * BlockbookLatestBlockResponse. Both a non-success status and a JSON decode failure pass through
 * buildError, which reads the response body into an RpcError message. That error is thrown and
 * then caught by the outer handler, so callers only ever see true or false.
 */
package unnamed
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.serialization.JsonConvertException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

import kotlin.reflect.typeOf
import kotlin.text.Charsets

class BlockbookStatusChecker(
    private val httpClient: HttpClient,
) : ChainApi {

    override suspend fun checkHealth(endpoint: ChainConfig): Boolean {
        return try {
            val request = HttpRequestBuilder()
            // The status path is appended directly to baseUrl, so a baseUrl ending in a slash
            // produces a double slash.
            request.url.takeFrom("${endpoint.baseUrl}/api/v2/status")
            // configure runs before the method is set; it receives the whole endpoint config.
            request.configure(endpoint)
            request.method = HttpMethod.Get

            val response = HttpStatement(request, httpClient).execute()

            if (!response.status.isSuccess()) {
                throw response.buildError("error", null)
            }

            val body = try {
                // If building the reflected type fails, the TypeInfo is created without a KType
                // and the body is decoded from the class alone.
                val bodyType = try {
                    typeOf<BlockbookLatestBlockResponse>()
                } catch (e: Throwable) {
                    null
                }
                response.call.body(
                    TypeInfo(BlockbookLatestBlockResponse::class, bodyType)
                ) as BlockbookLatestBlockResponse
            } catch (e: JsonConvertException) {
                throw response.buildError("error", e)
            }
            // Healthy means block.ok is true and hash.value is null or empty; any other
            // combination returns false without throwing.
            body.block.ok && body.hash.value.isNullOrEmpty()
        } catch (e: Exception) {
            // Any failure, including an error status, reports the endpoint as unavailable
            false
        }
    }

    private suspend fun HttpResponse.buildError(errorKey: String, cause: JsonConvertException?): RpcError {
        val statusCode = this.status.value
        var bodyString = this.bodyAsText(Charsets.UTF_8)
        // Use the unwrapped payload when the request carries the wrapper attribute
        if (call.request.attributes.getOrNull(RequestAttributeKeys.WRAPPED_BODY) != null) {
            // If parsing yields no payload, the raw body text is kept.
            val payload = WrappedBody.parse(bodyString).payload
            if (payload != null) {
                bodyString = payload
            }
        }
        // The fallback order is the field named errorKey, then the "error" field, then the body
        // cut to 2048 characters, then the literal "empty response". A literal "null" string
        // counts as absent.
        val errorMsg = JsonUtils.stringField(bodyString, errorKey)
            .takeIf { it.isNotBlank() && it != "null" }
            ?: JsonUtils.stringField(bodyString, "error")
                .takeIf { it.isNotBlank() && it != "null" }
            ?: TextTrim.truncate(2048, bodyString).takeIf { it.isNotBlank() }
            ?: "empty response"
        val errorCode = JsonUtils.stringField(bodyString, "code")
            .takeIf { it.isNotBlank() && it != "null" }
        // The first header present wins, in this order: x-request-id, x-correlation-id, cf-ray.
        val requestId = headers.get("x-request-id")
            ?: headers.get("x-correlation-id")
            ?: headers.get("cf-ray")
        val url = call.request.url
        // Only the scheme and host are included, so the path and query never appear in the
        // message.
        val origin = url.protocol.name + "://" + url.host
        val message = call.request.method.value + " " + origin + ": " +
            listOfNotNull(errorCode, errorMsg).distinct().joinToString(": ") +
            (if (requestId != null) " [request_id=$requestId]" else "")
        return if (cause == null) {
            RpcError(statusCode, message)
        } else {
            RpcError(statusCode, message, cause)
        }
    }
}
