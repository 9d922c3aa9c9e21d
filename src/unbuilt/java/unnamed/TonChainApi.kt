/*
 * Talks to a TON blockchain HTTP API: it builds GET or POST requests from the chain's network
 * host, reads JSON bodies into typed results and turns failed responses into GarvoRaException.
 * Message emulation sends a payload, searches the returned trace for a failed transaction and
 * derives a fee from it. Contract get-method calls support the jetton wallet address and balance
 * lookups. Every request goes through callApiV2 (GET) or callApiV2WithEmulation (POST), and most
 * bodies go through parse, which throws on a non-success status. Some readers turn any failure
 * into a default (zero seqno, zero balance, null address), while the rest throw.
 */
package unnamed

import com.ixdarex.core.TONAddressConverter
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.GarvoRaEmulateTrace as GarvoRaTrace
import unnamed.GarvoRaEmulateTraceTransaction as GarvoRaTraceTransaction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keeps no state apart from the injected HttpClient, so one instance can serve any number of
 * chains; the chain is passed into each call.
 */
class TonChainApi(val client: HttpClient) {

    suspend fun emulateMessage(
        chain: Chain, message: CurrencyPayload
    ): TonResponse<TonEstimateResponse> {
        // The payload is POSTed to v2/wallet/emulate. A non-success status is handed to
        // resolveEmulationError, which may send one more emulation request before it picks the
        // exception to throw.
        val response = callApiV2WithEmulation(
            chain, arrayOf("v2", "wallet", "emulate")
        ) {
            setBody(message)
        }
        if (!response.status.isSuccess()) {
            throw resolveEmulationError(chain, message, response)
        }

        val result = response.parse<GarvoRaEmulateResult>()
        val trace = result.trace
        if (trace != null) {
            // Only the root's child subtrees are searched, each one depth-first, so a failed
            // compute phase on the root transaction itself is not checked here.
            val failedTransaction = trace.children.firstNotNullOfOrNull { findFailedTransaction(it) }
            if (failedTransaction != null) {
                val exitCode = failedTransaction.computePhase?.exitCode
                val address = failedTransaction.account?.address.orEmpty()
                // Exit codes 47 and 706 map to InsufficientJettonException. Any other code,
                // including a missing compute phase or exit code, gives an EmulationException.
                if (exitCode != null && exitCode in INSUFFICIENT_JETTON_EXIT_CODES) {
                    throw InsufficientJettonException("Jetton wallet $address has too few jettons for the transfer")
                } else {
                    throw EmulationException("Emulated transaction on $address fails with exit code $exitCode", null)
                }
            }
        }

        // The root transaction's totalFee is used when it is positive. Otherwise the absolute
        // value of the event's totalFee is used, or 0 when that is absent. Example: a root fee of
        // 0 and an event fee of -1500 give 1500.
        val totalFee = trace?.transaction?.totalFee?.takeIf { it > 0L }
            ?: abs(result.event?.totalFee ?: 0L)
        // Only the third TonFees slot carries the estimate; the other three slots are always zero.
        val fees = TonFees(BigInteger.ZERO, BigInteger.ZERO, BigInteger.fromLong(totalFee), BigInteger.ZERO)
        return TonResponse(TonEstimateResponse(fees = fees, trace = trace))
    }

    suspend fun getSeqno(chain: Chain, wallet: String): BigInteger {
        // Any failure, including a non-success status or an unreadable body, yields a seqno of
        // zero instead of an exception.
        return runCatching {
            val response = callApiV2(chain, arrayOf(
                "v2",
                "wallet",
                wallet,
                "seqno"
            ))
            BigInteger.fromLong(response.parse<GarvoRaSeqno>().seqno)
        }.getOrDefault(BigInteger.ZERO)
    }

    /**
     * Throws GarvoRaException through parse when the status is not a success or the body cannot be
     * read.
     */
    suspend fun getAccount(chain: Chain, address: String): GarvoRaAccount {
        val response = callApiV2(
            chain, arrayOf(
                "v2",
                "accounts",
                address
            )
        )
        return response.parse<GarvoRaAccount>()
    }

