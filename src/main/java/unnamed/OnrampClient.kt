/*
 * Wraps four onramp endpoints (order creation, asset lookup, configuration and quote) as blocking
 * HTTP calls over an OkHttp call factory. Each public method turns its nullable arguments into a
 * query map and a header map, skipping nulls, then passes them to executeRequest with a fixed path
 * and HTTP verb. executeRequest builds the URL from the base URL held by the superclass, fills in
 * default headers, encodes the body through buildRequestBody, runs the call and classifies the
 * response. Successful responses are decoded by readResponseBody. Every other response class is
 * turned into an exception, so a caller gets either a decoded object or a throw.
 */
package unnamed
import okhttp3.Call
import unnamed.ApiResult3 as Success

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST

/**
 * Holds no state of its own: baseUrl and client go to ApiClient3, and executeRequest reads them
 * back from there on every call.
 */
class OnrampClient(baseUrl: String, client: Call.Factory) :
    ApiClient3(baseUrl, client) {

    /**
     * POSTs the order as a JSON body to /v2/onramp/orders. The device, store, SIM, timezone, VPN
     * and platform hints travel as query parameters, not in the body. Client and server error
     * responses surface as ClientException and ServerException from executeRequest.
     */
    @Throws(IOException::class)
    fun createOrder(
        onrampOrderRequest: OnrampOrderRequest,
        walletId: String?,
        xApiKey: String?,
        devicecountrycode: String?,
        storecountrycode: String?,
        simcountry: String?,
        timezone: String?,
        isvpnactive: Boolean?,
        platform: PlatformInfo?,
    ): OnrampOrderResponse {
        // LinkedHashMap keeps insertion order, so parameters appear in the URL in the order added:
        // with timezone "UTC" and isvpnactive true, the query ends as
        // timezone=UTC&is_vpn_active=true.
        val query = LinkedHashMap<String, List<String>>()
        if (devicecountrycode != null) query["device_country_code"] = listOf(devicecountrycode)
        if (storecountrycode != null) query["store_country_code"] = listOf(storecountrycode)
        if (simcountry != null) query["sim_country"] = listOf(simcountry)
        if (timezone != null) query["timezone"] = listOf(timezone)
        if (isvpnactive != null) query["is_vpn_active"] = listOf(isvpnactive.toString())
        if (platform != null) query["platform"] = listOf(platform.value)

        val headers = LinkedHashMap<String, String>()
        if (walletId != null) headers["X-Wallet-ID"] = walletId
        if (xApiKey != null) headers[""] = xApiKey
        // Set explicitly here, though executeRequest would add the same default anyway because a
        // body is present.
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"

        return executeRequest<OnrampOrderRequest, OnrampOrderResponse>(
            RequestMethod.POST,
            "/v2/onramp/orders",
            query,
            headers,
            onrampOrderRequest,
        )
    }

    /**
     * The only one of the four methods with an unconditional query parameter. It sends a GET with
     * no body, so Unit is the request type and no Content-Type header is added.
     */
    fun getAsset(
        assetId: String,
        walletId: String?,
        xApiKey: String?,
        fiat: String?,
        country: String?,
        devicecountrycode: String?,
        storecountrycode: String?,
        simcountry: String?,
        timezone: String?,
        isvpnactive: Boolean?,
        platform: PlatformInfo?,
    ): OnrampAssetResponse {
        val query = LinkedHashMap<String, List<String>>()
        query["asset_id"] = listOf(assetId)
        if (fiat != null) query["fiat"] = listOf(fiat)
        if (country != null) query["country"] = listOf(country)
        if (devicecountrycode != null) query["device_country_code"] = listOf(devicecountrycode)
        if (storecountrycode != null) query["store_country_code"] = listOf(storecountrycode)
        if (simcountry != null) query["sim_country"] = listOf(simcountry)
        if (timezone != null) query["timezone"] = listOf(timezone)
        if (isvpnactive != null) query["is_vpn_active"] = listOf(isvpnactive.toString())
        if (platform != null) query["platform"] = listOf(platform.value)

        val headers = LinkedHashMap<String, String>()
        if (walletId != null) headers["X-Wallet-ID"] = walletId
        if (xApiKey != null) headers[""] = xApiKey
        headers["Accept"] = "application/json"

        return executeRequest<Unit, OnrampAssetResponse>(
            RequestMethod.GET,
            "/v2/onramp/asset",
            query,
            headers,
            null,
        )
    }

    /**
     * Paged listing: cursor and limit are forwarded as query parameters, with limit rendered by
     * toString (25 becomes "25"). Here xApiKey is the last parameter rather than the third, so
     * positional callers must mind the order.
     */
    fun getConfiguration(
        walletId: String?,
        destinationchain: String?,
        fiat: String?,
        primaryrecipient: String?,
        country: String?,
        devicecountrycode: String?,
        storecountrycode: String?,
        simcountry: String?,
        timezone: String?,
        isvpnactive: Boolean?,
        platform: PlatformInfo?,
        cursor: String?,
        limit: Int?,
        xApiKey: String?,
    ): OnrampConfigurationResponse {
        val query = LinkedHashMap<String, List<String>>()
        if (destinationchain != null) query["destination_chain"] = listOf(destinationchain)
        if (fiat != null) query["fiat"] = listOf(fiat)
        if (primaryrecipient != null) query[""] = listOf(primaryrecipient)
        if (country != null) query["country"] = listOf(country)
        if (devicecountrycode != null) query["device_country_code"] = listOf(devicecountrycode)
        if (storecountrycode != null) query["store_country_code"] = listOf(storecountrycode)
        if (simcountry != null) query["sim_country"] = listOf(simcountry)
        if (timezone != null) query["timezone"] = listOf(timezone)
        if (isvpnactive != null) query["is_vpn_active"] = listOf(isvpnactive.toString())
        if (platform != null) query["platform"] = listOf(platform.value)
        if (cursor != null) query["cursor"] = listOf(cursor)
        if (limit != null) query["limit"] = listOf(limit.toString())

        val headers = LinkedHashMap<String, String>()
        if (walletId != null) headers["X-Wallet-ID"] = walletId
        if (xApiKey != null) headers[""] = xApiKey
        headers["Accept"] = "application/json"

        return executeRequest<Unit, OnrampConfigurationResponse>(
            RequestMethod.GET,
            "/v2/onramp/configuration",
            query,
            headers,
            null,
        )
    }

    /**
     * Same shape as createOrder, but the body is posted to /v2/onramp/quote and decoded as a quote
     * response.
     */
    @Throws(IOException::class)
    fun getQuote(
        onrampQuoteRequest: OnrampQuoteRequest,
        walletId: String?,
        xApiKey: String?,
        devicecountrycode: String?,
        storecountrycode: String?,
        simcountry: String?,
        timezone: String?,
        isvpnactive: Boolean?,
        platform: PlatformInfo?,
    ): OnrampQuoteResponse {
        val query = LinkedHashMap<String, List<String>>()
        if (devicecountrycode != null) query["device_country_code"] = listOf(devicecountrycode)
        if (storecountrycode != null) query["store_country_code"] = listOf(storecountrycode)
        if (simcountry != null) query["sim_country"] = listOf(simcountry)
        if (timezone != null) query["timezone"] = listOf(timezone)
        if (isvpnactive != null) query["is_vpn_active"] = listOf(isvpnactive.toString())
        if (platform != null) query["platform"] = listOf(platform.value)

        val headers = LinkedHashMap<String, String>()
        if (walletId != null) headers["X-Wallet-ID"] = walletId
        if (xApiKey != null) headers[""] = xApiKey
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"

        return executeRequest<OnrampQuoteRequest, OnrampQuoteResponse>(
            RequestMethod.POST,
            "/v2/onramp/quote",
            query,
            headers,
            onrampQuoteRequest,
        )
    }

    private inline fun <reified I, reified T : Any> executeRequest(
        method: RequestMethod,
        path: String,
        query: Map<String, List<String>>,
        headers: MutableMap<String, String>,
        body: I?,
    ): T {
        // A base URL OkHttp cannot parse yields null and an IllegalStateException before any
        // network use. trimStart drops the leading slash so the path is appended after the base
        // path: a base path of /api yields /api/v2/onramp/orders.
        val url = baseUrl.toHttpUrlOrNull()?.newBuilder()?.apply {
            addPathSegments(path.trimStart('/'))
            // A key with several values is repeated, one pair per value, and addQueryParameter
            // percent-encodes both key and value.
            query.forEach { (key, values) ->
                values.forEach { value -> addQueryParameter(key, value) }
            }
        }?.build() ?: throw IllegalStateException("baseUrl is invalid.")

        // Defaults only fill gaps: a caller-supplied Content-Type or Accept is kept, and
        // Content-Type is added only when there is a body.
        if (body != null && headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Drops parameters after the first semicolon and lowercases with a fixed locale, so
        // "Application/JSON; charset=utf-8" becomes "application/json", the form buildRequestBody
        // matches on.
        val contentType = headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        val requestBuilder = when (method) {
            // GET, HEAD and OPTIONS never call buildRequestBody, so a body passed with them is
            // ignored. DELETE, PATCH, POST and PUT always build one, possibly empty.
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.DELETE -> Request.Builder().url(url).delete(buildRequestBody(body, contentType))
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
            RequestMethod.PATCH -> Request.Builder().url(url).patch(buildRequestBody(body, contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(buildRequestBody(body, contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(buildRequestBody(body, contentType))
        }
        // headers() replaces the builder's headers with the map's entries, in the map's insertion
        // order.
        val request = requestBuilder
            .headers(Headers.Builder().apply { headers.forEach { (key, value) -> add(key, value) } }.build())
            .build()

        // Executes synchronously on the calling thread through Firebase Performance's OkHttp
        // wrapper. Transport failures propagate as IOException.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // Taken from the response's Content-Type despite the name and normalised like the request
        // type. It picks the decoder in readResponseBody.
        val accept = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response when the block ends, so error bodies are read into strings
        // inside it. Redirection is tested first, then informational, then the two error kinds,
        // and only what remains is decoded.
        val result: ApiResponse<T?> = response.use {
            when {
                it.isRedirect -> Redirection(it.code, it.headers.toMultimap())
                it.isInformational -> Informational(it.message, it.code, it.headers.toMultimap())
                !it.isSuccessful && it.isClientError ->
                    ClientError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                !it.isSuccessful ->
                    ServerError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                else -> Success(readResponseBody<T>(it, accept), it.code, it.headers.toMultimap())
            }
        }

        // Only the Success branch returns. The cast of data to T relies on readResponseBody having
        // produced a T.
        return when (result.responseType) {
            ResponseType.Success -> (result as Success<*>).data as T
            ResponseType.Informational ->
                throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection ->
                throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val error = result as ClientError<*>
                // The message carries the status code and reason phrase but not the body; the body
                // stays reachable through the result passed along.
                throw ClientException(
                    "Client error : ${error.statusCode} ${error.message ?: ""}",
                    error.statusCode,
                    result,
                )
            }
            ResponseType.ServerError -> {
                val error = result as ServerError<*>
                // Unlike client errors, the message also embeds the body text, which prints as
                // "null" when the response had none.
                throw ServerException(
                    "Server error : ${error.statusCode} ${error.message ?: ""} ${error.body}",
                    error.statusCode,
                    result,
                )
            }
        }
    }

    /**
     * Checks the runtime type before the media type, so a ByteArray is sent as raw bytes even when
     * the media type names JSON.
     */
    private inline fun <reified I> buildRequestBody(content: I?, mediaType: String?): RequestBody =
        when {
            // Without a Content-Type, the media type falls back to guessContentTypeFromByteArray
            // applied to the bytes.
            content is ByteArray ->
                content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaType())
            mediaType == "multipart/form-data" -> MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .apply {
                    // parts of any kind are rejected
                    (content as Map<*, *>).forEach { (name, _) ->
                        throw UnsupportedOperationException("Unsupported multipart part: $name")
                    }
                }
                .build()
            // With an empty map this yields an empty form body.
            mediaType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                .apply {
                    // fields of any kind are rejected
                    (content as Map<*, *>).forEach { (name, _) ->
                        throw UnsupportedOperationException("Unsupported form field: $name")
                    }
                }
                .build()
            // Matches null and any application/…json type, such as application/merge-patch+json. A
            // null body becomes OkHttp's zero-length EMPTY_REQUEST; otherwise content is
            // serialised with I's serializer and tagged with the given type or application/json.
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) ->
                if (content == null) {
                    EMPTY_REQUEST
                } else {
                    ApiSerializer.json.encodeToString<I>(content)
                        .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
                }
            mediaType == "application/xml" ->
                throw UnsupportedOperationException("xml not currently supported.")
            else -> throw UnsupportedOperationException(
                "requestBody currently only supports JSON body, text body, byte body and File body."
            )
        }

    /**
     * Returns null when there is no body or T is Unit, so Unit-typed calls never read the body.
     */
    private inline fun <reified T : Any> readResponseBody(response: Response, mediaType: String?): T? {
        val body = response.body
        if (body == null || T::class.java == Unit::class.java) {
            return null
        }
        // When T is File, the body is streamed to a new temp file regardless of its media type.
        if (T::class.java == File::class.java) {
            // Derives the temp file's name from the Content-Disposition header
            val contentDisposition = response.header("Content-Disposition")
            val fileName = if (contentDisposition != null) {
                // Captures the value up to a quote or whitespace. An unquoted "filename=a.pdf;"
                // captures "a.pdf;", and the next line strips the semicolon.
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                if (matcher.find()) matcher.group(1)?.replace("", "")?.replace(";", "") else null
            } else {
                null
            }
            var prefix = "download"
            val suffix: String?
            if (fileName == null) {
                suffix = ""
            } else {
                // For "report.pdf", the split gives prefix "report" and suffix ".pdf". For
                // "ab.txt", the name is under three characters, so the prefix stays "download".
                // With no dot the suffix is null, which Files.createTempFile turns into ".tmp",
                // while no filename at all gives an empty suffix.
                val dot = fileName.lastIndexOf(".")
                val name: String
                if (dot == -1) {
                    name = fileName
                    suffix = null
                } else {
                    name = fileName.substring(0, dot)
                    suffix = fileName.substring(dot)
                }
                if (name.length >= 3) {
                    prefix = name
                }
            }
            val file = Files.createTempFile(prefix, suffix).toFile()
            // The file is removed only when the virtual machine terminates normally, so callers
            // needing it longer must copy it.
            file.deleteOnExit()
            // Both streams are closed by use after the copy, even if copying throws.
            body.byteStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return file as T
        }
        return when {
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                val content = body.use { it.string() }
                // An empty body yields null instead of a decoding error.
                if (content.isEmpty()) null else ApiSerializer.json.decodeFromString<T>(content)
            }
            // as? yields null, not an exception, when T is not ByteArray here or String on the
            // next line.
            mediaType == "application/octet-stream" -> body.use { it.bytes() } as? T
            mediaType == "text/plain" -> body.use { it.string() } as? T
            else -> throw UnsupportedOperationException(
                "responseBody currently only supports JSON body, text body and byte body."
            )
        }
    }
}
