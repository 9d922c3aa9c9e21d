/*
 * Builds and runs synchronous HTTP calls for the wallet endpoints: a challenge fetch, a
 * pending-transaction post, and activity and asset listings. Each public method fills a query map
 * and a header map, then passes them in turn to buildUrl, to requestFor (which calls bodyFor for
 * methods that carry a body) and to applyHeaders. It then executes the call through Firebase
 * Performance's OkHttp wrapper. readResponse classifies the response and either returns the value
 * decoded by readResponseBody or throws ClientException or ServerException. The companion helpers
 * keep no state between calls; the only shared inputs are the base URL and Call.Factory held by
 * ApiClient3.
 */
package unnamed
import unnamed.Unreachable as StateFailures
import unnamed.BranchErrors as WhenFailures
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.Call
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.RequestMethod as HttpMethod
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

/**
 * Client for the wallet endpoints: pending transactions, activities, assets and the challenge.
 */
class WalletApiClient2(baseUrl: String, client: Call.Factory) : ApiClient3(baseUrl, client) {

    /**
     * Fetches a challenge from `/api/v2/wallets/challenge`.
     */
    @Throws(IOException::class)
    fun getChallenge(): WalletChallengeResponse? {
        // The challenge endpoint takes no query parameters, so this map stays empty and buildUrl
        // adds only the path to the base URL.
        val url = LinkedHashMap<String, List<String>>()
        val localVarHeaders: MutableMap<String, String> = MapHelpers.mutableMapWith("Accept", "application/json")

        val httpMethod = HttpMethod.GET

        // If OkHttp cannot parse the base URL, buildUrl returns null, and the whole call returns
        // null without sending a request.
        val fullUrl = buildUrl(this, "/api/v2/wallets/challenge", url) ?: return null

        if (localVarHeaders["Accept"].isNullOrEmpty()) {
            localVarHeaders["Accept"] = "application/json"
        }
        if (localVarHeaders["Accept"].isNullOrEmpty()) {
            StateFailures.fail("Missing Accept header. This is required.")
            return null
        }

        // No Content-Type header is put in this map, so this yields null; requestFor never uses it
        // here, because GET builds no body.
        val localVarContentType = contentTypeOf(localVarHeaders)

        // A null builder from requestFor ends the call with null before anything is executed.
        val localVariableRequest = requestFor(this, httpMethod, fullUrl, localVarContentType, null) ?: return null

        applyHeaders(localVariableRequest, localVarHeaders)

        // Runs the call synchronously on the calling thread through Firebase Performance's OkHttp
        // wrapper, which records the request's timing; network IOException propagates to the
        // caller, as declared by @Throws.
        val call = FirebasePerfOkHttpClient.execute(client.newCall(localVariableRequest.build()))
        // The deserializer lambda is invoked only when the body is decoded as JSON; for 4xx and
        // 5xx statuses readResponse throws before the cast here is reached.
        return readResponse(call, WalletChallengeResponse::class.java) {
            WalletChallengeResponse.serializer().nullable as DeserializationStrategy<Any?>
        } as WalletChallengeResponse?
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Runs once, when the class is initialized, so the registration is in place before any
         * method of this client runs.
         */
        init {
            // registers this client's entry when the class is loaded
            ServiceRegistry.register(RegistryEntry(7.toByte()))
        }

        /**
         * Posts [body] to the pending transactions of the wallet [walletId].
         * The wallet id is sent as `X-Wallet-ID` header and as bearer token.
         */
        @JvmStatic
        fun createPendingTransaction(
            apiClient: WalletApiClient2,
            walletId: String,
            body: PendingTransactionRequest,
        ): OkResponse? {
            val localVariableQueryParams = LinkedHashMap<String, List<String>>()
            val localVariableHeaders = LinkedHashMap<String, String>()
            // The raw wallet id goes into the X-Wallet-ID header, while the path below gets its
            // encoded form, so the same id is sent in two encodings.
            localVariableHeaders["X-Wallet-ID"] = walletId
            // Setting the JSON Content-Type here is what makes contentTypeOf return
            // application/json, which lets bodyFor serialize the body as JSON.
            localVariableHeaders["Content-Type"] = "application/json"
            localVariableHeaders["Accept"] = "application/json"

            val method = HttpMethod.POST
            // replace with ignoreCase false substitutes every occurrence of the placeholder with
            // the encoded wallet id.
            val path = "/api/v1/wallets/{wallet_id}/transactions/pending"
                .replace("{wallet_id}", encodePathSegment(walletId), false)

            val localVariableUrl = buildUrl(apiClient, path, localVariableQueryParams) ?: return null

            if (localVariableHeaders["Content-Type"].isNullOrEmpty()) {
                localVariableHeaders["Content-Type"] = "application/json"
            }
            if (localVariableHeaders["Accept"].isNullOrEmpty()) {
                localVariableHeaders["Accept"] = "application/json"
            }
            if (localVariableHeaders["Accept"].isNullOrEmpty()) {
                StateFailures.fail("Missing Accept header. This is required.")
                return null
            }

            val localVarContentType = contentTypeOf(localVariableHeaders)

            // POST goes through bodyFor, so a body that bodyFor cannot encode makes requestFor
            // return null, and this method returns null as well.
            val localVariableRequest =
                requestFor(apiClient, method, localVariableUrl, localVarContentType, body) ?: return null

            applyHeaders(localVariableRequest, localVariableHeaders)
            // The wallet id itself is used as the token, keyed by the WalletAuth class; this runs
            // after applyHeaders has set the header map on the builder.
            StringBuilders.tagBearerToken(walletId, localVariableRequest, WalletAuth::class.java)

            val response = FirebasePerfOkHttpClient.execute(apiClient.client.newCall(localVariableRequest.build()))
            return readResponse(response, OkResponse::class.java) {
                OkResponse.serializer().nullable as DeserializationStrategy<Any?>
            } as OkResponse?
        }

        /**
         * Encodes [value] for use as a path segment.
         */
        @JvmStatic
        fun encodePathSegment(value: String): String {
            // Delegates to UrlEncoding.encodePath; the scheme, position and host arguments are
            // fixed, and only value differs between calls.
            return UrlEncoding.encodePath("http", 0, "localhost", value) as String
        }

        /**
         * Fetches the activities of the wallet [walletId].
         * Each set bit of [mask] replaces the matching optional parameter with its default.
         */
        @JvmStatic
        fun getWalletActivities(
            apiClient: WalletApiClient2,
            walletId: String,
            limit: Int?,
            cursor: String?,
            chain: ChainType?,
            activityType: ActivityKind?,
            assetId: String?,
            isSpam: Boolean?,
            hideDust: Boolean?,
            showPerps: Boolean?,
            market: Int?,
            localVarBearerToken: String?,
            mask: Int,
        ): GetWalletActivities200Response? {
            // Mask bits 0x1, 0x2, 0x10 and 0x100 are not checked in this method. For example, mask
            // 0x604 (0x400, 0x200 and 0x4) drops cursor, forces hide_dust=false and
            // show_perps=false, and keeps every other argument as passed.
            val cursorValue = if (mask and 0x4 != 0) null else cursor
            val chainValue = if (mask and 0x8 != 0) null else chain
            val activityTypeValue = if (mask and 0x20 != 0) null else activityType
            val assetIdValue = if (mask and 0x40 != 0) null else assetId
            val isSpamValue = if (mask and 0x80 != 0) null else isSpam
            // hideDust and showPerps are the only parameters here whose default is false; the
            // other masked parameters default to null and are then left out of the query.
            val hideDustValue = if (mask and 0x200 != 0) false else hideDust
            val showPerpsValue = if (mask and 0x400 != 0) false else showPerps
            val marketValue = if (mask and 0x800 != 0) null else market

            val localVariableQueryParams = LinkedHashMap<String, List<String>>()
            // limit has no mask bit and is always sent, so a null limit throws
            // NullPointerException here, before any request is built.
            localVariableQueryParams["limit"] = listOf(limit!!.toString())
            if (cursorValue != null) {
                StringBuilders.putQueryParam(cursorValue, "cursor", localVariableQueryParams)
            }
            if (chainValue != null) {
                // Chain and activity kinds are sent through their value field.
                localVariableQueryParams["chain"] = listOf(chainValue.value)
            }
            if (activityTypeValue != null) {
                localVariableQueryParams["activity_type"] = listOf(activityTypeValue.value)
            }
            if (assetIdValue != null) {
                StringBuilders.putQueryParam(assetIdValue, "asset_id", localVariableQueryParams)
            }
            if (isSpamValue != null) {
                ValueHelpers.putBooleanParam(isSpamValue, localVariableQueryParams, "is_spam")
            }
            // hide_dust and show_perps are always sent; when their mask bit is clear, the caller
            // must pass a non-null value or the !! throws.
            localVariableQueryParams["hide_dust"] = listOf(hideDustValue!!.toString())
            localVariableQueryParams["show_perps"] = listOf(showPerpsValue!!.toString())
            if (marketValue != null) {
                localVariableQueryParams["market"] = listOf(marketValue.toString())
            }

            val localVariableHeaders = LinkedHashMap<String, String>()
            // The optional token becomes both the X-Wallet-ID header and, further down, the bearer
            // tag; when it is null, neither is set and walletId appears only in the path.
            if (localVarBearerToken != null) {
                localVariableHeaders["X-Wallet-ID"] = localVarBearerToken
            }
            localVariableHeaders["Accept"] = "application/json"

            val method = HttpMethod.GET
            val path = "/api/v1/wallets/{wallet_id}/activities"
                .replace("{wallet_id}", encodePathSegment(walletId), false)

            // A base URL that OkHttp rejects ends the call with null before any header checks run.
            val localVariableUrl = buildUrl(apiClient, path, localVariableQueryParams) ?: return null

            if (localVariableHeaders["Accept"].isNullOrEmpty()) {
                localVariableHeaders["Accept"] = "application/json"
            }
            if (localVariableHeaders["Accept"].isNullOrEmpty()) {
                StateFailures.fail("Missing Accept header. This is required.")
                return null
            }

            val localVarContentType = contentTypeOf(localVariableHeaders)

            val localVariableRequest =
                requestFor(apiClient, method, localVariableUrl, localVarContentType, null) ?: return null

            applyHeaders(localVariableRequest, localVariableHeaders)
            if (localVarBearerToken != null) {
                // The tag is added only when a token was given, matching the header set above.
                StringBuilders.tagBearerToken(localVarBearerToken, localVariableRequest, WalletAuth::class.java)
            }

            val call = FirebasePerfOkHttpClient.execute(apiClient.client.newCall(localVariableRequest.build()))
            return readResponse(call, GetWalletActivities200Response::class.java) {
                GetWalletActivities200Response.serializer().nullable as DeserializationStrategy<Any?>
            } as GetWalletActivities200Response?
        }

        /**
         * Fetches the assets of the wallet [walletId] on mainnet.
         * Each set bit of [mask] replaces the matching optional parameter with its default.
         */
        @JvmStatic
        fun getWalletAssets(
            apiClient: WalletApiClient2,
            walletId: String,
            currencies: List<*>,
            assetIds: List<*>?,
            capabilities: ArrayList<*>?,
            chain: ChainType?,
            search: String?,
            availableOnly: Boolean?,
            showHidden: Boolean?,
            showAll: Boolean?,
            verifiedOnly: Boolean?,
            hideDust: Boolean?,
            limit: Int?,
            cursor: String?,
            localVarBearerToken: String?,
            mask: Int,
        ): WalletAssetsResponse? {
            // Mask bits 0x1, 0x2 and 0x20 are not checked in this method. Only limit has a default
            // other than null or false: bit 0x1000 forces 25, so mask 0x1000 sends limit=25
            // whatever limit was passed.
            val assetIdsValue = if (mask and 0x4 != 0) null else assetIds
            val capabilitiesValue = if (mask and 0x8 != 0) null else capabilities
            val chainValue = if (mask and 0x10 != 0) null else chain
            val searchValue = if (mask and 0x40 != 0) null else search
            val availableOnlyValue = if (mask and 0x80 != 0) false else availableOnly
            val showHiddenValue = if (mask and 0x100 != 0) false else showHidden
            val showAllValue = if (mask and 0x200 != 0) false else showAll
            val verifiedOnlyValue = if (mask and 0x400 != 0) false else verifiedOnly
            val hideDustValue = if (mask and 0x800 != 0) false else hideDust
            val limitValue = if (mask and 0x1000 != 0) 25 else limit
            val cursorValue = if (mask and 0x2000 != 0) null else cursor

            val localVariableQueryParams = LinkedHashMap<String, List<String>>()
            val formatter = WalletHelper.defaultFormatter
            if (assetIdsValue != null) {
                // Lists are turned into query values by WalletHelper.toMultiValue, using the
                // format name csv and the shared defaultFormatter.
                localVariableQueryParams["asset_ids"] =
                    WalletHelper.toMultiValue(assetIdsValue.toList(), "csv", formatter)
            }
            if (capabilitiesValue != null) {
                localVariableQueryParams["capabilities"] =
                    WalletHelper.toMultiValue(capabilitiesValue.toList(), "csv", formatter)
            }
            if (chainValue != null) {
                localVariableQueryParams["chain"] = listOf(chainValue.value)
            }
            // network is fixed to mainnet on every call; no argument can change it.
            localVariableQueryParams["network"] = listOf("mainnet")
            if (searchValue != null) {
                StringBuilders.putQueryParam(searchValue, "search", localVariableQueryParams)
            }
            // available_only, show_hidden, show_all and verified_only are always sent; when their
            // mask bit is clear, the caller must pass a non-null value or the !! throws.
            localVariableQueryParams["available_only"] = listOf(availableOnlyValue!!.toString())
            localVariableQueryParams["show_hidden"] = listOf(showHiddenValue!!.toString())
            localVariableQueryParams["show_all"] = listOf(showAllValue!!.toString())
            // currencies has no mask bit and is passed to toMultiValue on every call, so it is
            // always part of the query.
            localVariableQueryParams["currencies"] = WalletHelper.toMultiValue(currencies.toList(), "csv", formatter)
            localVariableQueryParams["verified_only"] = listOf(verifiedOnlyValue!!.toString())
            // Unlike the flags above, hide_dust is handed to ValueHelpers.putBooleanParam as the
            // possibly null value, without a !! check.
            ValueHelpers.putBooleanParam(hideDustValue, localVariableQueryParams, "hide_dust")
            // limit is left out only when the caller passes null with bit 0x1000 clear.
            if (limitValue != null) {
                localVariableQueryParams["limit"] = listOf(limitValue.toString())
            }
            if (cursorValue != null) {
                StringBuilders.putQueryParam(cursorValue, "cursor", localVariableQueryParams)
            }

            val localVariableHeaders = LinkedHashMap<String, String>()
            if (localVarBearerToken != null) {
                localVariableHeaders["X-Wallet-ID"] = localVarBearerToken
            }
            localVariableHeaders["Accept"] = "application/json"

            val method = HttpMethod.GET
            val path = "/api/v1/wallets/{wallet_id}/assets"
                .replace("{wallet_id}", encodePathSegment(walletId), false)

            val localVariableUrl = buildUrl(apiClient, path, localVariableQueryParams) ?: return null

            if (localVariableHeaders["Accept"].isNullOrEmpty()) {
                localVariableHeaders["Accept"] = "application/json"
            }
            if (localVariableHeaders["Accept"].isNullOrEmpty()) {
                StateFailures.fail("Missing Accept header. This is required.")
                return null
            }

            val localVarContentType = contentTypeOf(localVariableHeaders)

            val localVariableRequest =
                requestFor(apiClient, method, localVariableUrl, localVarContentType, null) ?: return null

            applyHeaders(localVariableRequest, localVariableHeaders)
            if (localVarBearerToken != null) {
                StringBuilders.tagBearerToken(localVarBearerToken, localVariableRequest, WalletAuth::class.java)
            }

            val call = FirebasePerfOkHttpClient.execute(apiClient.client.newCall(localVariableRequest.build()))
            return readResponse(call, WalletAssetsResponse::class.java) {
                WalletAssetsResponse.serializer().nullable as DeserializationStrategy<Any?>
            } as WalletAssetsResponse?
        }

        /**
         * Build URL with query parameters.
         */
        private fun buildUrl(
            apiClient: ApiClient3, url: String, queryParams: Map<String, List<String>>
        ): HttpUrl? {
            val baseUrl = apiClient.baseUrl
            var parsedBase: HttpUrl? = null
            // toHttpUrl throws IllegalArgumentException for a string OkHttp rejects, for example
            // one without an http or https scheme; that case leaves parsedBase null.
            try {
                val baseBuilder = baseUrl.toHttpUrl().newBuilder()
                parsedBase = baseBuilder.build()
            } catch (e: IllegalArgumentException) {
                // an unparsable base URL is reported below
            }
            if (parsedBase == null) {
                StateFailures.fail("baseUrl is invalid.")
                return null
            }

            val urlBuilder = parsedBase.newBuilder()
            // appendPath receives the path and the query map and returns an iterator over entries;
            // each entry's key is a parameter name and its value is an iterable of strings.
            val iterator = StringBuilders.appendPath(url, charArrayOf(), urlBuilder, queryParams)
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                for (value in entry.value as Iterable<*>) {
                    // addQueryParameter encodes the name and value and appends rather than
                    // replaces, so a key with values [a, b] produces key=a&key=b.
                    urlBuilder.addQueryParameter(entry.key as String, value as String)
                }
            }
            return urlBuilder.build()
        }

