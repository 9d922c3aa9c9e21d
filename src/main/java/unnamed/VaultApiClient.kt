/*
 * Sends a GET request to the vaults listing endpoint and turns the reply into a VaultsResponse or
 * an exception. getVaults builds the comma-separated query values, parses the base URL and appends
 * the path and query. It requires an Accept header, picks a request builder by method ordinal and
 * runs the call through FirebasePerfOkHttpClient. Inside use, the response is sorted into
 * informational, redirect, client error, server error or success. A successful body is handed to
 * responseData, which decodes JSON, saves file downloads to temp files or rejects other media
 * types. requestBody is consulted only for the method branches that carry a body.
 */
package unnamed
import unnamed.Helpers as RequestHelpers
import unnamed.UnsupportedOperations as UnsupportedFeatures
import unnamed.MultiValues as QueryValues
import okhttp3.HttpUrl
import unnamed.ResponseChecker as ResponseStatus
import okhttp3.RequestBody
import okhttp3.ResponseBody
import unnamed.DefaultBasePath as ClientLambdas
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.Headers
import okhttp3.Call
import unnamed.ApiResult3 as Success
import okhttp3.Request
import okhttp3.Response
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

/**
 * baseUrl and the Call.Factory are passed to ApiClient3; getVaults reads both baseUrl and the
 * inherited client from it.
 */
