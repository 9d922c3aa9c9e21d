/*
 * Builds three pieces for a Ktor client and a flow: a response hook that passes responses to an
 * observer, a Send interceptor that logs RPC broadcast traffic, and a transform that emits staked
 * items as a StakedLoad. The hook and the interceptor both read a response body and still leave it
 * readable for the rest of the pipeline. The hook does this by copying or splitting the body, and
 * the interceptor does it by saving the call. The hook runs observer code in the caller's MDC
 * context so its logs keep the same diagnostic fields.
 */
package unnamed
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.OnResponseContext
import io.ktor.client.plugins.api.Send
import io.ktor.http.content.ByteArrayContent
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.HttpResponse

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.slf4j.MDCContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The caller's MDC context, or an empty context when there is none.
private suspend fun mdcContextOrEmpty(): CoroutineContext =
    coroutineContext[MDCContext] ?: EmptyCoroutineContext

/**
 * Hands each response that passes [filter] to [responseHandler]. An unsaved response body is split so the
 * handler and the pipeline each read their own copy.
 */
internal fun responseObserverHook(
    filter: ((HttpClientCall) -> Boolean)?,
    plugin: ClientPluginBuilder<*>,
    responseHandler: suspend (HttpResponse) -> Unit
): suspend OnResponseContext.(HttpResponse) -> Unit = hook@{ response ->
    if (filter != null && !filter(response.call)) return@hook

    // A saved body can be read more than once, so the handler runs inline before the pipeline
    // continues with the same response.
    if (response.isSaved) {
        withContext(mdcContextOrEmpty()) {
            responseHandler(response)
        }
        pipelineContext.proceedWith(response)
        return@hook
    }

    // An unsaved body is a one-shot channel, so it is split into two streams, and each wrapped
    // call reads its own stream without using up the other.
    val (observerContent, pipelineContent) = response.rawContent.split(response)
    val pipelineResponse = response.call.wrapWithContent { pipelineContent }.response
    val observerResponse = response.call.wrapWithContent { observerContent }.response
    // Launching on the client's scope keeps the pipeline from waiting while the observer reads its
    // copy.
    plugin.client.launch(mdcContextOrEmpty()) {
        responseHandler(observerResponse)
    }
    pipelineContext.proceedWith(pipelineResponse)
}

/**
 * Logs RPC broadcast requests, transport failures and responses for requests that carry an
 * [RpcResponseInspector]; other requests are sent unchanged.
 */
internal fun rpcBroadcastInterceptor(
    logger: RpcLogger
): suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall = intercept@{ request ->
    val url = request.url
    // Requests without the inspector attribute skip all logging.
    val inspector = request.attributes.getOrNull(RpcInspectorKey)
        ?: return@intercept proceed(request)

    val fields = mutableMapOf("host" to url.host, "method" to request.method.value)
    val details = buildMap<String, String> {
        // Only the last two path segments are kept. For example, "/a/b/c" splits to ["", "a", "b",
        // "c"] and becomes "/b/c".
        put("path", "/" + url.encodedPath.split('/').takeLast(2).joinToString("/"))
        val bytes = (request.body as? ByteArrayContent)?.bytes()
        if (bytes != null) {
            put("request_body_bytes", bytes.size.toString())
            val text = bytes.decodeToString()
            // Malformed JSON throws a serialization exception, which is an
            // IllegalArgumentException, and a value that is not an object gives null; both are
            // logged as "invalid JSON object".
            val json = try {
                Json.parseToJsonElement(text) as? JsonObject
            } catch (e: IllegalArgumentException) {
                null
            }
            put("request_keys", json?.keys?.sorted()?.joinToString(",") ?: "invalid JSON object")
            (json?.get("transaction") as? JsonPrimitive)?.content?.let { transaction ->
                put("request_transaction_chars", transaction.length.toString())
                // The transaction id is logged as hex only when decoding succeeds; on a failure
                // the key is left out.
                val decoded = decodeTransaction(transaction)
                val txId: Outcome<String, DecodeError> = if (decoded.isOk) {
                    SimpleOutcome(toHex(decoded.value!!.id), null)
                } else {
                    SimpleOutcome(null, decoded.error!!)
                }
                txId.value?.let { put("request_txID", it) }
            }
        }
    }
    // Merging the details here means the request, failure and response logs all carry them.
    fields.putAll(details)
    logRpcEvent(logger, "RPC broadcast request", fields.toMap(), false)

    // save() buffers the whole body, so bodyAsText below and later readers can each read it.
    // Cancellation is rethrown without being logged as a transport failure.
    val call = try {
        proceed(request).save()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logRpcEvent(
            logger,
            "RPC broadcast transport failed",
            fields + ("error_type" to (e::class.simpleName ?: "unknown")),
            true
        )
        throw e
    }

    val response = call.response
    // The inspector turns the response text into the logged body and its extra fields.
    val inspected = inspector.inspect(response.bodyAsText(Charsets.UTF_8))
    fields["response_body"] = inspected.body
    fields.putAll(inspected.fields)
    fields["http_status"] = response.status.value.toString()
    // Only these headers are copied, and any that are missing are skipped.
    for (header in listOf("x-request-id", "x-correlation-id", "cf-ray", "date", "content-type", "content-length")) {
        response.headers[header]?.let { fields[header] = it }
    }
    val status = response.status.value
    // The event is flagged for any status outside 200–299 or any inspector error. For example, 204
    // is not flagged, but 302 and 500 are.
    logRpcEvent(logger, "RPC broadcast response", fields, status < 200 || status >= 300 || inspected.isError)
    // Returns the saved call so downstream code reads the buffered body.
    call
}

/**
 * Loads the staked items and the maximum APY for the requested wallet and emits them as a [StakedLoad].
 */
internal fun stakedLoadTransform(
    repository: StakingRepository
): suspend FlowCollector<StakedLoad>.(StakedLoadRequest) -> Unit = { request ->
    val walletId = request.walletId
    val currencyCode = request.currencyCode
    val account = request.account
    val items = withContext(Dispatchers.IO) {
        // Loading runs on the IO dispatcher, while fetchMaxApy runs in the collector's own
        // context.
        repository.loadStakedItems(walletId, account)
    }
    val maxApy = repository.fetchMaxApy(walletId)
    emit(StakedLoad(walletId, currencyCode, items, maxApy))
}
