/*
 * Wraps a Tron node's HTTP wallet endpoints as suspend functions that each send one JSON POST and
 * return a typed result. Most methods build the request through nodeRequest with TronChainConfig
 * and set a small map or request object as the body. Every response then passes through
 * receiveOrLog, which either decodes the expected type or throws ApiException. On failure,
 * describeError builds the message text. It unwraps an envelope payload when the call carries
 * ResponseEnvelopeKey, picks a message field, and adds the method, scheme, host and request id.
 */
package unnamed

import com.peldevex.chainkit.api.ApiException
import com.peldevex.chainkit.chain.tron.data.TronAccount
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.fromHttpToGmtDate
import io.ktor.http.isSuccess
import io.ktor.serialization.ContentConvertException
import kotlin.text.Charsets

class TronApi(
    httpClient: HttpClient,
) : BaseApi(httpClient) {

    /**
     * Sends an already serialized transaction under the "transaction" key; broadcastTransactionHex
     * posts to the same path but uses "transaction_hex", so callers pick the variant by the form
     * of the input.
     */
    suspend fun broadcastTransaction(transaction: String): TronBroadcastTransactionResponse {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/broadcasttransaction") }
            contentType(ContentType.Application.Json)
            setBody(
                HashMap<String, Any>().apply {
                    this["transaction"] = transaction
                }
            )
        }.receiveOrLog()
    }

    suspend fun broadcastTransactionHex(transactionHex: String): TronBroadcastTransactionResponse {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/broadcasttransaction") }
            contentType(ContentType.Application.Json)
            setBody(
                HashMap<String, Any>().apply {
                    this["transaction_hex"] = transactionHex
                }
            )
        }.receiveOrLog()
    }

    /**
     * Returns the decoded account with its timestamp replaced by the response's Date header time,
     * so the balance carries the node's clock rather than the device's.
     */
    suspend fun getAccount(address: String): TronAccount {
        val response = nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/getaccount") }
            contentType(ContentType.Application.Json)
            setBody(HashMap<String, String>().apply {
                this["address"] = address
                this["visible"] = "true"
            })
        }
        // Decoding runs before the header is read, so a failed or non-2xx response throws here and
        // never reaches the timestamp step.
        val account = response.receiveOrLog<TronAccount>()
        val date = response.headers[HttpHeaders.Date]
        // Throws when the Date header matches none of the HTTP date formats
        val timestamp = date?.fromHttpToGmtDate()?.timestamp ?: 0L
        return account.copy(timestamp = timestamp)
    }

    suspend fun getAccountResource(address: String): TronAccountResource {
        val response = nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/getaccountresource") }
            contentType(ContentType.Application.Json)
            setBody(
                HashMap<String, String>().apply {
                    this["address"] = address
                    this["visible"] = "true"
                }
            )
        }
        return response.receiveOrLog()
    }

    /**
     * Built directly on BaseApi.nodeUrl rather than through nodeRequest, and sends no body;
     * getNowBlock follows the same pattern.
     */
    suspend fun getChainParameters(): TronChainParameters {
        return http.post(BaseApi.nodeUrl(TronChainConfig)) {
            url { appendPathSegments("/wallet/getchainparameters") }
            contentType(ContentType.Application.Json)
        }.receiveOrLog()
    }

    suspend fun getContract(contractAddress: String): TronContract {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/getcontract") }
            contentType(ContentType.Application.Json)
            setBody(HashMap<String, String>().apply {
                this["value"] = contractAddress
                this["visible"] = "true"
            })
        }.receiveOrLog()
    }

    suspend fun getContractInfo(contractAddress: String): TronContractInfo {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/getcontractinfo") }
            contentType(ContentType.Application.Json)
            setBody(HashMap<String, String>().apply {
                this["value"] = contractAddress
                this["visible"] = "true"
            })
        }.receiveOrLog()
    }

    suspend fun getNowBlock(): TronNowBlock {
        return http.post(BaseApi.nodeUrl(TronChainConfig)) {
            url { appendPathSegments("/wallet/getnowblock") }
            contentType(ContentType.Application.Json)
        }.receiveOrLog()
    }

    suspend fun getReward(address: String): TronRewardResponse {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/getReward") }
            contentType(ContentType.Application.Json)
            setBody(HashMap<String, String>().apply {
                this["address"] = address
                this["visible"] = "true"
            })
        }.receiveOrLog()
    }

    suspend fun getTransaction(txId: String): TronTransaction {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/gettransactionbyid") }
            contentType(ContentType.Application.Json)
            setBody(
                HashMap<String, String>().apply {
                    this["value"] = txId
                    this["visible"] = "true"
                }
            )
        }.receiveOrLog()
    }

    /**
     * This overload sends raw call data with an explicit call value; the overload below sends a
     * smartAddress with a parameter list instead, and both hit the same path with visible set to
     * true.
     */
    suspend fun triggerConstantContract(
        callValue: Long,
        ownerAddress: String,
        contractAddress: String,
        data: String,
    ): TronTriggerConstantContractResponse {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/triggerconstantcontract") }
            contentType(ContentType.Application.Json)
            setBody(
                ConstantContractRequest(
                    owner_address = ownerAddress,
                    contract_address = contractAddress,
                    data = data,
                    call_value = callValue,
                    visible = true
                )
            )
        }.receiveOrLog()
    }

    suspend fun triggerConstantContract(
        ownerAddress: String,
        contractAddress: String,
        smartAddress: String,
        parameters: List<Any>
    ): TronTriggerConstantContractResponse {
        return nodeRequest(TronChainConfig) {
            url { appendPathSegments("/wallet/triggerconstantcontract") }
            contentType(ContentType.Application.Json)
            setBody(
                ChannelTask(
                    owner_address = ownerAddress,
                    contract_address = contractAddress,
                    smartAddress = smartAddress,
                    parameters = parameters,
                    visible = true
                )
            )
        }.receiveOrLog()
    }

    // Decodes a successful response; otherwise throws with the status code and a readable error text
    private suspend inline fun <reified T> HttpResponse.receiveOrLog(messageKey: String = "message"): T {
        // Any status outside 2xx is read as UTF-8 text and turned into an ApiException carrying
        // that status code.
        if (!status.isSuccess()) {
            val statusCode = status.value
            val responseText = bodyAsText(Charsets.UTF_8)
            throw ApiException(describeError(responseText, messageKey), statusCode)
        }
        // A 2xx body that cannot be converted to T, such as an HTML page on 200, is still rethrown
        // as ApiException, with the success status and the conversion error as its cause.
        return try {
            body<T>()
        } catch (e: ContentConvertException) {
            val statusCode = status.value
            val responseText = bodyAsText(Charsets.UTF_8)
            throw ApiException(describeError(responseText, messageKey), statusCode, e)
        }
    }

    // "<method> <scheme>://<host>: [code: ]message[ [request_id=...]]"
    private inline fun HttpResponse.describeError(responseText: String, messageKey: String): String {
        var text = responseText
        // Only calls tagged with ResponseEnvelopeKey are unwrapped; if the envelope has no
        // payload, the raw text is kept.
        if (call.attributes.getOrNull(ResponseEnvelopeKey) != null) {
            val payload = ResponseEnvelope.parse(text).payload
            if (payload != null) {
                text = payload
            }
        }
        // Fallback order: the messageKey field, then "error", then the first 2048 characters of
        // the text, then "empty response". Blank or literal "null" values skip to the next step,
        // so {"error":"bad address"} gives "bad address".
        val message = jsonStringField(text, messageKey).takeUnless { it.isBlank() || it == "null" }
            ?: jsonStringField(text, "error").takeUnless { it.isBlank() || it == "null" }
            ?: text.take(2048).let { if (it.isBlank()) "empty response" else it }
        // A missing or "null" code drops out of the details.
        val code = jsonStringField(text, "code").takeUnless { it.isBlank() || it == "null" }
        // Request id headers are tried in order, and the first one present wins.
        val requestId = headers["x-request-id"]
            ?: headers["x-correlation-id"]
            ?: headers["cf-ray"]
        val requestUrl = request.url
        // Port, path and query are left out, so the message names only the node host.
        val endpoint = "${requestUrl.protocol.name}://${requestUrl.host}"
        val method = request.method.value
        // distinct collapses an identical code and message into one; for example, code "404" with
        // message "Not found" gives "404: Not found", and with no code it gives just "Not found".
        val details = listOfNotNull(code, message).distinct().joinToString(": ")
        val requestIdSuffix = if (requestId != null) " [request_id=$requestId]" else ""
        return "$method $endpoint: $details$requestIdSuffix"
    }
}
