/*
 * Wraps an authenticated REST API under the configured base URL's platform/v1 path, returning
 * every call as a Result. Each public method builds a URL with buildBaseUrl and sends it through
 * executeRequest with a bearer token. It then decodes the JSON body, turning a
 * SerializationException into a decode exception that names the payload type. executeRequest
 * suspends on an enqueued OkHttp call, stamps each response with its Date header and a monotonic
 * mark, and turns non-2xx codes into exceptions. Failures come back in the Result, except
 * coroutine cancellation, which is rethrown.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import unnamed.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Client for the MoonPay platform API: lists assets, requests buy quotes, lists and
 * deletes payment methods and queries the caller's transactions.
 */
class PaymentApiClient internal constructor(
    private val httpClient: OkHttpClient,
    private val config: ContinuationState,
) {
    /**
     * Monotonic time source; the mark taken when a response arrives anchors quote expiry, so
     * changes to the device clock do not move it.
     */
    private val authProvider: TimeSourceBase = MonotonicTimeSource.INSTANCE
    /**
     * Local time source that is compared with the server's Date header to compute the clock
     * offset.
     */
    private val clock: () -> Long = CurrentTimeMillisReference

    /**
     * Fetches one page of assets; the next-page cursor is the payload's extra label, or null when
     * extra is absent.
     */
    suspend fun listAssets(
        accessToken: String,
        provider: ProviderType?,
        code: String?,
        cursor: String?,
        limit: Int,
    ): Result<MoonPayAssetsPage> {
        val result = runCatching {
            val url = buildBaseUrl("assets").apply {
                addQueryParameter("limit", limit.toString())
                // A null filter leaves its parameter out of the query instead of sending it empty.
                provider?.let { addQueryParameter("source", it.value) }
                code?.let { addQueryParameter("code", it) }
                cursor?.let { addQueryParameter("cursor", it) }
            }.build()
            val response = executeRequest(url, accessToken)
            val page = try {
                json.decodeFromString<ItemsPayload>(response.body)
            } catch (e: SerializationException) {
                throw MoonPayDecodeException(ItemsPayload::class.simpleName)
            }
            MoonPayAssetsPage(entries = page.entries, nextCursor = page.extra?.label)
        }
        // runCatching also catches CancellationException, so rethrowing it lets cancellation
        // propagate instead of coming back as a failed Result.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun getBuyQuote(accessToken: String, request: BuyQuoteRequest): Result<ViewState> {
        val result = runCatching {
            val body = json.encodeToString(request).toRequestBody(jsonMediaType)
            val url = buildBaseUrl("quotes", "buy").build()
            val response = executeRequest(url, accessToken, body = body)
            val payload = try {
                json.decodeFromString<BuyQuotePayload>(response.body)
            } catch (e: SerializationException) {
                throw MoonPayDecodeException(BuyQuotePayload::class.simpleName)
            }

            val expiryRaw = payload.quote.expiresAt
            // Expiry becomes a monotonic mark: a Date of 12:00:00 and an expiresAt of 12:00:30
            // give ttlMs 30000, so the mark falls 30 s after the response arrived. It stays null
            // if either timestamp is missing or the expiry fails to parse.
            val expiresAtMark = if (response.date != null && expiryRaw != null) {
                PingTask.parseIsoToEpochMillis(expiryRaw)?.let { expiryEpochMs ->
                    val ttlMs = expiryEpochMs - response.date.time
                    response.mark + ttlMs.milliseconds
                }
            } else null
            // Server time minus local time in ms, positive when the server is ahead; null without
            // a Date header.
            val serverClockOffsetMs = response.date?.let { it.time - clock() }
            payload.quote.copy(
                expiresAtMark = expiresAtMark,
                serverClockOffsetMs = serverClockOffsetMs,
            )
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun deletePaymentMethod(accessToken: String, id: String): Result<Unit> {
        val result = runCatching {
            val url = buildBaseUrl("payment-methods", id).build()
            // The response body is ignored, since only a 2xx status matters and any other status
            // throws from executeRequest.
            executeRequest(url, accessToken, isDelete = true)
            Unit
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    /**
     * Lists payment methods, optionally filtered by currency, and passes the decoded list through
     * filterCards.
     */
    suspend fun getCurrencyLimits(accessToken: String, currencyCode: String?): Result<List<SavedCardDto>> {
        val result = runCatching {
            val url = buildBaseUrl("payment-methods").apply {
                currencyCode?.let { addQueryParameter("currency", it) }
            }.build()
            val response = executeRequest(url, accessToken)
            try {
                json.decodeFromString<CardListWrapper>(response.body).filterCards()
            } catch (e: SerializationException) {
                throw MoonPayDecodeException(CardListWrapper::class.simpleName)
            }
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun getTransaction(accessToken: String, id: String): Result<CryptoCurrency> {
        val result = runCatching {
            val url = buildBaseUrl("transactions", id).build()
            val response = executeRequest(url, accessToken)
            try {
                json.decodeFromString<WalletData>(response.body).content
            } catch (e: SerializationException) {
                throw MoonPayDecodeException(WalletData::class.simpleName)
            }
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    suspend fun listTransactions(
        limit: Int,
        startDateEpochMs: Long,
        accessToken: String,
    ): Result<List<TransactionDto>> {
        val result = runCatching {
            val url = buildBaseUrl("transactions").apply {
                // The start date is sent as an ISO-8601 UTC instant, so 0 becomes
                // 1970-01-01T00:00:00Z.
                addQueryParameter("startDate", Instant.ofEpochMilli(startDateEpochMs).toString())
                addQueryParameter("limit", limit.toString())
            }.build()
            val response = executeRequest(url, accessToken)
            try {
                json.decodeFromString<SerializableList2>(response.body).items
            } catch (e: SerializationException) {
                throw MoonPayDecodeException(SerializableList2::class.simpleName)
            }
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return result
    }

    /**
     * Produces the base URL plus platform/v1 plus each segment, each percent-encoded as one
     * segment, so an id containing a slash stays inside a single path segment.
     */
    private fun buildBaseUrl(vararg segments: String): HttpUrl.Builder =
        config.baseUrl.toHttpUrl().newBuilder().apply {
            addPathSegment("platform")
            addPathSegment("v1")
            for (segment in segments) addPathSegment(segment)
        }

    private suspend fun executeRequest(
        url: HttpUrl,
        accessToken: String,
        body: RequestBody? = null,
        isDelete: Boolean = false,
    ): RawResponse {
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $accessToken")
            .cacheControl(cacheControl)
            .apply {
                // A body makes the request a POST; otherwise it stays a GET unless isDelete
                // switches it to DELETE.
                body?.let { post(it) }
                if (isDelete) delete()
            }
            .build()

        val response = try {
            val call = httpClient.newCall(request)
            // Bridges OkHttp's asynchronous callback into a suspension, and cancelling the
            // coroutine cancels the in-flight call.
            suspendCancellableCoroutine<RawResponse> { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        continuation.resumeWith(
                            runCatching {
                                // use closes the response after the body is read; a failure while
                                // reading resumes the coroutine with that exception.
                                response.use {
                                    RawResponse(
                                        it.code,
                                        it.body?.string().orEmpty(),
                                        it.headers.getDate("Date"),
                                        authProvider.markNow(),
                                    )
                                }
                            },
                        )
                    }
                })
            }
        } catch (e: IOException) {
            // A network failure, including an IOException thrown while reading the body, ends up
            // here and is wrapped with the request-failed message.
            throw MoonPayDecodeException("MoonPay API request failed", e)
        }

        // Only a 2xx status returns; any other code falls through to error decoding.
        if (response.code in successCodeRange) return response

        // The error body is optional, and an unparseable one simply leaves serverError null.
        val serverError = try {
            json.decodeFromString<MoonPayServerError>(response.body)
        } catch (e: SerializationException) {
            null
        }
        // Rate limiting gets its own message, with details from any decoded server error; other
        // codes carry the status and the error.
        if (response.code == 429) {
            throw MoonPayDecodeException(
                "MoonPay API rate limit exceeded" + ComposeHelpers7.formatDetails(serverError),
                null,
            )
        }

        throw MoonPayApiException(response.code, serverError)
    }

    private companion object {
        /**
         * Unknown keys are ignored so that extra response fields do not break decoding.
         */
        private val json = Json { ignoreUnknownKeys = true }
        private val jsonMediaType = "application/json".toMediaType()

        /**
         * Responses are never written to the HTTP cache.
         */
        private val cacheControl =
            CacheControl.Builder().noStore().build()

        private val successCodeRange = 200..299
    }

}
