/*
 * Fetches a fee tier and a truncated order book for one market. fetchMarketFee prefers a value
 * stored on the transfer request, then a tier held in the shared ValueHolder, and only then asks
 * the fee service, adding the index to the tier. fetchTruncatedOrderBook builds a GET URL from the
 * client's base URL and ordered query parameters, adds the Accept and optional wallet headers and
 * request tags, and runs the call. It then sorts the response into success, redirect,
 * informational or error results, and turns each result into the decoded book or an exception.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.peldevex.blockchain.model.legacy.WalletEntity
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.builtins.nullable
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import unnamed.RequestMethod as HttpMethod

suspend fun fetchMarketFee(
    transferRequest: TransferRequest,
    feeTier: LoadItem,
    cachedFeeTier: ValueHolder,
    feeService: FeeService,
    entity: WalletEntity,
    index: Int
): Int {
    // A value stored under the tier's key wins over any lookup and is returned without the index
    // being added.
    val transferReq = transferRequest.cachedValues[feeTier.key]

    if (transferReq != null) {
        // Math.toIntExact throws ArithmeticException when the stored Long does not fit in an Int.
        return Math.toIntExact(transferReq)
    }

    // The looked-up value is cached in the holder and offset by the index.
    val configFeeTier = (cachedFeeTier.value as Int?)
        ?: run {
            // The fee service is called only while the holder is empty; its result is stored, so
            // later calls with the same holder reuse it.
            val walletAddress = entity.address
            feeService.api.getFeeTier(
                walletAddress,
                entity.identifier
            ).also { cachedFeeTier.value = it }
        }

    // Plain Int addition, which wraps on overflow; for example, tier 10 with index 3 gives 13.
    return (configFeeTier + index)
}

suspend fun fetchTruncatedOrderBook(marketId: Int, feeTier: Pricing, chainClient: OrderBookClient, tokenAddress: String?, feeRate: BigDecimal, notional: BigDecimal): TruncatedOrderBook? {
    val api = chainClient.api.settings().apiClient.value

    // The when is exhaustive: add maps to a buy side and cut maps to a sell side.
    val side = when (feeTier) {
        Pricing.add -> OrderSide.buy
        Pricing.cut -> OrderSide.sell
    }

    // The linked map keeps insertion order, so the query reads market, side, fee_rate, notional.
    val queryParameterValues = linkedMapOf<String, List<String>>()

    queryParameterValues["market"] = listOf(marketId.toString())

    val name1 = "side"
    val value1: OrderSide = side
    queryParameterValues[name1] = listOf(value1.label)

    val name = "fee_rate"
    val value: String = formatDecimal(feeRate)
    queryParameterValues[name] = listOf(value.toString())

    val name2 = "notional"
    val value2: String = formatDecimal(notional)
    queryParameterValues[name2] = listOf(value2.toString())

    val url = "/orderbook/truncated"

    val headers = LinkedHashMap<String, String>()

    // The wallet header is sent only when a token address is given.
    if (tokenAddress != null) {
        headers["X-Wallet-ID"] = tokenAddress
    }

    headers["Accept"] = "application/json"

    val jsonSerializer = HttpMethod.GET

    val baseUrl = api.baseUrl

    // An unparsable base URL fails with IllegalStateException before any request is built.
    val httpUrl = baseUrl.toHttpUrlOrNull() ?: error("baseUrl is invalid.")
    val httpUrlBuilder = httpUrl.newBuilder()
    httpUrlBuilder.addPathSegments(url.trimStart('/'))

    queryParameterValues.entries.forEach { entry ->
        entry.value.forEach {
            // Each value becomes its own query pair, and OkHttp percent-encodes it.
            httpUrlBuilder.addQueryParameter(entry.key, it)
        }
    }

    val requestUrl = httpUrlBuilder.build()

    // Media type of the request, without parameters and in lower case.
    fun Map<String, String>.decodeToStringOrNull(): String? {
        // For example, "Application/JSON; charset=utf-8" becomes "application/json"; a missing
        // header gives null.
        return this["Content-Type"]?.let {
            it.substringBefore(";")
        }?.let {
            val localeSpecificLowercase = it.lowercase(Locale.US)
            localeSpecificLowercase
        }
    }

    // Falls back to JSON when no Accept header is set.
    fun MutableMap<String, String>.put() {
        if (this["Accept"].isNullOrEmpty()) {
            this["Accept"] = "application/json"
        }
    }

    // Accept is already set above, so this keeps the existing value.
    headers.put()

    if (headers["Accept"].isNullOrEmpty()) {
        error("Missing Accept header. This is required.")
    }

    // Only Accept and the wallet header are set here, so no Content-Type is found and this is
    // null.
    val jsonModel: String? = headers.decodeToStringOrNull()

    // True for a media type that is set and is not JSON.
    fun isValid1(source: String?): Boolean {
        // For example, "text/plain" gives true, while "application/json",
        // "application/vnd.api+json" and null give false.
        return source != null && (!source.startsWith("application/")
        || !source.endsWith("json"))
    }

    // This call sends no request content.
    val requestContent: Map<String, Any?>? = null

    fun requestBody(): RequestBody = when {
        jsonModel == "multipart/form-data" -> MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply {
                requestContent!!.forEach { (key, part) -> addFormDataPart(key, part.toString()) }
            }
            .build()
        jsonModel == "application/x-www-form-urlencoded" -> FormBody.Builder()
            .apply {
                requestContent!!.forEach { (key, part) -> add(key, part.toString()) }
            }
            .build()
        // With no media type or a JSON one, an empty body is used.
        !isValid1(jsonModel) -> EMPTY_REQUEST_BODY
        jsonModel == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
    }

    // The method is fixed to GET, so the request is built without a body.
    val request = when (jsonSerializer) {
        HttpMethod.GET -> Request.Builder().url(requestUrl)
        HttpMethod.DELETE -> Request.Builder().url(requestUrl).delete(requestBody())
        HttpMethod.HEAD -> Request.Builder().url(requestUrl).head()
        HttpMethod.OPTIONS -> Request.Builder().url(requestUrl).method("OPTIONS", null)
        HttpMethod.PATCH -> Request.Builder().url(requestUrl).patch(requestBody())
        HttpMethod.POST -> Request.Builder().url(requestUrl).post(requestBody())
        HttpMethod.PUT -> Request.Builder().url(requestUrl).put(requestBody())
    }

    val headersBuilder = Headers.Builder()
    headers.forEach { header -> headersBuilder.add(header.key, header.value) }
    // The built header set replaces any headers already on the builder.
    request.headers(headersBuilder.build())
    // The tags can be read back by class from the request, for example by interceptors.
    request.tag(ApiRequestMarker::class.java, ApiRequestMarker)
    if (tokenAddress != null) {
        request.tag(WalletIdTag::class.java, WalletIdTag(tokenAddress))
    }

    val dsl = request.build()
    val jsonSerializer1 = api.client
    val request1 = dsl
    // The Firebase Performance wrapper records metrics and runs the call synchronously on the
    // current thread.
    val response = FirebasePerfOkHttpClient.execute(jsonSerializer1.newCall(request1))

    // The media type is normalised in the same way as the request's Content-Type.
    val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

    // use closes the response after the block, even when the block throws.
    val value3 = response.use {
        val body = response.body
        val message = response.message
        val responseHeaders = response.headers
        val code = response.code
        when {
            response.isRedirect -> StatusOnlyResponse(code, responseHeaders.toMultimap())
            response.isInformational -> StatusOnlyResponse(message, code, responseHeaders.toMultimap())
            // 4xx codes become ClientError, and any other unsuccessful code becomes ServerError;
            // both read the body as text.
            !response.isSuccessful -> if (response.isClientError) {
                ClientError(message, body?.string(), code, responseHeaders.toMultimap())
            } else {
                ServerError(message, body?.string(), code, responseHeaders.toMultimap())
            }
            else -> {
                // The body is read according to the response content type.
                val data: TruncatedOrderBook? = when {
                    // A missing body leaves the data null instead of failing.
                    body == null || TruncatedOrderBook::class.java.equals(Unit::class.java) -> null
                    TruncatedOrderBook::class.java.equals(File::class.java) -> {
                        val contentDisposition = response.header("Content-Disposition")
                        val fileName = contentDisposition?.let { disposition ->
                            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                            if (matcher.find()) {
                                matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                            } else {
                                null
                            }
                        }
                        var prefix = "download"
                        val suffix: String?
                        if (fileName == null) {
                            suffix = ""
                        } else {
                            val dotIndex = fileName.lastIndexOf(".")
                            val baseName: String
                            if (dotIndex == -1) {
                                baseName = fileName
                                suffix = null
                            } else {
                                baseName = fileName.substring(0, dotIndex)
                                suffix = fileName.substring(dotIndex)
                            }
                            if (baseName.length >= 3) {
                                prefix = baseName
                            }
                        }
                        val file = Files.createTempFile(prefix, suffix).toFile()
                        file.deleteOnExit()
                        body.byteStream().use { input ->
                            FileOutputStream(file).use { output -> input.copyTo(output) }
                        }
                        file as TruncatedOrderBook
                    }
                    // A missing content type is treated as JSON. An empty body yields null, and
                    // the nullable serializer also maps a literal null to null.
                    responseContentType == null || (responseContentType.startsWith("application/") && responseContentType.endsWith("json")) -> {
                        val bodyContent = body.use { it.string() }
                        if (bodyContent.isEmpty()) {
                            null
                        } else {
                            apiJson.decodeFromString(TruncatedOrderBook.serializer().nullable, bodyContent)
                        }
                    }
                    // as? gives null when the value read does not have the target type.
                    responseContentType == "application/octet-stream" -> body.use { it.bytes() } as? TruncatedOrderBook
                    responseContentType == "text/plain" -> body.use { it.string() } as? TruncatedOrderBook
                    else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                }
                ResponseSuccess(data, code, responseHeaders.toMultimap())
            }
        }
    }

    return when (value3.responseType) {
        // A successful response can still return null data.
        BodySerializer1.Success -> (value3 as ResponseSuccess).data as TruncatedOrderBook?
        BodySerializer1.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        BodySerializer1.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        BodySerializer1.ClientError -> {
            value3 as ClientError
            val errorMessage = value3.message ?: ""
            // The exception carries the status code and the full error response for callers.
            throw ClientException("Client error : ${value3.statusCode} $errorMessage", value3.statusCode, value3)
        }
        BodySerializer1.ServerError -> {
            value3 as ServerError
            val errorMessage = value3.message ?: ""
            // Server errors also put the raw body text in the message.
            throw ServerException("Server error : ${value3.statusCode} $errorMessage ${value3.body}", value3.statusCode, value3)
        }
    }
}
