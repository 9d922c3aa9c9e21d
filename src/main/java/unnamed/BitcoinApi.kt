/*
 * Reads and writes an account's unspent outputs, fee estimate and transaction state through a
 * chain node's HTTP API, and broadcasts raw transactions. Each call targets the node URL for the
 * account's asset chain. A successful body is decoded into a typed model. A failed status or a
 * decode error goes to reportError, which always throws. getBalance and getSpendableOutputs both
 * call fetchUnspent and then sort its outputs by confirmation count.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.isSuccess
import io.ktor.http.path
import kotlin.text.Charsets
import com.ionspin.kotlin.bignum.integer.BigInteger
import io.ktor.serialization.JsonConvertException
import unnamed.UTXOBalance as UtxoBalance
import unnamed.jsonStringField as extractJsonField

class BitcoinApi(httpClient: HttpClient) : BaseApi(httpClient) {

    /**
     * Fetches the unspent outputs at the account's display address and returns them with that
     * address attached.
     */
    suspend fun fetchUnspent(accountId: AccountId): List<UnspentOutput> {
        val request: io.ktor.client.request.HttpRequestBuilder.() -> Unit = {
            url.path("/api/v2/utxo/${accountId.address.display}")
        }
        val response = httpClient.get(nodeUrl(accountId.asset.chain), request)

        if (response.status.isSuccess()) {
            val outputs = try {
                response.body<List<UnspentOutput>>()
            } catch (e: JsonConvertException) {
                reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value, e)
            }
            // Rebuilds each decoded output with the account's display address as the first
            // constructor argument and keeps the other decoded fields.
            return outputs
                .map { UnspentOutput(accountId.address.display, it.txid, it.value, it.vout, it.path, it.inscriptions, it.confirmations) }
        } else {
            reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value)
        }
    }

    suspend fun estimateFee(id: AccountId): FeeResponse {
        val response = httpClient.get(nodeUrl(id.asset.chain)) {
            url.path("/api/v2/estimatefee/2")
        }

        if (response.status.isSuccess()) {
            try {
                return response.body<FeeResponse>()
            } catch (e: JsonConvertException) {
                reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value, e)
            }
        } else {
            reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value)
        }
    }

    suspend fun broadcast(accountId: AccountId, transaction: String): String {
        val response = invokeWithNodeUrl(accountId.asset.chain) {
            setBody(transaction)
        }

        // A decode failure is reported together with its cause, while a failed status is reported
        // without one, so the two cases end in different exceptions.
        if (response.status.isSuccess()) {
            val broadcastResult = try {
                response.body<BroadcastResult>()
            } catch (e: JsonConvertException) {
                reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value, e)
            }
            val result = broadcastResult.result
            // Even with a success status, a null or empty result counts as a failed broadcast and
            // throws BroadcastException with no details.
            if (result.isNullOrEmpty()) {
                throw BroadcastException(null, null)
            }
            return result
        } else {
            reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value)
        }
    }

    /**
     * Returns Nothing, so callers can use it as the value of a catch or else branch. Every path
     * ends in one of the two throw helpers.
     */
    private fun reportError(
        response: HttpResponse,
        text: String,
        statusCode: Int,
        cause: JsonConvertException? = null,
        errorKey: String = "error",
    ): Nothing {
        // JSON-RPC responses carry the actual payload inside an envelope
        val body = if (response.request.attributes.getOrNull(JsonRpcParserKey) != null) {
            // If the envelope has no result, the raw text is used instead.
            JsonRpcResponseParser.parseResponse(text).result ?: text
        } else {
            text
        }
        // The message is the errorKey field, then the "error" field, then the body cut to 2048
        // characters, then "empty response". Blank values and the literal "null" are skipped.
        val message = extractJsonField(body, errorKey).takeUnless { it.isBlank() || it == "null" }
            ?: extractJsonField(body, "error").takeUnless { it.isBlank() || it == "null" }
            ?: truncate(2048, body).ifBlank { "empty response" }
        val code = extractJsonField(body, "code").takeUnless { it.isBlank() || it == "null" }
        val requestId = response.headers["x-request-id"]
            ?: response.headers["x-correlation-id"]
            ?: response.headers["cf-ray"]
        val url = response.request.url
        // Only protocol and host go into the summary, so the path with the address or transaction
        // id is left out.
        val endpoint = "${url.protocol.name}://${url.host}"
        val method = response.request.method.value
        // For example, with code "42" and message "bad", details is "42: bad". If code and message
        // are equal, distinct keeps just one of them.
        val details = listOfNotNull(code, message).distinct().joinToString(": ")
        val requestIdSuffix = if (requestId != null) " [request_id=$requestId]" else ""
        val summary = "$method $endpoint: $details"
        // A present cause means a decode failure with a success status. Otherwise it is an HTTP
        // error status.
        if (cause != null) {
            throwInvalidResponse(summary, requestIdSuffix, statusCode, cause)
        } else {
            throwHttpError(summary, requestIdSuffix, statusCode)
        }
    }

    suspend fun getBalance(accountId: AccountId): UtxoBalance {
        val outputs = fetchUnspent(accountId)

        val mined: MutableList<UnspentOutput> = mutableListOf()
        val unMined: MutableList<UnspentOutput> = mutableListOf()

        // outputs without confirmation info count as confirmed
        for (output in outputs) {
            // A null confirmations value counts as mined. Zero or negative confirmations count as
            // unmined.
            when (if (output.confirmations == null) true else (output.confirmations > 0)) {
                true -> mined.add(output)
                else -> unMined.add(output)
            }
        }

        var confirmed = BigInteger.ZERO

        for (output in mined) {
            confirmed = confirmed.plus(output.value)
        }

        var unMinedSum = BigInteger.ZERO

        for (output in unMined) {
            unMinedSum = unMinedSum.plus(output.value)
        }

        // For example, outputs worth 500 (3 confirmations), 200 (0 confirmations) and 100 (null
        // confirmations) give a confirmed total of 600 and an unmined total of 200.
        return UtxoBalance(confirmed, unMinedSum)

    }

    suspend fun getTransactionState(id: AccountId, tailInfo: String): BitcoinTransactionState {
        val response = httpClient.get(nodeUrl(id.asset.chain)) {
            url.path("/api/v2/tx/$tailInfo")
        }

        if (response.status.isSuccess()) {
            try {
                return response.body<BitcoinTransactionState>()
            } catch (e: JsonConvertException) {
                reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value, e)
            }
        } else {
            reportError(response, response.bodyAsText(Charsets.UTF_8), response.status.value)
        }
    }

    /**
     * Uses the same mined rule as getBalance and fetches the outputs again on every call, so
     * zero-confirmation outputs are never returned.
     */
    suspend fun getSpendableOutputs(id: AccountId): List<UnspentOutput> {
        val utxos = fetchUnspent(id)
        val mined: MutableList<UnspentOutput> = mutableListOf()
        for (output in utxos)
            if (if (output.confirmations == null) true else output.confirmations > 0)
                mined.add(output)

        return mined
    }

}
