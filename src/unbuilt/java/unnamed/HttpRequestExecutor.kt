/*
 * Sends a client-metrics request as a POST to the /client-metrics path under the configured base
 * URL, optionally carrying a wallet id as both a header and a request tag. recordClientMetrics
 * parses the base URL, builds the headers, turns the request into a body through buildBody,
 * executes the call synchronously and sorts the response into success, informational, redirection,
 * client-error or server-error results. readSuccessBody reads the body of a successful response
 * according to its content type. A client or server error ends in a ClientException or
 * ServerException, and informational or redirection results are reported as illegal states.
 */
package unnamed
import kotlinx.serialization.DeserializationStrategy
import okhttp3.MediaType.Companion.toMediaType
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Call

import okhttp3.Response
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
import unnamed.ClientError as ClientErrorResponse
import unnamed.ServerError as ServerErrorResponse

class HttpRequestExecutor(
    baseUrl: String,
    featureConverter: Call.Factory,
) : ApiClient3(
    baseUrl,
    featureConverter,
) {
    companion object {
        init {
            lazy(DependencyFactory2(19.toByte()))
        }
    }

    /**
     * Blocking call; an IOException from the network call is not caught here and reaches the
     * caller.
     */
    @Throws(IOException::class)
    fun recordClientMetrics(request: RecordClientMetricsRequest, walletId: String?): Unit {
        val queryParameters = LinkedHashMap<String, List<String>>()
        val headers = LinkedHashMap<String, String>()
        if (walletId != null) {
            headers["X-Wallet-ID"] = walletId
        }
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        val method = HttpMethod.POST

        // An unparsable baseUrl makes the builder throw IllegalArgumentException, which leaves
        // parsedBaseUrl null, so the error is reported and the method returns before any request
        // is built.
        var parsedBaseUrl: RequestUrl? = null
        try {
            val baseUrlBuilder = RequestUrlBuilder()
            baseUrlBuilder.parse(null, baseUrl)
            parsedBaseUrl = baseUrlBuilder.build()
        } catch (e: IllegalArgumentException) {
        }
        if (parsedBaseUrl == null) {
            ArgumentErrors.illegalArgument("baseUrl is invalid.")
            return
        }

        val urlBuilder = parsedBaseUrl.newBuilder()
        // appendPath adds the path and returns an iterator over the query map; each value in an
        // entry's list becomes a repeated parameter, so key "a" with ["1", "2"] gives a=1&a=2. The
        // map is empty here, so no parameters are added.
        val queryIterator = ClientSupport.appendPath("/client-metrics", charArrayOf('/'), urlBuilder, queryParameters)
        while (queryIterator.hasNext()) {
            val entry = queryIterator.next() as Map.Entry<*, *>
            for (value in entry.value as Iterable<*>) {
                urlBuilder.addQueryParameter(entry.key as String, value as String)
            }
        }
        val url = urlBuilder.build()

        if (headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            ArgumentErrors.illegalArgument("Missing Accept header. This is required.")
            return
        }
        // Keeps only the media type without parameters, passed through TextCase.lowercase with
        // Locale.US; for example, "application/json; charset=utf-8" becomes "application/json"
        // before buildBody inspects it.
        val contentType = headers["Content-Type"]?.let {
            TextCase.lowercase(Locale.US, it.substringBefore(";"), Locale.US)
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        // The branch is chosen by the ordinal of the fixed POST method. Only ordinals 1, 4, 5 and
        // 6 build a body, and a null from buildBody returns without sending. Ordinal 0 leaves the
        // Request.Builder default of GET.
        when (method.ordinal) {
            0 -> {
            }
            1 -> requestBuilder.delete(buildBody(body = request, mediaType = contentType) ?: return)
            2 -> requestBuilder.head()
            3 -> requestBuilder.method("OPTIONS", null)
            4 -> requestBuilder.patch(buildBody(body = request, mediaType = contentType) ?: return)
            5 -> requestBuilder.post(buildBody(body = request, mediaType = contentType) ?: return)
            6 -> requestBuilder.put(buildBody(body = request, mediaType = contentType) ?: return)
            else -> {
                WhenBranches.noWhenBranchMatched()
                return
            }
        }

        // Headers.Builder.add keeps every entry, so each map key becomes one header line in the
        // map's insertion order.
        val headersBuilder = Headers.Builder()
        for ((name, value) in headers) {
            headersBuilder.add(name, value)
        }
        requestBuilder.headers(headersBuilder.build())
        requestBuilder.tag(ClientRequestTag::class.java, ClientRequestTag.DEFAULT)
        // The wallet id travels with the request as a tag as well as a header.
        if (walletId != null) {
            ClientSupport.tagRequest(walletId, requestBuilder, WalletIdTag::class.java)
        }

        // FirebasePerfOkHttpClient.execute runs the call synchronously through the Firebase
        // Performance wrapper, so the calling thread waits for the response.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(requestBuilder.build()))
        val responseContentType = response.header("Content-Type")?.let {
            TextCase.lowercase(Locale.US, it.substringBefore(";"), Locale.US)
        }
        // use closes the response once it has been classified, so error bodies are read as text
        // inside this block. Checks run in a set order: redirect first, then informational, then
        // any non-success split into client or server error, with success last.
        val apiResponse: ApiResponse = response.use {
            val body = response.body
            val message = response.message
            val responseHeaders = response.headers
            val statusCode = response.code
            when {
                response.isRedirect -> Redirection(statusCode, responseHeaders.toTreeMap())
                ResponseChecks.isInformational(response) -> Informational(message, statusCode, responseHeaders.toTreeMap())
                !response.isSuccessful ->
                    if (ResponseChecks.isClientError(response)) {
                        ClientErrorResponse(message, body?.readText(), statusCode, responseHeaders.toTreeMap())
                    } else {
                        ServerErrorResponse(message, body?.readText(), statusCode, responseHeaders.toTreeMap())
                    }
                else -> SuccessResponse(readSuccessBody(response, body, responseContentType), statusCode, responseHeaders.toTreeMap())
            }
        }

        // Ordinal 0 (success) returns normally, because the expected result is Unit and the
        // decoded value is not used.
        when (apiResponse.type.ordinal) {
            0 -> {
            }
            1 -> ErrorLogger2.illegalState("Client does not support Informational responses.")
            2 -> ErrorLogger2.illegalState("Client does not support Redirection responses.")
            // The thrown ClientException carries the status code and the full response, so callers
            // can inspect the error body.
            3 -> {
                val clientError = apiResponse as ClientErrorResponse<*>
                val statusCode = clientError.statusCode
                val errorMessage = ClientSupport.describeStatus("Client error : ", statusCode, " ", clientError.message ?: "")
                throw ClientException(errorMessage, statusCode, apiResponse)
            }
            // Unlike the client-error message, this message also appends the server's error body
            // text.
            4 -> {
                val serverError = apiResponse as ServerErrorResponse<*>
                val statusCode = serverError.statusCode
                val errorMessage = Texts.builderOf(statusCode, "Server error : ", " ", serverError.message ?: "", " ")
                    .append(serverError.body)
                    .toString()
                throw ServerException(errorMessage, statusCode, apiResponse)
            }
            else -> WhenBranches.noWhenBranchMatched()
        }
    }

    // Returns null where the window aborts the request after reporting the error.
    private fun buildBody(body: RecordClientMetricsRequest, mediaType: String?): RequestContent? {
        // The typed request is widened to Any so the runtime checks below can test it against
        // ByteArray and Map.
        val content: Any = body
        if (content is ByteArray) {
            return BodyFactory.fromBytes(6, MediaTypes.fromContentType(mediaType ?: guessContentTypeFromByteArray(content)), content)
        }
        if (mediaType == "multipart/form-data") {
            val boundary = ClientSupport.newBoundary().encodeUtf8()
            val parts = ArrayList<Any>()
            val type = MultipartBody.FORM
            if (type.type != "multipart") {
                Requirements.requirementFailed(ClientSupport.describe("multipart != ", type))
                return null
            }
            val entries = (content as Map<*, *>).entries.iterator()
            if (entries.hasNext()) {
                val entry = entries.next()
                throw ClientSupport.unsupportedPart(entry)
            }
            if (parts.isEmpty()) {
                ArgumentErrors.illegalArgument("Multipart body must have at least one part.")
                return null
            }
            return parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        }
        if (mediaType == "application/x-www-form-urlencoded") {
            val names = ArrayList<String>()
            val values = ArrayList<String>()
            val entries = (content as Map<*, *>).entries.iterator()
            if (entries.hasNext()) {
                val entry = entries.next()
                throw ClientSupport.unsupportedPart(entry)
            }
            return names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
        }
        // Any non-null media type other than an application/...json form is refused. For example,
        // "application/vnd.api+json" passes on to JSON encoding, while "text/plain" is reported
        // and returns null.
        if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
            if (mediaType != "application/xml") {
                ErrorLogger2.illegalState("requestBody currently only supports JSON body, text body, byte body and File body.")
                return null
            }
            ErrorLogger2.illegalState("xml not currently supported.")
            return null
        }
        val json = ApiSerializer.json.encodeToString(
            ListUtil.adapt(RecordClientMetricsRequest.serializer()) as EncodingStrategy,
            body
        )
        // A null media type defaults to application/json. If the string cannot be parsed,
        // toMediaType throws IllegalArgumentException, and the body is then created with a null
        // media type.
        val jsonMediaType = mediaType ?: "application/json"
        var parsedMediaType: ContentMediaType? = null
        try {
            parsedMediaType = jsonMediaType.toMediaType()
        } catch (e: IllegalArgumentException) {
        }
        return BodyFactory.fromString(json, parsedMediaType)
    }

    private fun readSuccessBody(response: Response, body: ResponseContent?, mediaType: String?): Any? {
        // The expected response type is Unit, so no body is decoded.
        if (body == null || Unit::class.java.equals(Unit::class.java)) {
            return null
        }
        // This branch streams the body into a temporary file that is deleted when the JVM exits.
        if (Unit::class.java.equals(File::class.java)) {
            var fileName: String? = null
            val disposition = response.header("Content-Disposition")
            if (disposition != null) {
                // Takes the value after filename=, with optional quotes; for example, attachment;
                // filename="report.csv" yields report.csv.
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                if (matcher.find()) {
                    fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                }
            }
            // Splits the file name at its last dot. "report.csv" gives suffix ".csv" and prefix
            // "report". "ab.txt" gives the name "ab", which is shorter than three characters, so
            // the prefix stays "download".
            var prefix = "download"
            val suffix: String?
            if (fileName == null) {
                suffix = ""
            } else {
                var name: String = fileName
                val dot = name.lastIndexOf(".")
                if (dot == -1) {
                    suffix = null
                } else {
                    suffix = name.substring(dot)
                    name = name.substring(0, dot)
                }
                if (name.length >= 3) {
                    prefix = name
                }
            }
            val file = Files.createTempFile(prefix, suffix).toFile()
            file.deleteOnExit()
            body.openStream().use { input ->
                FileOutputStream(file).use { output ->
                    StreamCopier.copy(input, output)
                }
            }
            return file as Unit
        }
        // A missing content type is treated as JSON. Blank JSON text gives null instead of a
        // decode attempt.
        if (mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json")) {
            val text = body.use { it.readText() }
            if (text.isEmpty()) {
                return null
            }
            return ApiSerializer.json.decodeFromString(ListUtil.adapt(TypeEqualityPolicy.SERIALIZER) as DeserializationStrategy<Any?>, text)
        }
        if (mediaType == "application/octet-stream") {
            val bytes = body.use { it.readBytes() }
            return bytes as? Unit
        }
        // Content types other than JSON, octet-stream and text/plain raise
        // UnsupportedOperationException. A text/plain body is read, which consumes the body, and
        // null is returned.
        if (mediaType != "text/plain") {
            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
        body.use { it.readText() }
        return null
    }
}
