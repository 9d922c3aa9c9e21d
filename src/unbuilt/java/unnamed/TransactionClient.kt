/*
 * Sends a send-transactions request over OkHttp and turns the HTTP reply into a decoded
 * SendTransactionsResponse, null, or an exception. sendTransaction builds the headers, resolves
 * baseUrl, adds the path and query, and picks a request body through requestBody based on the
 * normalized Content-Type. It then executes the call through the Firebase Performance wrapper and
 * sorts the response into an ApiResponse subtype. Success bodies are decoded by responseBody,
 * while client and server errors become ClientException and ServerException. Both helpers read
 * only their arguments, so the only state they share with the caller is the response and media
 * type strings passed in.
 */
package unnamed
import okhttp3.MediaType.Companion.toMediaType
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.Call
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
import unnamed.RequestMethod as HttpMethod
import okhttp3.Headers
import unnamed.ClientError as ClientErrorResponse
import unnamed.ServerError as ServerErrorResponse

/**
 * The baseUrl and client used by sendTransaction are ApiClient3 members, since constructor
 * parameters that are not declared as properties cannot be read inside member functions.
 */
class TransactionClient(basePath: String, client: Call.Factory) : ApiClient3(basePath, client) {
    @Throws(IOException::class)
    public fun sendTransaction(body: SendTransactionsRequest, walletId: String?): SendTransactionsResponse? {
        // No entries are put here; the map is passed to appendPath, and whatever entries it hands
        // back become query parameters.
        val query: MutableMap<String, List<String>> = mutableMapOf()
        val headers: MutableMap<String, String> = mutableMapOf()
        // The wallet id travels twice: as the X-Wallet-ID header here and as a request tag further
        // down.
        walletId?.let {
            headers["X-Wallet-ID"] = it
        }
        if ("application/json" != null)
            headers["Content-Type"] = "application/json"
        if ("application/json" != null)
            headers["Accept"] = "application/json"

        // Only IllegalArgumentException from parsing is caught, and it becomes null so the
        // invalid-URL branch below handles it.
        val url = try {
            val builder = WebUrlBuilder()
            builder.parse(null, baseUrl)
            builder.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (url == null) {
            // Reports through StateChecks.fail, then returns null instead of sending a request.
            StateChecks.fail("baseUrl is invalid.")
            return null
        }
        val urlBuilder = url.newBuilder()
        // Adds the path segments to the builder and hands back the query entries
        val queryEntries = ApiHelpers.appendPath("/transactions/send", charArrayOf('/'), urlBuilder, query)
        // A key with several values yields one parameter per value, e.g. ids=[a, b] becomes
        // ?ids=a&ids=b.
        while (queryEntries.hasNext()) {
            val entry = queryEntries.next()
            for (value in entry.value) {
                urlBuilder.addQueryParameter(entry.key, value)
            }
        }
        val requestUrl = urlBuilder.build()

        // These fallbacks also cover a header that is present but empty, refilling it with
        // application/json.
        if (headers["Content-Type"].isNullOrEmpty())
            headers["Content-Type"] = "application/json"
        if (headers["Accept"].isNullOrEmpty())
            headers["Accept"] = "application/json"
        if (headers["Accept"].isNullOrEmpty()) {
            StateChecks.fail("Missing Accept header. This is required.")
            return null
        }
        // Parameters are dropped and the type is lowercased, so "Application/JSON; charset=utf-8"
        // becomes "application/json", which is the form requestBody compares against.
        val contentType = headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        var reqBuilder: Request.Builder
        // The branch follows the ordinal of HttpMethod.POST; the branches that carry a body call
        // requestBody and return null from sendTransaction when it yields none.
        when (HttpMethod.POST.ordinal) {
            0 -> {
                reqBuilder = Request.Builder()
                reqBuilder.url(requestUrl)
            }
            1 -> {
                reqBuilder = Request.Builder()
                reqBuilder.url(requestUrl)
                reqBuilder.delete(requestBody(body, contentType) ?: return null)
            }
            2 -> {
                reqBuilder = Request.Builder()
                reqBuilder.url(requestUrl)
                reqBuilder.head()
            }
            3 -> {
                reqBuilder = Request.Builder()
                reqBuilder.url(requestUrl)
                reqBuilder.method("OPTIONS", null)
            }
            4 -> {
                reqBuilder = Request.Builder()
                reqBuilder.url(requestUrl)
                reqBuilder.patch(requestBody(body, contentType) ?: return null)
            }
            5 -> {
                reqBuilder = Request.Builder()
                reqBuilder.url(requestUrl)
                reqBuilder.post(requestBody(body, contentType) ?: return null)
            }
            6 -> {
                reqBuilder = Request.Builder()
                reqBuilder.url(requestUrl)
                reqBuilder.put(requestBody(body, contentType) ?: return null)
            }
            else -> {
                WhenChecks.noBranch()
                return null
            }
        }

        // OkHttp's Headers.Builder.add validates each name and value and throws
        // IllegalArgumentException on characters it rejects.
        val headersBuilder = Headers.Builder()
        for ((name, value) in headers) {
            headersBuilder.add(name, value)
        }
        reqBuilder.headers(headersBuilder.build())
        reqBuilder.tag(RequestMarker::class.java, RequestMarker.DEFAULT)
        if (walletId != null) {
            ApiHelpers.tagWallet(walletId, reqBuilder, WalletTag::class.java)
        }

        // Runs synchronously on the calling thread; the Firebase wrapper records network metrics
        // around OkHttp's execute.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(reqBuilder.build()))
        // These values are read before the use block so they are still available while the result
        // is being classified.
        val responseContentType = response.header("Content-Type")
        val responseBody = response.body
        val message = response.message
        val responseHeaders = response.headers
        val code = response.code
        val mediaType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // response.use closes the response once classification is done, which is why error bodies
        // are read as strings inside it; redirects are checked before success, so a 3xx never
        // reaches the success branch.
        val result: ApiResponse = response.use {
            when {
                response.isRedirect -> Redirection(code, responseHeaders.toMultimap())
                ResponseStatus.isInformational(response) -> Informational(message, code, responseHeaders.toMultimap())
                response.isSuccessful -> SuccessResponse(responseBody(response, responseBody, mediaType), code, responseHeaders.toMultimap())
                ResponseStatus.isClientError(response) -> ClientErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
                else -> ServerErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
            }
        }

        // Only the branch that casts to SuccessResponse returns data; if the decoded data is null,
        // for example because the JSON body was empty, the !! throws NullPointerException.
        when (result.responseType.ordinal) {
            0 -> return (result as SuccessResponse).data!! as SendTransactionsResponse
            1 -> {
                ErrorLogger2.unsupported("Client does not support Informational responses.")
                return null
            }
            2 -> {
                ErrorLogger2.unsupported("Client does not support Redirection responses.")
                return null
            }
            3 -> {
                val clientError = result as ClientErrorResponse<*>
                val statusCode = clientError.statusCode
                // The message reads like "Client error : 404 Not Found", and the full ClientError
                // result is attached to the exception.
                throw ClientException("Client error : $statusCode " + (clientError.message ?: ""), statusCode, result)
            }
            4 -> {
                val serverError = result as ServerErrorResponse<*>
                val statusCode = serverError.statusCode
                // Unlike client errors, the message also appends the body text, e.g. "Server error
                // : 500 Internal Server Error {...}".
                throw ServerException("Server error : $statusCode " + (serverError.message ?: "") + " " + serverError.body, statusCode, result)
            }
            else -> {
                WhenChecks.noBranch()
                return null
            }
        }
    }

    /**
     * Picks an encoding from the normalized media type passed by sendTransaction and returns null
     * when that type cannot be encoded.
     */
    private fun requestBody(content: SendTransactionsRequest, mediaType: String?): RequestContent? {
        val raw: Any = content
        return when {
            raw is ByteArray -> RequestContents.create(6, MediaTypes.get(mediaType ?: guessContentTypeFromByteArray(raw)), raw)
            mediaType == "multipart/form-data" -> {
                val boundary = ApiHelpers.newBoundary().encodeUtf8()
                val parts = ArrayList<Any>()
                val type = MultipartBody.FORM
                if (type.type != "multipart") {
                    InputChecks.reject("multipart != $type")
                    return null
                }
                val entries = (raw as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    entry.key as String
                    throw ApiHelpers.partFailure(entry)
                }
                if (parts.isEmpty()) {
                    StateChecks.fail("Multipart body must have at least one part.")
                    return null
                }
                parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
            }
            mediaType == "application/x-www-form-urlencoded" -> {
                val names = ArrayList<String>()
                val values = ArrayList<String>()
                val entries = (raw as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    entry.key as String
                    throw ApiHelpers.partFailure(entry)
                }
                names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
            }
            else -> {
                // Passes on to JSON encoding only when mediaType is null or starts with
                // application/ and ends with json, so "application/problem+json" is accepted,
                // "application/xml" gets its own message, and "text/plain" is rejected as
                // unsupported.
                if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
                    if (mediaType != "application/xml") {
                        ErrorLogger2.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.")
                        return null
                    }
                    ErrorLogger2.unsupported("xml not currently supported.")
                    return null
                }
                // The nullable serializer lets the same call encode a null request as JSON null.
                val encoded = JsonProvider.get().encodeToString(SendTransactionsRequest.serializer().nullable, content)
                // An unparseable media type becomes null, so the body is created without a content
                // type instead of failing.
                val parsedType = try {
                    (mediaType ?: "application/json").toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
                RequestContents.create(encoded, parsedType)
            }
        }
    }

    /**
     * Decodes the success body according to the lowercased media type that sendTransaction derived
     * from the response Content-Type.
     */
    private fun responseBody(response: Response, body: ResponseContent?, mediaType: String?): SendTransactionsResponse? {
        val responseClass: Class<*> = SendTransactionsResponse::class.java
        // A missing body produces null before any media type check is made.
        if (body == null || responseClass == Unit::class.java) {
            return null
        }
        if (responseClass == File::class.java) {
            val contentDisposition = response.header("Content-Disposition")
            var fileName: String? = null
            if (contentDisposition != null) {
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                if (matcher.find()) {
                    // Strips any directory part from the offered file name
                    fileName = matcher.group(1)?.replace(Regex(".*[/\\\\]"), "")?.replace(";", "")
                }
            }
            var prefix = "download"
            val suffix: String?
            if (fileName == null) {
                suffix = ""
            } else {
                var name: String = fileName
                val index = name.lastIndexOf(".")
                if (index == -1) {
                    suffix = null
                } else {
                    suffix = name.substring(index)
                    name = name.substring(0, index)
                }
                if (name.length >= 3) {
                    prefix = name
                }
            }
            val file = Files.createTempFile(prefix, suffix).toFile()
            file.deleteOnExit()
            body.byteStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return file as SendTransactionsResponse
        }
        return when {
            // Null media types are treated as JSON, as are types like "application/vnd.api+json";
            // an empty body string yields null rather than a parse error.
            mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                val text = body.use { it.string() }
                if (text.isEmpty()) null
                else JsonProvider.get().decodeFromString(SendTransactionsResponse.serializer().nullable, text)
            }
            // The raw bytes are kept only if they are a SendTransactionsResponse; the safe cast
            // otherwise gives null.
            mediaType == "application/octet-stream" -> body.use { it.bytes() } as? SendTransactionsResponse
            // The text is read so the body is consumed, but nothing is returned from it.
            mediaType == "text/plain" -> {
                body.use { it.string() }
                null
            }
            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
    }

    companion object {
        private val defaultBaseUrl by lazy { System.getProperty("api.url") ?: "https://api.example/cpp-sdk/api/v1" }
    }
}