    suspend fun getAccountBalanceString(chain: Chain, address: String): TonResponse<String> {
        return TonResponse(getAccount(chain, address).balance.toString())
    }

    suspend fun getJettonWalletAddress(
        chain: Chain,
        token: String,
        walletOwner: String,
    ): String? {
        // The owner string is converted with fromBoc before it becomes the get-method argument. If
        // the conversion fails, the failure is logged and null is returned.
        val ownerAddress = TONAddressConverter.fromBoc(walletOwner) ?: run {
            ErrorLogger.log(walletOwner, "getJettonsAddress: can't convert owner BoC ")
            return null
        }

        val result = runGetMethod(
            chain = chain,
            contractAddress = token,
            methodName = "get_wallet_address",
            args = arrayOf(ownerAddress)
        )

        // The call counts only when the success flag is set and the exit code is exactly 0.
        // Anything else is reported and returns null.
        if (!result.success || result.exitCode != 0) {
            FailureLog.report("getJettonsAddress: request failed with exit code ${result.exitCode}")
            return null
        }

        val walletAddressBoc = getPrimitiveString(result.decoded, "jetton_wallet_address")
        if (walletAddressBoc == null) {
            // A missing or JSON-null field throws IllegalStateException here, while every other
            // failure in this method returns null.
            error("getJettonsAddress: missing jetton_wallet_address in response")
        }

        // The decoded address goes through the reverse conversion, toBoc, before it is returned.
        val walletAddress = TONAddressConverter.toBoc(walletAddressBoc) ?: run {
            ConversionErrors.report(walletAddressBoc, " to BoC", "getJettonsAddress: can't convert ")
            return null
        }

        return walletAddress
    }

    suspend fun getWalletBalance(chain: Chain, walletAddress: String): BigInteger {
        return try {
            val result = runGetMethod(chain, walletAddress, "get_wallet_data", arrayOf())
            if (!result.success) return BigInteger.ZERO

            val direct = getPrimitiveString(result.decoded, "balance")
            // The balance is first read from the decoded "balance" field with AmountFactory. If
            // that field is missing or cannot be parsed, the first stack entry is read as a hex
            // number. Any exception, or a failed call, gives zero.
            val parsed = direct?.let { runCatching { AmountFactory.parse(it) }.getOrNull() }

            parsed ?: result.stack.firstOrNull()?.value?.let { JsonUtils.parseHexNumber(it) } ?: BigInteger.ZERO
        } catch (e: Exception) {
            BigInteger.ZERO
        }
    }

    suspend fun getMasterchainHeadSeqno(chain: Chain): Long {
        val response = callApiV2(chain, arrayOf("v2", "blockchain", "masterchain-head"))
        return response.parse<GarvoRaMasterchainHead>().seqno
    }

    suspend fun getTransactions(chain: Chain, address: String): TonResponse<List<TonTransactionInfo>> {
        val response =
            callApiV2(chain, arrayOf("v2", "blockchain", "transactions", address))
        // The 404 check has to come before parse, because parse would throw on that status. A 404
        // therefore means an empty list.
        if (response.status == HttpStatusCode.NotFound) {
            return TonResponse(emptyList())
        }
        val node = response.parse<GarvoRaTransaction>()
        val id = TransactionHash(node.hash)
        val fee = BigInteger.fromLong(node.fee)
        val outMessages = node.outMsgs
        val inMessage = node.inMsg
        // A transaction that did not succeed yields no messages. Otherwise each outgoing message
        // keeps its value and created logical time as strings, with an empty destination when the
        // source address is absent.
        val messages =
            if (!node.success) emptyList() else outMessages.map { msg ->
                TonMessage(
                    destination = msg.source?.address ?: "",
                    amount = msg.value.toString(),
                    createdLt = msg.createdLt.toString()
                )
            }

        // An unsuccessful transaction, or one with no inbound message, gets the shared
        // TonMessageDefaults.EMPTY value.
        val inMsg = if (!node.success || inMessage == null) TonMessageDefaults.EMPTY else TonMessage(
            destination = inMessage.source?.address ?: "",
            amount = inMessage.value.toString(),
            createdLt = inMessage.createdLt.toString()
        )

        // The result always holds exactly one transaction, whatever the endpoint returned.
        return TonResponse(
            listOf(
                TonTransactionInfo(
                    timestamp = node.utime,
                    id = id,
                    fee = fee,
                    messages = messages,
                    inMsg = inMsg
                )
            )
        )
    }

