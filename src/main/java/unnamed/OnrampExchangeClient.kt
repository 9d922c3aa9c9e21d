/*
 * Sends an ExchangeRequest as JSON in a POST to the onramp exchange endpoint and turns the reply
 * into an ExchangeResult or an exception. exchange builds the query map and headers, then the URL
 * and request, and runs the call through FirebasePerfOkHttpClient so Firebase Performance can
 * trace it. requestBody serializes the outgoing body, and responseBody decodes a successful reply
 * according to its media type. Each response is first wrapped by status class into an ApiResponse.
 * It is then unwrapped: success returns the data, and every other kind throws.
 */
package unnamed
import unnamed.DefaultBasePath as DefaultsInitializer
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

import kotlinx.serialization.builtins.nullable

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * baseUrl and client go straight to ApiClient3, and exchange reads them back from there when it
 * builds the URL and the call.
 */
class OnrampExchangeClient(
    baseUrl: kotlin.String,
    client: Call.Factory,
) : ApiClient3(baseUrl, client) {

    /**
    * Exchange
    *
    * @param body request body
    * @param deviceCountryCode  (optional)
    * @param storeCountryCode  (optional)
    * @param simCountry  (optional)
    * @param timezone  (optional)
    * @param isVpnActive
    * @return ExchangeResult
    */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun exchange(body: ExchangeRequest, deviceCountryCode: kotlin.String?, storeCountryCode: kotlin.String?, simCountry: kotlin.String?, timezone: kotlin.String?, isVpnActive: kotlin.Boolean): ExchangeResult {
        // Null optional values are left out, not sent empty, while is_vpn_active and platform are
        // always added; with timezone "UTC", isVpnActive false and the rest null, the query
        // becomes timezone=UTC&is_vpn_active=false&platform=android, in insertion order.
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<kotlin.String, List<kotlin.String>>()
            .apply {
                if (deviceCountryCode != null) {
                    put("device_country_code", listOf(deviceCountryCode))
                }
                if (storeCountryCode != null) {
                    put("store_country_code", listOf(storeCountryCode))
                }
                if (simCountry != null) {
                    put("sim_country", listOf(simCountry))
                }
                if (timezone != null) {
                    put("timezone", listOf(timezone))
                }
                put("is_vpn_active", listOf(isVpnActive.toString()))
                put("platform", listOf("android"))
            }
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json"
        )
        val localVariableMethod = RequestMethod.POST

        // toHttpUrlOrNull gives null for anything that is not a well-formed http or https URL, so
        // a bad base URL fails here before any network work.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        val url = httpUrl.newBuilder()
            .addEncodedPathSegments("/v2/onramp/exchange".trimStart('/'))
            .apply {
                // addQueryParameter percent-encodes each key and value, so raw country codes or
                // time zones can be passed unescaped.
                localVariableQuery.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        if (localVariableHeaders["Content-Type"].isNullOrEmpty()) {
            localVariableHeaders["Content-Type"] = "application/json"
        }
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters after the semicolon are dropped and the rest is lowercased, so
        // "Application/JSON; charset=utf-8" becomes "application/json", the form requestBody
        // compares against.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            localVariableHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // localVariableMethod is fixed to POST, so only the post branch runs, and requestBody is
        // evaluated only inside the branch taken.
        val request = when (localVariableMethod) {
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.DELETE -> Request.Builder().url(url).delete(requestBody(body, contentType))
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(body, contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody(body, contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(body, contentType))
        }.apply {
            // Setting the whole Headers object replaces any header already on the builder, so the
            // map is the single source of request headers.
            val headersBuilder = Headers.Builder()
            localVariableHeaders.forEach { header -> headersBuilder.add(header.key, header.value) }
            this.headers(headersBuilder.build())
        }.build()

        // execute blocks the calling thread until a response arrives; network failures surface as
        // the IOException declared on exchange.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

        // The response type is normalized the same way as the request type, so responseBody can
        // match plain strings such as "application/json".
        val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response once it has been classified, which is why the error branches
        // read the body text here rather than later.
        val result: ApiResponse<ExchangeResult?> = response.use {
            when {
                it.isRedirect -> Redirection(it.code, it.headers.toMultimap())
                it.isInformational -> Informational(it.message, it.code, it.headers.toMultimap())
                !it.isSuccessful -> if (it.isClientError) {
                    ClientError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                } else {
                    ServerError(it.message, it.body?.string(), it.code, it.headers.toMultimap())
                }
                else -> Success(responseBody(it, responseContentType), it.code, it.headers.toMultimap())
            }
        }

        return when (result.responseType) {
            // Success hands back the value decoded by responseBody.
            ResponseType.Success -> (result as Success<*>).data as ExchangeResult
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = result as ClientError<*>
                // The message carries the status code and reason phrase, and the whole ApiResponse
                // travels with the exception for callers that need headers.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, result)
            }
            ResponseType.ServerError -> {
                val localVarError = result as ServerError<*>
                // Unlike the client error, the server error message also includes the body text
                // read before the response was closed.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, result)
            }
        }
    }

    /**
     * Builds the request body for the given media type; JSON is the default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("exchangeRequestBody")
    private fun requestBody(content: Any?, mediaType: kotlin.String?): RequestBody =
        when {
            // Byte arrays are sent unchanged; their media type comes from the header or, if that
            // is absent, is guessed from the bytes.
            content is ByteArray -> content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
            mediaType == "multipart/form-data" -> MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .apply {
                    for (entry in content as Map<kotlin.String, Any?>) {
                        throw ClassCastException("Unsupported multipart part: ${entry.key}")
                    }
                }.build()
            mediaType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                .apply {
                    for (entry in content as Map<kotlin.String, Any?>) {
                        throw ClassCastException("Unsupported form field: ${entry.key}")
                    }
                }.build()
            // A missing type defaults to application/json, and any application type ending in
            // json, such as application/vnd.api+json, also matches; null content encodes as the
            // JSON literal null through the nullable serializer.
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) ->
                ApiSerializer.json.encodeToString(ExchangeRequest.serializer().nullable, content as ExchangeRequest?)
                    .toRequestBody((mediaType ?: "application/json").toMediaTypeOrNull())
            mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }

    /**
     * Reads the response body according to its media type.
     */
    private fun responseBody(response: Response, mediaType: kotlin.String?): ExchangeResult? {
        val body = response.body
        // No body, or a Unit result type, yields null without reading anything.
        if (body == null || ExchangeResult::class.java.equals(Unit::class.java)) {
            return null
        }
        if (ExchangeResult::class.java.equals(File::class.java)) {
            val contentDisposition = response.header("Content-Disposition")
            val fileName = if (contentDisposition != null) {
                // The group captures the name up to a quote or whitespace, so attachment;
                // filename="report.pdf" yields report.pdf.
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                if (matcher.find()) {
                    matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                } else {
                    null
                }
            } else {
                null
            }

            var prefix = "download"
            val suffix: kotlin.String?
            if (fileName == null) {
                suffix = ""
            } else {
                // The suffix keeps its dot: report.pdf gives base report and suffix .pdf, while a
                // name with no dot gets a null suffix.
                val index = fileName.lastIndexOf(".")
                val baseName: kotlin.String
                if (index == -1) {
                    baseName = fileName
                    suffix = null
                } else {
                    baseName = fileName.substring(0, index)
                    suffix = fileName.substring(index)
                }
                // Short names keep the default prefix
                if (baseName.length >= 3) {
                    prefix = baseName
                }
            }

            // Files.createTempFile uses .tmp when the suffix is null and no extension when it is
            // empty; deleteOnExit only schedules removal for when the JVM exits.
            val file = Files.createTempFile(prefix, suffix).toFile()
            file.deleteOnExit()
            // The whole body is copied to disk and both streams are closed, even if copying fails.
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return file as ExchangeResult
        }
        return when {
            // An empty JSON body gives null instead of a decode error.
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                val bodyContent = body.use { it.string() }
                if (bodyContent.isEmpty()) {
                    null
                } else {
                    ApiSerializer.json.decodeFromString(ExchangeResult.serializer().nullable, bodyContent)
                }
            }
            // as? yields null when ExchangeResult is not a byte array, and the same holds below
            // for text when it is not a String.
            mediaType == "application/octet-stream" -> body.use { it.bytes() } as? ExchangeResult
            mediaType == "text/plain" -> body.use { it.string() } as? ExchangeResult
            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
    }


    companion object {
        @JvmField
        val DEFAULT_STATE: Int = 0

        init {
            // Lazy holder created when the class is loaded
            lazy(DefaultsInitializer(10.toByte()))
        }
    }
}