        /**
         * Lower-cased media type of the `Content-Type` header, without parameters.
         */
        private fun contentTypeOf(headers: Map<String, String>): String? {
            if (headers["Content-Type"] == null) return null
            // Only the text before the first semicolon is kept, so application/json; charset=utf-8
            // gives application/json.
            return ValueHelpers.lowercase(Locale.US, headers["Content-Type"]!!.substringBefore(";"), Locale.US)
        }

        /**
         * Build request body based on content type.
         */
        private fun bodyFor(apiClient: WalletApiClient2, type: String?, body: Any?): RequestBody? {
            if (body is ByteArray) {
                // Byte arrays are sent as they are. With no declared type, the client guesses the
                // type from the bytes, and a type string that cannot be parsed gives a body with
                // no media type.
                return body.toRequestBody((type ?: apiClient.guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
            }
            if (type == "multipart/form-data") {
                val boundary = StringBuilders.newBoundary()
                val boundaryBytes = boundary.encodeUtf8()
                val parts = ArrayList<Any?>()
                val multipartType = MultipartBody.FORM
                if (multipartType.type != "multipart") {
                    ArgumentFailures.fail(StringBuilders.concat("multipart != ", multipartType))
                    return null
                }
                val iterator = (body as Map<*, *>).entries.iterator()
                if (iterator.hasNext()) {
                    throw StringBuilders.unsupportedPart(iterator.next())
                }
                if (parts.isEmpty()) {
                    StateFailures.fail("Multipart body must have at least one part.")
                    return null
                }
                return parts.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(multipartType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
            }
            if (type == "application/x-www-form-urlencoded") {
                val names = ArrayList<String>()
                val values = ArrayList<String>()
                val iterator = (body as Map<*, *>).entries.iterator()
                if (iterator.hasNext()) {
                    throw StringBuilders.unsupportedPart(iterator.next())
                }
                return names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
            }
            // The check passes for a null type and for any application type ending in json, such
            // as application/problem+json; other types log and end the build with null.
            if (type != null && (!type.startsWith("application/") || !type.endsWith("json"))) {
                if (type != "application/xml") {
                    ErrorLogger2.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.")
                    return null
                }
                ErrorLogger2.unsupported("xml not currently supported.")
                return null
            }
            // A null body with a JSON or absent type becomes OkHttp's shared empty body, so POST,
            // PUT, PATCH and DELETE still get a body.
            if (body == null) {
                return EMPTY_REQUEST
            }
            val json = ApiSerializer.json
            // Every body that reaches this point is encoded with the PendingTransactionRequest
            // serializer, whichever endpoint built it.
            val bodyText = json.encodeToString(PendingTransactionRequest.serializer().nullable as KSerializer<Any?>, body)
            // toMediaType throws IllegalArgumentException for a malformed type; catching it means
            // the text is still sent, without a media type.
            val mediaType = try {
                (type ?: "application/json").toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
            return bodyText.toRequestBody(mediaType)
        }

        /**
         * Create request builder for the method, by its position in [HttpMethod].
         */
        private fun requestFor(
            apiClient: WalletApiClient2, method: HttpMethod, url: HttpUrl, type: String?, body: Any?
        ): Request.Builder? {
            val localVariableRequest = Request.Builder()
            localVariableRequest.url(url)

            // Branches on the enum position, not on the constant. Position 0 adds nothing, which
            // leaves OkHttp's default GET; positions 1, 4, 5 and 6 build a body first.
            when (method.ordinal) {
                0 -> {}
                // A null result from bodyFor aborts the request, so requestFor returns null.
                1 -> localVariableRequest.delete(bodyFor(apiClient, type, body) ?: return null)
                2 -> localVariableRequest.head()
                // OPTIONS is set by name with a null body, because the builder has no dedicated
                // method for it.
                3 -> localVariableRequest.method("OPTIONS", null)
                4 -> localVariableRequest.patch(bodyFor(apiClient, type, body) ?: return null)
                5 -> localVariableRequest.post(bodyFor(apiClient, type, body) ?: return null)
                6 -> localVariableRequest.put(bodyFor(apiClient, type, body) ?: return null)
                else -> {
                    WhenFailures.noMatch()
                    return null
                }
            }

            return localVariableRequest
        }

        /**
         * Copies the headers onto the request and tags it with the default policy.
         */
        private fun applyHeaders(request: Request.Builder, headers: Map<String, String>) {
            val localVarHeaderBuilder = Headers.Builder()
            for ((key, value) in headers) {
                // add keeps duplicates instead of replacing them; because the map's keys are
                // unique, each name appears once.
                localVarHeaderBuilder.add(key, value)
            }
            // headers replaces the builder's whole header set, so a header added directly to the
            // builder before this call is lost; request headers must go into the map.
            request.headers(localVarHeaderBuilder.build())
            request.tag(TypeEqualityPolicy::class.java, TypeEqualityPolicy.DEFAULT)
        }

        /**
         * Turns the response into a result and returns its body, or throws for client and server errors.
         */
        private fun readResponse(response: Response, type: Class<*>, deserializer: () -> DeserializationStrategy<Any?>): Any? {
            val contentType = response.header("Content-Type")
            val responseBody = response.body
            val statusMessage = response.message
            val responseHeaders = response.headers
            val statusCode = response.code
            // The media type passed on is Content-Type without its parameters; a missing header
            // leaves it null, which readResponseBody treats as JSON.
            val accept = contentType?.substringBefore(";")?.let { ValueHelpers.lowercase(Locale.US, it, Locale.US) }

            // use closes the response once a result is built, so every body read, including the
            // JSON decode, must finish inside this block.
            val result: ApiResult<Any?> = response.use {
                when {
                    // Order matters: redirects are checked first, then informational statuses,
                    // then any non-2xx status. A 302 therefore becomes a redirect result, not an
                    // error.
                    response.isRedirect -> Success2(statusCode, responseHeaders.toMultimap())
                    ResponseChecker.isInformational(response) ->
                        Success2(statusMessage, statusCode, responseHeaders.toMultimap())
                    !response.isSuccessful -> if (ResponseChecker.isClientError(response)) {
                        // The error body is read as text while the response is still open, so it
                        // can go into the exception message below.
                        val bodyContent = responseBody?.string()
                        ClientErrorResult(statusMessage, bodyContent, statusCode, responseHeaders.toMultimap())
                    } else {
                        val bodyContent = responseBody?.string()
                        ServerErrorResult(statusMessage, bodyContent, statusCode, responseHeaders.toMultimap())
                    }
                    else -> {
                        val data = readResponseBody(response, responseBody, accept, type, deserializer)
                        ApiResult3(data, statusCode, responseHeaders.toMultimap())
                    }
                }
            }

            // Branches on the position of the result's response type: 0 returns the decoded data,
            // 1 and 2 log and return null, and 3 and 4 throw.
            when (result.responseType.ordinal) {
                0 -> return (result as ApiResult3<*>).data!!
                1 -> {
                    ErrorLogger2.unsupported("Client does not support Informational responses.")
                    return null
                }
                2 -> {
                    ErrorLogger2.unsupported("Client does not support Redirection responses.")
                    return null
                }
                3 -> {
                    val clientError = result as ClientErrorResult<*>
                    val errorBody = clientError.body ?: ""
                    val errorCode = clientError.statusCode
                    // The exception carries the status code and the whole result, so callers can
                    // read the headers and body from it.
                    throw ClientException(
                        StringBuilders.format("Client error : ", errorCode, " ", errorBody), errorCode, result
                    )
                }
                4 -> {
                    val serverError = result as ServerErrorResult<*>
                    val errorBody = serverError.body ?: ""
                    val errorCode = serverError.statusCode
                    val message = MessageBuilder.start(errorCode, "Server error : ", " ", errorBody, " ")
                        .append(serverError.message).toString()
                    // Like the client case, the message starts from the status code and body text
                    // and also includes the status message.
                    throw ServerException(message, errorCode, result)
                }
                else -> {
                    WhenFailures.noMatch()
                    return null
                }
            }
        }

        /**
         * Read response body based on requested response type.
         */
        private fun readResponseBody(
            response: Response,
            responseBody: ResponseBody?,
            accept: String?,
            type: Class<*>,
            deserializer: () -> DeserializationStrategy<Any?>,
        ): Any? {
            // With Unit as the target type no body is expected, and the body is not read at all.
            if (responseBody == null || type == Unit::class.java) return null
            if (type == File::class.java) {
                var fileName: String? = null
                val contentDispositionHeader = response.header("Content-Disposition")
                if (contentDispositionHeader != null) {
                    val matcher =
                        Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDispositionHeader)
                    if (matcher.find()) {
                        fileName = matcher.group(1)?.replace("", "", false)?.replace(";", "", false)
                    }
                }
                return createDownload(fileName, responseBody)
            }
            // A missing Content-Type is treated as JSON, and an empty body decodes to null instead
            // of being passed to the decoder.
            if (accept == null || (accept.startsWith("application/") && accept.endsWith("json"))) {
                val bodyContent = responseBody.use { it.string() }
                if (bodyContent.isEmpty()) return null
                val json = ApiSerializer.json
                return json.decodeFromString(deserializer(), bodyContent)
            }
            if (accept == "application/octet-stream") {
                val bodyByte = responseBody.use { it.bytes() }
                // The raw bytes are returned only when the requested type is the byte-array class;
                // any other type gets null.
                return if (type.isInstance(bodyByte)) bodyByte else null
            }
            if (accept != "text/plain") {
                // Any other media type, such as text/html, throws here once the Unit and File
                // cases are out of the way.
                throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
            }
            // text bodies are read and then dropped
            responseBody.use { it.string() }
            return null
        }

        /**
         * Create temp file for download.
         */
        private fun createDownload(fileName: String?, responseBody: ResponseBody): File {
            var prefix = "download"
            var name = fileName
            val fileSuffix: String?
            if (name == null) {
                fileSuffix = ""
            } else {
                // Splits at the first dot. report.pdf gives prefix report and suffix .pdf, while
                // ab.tar.gz gives suffix .tar.gz and, because ab is shorter than three characters,
                // the default prefix download.
                val suffixOffset = name.indexOf(".")
                if (suffixOffset == -1) {
                    // A name without a dot gets a null suffix, for which Files.createTempFile uses
                    // .tmp; a missing file name gives an empty suffix.
                    fileSuffix = null
                } else {
                    fileSuffix = name.substring(suffixOffset)
                    name = name.substring(0, suffixOffset)
                }
                // temp file prefixes need at least three characters
                if (name.length >= 3) prefix = name
            }

            // The file is created in the default temporary directory with a generated unique
            // middle part, so repeated downloads of the same name do not collide.
            val tempFile = Files.createTempFile(prefix, fileSuffix).toFile()
            // The file is removed when the JVM shuts down normally, so a caller that needs it
            // longer must copy it.
            tempFile.deleteOnExit()
            val fileStream: InputStream = responseBody.byteStream()
            // use closes both streams even if the copy fails; the whole body is written before the
            // file is returned.
            fileStream.use { input ->
                FileOutputStream(tempFile).use { file ->
                    input.copyTo(file)
                }
            }
            return tempFile
        }
    }
}