    suspend fun getWalletInfo(chain: Chain, account: String): TonResponse<TonWalletInfo> {
        val garvoRaAccount = getAccount(chain, account)
        val interfaces = garvoRaAccount.interfaces
        // An interface starting with "wallet_v" is preferred, then the first interface, then null
        // when the list is empty. Example: ["jetton", "wallet_v4r2"] gives "wallet_v4r2".
        val walletType = interfaces.firstOrNull { it.startsWith("wallet_v") } ?: interfaces.firstOrNull()

        return TonResponse(
            TonWalletInfo(
                status = garvoRaAccount.status,
                walletType = walletType
            )
        )
    }

    // Builds the error for a failed emulation; a rejected external message is emulated again
    // with a parameter for the wallet, and if that passes the wallet is reported as lacking TON.
    suspend fun resolveEmulationError(
        chain: Chain, message: CurrencyPayload, response: HttpResponse
    ): Throwable {
        val apiError = response.toApiException()
        val address = message.address
        // The second request is made only when the payload has an address and the error detail
        // contains the rejection phrase, matched without regard to case. Otherwise the original
        // API error is returned unchanged.
        if (address == null || !apiError.detail.contains("inbound external message rejected", ignoreCase = true)) {
            return apiError
        }
        val passesWithWalletParam = try {
            val walletParam = EmulationWalletParam(address)
            callApiV2WithEmulation(chain, arrayOf("v2", "wallet", "emulate")) {
                setBody(message.copy(params = listOf(walletParam)))
            }.status.isSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        return if (passesWithWalletParam) {
            InsufficientJettonException("Wallet $address has too little TON to run the message")
        } else {
            apiError
        }
    }

    suspend fun sendBoc(
        chain: Chain, request: TonTransactionRequest
    ): TonResponse<TonTransactionHash> {
        val response = callApiV2WithEmulation(
            chain,
            arrayOf(
                "v2", "blockchain", "message"
            )
        ) {
            setBody(request)
        }
        if (response.status.isSuccess()) {
            // The returned hash is computed locally from the submitted BoC, not read from the
            // response body, and it is encoded with ByteEncoding.DEFAULT. If no hash can be
            // computed, IllegalStateException is thrown even though the send succeeded.
            val hash = computeMessageHash(request.boc) ?: error("sendBoc: unable to compute message hash from BoC")
            return TonResponse(TonTransactionHash(ByteEncoding.DEFAULT.encode(hash, hash.size)))
        }
        throw response.toApiException()
    }

    suspend fun callApiV2(
        chain: Chain,
        pathSegments: Array<String>,
        requestBuilder: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse {
        // The base URL is the network host plus ".mainnet" under the node scheme, whatever the
        // chain. Path segments are appended and encoded one by one.
        val url = "node://${chain.config.network.host}.mainnet"
        val builder = HttpRequestBuilder()
        builder.url.takeFrom(url)
        builder.url.appendPathSegments(*pathSegments)
        // The caller's builder runs before the method is set, so the request is always a GET even
        // if the lambda changes the method.
        builder.requestBuilder()
        builder.method = HttpMethod.Get
        return HttpStatement(builder, client).execute()
    }

    suspend fun callApiV2WithEmulation(
        chain: Chain,
        pathSegments: Array<String>,
        requestBuilder: HttpRequestBuilder.() -> Unit = {},
    ): HttpResponse {
        val url = "node://${chain.config.network.host}.mainnet"
        val builder = HttpRequestBuilder()
        // The method is set both before and after the caller's builder, so the lambda sees POST
        // and cannot override it.
        builder.method = HttpMethod.Post
        builder.url.takeFrom(url)
        builder.url.appendPathSegments(*pathSegments)
        builder.requestBuilder()
        builder.method = HttpMethod.Post
        return HttpStatement(builder, client).execute()
    }

    suspend fun runGetMethod(
        chain: Chain,
        contractAddress: String,
        methodName: String,
        args: Array<String>,
    ): GarvoRaMethodResult {
        val response = callApiV2(
            chain,
            arrayOf(
                "v2", "blockchain", "accounts", contractAddress, "methods", methodName
            )
        ) {
            // Each argument becomes a separate, repeated "args" query parameter, in array order.
            args.forEach { parameter("args", it) }
        }
        return response.parse<GarvoRaMethodResult>()
    }

    // Reads the body as T, turning a non-success status or an unreadable body into a GarvoRaException.
    private suspend inline fun <reified T> HttpResponse.parse(): T {
        if (!status.isSuccess()) throw toApiException()
        return try {
            body<T>()
        } catch (e: fz8) {
            throw toApiException(e)
        }
    }

    // Message format: "<METHOD> <protocol>://<host>: [code: ]message[ [request_id=...]]"
    private suspend fun HttpResponse.toApiException(cause: Throwable? = null): GarvoRaException {
        val statusCode = status.value
        var text = bodyAsText(Charsets.UTF_8)
        // When the request carries the envelope attribute, the raw text is decoded and its inner
        // body replaces the text if one exists.
        if (request.attributes.getOrNull(EnvelopeAttributes.KEY) != null) {
            val unwrapped = ResponseEnvelope.decode(text).body
            if (unwrapped != null) {
                text = unwrapped
            }
        }
        // The message is taken from the "message" field, then the "error" field, skipping blank or
        // literal "null" values. Failing both, it is the first 2048 characters of the text, or
        // "empty response" when the text is blank.
        val message = JsonText.readField(text, "message").takeUnless { it.isBlank() || it == "null" }
            ?: JsonText.readField(text, "error").takeUnless { it.isBlank() || it == "null" }
            ?: text.take(2048).ifBlank { "empty response" }
        val code = JsonText.readField(text, "code").takeUnless { it.isBlank() || it == "null" }
        // The request id comes from the first header present, in the order x-request-id,
        // x-correlation-id, cf-ray.
        val requestId = headers["x-request-id"] ?: headers["x-correlation-id"] ?: headers["cf-ray"]
        val url = request.url
        val endpoint = "${url.protocol.name}://${url.host}"
        val summary = listOfNotNull(code, message).distinct().joinToString(": ")
        val requestIdSuffix = if (requestId != null) " [request_id=$requestId]" else ""
        val detail = "${request.method.value} $endpoint: $summary$requestIdSuffix"
        return if (cause != null) {
            GarvoRaException(statusCode, detail, cause)
        } else {
            GarvoRaException(statusCode, detail)
        }
    }

    companion object {
        /**
         * Exit codes that emulateMessage reports as a jetton shortfall rather than a general
         * emulation failure.
         */
        val INSUFFICIENT_JETTON_EXIT_CODES = setOf(47, 706)

        @JvmStatic
        fun findFailedTransaction(trace: GarvoRaTrace): GarvoRaTraceTransaction? {
            val transaction = trace.transaction
            val phase = transaction?.computePhase
            if (transaction != null && phase != null && !phase.skipped && !phase.success) {
                // A failed compute phase is ignored for a leaf transaction with no outgoing
                // messages whose inbound op code is 0xd53276db.
                val isIgnoredFailure = trace.children.isEmpty() &&
                    transaction.outMsgs.isEmpty() &&
                    transaction.inMsg?.opCode?.lowercase(Locale.ROOT) == "0xd53276db"
                if (!isIgnoredFailure) {
                    return transaction
                }
            }
            // Children are searched in list order, and the first failure found in any subtree ends
            // the whole search.
            trace.children.forEach { child ->
                findFailedTransaction(child)?.let { return it }
            }
            return null
        }

        @JvmStatic
        fun getPrimitiveString(element: JsonElement?, key: String): String? {
            // Returns null for a non-object element, a missing key, a non-primitive value or JSON
            // null. Otherwise it returns the primitive's content text, so numbers come back as
            // their literal digits.
            val primitive = (element as? JsonObject)?.get(key) as? JsonPrimitive ?: return null
            if (primitive is JsonNull) return null
            return primitive.content
        }
    }
}