class VaultApiClient(
    baseUrl: String,
    builders: Call.Factory)
    : ApiClient3(baseUrl, builders)
{

    companion object {
        init {
            lazy(ClientLambdas(16.toByte()))
        }
    }

    /**
     * Returns the decoded vaults on success. Returns null when the base URL cannot be parsed, for
     * informational or redirect replies, or for an empty JSON body. Throws ClientException or
     * ServerException for error results, and IOException from the call itself.
     */
    @Throws(IOException::class)
    fun getVaults(
        currencies: List<String>,
        underlying_asset_ids: List<String>? = null
    ): VaultsResponse? {
        // An insertion-ordered map keeps the query parameters in the order added: currencies
        // first, then underlying_asset_ids when given.
        val localVariableQuery = LinkedHashMap<String, Any?>()
        val currencyList = currencies.toList()
        val converter = QueryValues.defaultConverter
        // The "csv" multi-value is stored as an iterable of strings, and the loop below turns each
        // element into its own query parameter.
        localVariableQuery["currencies"] = QueryValues.toMultiValue(currencyList, "csv", converter)
        // A null filter is left out of the map entirely, so no empty underlying_asset_ids
        // parameter is sent.
        if (underlying_asset_ids != null) {
            localVariableQuery["underlying_asset_ids"] =
                QueryValues.toMultiValue(underlying_asset_ids.toList(), "csv", converter)
        }
        val localVariableHeaders = mutableMapOf("Accept" to "application/json")
        val method = RequestMethod.GET

        val localBaseUrl = baseUrl
        var address: HttpUrl? = null
        // HttpUrl parsing throws IllegalArgumentException on malformed input; it is caught so the
        // null check below reports it through StateChecks.fail instead.
        try {
            val addressBuilder = HttpUrl.Builder()
            addressBuilder.parse(null, localBaseUrl)
            address = addressBuilder.build()
        } catch (e: IllegalArgumentException) {
            // an unparsable base URL is reported below
        }
        if (address == null) {
            StateChecks.fail("baseUrl is invalid.")
            return null
        }

        // newBuilder starts from the parsed base URL, so its scheme, host and any base path are
        // kept before the endpoint path is added.
        val urlBuilder = address.newBuilder()
        // addPathSegments receives the endpoint path, the '/' delimiter, the URL builder and the
        // query map, and returns the query entries that the loop then drains.
        val entries = RequestHelpers.addPathSegments(
            "/keeper-earn/public-api/v1/vaults", charArrayOf('/'), urlBuilder, localVariableQuery
        )
        while (entries.hasNext()) {
            val entry = entries.next() as Map.Entry<*, *>
            @Suppress("UNCHECKED_CAST")
            for (value in entry.value as Iterable<String>) {
                urlBuilder.addQueryParameter(entry.key as String, value)
            }
        }
        val url = urlBuilder.build()

        // Fills in a default Accept header if the stored one is null or empty, then refuses to
        // build a request that still lacks it.
        val accept = localVariableHeaders["Accept"]
        if (accept == null || accept.length == 0) {
            localVariableHeaders["Accept"] = "application/json"
        }
        val acceptValue = localVariableHeaders["Accept"]
        if (acceptValue == null || acceptValue.length == 0) {
            StateChecks.fail("Missing Accept header. This is required.")
            return null
        }

        // Keeps only the media type before any ';' parameters, so "application/json;
        // charset=utf-8" becomes "application/json". The header map holds only Accept here, so
        // contentType is null.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            val type = localVariableHeaders["Content-Type"]!!.substringBefore(";")
            TextCase.lower(Locale.US, type, Locale.US)
        } else {
            null
        }

        val requestBuilder: Request.Builder
        // Method ordinals 0 to 6 choose the builder call. Ordinals 1, 4, 5 and 6 need a body from
        // requestBody, and getVaults returns null if none is produced. Ordinal 2 sends HEAD and
        // ordinal 3 sends OPTIONS, both without a body.
        when (method.ordinal) {
            0 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
            }
            1 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.delete(requestBody(contentType) ?: return null)
            }
            2 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.head()
            }
            3 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.method("OPTIONS", null)
            }
            4 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.patch(requestBody(contentType) ?: return null)
            }
            5 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.post(requestBody(contentType) ?: return null)
            }
            6 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.put(requestBody(contentType) ?: return null)
            }
            else -> {
                WhenChecks.noMatch()
                return null
            }
        }

        // Each map entry becomes one header, and headers() replaces whatever the builder already
        // held.
        val headerBuilder = Headers.Builder()
        for ((name, value) in localVariableHeaders) {
            headerBuilder.add(name, value)
        }
        requestBuilder.headers(headerBuilder.build())
        val request = requestBuilder.build()

        // Runs the call synchronously through the Firebase Performance wrapper for OkHttp; network
        // failures surface as IOException.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val responseContentType = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val responseHeaders = response.headers
        val code = response.code

        // use closes the response once it has been classified, whichever branch is taken, even if
        // reading the body throws.
        val result = response.use {
            // The response Content-Type is trimmed the same way as the request's, so
            // "application/json; charset=utf-8" is compared as "application/json".
            val mediaType = if (responseContentType != null) {
                TextCase.lower(Locale.US, responseContentType.substringBefore(";"), Locale.US)
            } else {
                null
            }
            when {
                response.isInformational -> Informational(message, code, responseHeaders.toMultimap())
                ResponseStatus.isRedirect(response) ->
                    Redirection(code, responseHeaders.toMultimap())
                !response.isSuccessful -> if (ResponseStatus.isClientError(response)) {
                    ClientError(message, body?.string(), code, responseHeaders.toMultimap())
                } else {
                    ServerError(message, body?.string(), code, responseHeaders.toMultimap())
                }
                else -> Success(responseData(response, body, mediaType), code, responseHeaders.toMultimap())
            }
        }

        // The casts tie the ordinals to the result types: 0 is success, 3 is a client error and 4
        // is a server error, while 1 and 2 are reported as unsupported.
        when (result.responseType.ordinal) {
            0 -> return (result as Success).data as VaultsResponse?
            1 -> {
                UnsupportedFeatures.report("Client does not support Informational responses.")
                return null
            }
            2 -> {
                UnsupportedFeatures.report("Client does not support Redirection responses.")
                return null
            }
            3 -> {
                val error = result as ClientError
                // A null message becomes empty, so a 404 without a reason phrase reads "Client
                // error : 404 " with a trailing space.
                val errorMessage = error.message ?: ""
                val statusCode = error.statusCode
                throw ClientException("Client error : $statusCode $errorMessage", statusCode, result)
            }
            4 -> {
                val error = result as ServerError
                val errorMessage = error.message ?: ""
                val statusCode = error.statusCode
                // Unlike the client error, the server error message also includes the raw body
                // text.
                throw ServerException(
                    "Server error : $statusCode $errorMessage ${error.body}", statusCode, result
                )
            }
            else -> {
                WhenChecks.noMatch()
                return null
            }
        }
    }

    /**
     * Builds a request body for the trimmed content type. A null type, or a type starting with
     * "application/" and ending in "json", gives EMPTY_REQUEST. "application/xml" is reported as
     * unsupported and yields null, and any other unlisted type throws.
     */
    private fun requestBody(contentType: String?): RequestBody? {
        val body: RequestBody
        if (contentType == "multipart/form-data") {
            // The boundary from RequestHelpers.newBoundary is encoded to UTF-8 bytes and decoded
            // back with utf8() when the multipart builder is created.
            val boundary = RequestHelpers.newBoundary().encodeUtf8()
            val defaultType = MultipartBody.MIXED
            val parts = ArrayList<Any?>()
            val formType = MultipartBody.FORM
            // MultipartBody.FORM has the major type "multipart", so this guard passes for the form
            // type used here.
            if (formType.type != "multipart") {
                ArgumentChecks.reject("multipart != $formType")
                return null
            }
            val iterator = RequestHelpers.entryIterator(null)
            // Any entry aborts with the exception built by partFailure. With no entries, the parts
            // list stays empty and the check below returns null.
            if (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key as String
                throw RequestHelpers.partFailure(entry)
            }
            if (parts.isEmpty()) {
                StateChecks.fail("Multipart body must have at least one part.")
                return null
            }
            body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        } else if (contentType == "application/x-www-form-urlencoded") {
            val names = ArrayList<Any?>()
            val values = RequestHelpers.newValueList(null)
            val iterator = (null as Map<String, Any?>).entries.iterator()
            if (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                throw RequestHelpers.partFailure(entry)
            }
            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i] as String, values[i]) }.build()
        } else {
            // For example, "application/vnd.api+json" falls through to the empty body,
            // "application/xml" returns null, and "text/plain" throws.
            if (contentType != null &&
                (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                if (contentType != "application/xml") {
                    throw RequestHelpers.unsupportedBody(
                        contentType,
                        "text/plain",
                        "requestBody currently only supports JSON body, text body, byte body and File body."
                    )
                }
                UnsupportedFeatures.report("xml not currently supported.")
                return null
            }
            body = EMPTY_REQUEST
        }
        return body
    }

    /**
     * Converts a successful body according to VaultsResponse's class and the trimmed response
     * media type. It returns null when there is no body.
     */
    private fun responseData(response: Response, body: ResponseBody?, mediaType: String?): Any? {
        if (body == null || VaultsResponse::class.java.equals(Unit::class.java)) {
            return null
        }
        // For a File result, the name comes from Content-Disposition with any directory part and
        // semicolons removed. filename="reports/vault.csv" gives prefix "vault" and suffix ".csv".
        if (VaultsResponse::class.java.equals(File::class.java)) {
            val contentDisposition = response.header("Content-Disposition")
            var fileName: String? = null
            if (contentDisposition != null) {
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                if (matcher.find()) {
                    val group = matcher.group(1)
                    if (group != null) {
                        fileName = group.replace(Regex(".*[/\\\\]"), "").replace(";", "")
                    }
                }
            }
            var prefix = "download"
            // The suffix is "" when no file name was found, but null when the name has no dot;
            // Files.createTempFile then uses ".tmp".
            val suffix: String?
            if (fileName == null) {
                suffix = ""
            } else {
                val dot = fileName.lastIndexOf(".")
                val baseName: String
                if (dot == -1) {
                    baseName = fileName
                    suffix = null
                } else {
                    baseName = fileName.substring(0, dot)
                    suffix = fileName.substring(dot)
                }
                // short base names fall back to the "download" prefix
                if (baseName.length >= 3) {
                    prefix = baseName
                }
            }
            val file = Files.createTempFile(prefix, suffix).toFile()
            // The temp file is deleted when the JVM exits normally; until then the caller owns it.
            // Both streams are closed after the copy.
            file.deleteOnExit()
            val input = body.byteStream()
            input.use {
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return file as VaultsResponse
        }
        // A missing media type is treated as JSON. An empty body returns null instead of failing
        // to decode, and the nullable serializer also maps a literal null to null.
        if (mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json")) {
            val content = body.use { it.string() }
            if (content.length == 0) {
                return null
            }
            return ApiSerializer.json.decodeFromString(VaultsResponse.serializer().nullable, content)
        }
        if (mediaType == "application/octet-stream") {
            val bytes = body.use { it.bytes() }
            return bytes as? VaultsResponse
        }
        // Only text/plain is accepted beyond JSON and octet-stream. Its body is read fully and
        // discarded, and the method returns null.
        if (mediaType != "text/plain") {
            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
        body.use { it.string() }
        return null
    }
}
