/*
 * Sends synchronous HTTP calls to a set of device and wallet endpoints and turns each response
 * into a typed value, an early return or an exception. Each endpoint method parses baseUrl,
 * appends a fixed path and query pairs, defaults Content-Type and Accept to application/json,
 * encodes any body by the normalised content type, executes the OkHttp call, classifies the
 * response inside a use block and then dispatches on the result kind. The inherited baseUrl and
 * call factory are the only shared state. Client and server error statuses always raise
 * ClientException or ServerException; unsubscribe hands these steps to the reified request helper
 * and requestBody.
 */
package unnamed
import okhttp3.Request
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okio.ByteString.Companion.encodeUtf8
import okhttp3.internal.toImmutableList

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import kotlin.Unit
import kotlinx.serialization.builtins.nullable
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.internal.EMPTY_REQUEST
import java.io.InputStream
import kotlinx.serialization.serializer
import unnamed.RequestMethod as HttpMethod
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

/**
 * Endpoint methods run on the baseUrl and call factory that this constructor hands to ApiClient3.
 * Each method builds its own URL, headers and request from scratch and stores nothing on the
 * instance, so separate calls only share those two values.
 */
class ApiRequestClient(baseUrl: String, client: Call.Factory) : ApiClient3(baseUrl, client) {
    companion object {
        /**
         * Runs once, the first time the companion is initialised, and so before sendRequest can
         * run for the first time.
         */
        init {
            lazy(DependencyFactory5(24.toByte()))
        }
        /**
         * Static on the JVM, so Java callers can call it without an instance; the client argument
         * supplies both baseUrl and the call factory. It POSTs the request as JSON to the push
         * subscribe path and returns nothing. Informational and redirect results throw
         * UnsupportedOperationException, and client and server errors throw the matching
         * exceptions with the result attached.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun sendRequest(client: ApiRequestClient, request: SubscribeDevicePushRequest) {

            // Typed as Any so that the ByteArray test in the body selection compiles; a request
            // object never matches that test and falls through to the content-type checks.
            val body: Any = request

            // Starts empty and is passed to addPathSegments, so only the entries that helper
            // yields end up as query parameters.
            val query: MutableMap<String, List<String>> = linkedMapOf()
            // Insertion-ordered, so the headers are later added to the request in this order,
            // Content-Type first and then Accept.
            val headers: MutableMap<String, String> = linkedMapOf(
                "Content-Type" to "application/json",
                "Accept" to "application/json"
            )
            // Fixed to POST, so of the method branches further down only the POST one builds the
            // request here.
            val subscribeDevicePushMethod = HttpMethod.POST

            val urlString = client.baseUrl
            val urlBuilder = urlString.toHttpUrlOrNull()?.newBuilder()
            if (null == urlBuilder) {
                throw IllegalStateException("baseUrl is invalid.")
            }

            val path = "/api/v2/wallets/push/subscribe"

            // Appends the path to the builder and yields the query parameters to add.
            val queryEntries = RequestHelpers.addPathSegments(path, charArrayOf('/'), urlBuilder, query)
            // Each value becomes its own query parameter under the same key, so an entry "tag" to
            // ["a", "b"] produces ?tag=a&tag=b, while an empty value list adds nothing for that
            // key.
            while (queryEntries.hasNext()) {
                val entry = queryEntries.next()
                for (value in entry.value) {
                    urlBuilder.addQueryParameter(entry.key, value)
                }
            }
            // Built once here; HttpUrl is immutable, so any later change to urlBuilder would not
            // reach the request.
            val url = urlBuilder.build()

            // Plain map keys: lookups are case-sensitive, so a header stored as "content-type"
            // would not be found under these names and would get a second, default entry.
            val contentTypeCI = "Content-Type"
            val acceptCI = "Accept"

            // Fills the default only when the value is absent or empty; the map starts with both
            // headers, so this only takes effect if its initial entries change.
            if (headers[contentTypeCI].isNullOrEmpty()) {
                headers[contentTypeCI] = "application/json"
            }

            if (headers[acceptCI].isNullOrEmpty()) {
                headers[acceptCI] = "application/json"
            }

            if (headers[acceptCI].isNullOrEmpty()) {
                throw IllegalStateException("Missing Accept header. This is required.")
            }

            // Keeps only the media type before any parameters and lowercases it with Locale.US, so
            // the result does not depend on the device locale; "Application/JSON; charset=UTF-8"
            // becomes "application/json".
            val contentType = if (headers[contentTypeCI] != null) {
                headers[contentTypeCI]!!.substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }

            // Branch order matters: a ByteArray body wins regardless of content type, then the
            // exact multipart and form matches, then any application type ending in json or no
            // type at all, and every other type throws before a request is built.
            val updatedRequestBody = when {
                // Raw bytes take the declared content type or, if none was set, the guess from
                // guessContentTypeFromByteArray; toMediaTypeOrNull yields null for an unparsable
                // string, and the body is then sent without a media type.
                body is ByteArray -> body.toRequestBody(
                    (contentType ?: client.guessContentTypeFromByteArray(body)).toMediaTypeOrNull()
                )

                contentType == "multipart/form-data" -> {
                    val mpBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    (body as Map<*, *>).forEach { entry ->
                        throw RequestHelpers.unsupportedPart(entry)
                    }
                    mpBuilder.build()
                }

                contentType == "application/x-www-form-urlencoded" -> {
                    val formBuilder = FormBody.Builder()
                    (body as Map<*, *>).forEach { entry ->
                        throw RequestHelpers.unsupportedPart(entry)
                    }
                    formBuilder.build()
                }

                // Matches a missing type as well as suffixed JSON types such as
                // "application/problem+json" or "application/vnd.api+json"; "application/json-seq"
                // does not match because it does not end in json.
                contentType == null || (contentType.startsWith("application/") && contentType.endsWith(
                    "json"
                )) -> {
                    // Encodes with the generated serializer wrapped as nullable, so the same
                    // encoder also accepts a null value and would write it as the JSON literal
                    // null.
                    val jsonRequestBody =
                        JsonFactory.create().encodeToString(SubscribeDevicePushRequest.serializer().nullable, request)

                    // The media type falls back to application/json only when no content type was
                    // set; a normalised type such as "application/vnd.api+json" is kept as it is,
                    // without the parameters dropped earlier.
                    jsonRequestBody.toRequestBody(
                        (contentType ?: "application/json").toMediaTypeOrNull()
                    )
                }

                // XML and plain text bodies are refused with UnsupportedOperationException before
                // any network call is made.
                contentType == "application/xml" -> {
                    throw UnsupportedOperationException("xml not currently supported.")
                }

                "text/plain" == contentType -> {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }

                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }

            // The body is computed before this choice, so an unsupported content type throws even
            // for GET, HEAD or OPTIONS, whose branches ignore the body entirely.
            val requestBuilder = when (subscribeDevicePushMethod) {
                HttpMethod.GET -> Request.Builder().url(url)
                HttpMethod.DELETE -> Request.Builder().url(url).delete(updatedRequestBody)
                HttpMethod.HEAD -> Request.Builder().url(url).head()
                HttpMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
                HttpMethod.PATCH -> Request.Builder().url(url).patch(updatedRequestBody)
                HttpMethod.POST -> Request.Builder().url(url).post(updatedRequestBody)
                HttpMethod.PUT -> Request.Builder().url(url).put(updatedRequestBody)
            }

            // Headers.Builder.add checks header names and values for characters OkHttp does not
            // allow and throws IllegalArgumentException on them, so a bad value fails here rather
            // than on the wire.
            val headersBuilder = Headers.Builder()
            for ((key, value) in headers) {
                headersBuilder.add(key, value)
            }
            // headers() replaces whatever headers the builder held, so the map is the single
            // source of the request's headers.
            requestBuilder.headers(headersBuilder.build())
            // The tag is keyed by RequestTag's class; interceptors and event listeners can read it
            // back with request.tag(RequestTag::class.java).
            requestBuilder.tag(RequestTag::class.java, RequestTag.DEFAULT)

            // The call is created on the call factory held by the client argument, so it runs with
            // whatever configuration that factory was built with.
            val call = client.client.newCall(requestBuilder.build())
            // Executes synchronously on the calling thread through Firebase Performance's OkHttp
            // wrapper, which also records network metrics for the call; an IOException from the
            // transport propagates to the caller as declared.
            val response = FirebasePerfOkHttpClient.execute(call)

            // use closes the response and its body when the block ends, including when a branch
            // throws, so every body has to be read inside this block.
            val result: ApiResult = response.use { res ->
                val bodyContentType = res.header("Content-Type")
                val responseBody = res.body
                val message = res.message
                val responseHeaders = res.headers
                val statusCode = res.code

                // Normalised like the request type: "application/json; charset=utf-8" becomes
                // "application/json", and a missing header gives null, which the JSON branch below
                // also accepts.
                val bodyMediaType = bodyContentType?.substringBefore(";")?.lowercase(Locale.US)

                // Checked in order, first match wins. OkHttp's isRedirect covers 300, 301, 302,
                // 303, 307 and 308 and isSuccessful covers 200 to 299, so a 304 reaches neither of
                // those branches and is sorted by the later checks.
                when {
                    res.isRedirect -> Redirection(statusCode, responseHeaders.toMultimap())

                    res.isInformational -> Informational(
                        message,
                        statusCode,
                        responseHeaders.toMultimap()
                    )

                    // Comparisons of the declared response class against Unit and File choose the
                    // shape of the value: nothing, a downloaded temporary file, or content decoded
                    // by its media type.
                    res.isSuccessful -> SuccessResult3(
                        when {
                            // A missing body yields a null value rather than an error.
                            responseBody == null || OkResponse::class.java.equals(Unit::class.java) -> null

                            OkResponse::class.java.equals(File::class.java) -> {
                                // The pattern captures the filename up to a quote or whitespace:
                                // attachment; filename="report.pdf" yields report.pdf, while
                                // filename=report.pdf; first yields report.pdf; and the semicolon
                                // is then removed.
                                val contentDisposition = res.header("Content-Disposition")
                                val matcher = contentDisposition?.let { value ->
                                    Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(value)
                                }
                                val fileName = if (matcher != null && matcher.find()) {
                                    matcher.group(1)?.replace(".*[/\\\\]", "", false)?.replace(";", "", false)
                                } else {
                                    null
                                }
                                // Defaults for createTempFile: without a filename the suffix is
                                // empty, and a name without a dot leaves the suffix null, which
                                // Files.createTempFile turns into ".tmp".
                                var prefix = "download"
                                var suffix: String? = null
                                if (fileName == null) {
                                    suffix = ""
                                } else {
                                    var baseName: String = fileName
                                    // lastIndexOf splits at the final dot, so report.v2.pdf gives
                                    // the base report.v2 and the suffix .pdf.
                                    val dotIndex = fileName.lastIndexOf(".")
                                    if (dotIndex != -1) {
                                        baseName = fileName.substring(0, dotIndex)
                                        suffix = fileName.substring(dotIndex)
                                    }
                                    // A base under three characters keeps the prefix download, so
                                    // ab.txt produces a file whose name starts with download and
                                    // ends with .txt.
                                    if (baseName.length >= 3) {
                                        prefix = baseName
                                    }
                                }
                                // Created in the default temporary directory with a random part
                                // between prefix and suffix, so repeated downloads of the same
                                // name do not collide.
                                val file = Files.createTempFile(prefix, suffix).toFile()
                                // deleteOnExit removes the file only when the JVM exits normally;
                                // until then the file stays on disk for the caller.
                                file.deleteOnExit()
                                // Both streams are closed by use, and the whole body is copied
                                // before the surrounding use closes the response.
                                responseBody.byteStream().use { input ->
                                    FileOutputStream(file).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                                file as OkResponse
                            }

                            // An empty body decodes to null instead of failing, since decoding an
                            // empty string would throw a serialization exception.
                            bodyMediaType == null || (bodyMediaType.startsWith("application/") && bodyMediaType.endsWith(
                                "json"
                            )) -> {
                                val bodyContent = responseBody.use { content -> content.string() }
                                if (bodyContent.isEmpty()) {
                                    null
                                } else {
                                    JsonFactory.create().decodeFromString(OkResponse.serializer().nullable, bodyContent)
                                }
                            }

                            // as? yields the bytes only when the response type is ByteArray; for
                            // any other type the value is null, though the body is still consumed.
                            bodyMediaType == "application/octet-stream" ->
                                responseBody.use { content -> content.bytes() } as? OkResponse

                            // The text is read so the body is drained and then discarded; the
                            // success result carries null.
                            bodyMediaType == "text/plain" -> {
                                responseBody.use { content -> content.string() }
                                null
                            }

                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        },
                        statusCode,
                        responseHeaders.toMultimap()
                    )

                    // Error bodies are read as text while the response is still open, so the
                    // exception thrown later can include them.
                    res.isClientError -> {
                        ClientErrorResult(
                            message = message,
                            body = responseBody?.string(),
                            statusCode = statusCode,
                            headers = responseHeaders.toMultimap()
                        )
                    }

                    else -> {
                        ServerErrorResult(
                            message = message,
                            body = responseBody?.string(),
                            statusCode = statusCode,
                            headers = responseHeaders.toMultimap()
                        )
                    }
                }
            }

            // Turns the classified result into the method's outcome: only the success kind
            // completes normally, every other kind throws.
            when (result.kind) {
                ApiResult.ApiResultKind.INFORMATIONAL_RESULT -> {
                    throw UnsupportedOperationException("Client does not support Informational responses.")
                }

                ApiResult.ApiResultKind.REDIRECTION_RESULT -> {
                    throw UnsupportedOperationException("Client does not support Redirection responses.")
                }

                ApiResult.ApiResultKind.SUCCESS_RESULT -> {
                    val res: SuccessResult3<OkResponse?> = result as SuccessResult3<OkResponse?>
                    res.body as OkResponse
                }

                ApiResult.ApiResultKind.CLIENT_ERROR_RESULT -> {
                    val res = result as ClientErrorResult<*>
                    val body = res.body ?: ""
                    val statusCode = res.statusCode

                    // For a 404 with body {"error":"x"} the message reads Client error : 404
                    // {"error":"x"}; a null body prints as nothing because of the empty-string
                    // fallback.
                    throw ClientException(
                        "Client error : $statusCode $body",
                        statusCode,
                        result
                    )
                }

                ApiResult.ApiResultKind.SERVER_ERROR_RESULT -> {
                    val res = result as ServerErrorResult<*>
                    val body = res.body ?: ""
                    val statusCode = res.statusCode

                    // Unlike the client case the status message is appended: a 503 with an empty
                    // body and message Service Unavailable reads Server error : 503  Service
                    // Unavailable.
                    throw ServerException(
                        "Server error : $statusCode $body ${res.message}",
                        statusCode,
                        result
                    )
                }
            }
        }
    }

    // Registers the device with the server and decodes the answer.
    @Throws(IOException::class)
    fun executeRequest(payload: RequestPayload): DeviceTokens? {
        // Sends the registration payload as a POST and returns the decoded DeviceTokens. A base
        // URL that fails to parse, a missing Accept header or a body that cannot be built makes it
        // return null without sending, while error statuses still throw.
        val requestHeaders = LinkedHashMap<String, String>()
        requestHeaders["Content-Type"] = "application/json"
        requestHeaders["Accept"] = "application/json"

            val httpMethodParam = HttpMethod.POST
            val baseUrlStr = baseUrl
            val relativeUrlStr = "/api/v2/devices/register"
            val paramList = LinkedHashMap<String, List<String>>()
            // A parse failure is caught and logged, and the elvis return then makes the whole
            // method return null before any request is built.
            val httpUrl = try {
                HttpUrlBuilder().apply { parse(null, baseUrlStr) }.build()
            } catch (e: IllegalArgumentException) {
                Logger3.warn("baseUrl is invalid.")
                null
            } ?: return null

            val httpUrlBuilder = httpUrl.newBuilder()

            // Adds the path segments to the builder and walks the query parameters.
            val queryParams = Helpers.appendPathSegments(relativeUrlStr, charArrayOf('/'), httpUrlBuilder, paramList)
            // Destructures each entry into its name and values and adds every value separately, so
            // id to ["1", "2"] gives ?id=1&id=2.
            while (queryParams.hasNext()) {
                val (paramName, paramValues) = queryParams.next()
                for (value in paramValues) {
                    httpUrlBuilder.addQueryParameter(paramName, value)
                }
            }
            val url = httpUrlBuilder.build()

            // `?.isNotEmpty() != true` is true for both a missing and an empty value, so either
            // case gets the JSON default.
            if (requestHeaders["Content-Type"]?.isNotEmpty() != true) {
                requestHeaders["Content-Type"] = "application/json"
            }

            if (requestHeaders["Accept"]?.isNotEmpty() != true) {
                requestHeaders["Accept"] = "application/json"
            }
            // If Accept is still empty the method logs and returns null, where sendRequest throws
            // instead.
            if (requestHeaders["Accept"]?.isNotEmpty() != true) {
                Logger3.warn("Missing Accept header. This is required.")
                return null
            }

            // Normalised as elsewhere: parameters after the semicolon are dropped and the rest
            // lowercased; only this value reaches buildRequestBody.
            val mediaType = if (requestHeaders["Content-Type"] != null) {
                requestHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }

            val okRequest = AppFeatureHub(28.toByte()).apply {
                source = url
            }
            // Only the POST branch runs for this method; a null from buildRequestBody returns null
            // from the whole method through the elvis, so nothing is sent.
            when (httpMethodParam) {
                HttpMethod.GET -> { }
                HttpMethod.POST -> okRequest.post(buildRequestBody(payload, mediaType) ?: return null)
                HttpMethod.PUT -> okRequest.put2(buildRequestBody(payload, mediaType) ?: return null)
                HttpMethod.DELETE -> okRequest.delete(buildRequestBody(payload, mediaType) ?: return null)
                HttpMethod.HEAD -> okRequest.sendHead()
                HttpMethod.OPTIONS -> okRequest.request("OPTIONS", null)
                HttpMethod.PATCH -> okRequest.patch(buildRequestBody(payload, mediaType) ?: return null)
            }
            // Headers are collected in map order and then converted through NatAndCodecUtils
            // before being stored on the request holder.
            val headersBuilder = Headers.Builder()
            for ((key, value) in requestHeaders) {
                headersBuilder.add(key, value)
            }
            okRequest.sink = NatAndCodecUtils.toBuilder(NatAndCodecUtils.buildHeaders(headersBuilder))
            val request = HttpRequest(okRequest)

            // Executes synchronously through the Firebase Performance wrapper; transport failures
            // surface as IOException, as the @Throws declares.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

            // These values are taken before the use block below; headers, message and code stay
            // readable, but the body itself is only consumed inside the block.
            val contentType1 = response.header("Content-Type")
            val responseBody = response.body
            val statusMessage = response.message
            val headers = response.headers
            val statusCode = response.code

            val contentType2 = contentType1?.substringBefore(";")?.lowercase(Locale.US)

            // Closes the response once classification finishes, including when a branch throws;
            // bodies are read only within this block.
            val result = response.use { response ->
                val responseHeaders = headers.toMultimap()
                when {
                    response.isRedirect -> SuccessResult3(statusCode, responseHeaders)
                    response.isInformational -> SuccessResult3(statusMessage, statusCode, responseHeaders)
                    // For an unsuccessful status, a client error maps to ClientErrorResult and
                    // everything else to ServerErrorResult.
                    !response.isSuccessful -> when {
                        response.isClientError -> ClientErrorResult(statusMessage, responseBody?.string(), statusCode, responseHeaders)
                        else -> ServerErrorResult(statusMessage, responseBody?.string(), statusCode, responseHeaders)
                    }
                    else -> ApiResult3(
                        when {
                            // DeviceTokens is compared with Unit and File to pick the value's
                            // shape; a missing body gives null.
                            responseBody == null || DeviceTokens::class == Unit::class -> null
                            DeviceTokens::class == File::class -> {
                                val contentDisposition = response.header("Content-Disposition")
                                val filename = contentDisposition?.let { contentDispositionValue ->
                                    val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                    val matcher = pattern.matcher(contentDispositionValue)
                                    // Here the pattern is a Regex, so everything up to the last
                                    // slash or backslash is removed: ../docs/report.pdf becomes
                                    // report.pdf, and a trailing semicolon is then dropped.
                                    if (matcher.find()) matcher.group(1)?.replace(".*[/\\\\]".toRegex(), "")?.replace(";", "") else null
                                }

                                var filePrefix = "download"
                                val fileSuffix: String?
                                if (filename == null) {
                                    fileSuffix = ""
                                } else {
                                    // Splits at the last dot; with no dot the suffix is null and
                                    // Files.createTempFile falls back to .tmp.
                                    val dotIndex = filename.lastIndexOf(".")
                                    val baseName: String
                                    if (dotIndex == -1) {
                                        baseName = filename
                                        fileSuffix = null
                                    } else {
                                        baseName = filename.substring(0, dotIndex)
                                        fileSuffix = filename.substring(dotIndex)
                                    }
                                    // Names shorter than three characters keep the default prefix.
                                    if (baseName.length >= 3) {
                                        filePrefix = baseName
                                    }
                                }
                                // Random-named file in the default temp directory, removed at
                                // normal JVM exit and filled with the whole body before the
                                // response closes.
                                val file = Files.createTempFile(filePrefix, fileSuffix).toFile()
                                file.deleteOnExit()
                                responseBody.byteStream().use { inputStream ->
                                    FileOutputStream(file).use { fileOutputStream ->
                                        inputStream.copyTo(fileOutputStream)
                                    }
                                }
                                file as DeviceTokens
                            }
                            // A missing media type is treated as JSON; an empty body gives null
                            // rather than a decoding error.
                            contentType2 == null || (contentType2.startsWith("application/") && contentType2.endsWith("json")) -> {
                                val bodyContent = responseBody.use { it.string() }
                                if (bodyContent.isEmpty()) null else JsonFactory.create().decode(DeviceTokens.serializer().nullable, bodyContent)
                            }
                            // Bytes and text are consumed and cast with as?, so either yields null
                            // unless DeviceTokens is the matching ByteArray or String type.
                            contentType2 == "application/octet-stream" -> responseBody.use { it.bytes() } as? DeviceTokens
                            contentType2 == "text/plain" -> responseBody.use { it.string() } as? DeviceTokens
                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        },
                        statusCode,
                        responseHeaders,
                    )
                }
            }

            // Maps the result kind to the return value: success returns the payload, informational
            // and redirect go to UnsupportedFeature.report and then yield null if that call
            // returns, and both error kinds throw.
            return when (result.kind) {
                // `!!` requires a decoded payload, so a success with an empty or null body ends in
                // NullPointerException instead of a null return.
                ResultKind.Success -> (result as ApiResult3<*>).payload!! as DeviceTokens
                ResultKind.Informational -> {
                    UnsupportedFeature.report("Client does not support Informational responses.")
                    null
                }
                ResultKind.Redirection -> {
                    UnsupportedFeature.report("Client does not support Redirection responses.")
                    null
                }
                ResultKind.ClientError -> {
                    result as ClientErrorResult<*>
                    // The message is built from the code and the body text, e.g. Client error :
                    // 409 {"code":"dup"}; the full result travels with the exception.
                    throw ClientException("Client error : ${result.code} ${result.body ?: ""}", result.code, result)
                }
                ResultKind.ServerError -> {
                    result as ServerErrorResult<*>
                    // Appends the status message after the body: Server error : 500 oops Internal
                    // Server Error.
                    throw ServerException("Server error : ${result.code} ${result.body ?: ""} ${result.message}", result.code, result)
                }
            }
    }

    /**
     * Encodes the payload according to the content type and returns null, after logging or
     * reporting, whenever the type cannot be handled; executeRequest treats that null as a reason
     * to stop before sending.
     */
    private fun buildRequestBody(
        payload: RequestPayload?,
        contentType: String?,
    ): TimedEvent? {
        val content: Any? = payload
        // A ByteArray payload is sent as-is with the declared or guessed media type, before any
        // content-type matching takes place.
        if (content is ByteArray) {
            val body = content

            val contentTypeObj = MediaTypeParser.toMediaType(contentType ?: guessContentTypeFromByteArray(body))
            return CryptoServices.bytesBody(body = body, contentType = contentTypeObj)
        } else if (contentType == "multipart/form-data") {
            val boundary = Helpers.randomUuid()
            val boundaryBytes = boundary.encodeUtf8()
            val type = MultipartBody.mixedType
            val parts = mutableListOf<String>()
            val type2 = MultipartBody.formType
            if (type2.subtype != "multipart") {
                ErrorLogger.logError("multipart != $type2")
                return null
            }
            for (entry in content as Map<*, *>) {
                entry.key as String
                throw Helpers.entryFailure(entry)
            }
            if (parts.isEmpty()) {
                Logger3.warn("Multipart body must have at least one part.")
                return null
            }
            return MultipartBody(boundaryBytes, type2, parts.toReadOnly())
        } else if (contentType == "application/x-www-form-urlencoded") {
            val formUrlEncodedParameters = mutableListOf<String>()
            val formUrlEncodedValues = mutableListOf<String>()
            for (entry in content as Map<*, *>) {
                entry.key as String
                throw Helpers.entryFailure(entry)
            }
            return FormUrlEncodedBody(formUrlEncodedParameters, formUrlEncodedValues)
        } else if (contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json"))) {
            // The nullable serializer writes a null payload as the JSON literal null, so even a
            // null payload produces a body.
            val body = JsonFactory.create().encode(RequestPayload.serializer().nullable, payload)
            // An unparsable content type is caught and turns into a body with no media type
            // instead of an exception.
            val mediaTypeObj = try {
                MediaTypeParser.toMediaTypeOrNull(contentType ?: "application/json")
            } catch (e: IllegalArgumentException) {
                null
            }
            return CryptoServices.textBody(
                body = body,
                contentType = mediaTypeObj,
            )
        } else if (contentType == "application/xml") {
            // XML, plain text and every other type are reported and answered with null, so no
            // request goes out.
            UnsupportedFeature.report("xml not currently supported.")
            return null
        } else if (contentType == "text/plain") {
            UnsupportedFeature.report("requestBody currently only supports JSON body, text body, byte body and File body.")
            return null
        } else {
            UnsupportedFeature.report("requestBody currently only supports JSON body, text body, byte body and File body.")
            return null
        }
    }


    /**
     * Sends the device bindings request and maps the response to a [DeviceBindingsResponse],
     * throwing the matching exception for unsupported or failed responses.
     */
    fun executeRequest(body: DeviceBindingsRequest, requestId: String?): DeviceBindingsResponse {

        // Posts the bindings request as JSON, optionally with a request id header, and returns the
        // decoded response. Unlike the registration method, an invalid base URL, a missing Accept
        // header or an unsupported content type throws here instead of returning null.
        val furl = "/api/v2/devices/bindings"
        val headers = mutableMapOf<String, String>()
        val query = mutableMapOf<String, List<String>>()
        val form = mutableMapOf<String, String>()

        // The header is added only for a non-null requestId; a null id leaves it out of the
        // request entirely.
        requestId?.let {
            headers["F"] = requestId.toString()
        }
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        val method = HttpMethod.POST

        // A base URL that fails to parse throws IllegalStateException at once, before any header
        // work is done.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        val urlBuilder = httpUrl.newBuilder()
        // Each returned key is paired with every one of its values as a separate query parameter,
        // in the order the entries arrive.
        RequestSupport.splitAndIterate(furl, charArrayOf('/'), urlBuilder, query).forEach { (key, value) ->
            value.forEach { urlBuilder.addQueryParameter(key, it) }
        }
        val requestUrl = urlBuilder.build()

        if (headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }

        // Checks Accept and normalises Content-Type in one step; the content type is only computed
        // when Accept is present, otherwise the method throws.
        val contentType = if (headers["Accept"]?.isNotEmpty() == true) {
            headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)
        } else {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Local builder that captures body; it runs only from the DELETE, PATCH, POST and PUT
        // branches, so GET, HEAD and OPTIONS never check the content type.
        fun encodedRequestBody(contentType: String?): RequestBody {
            val content: Any = body
            return when {
                content is ByteArray ->
                    content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                contentType == "multipart/form-data" -> MultipartBody.Builder(RequestSupport.newBoundary())
                    .setType(MultipartBody.FORM)
                    .apply {
                        (content as Map<*, *>).entries.forEach { entry -> throw RequestSupport.unexpectedEntry(entry) }
                    }
                    .build()
                contentType == "application/x-www-form-urlencoded" -> FormBody.Builder()
                    .apply {
                        (content as Map<*, *>).entries.forEach { entry -> throw RequestSupport.unexpectedEntry(entry) }
                    }
                    .build()
                // Uses contains rather than endsWith, so application/json-seq is treated as JSON
                // here, while the endsWith checks in the other methods reject it.
                contentType == null || (contentType.startsWith("application/") && contentType.contains("json")) ->
                    ApiSerializer.json.encodeToString(DeviceBindingsRequest.serializer().nullable, body)
                        .toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
        }

        // The method is POST, so the POST branch builds the body, and the apply block then sets
        // the headers and the ApiConfig.EMPTY tag on whichever builder was chosen.
        val request = when (method) {
            HttpMethod.DELETE -> Request.Builder().url(requestUrl).delete(encodedRequestBody(contentType))
            HttpMethod.GET -> Request.Builder().url(requestUrl)
            HttpMethod.HEAD -> Request.Builder().url(requestUrl).head()
            HttpMethod.PATCH -> Request.Builder().url(requestUrl).patch(encodedRequestBody(contentType))
            HttpMethod.POST -> Request.Builder().url(requestUrl).post(encodedRequestBody(contentType))
            HttpMethod.PUT -> Request.Builder().url(requestUrl).put(encodedRequestBody(contentType))
            HttpMethod.OPTIONS -> Request.Builder().url(requestUrl).method("OPTIONS", null)
        }.apply {
            // toHeaders converts the whole map in one call and rejects names or values that OkHttp
            // does not allow in a header.
            headers(headers.toHeaders())
            tag(ApiConfig::class.java, ApiConfig.EMPTY)
        }.build()

        // Synchronous call through the Firebase Performance wrapper; transport errors propagate to
        // the caller.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val responseContentType = response.header("Content-Type")
        val contentBody = response.body
        val message = response.message
        val responseHeaders = response.headers
        val code = response.code

        val responseContent = responseContentType?.substringBefore(";")?.lowercase(Locale.US)
        // Status classes are checked in order, redirect before informational before the error
        // split; bodies are read only within this block.
        val returnResponse = response.use {
            when {
                response.isRedirect -> Redirection(code, responseHeaders.toMultimap())
                response.isInformational -> Informational(message, code, responseHeaders.toMultimap())
                !response.isSuccessful -> if (response.isClientError) {
                    ClientError(message, contentBody?.string(), code, responseHeaders.toMultimap())
                } else {
                    ServerError(message, contentBody?.string(), code, responseHeaders.toMultimap())
                }
                else -> {
                    val data: DeviceBindingsResponse? = when {
                        contentBody == null || DeviceBindingsResponse::class.java.equals(Unit::class.java) -> null
                        DeviceBindingsResponse::class.java.equals(File::class.java) -> {
                            // Stores the body in a temporary file named after the Content-Disposition header
                            val contentDisposition = response.header("Content-Disposition")
                            var fileName: String? = null
                            if (contentDisposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                    .matcher(contentDisposition)
                                if (matcher.find()) {
                                    fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                }
                            }
                            var prefix = "download"
                            val suffix: String?
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                val extensionIndex = fileName.lastIndexOf(".")
                                if (extensionIndex == -1) {
                                    suffix = null
                                } else {
                                    suffix = fileName.substring(extensionIndex)
                                    // fileName is reused: after the split it holds only the base
                                    // name, so report.pdf leaves fileName as report and the suffix
                                    // as .pdf.
                                    fileName = fileName.substring(0, extensionIndex)
                                }
                                if (fileName.length >= 3) {
                                    prefix = fileName
                                }
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            file.deleteOnExit()
                            val stream = contentBody.byteStream()
                            stream.use {
                                FileOutputStream(file).use { output -> stream.copyTo(output) }
                            }
                            file as DeviceBindingsResponse
                        }
                        // contains("json") again, unlike the endsWith test that the other methods
                        // apply to responses.
                        responseContent == null ||
                            (responseContent.startsWith("application/") && responseContent.contains("json")) -> {
                            val bodyContent = contentBody.use { it.string() }
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                ApiSerializer.json
                                    .decodeFromString(DeviceBindingsResponse.serializer().nullable, bodyContent)
                            }
                        }
                        // Consumed as bytes or text and cast with as?; unless the response type
                        // matches, the value is null.
                        responseContent == "application/octet-stream" ->
                            contentBody.use { it.bytes() } as? DeviceBindingsResponse
                        responseContent == "text/plain" ->
                            contentBody.use { it.string() } as? DeviceBindingsResponse
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // The success wrapper keeps the code and headers beside the decoded value.
                    ApiResult(data, code, responseHeaders.toMultimap())
                }
            }
        }

        // Success casts the body to the non-null type, so a null body, such as an empty JSON
        // response, makes the cast throw.
        return when (returnResponse.kind) {
            ResponseKind.Success -> (returnResponse as ApiResult<*>).body as DeviceBindingsResponse
            ResponseKind.Informational ->
                throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseKind.Redirection ->
                throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseKind.ClientError -> {
                val error = (returnResponse as ClientError)
                // Uses the status message, not the body: Client error : 404 Not Found.
                throw ClientException(
                    "Client error : ${error.statusCode} ${error.message ?: ""}",
                    error.statusCode,
                    error
                )
            }
            ResponseKind.ServerError -> {
                val error = (returnResponse as ServerError)
                // A null body is printed as the text null: Server error : 502 Bad Gateway null.
                throw ServerException(
                    "Server error : ${error.statusCode} ${error.message ?: ""} ${error.body}",
                    error.statusCode,
                    error
                )
            }
        }
    }

    /**
     * Generate random challenge for device
     *
     * @return AuthChallenge
     */
    @Throws(IOException::class)
    fun fetchDeviceChallenge(): AuthChallenge {
        // No body and no Content-Type: the request is a plain GET, and the query map stays empty,
        // so no parameters are added to the URL.
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> =
            mutableMapOf("Accept" to "application/json")

        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        val urlBuilder = httpUrl.newBuilder()
            .addEncodedPathSegments("/api/v2/devices/challenge".trimStart('/'))
        localVariableQuery.forEach { (key, values) ->
            values.forEach { value -> urlBuilder.addQueryParameter(key, value) }
        }
        val url = urlBuilder.build()

        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }

        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // No Content-Type was set, so this is null, which the body branches would treat as JSON.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            localVariableHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // The subject is the constant GET, so only the first branch runs; the remaining branches
        // show the body handling for the other verbs.
        val requestBuilder = when (RequestMethod.GET) {
            RequestMethod.GET -> Request.Builder().url(url)

            RequestMethod.DELETE -> Request.Builder().url(url).delete(
                if (contentType == "multipart/form-data") {
                    // Each part's body is turned into a string with toString and sent as a plain
                    // form field named after its map key.
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            addFormDataPart(name, part.body.toString())
                        }
                    }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    FormBody.Builder().apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            add(name, part.body.toString())
                        }
                    }.build()
                } else if (
                    contentType == null ||
                    (contentType.startsWith("application/") && contentType.endsWith("json"))
                ) {
                    // EMPTY_REQUEST is OkHttp's shared zero-length body, used for JSON or untyped
                    // content because these branches encode nothing.
                    EMPTY_REQUEST
                } else if (contentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException(
                        "requestBody currently only supports JSON body, text body, byte body and File body."
                    )
                }
            )

            RequestMethod.HEAD -> Request.Builder().url(url).head()

            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)

            RequestMethod.PATCH -> Request.Builder().url(url).patch(
                if (contentType == "multipart/form-data") {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            addFormDataPart(name, part.body.toString())
                        }
                    }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    FormBody.Builder().apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            add(name, part.body.toString())
                        }
                    }.build()
                } else if (
                    contentType == null ||
                    (contentType.startsWith("application/") && contentType.endsWith("json"))
                ) {
                    EMPTY_REQUEST
                } else if (contentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException(
                        "requestBody currently only supports JSON body, text body, byte body and File body."
                    )
                }
            )

            RequestMethod.POST -> Request.Builder().url(url).post(
                if (contentType == "multipart/form-data") {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            addFormDataPart(name, part.body.toString())
                        }
                    }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    FormBody.Builder().apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            add(name, part.body.toString())
                        }
                    }.build()
                } else if (
                    contentType == null ||
                    (contentType.startsWith("application/") && contentType.endsWith("json"))
                ) {
                    EMPTY_REQUEST
                } else if (contentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException(
                        "requestBody currently only supports JSON body, text body, byte body and File body."
                    )
                }
            )

            RequestMethod.PUT -> Request.Builder().url(url).put(
                if (contentType == "multipart/form-data") {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            addFormDataPart(name, part.body.toString())
                        }
                    }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    FormBody.Builder().apply {
                        (localVariableBody as Map<String, MultipartFormData>).forEach { (name, part) ->
                            add(name, part.body.toString())
                        }
                    }.build()
                } else if (
                    contentType == null ||
                    (contentType.startsWith("application/") && contentType.endsWith("json"))
                ) {
                    EMPTY_REQUEST
                } else if (contentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException(
                        "requestBody currently only supports JSON body, text body, byte body and File body."
                    )
                }
            )
        }

        // Headers are added in map order; with only Accept present, that is the sole header sent.
        val requestHeaders = Headers.Builder()
        localVariableHeaders.forEach { (key, value) ->
            requestHeaders.add(key, value)
        }
        requestBuilder.headers(requestHeaders.build())

        val request = requestBuilder.build()
        // Synchronous, through the Firebase Performance wrapper; the use block that follows closes
        // the response.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

        val localVariableResponse: ApiResult<AuthChallenge?> = response.use {
            val contentTypeResponse: String? = response.header("Content-Type")

            val rawContentType: String? = if (contentTypeResponse != null) {
                contentTypeResponse.substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }

            val body = response.body

            // Order: redirect, informational, success, client error, and any remaining status is
            // treated as a server error.
            when {
                response.isRedirect ->
                    Redirection(response.code, response.headers.toMultimap())

                response.isInformational ->
                    Informational(response.message, response.code, response.headers.toMultimap())

                response.isSuccessful -> {
                    val data: AuthChallenge? = when {
                        // AuthChallenge is compared with Unit and File to choose between no value,
                        // a temp file and decoded content; a missing body gives null.
                        body == null || AuthChallenge::class.java == Unit::class.java ->
                            null

                        AuthChallenge::class.java == File::class.java -> {
                            val contentDisposition: String? = response.header("Content-Disposition")

                            var filename: String? = null
                            if (contentDisposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                    .matcher(contentDisposition)
                                if (matcher.find()) {
                                    filename = matcher.group(1)
                                        ?.replace(".*[/\\\\]", "")
                                        ?.replace(";", "")
                                }
                            }

                            var prefix = "download"
                            val suffix: String?
                            if (filename == null) {
                                suffix = ""
                            } else {
                                var namePart: String = filename
                                // lastIndexOf keeps multi-dot names together: a.b.json gives the
                                // name part a.b and the suffix .json.
                                val dotIndex = filename.lastIndexOf(".")
                                if (dotIndex == -1) {
                                    suffix = null
                                } else {
                                    namePart = filename.substring(0, dotIndex)
                                    suffix = filename.substring(dotIndex)
                                }
                                // A temp file prefix needs at least three characters
                                if (namePart.length >= 3) {
                                    prefix = namePart
                                }
                            }

                            // The body is streamed to this file, which is left for the caller and
                            // deleted when the JVM exits normally.
                            val temporaryFile: File = Files.createTempFile(prefix, suffix).toFile()
                            temporaryFile.deleteOnExit()

                            body.byteStream().use { input: InputStream ->
                                temporaryFile.outputStream().use { output: FileOutputStream ->
                                    input.copyTo(output)
                                }
                            }

                            temporaryFile as AuthChallenge
                        }

                        rawContentType == null ||
                            (rawContentType.startsWith("application/") && rawContentType.endsWith("json")) -> {
                            // Empty text gives null; anything else is decoded with Serializer.json
                            // and must match AuthChallenge, or a serialization exception escapes.
                            val bodyContent = body.use { it.string() }
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                Serializer.json.decodeFromString(AuthChallenge.serializer().nullable, bodyContent)
                            }
                        }

                        // as? leaves null unless the target type is ByteArray or String; the body
                        // is consumed either way.
                        rawContentType == "application/octet-stream" ->
                            body.use { it.bytes() } as? AuthChallenge

                        rawContentType == "text/plain" ->
                            body.use { it.string() } as? AuthChallenge

                        else ->
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }

                    Success(data, response.code, response.headers.toMultimap())
                }

                response.isClientError ->
                    ClientError(response.message, body?.string(), response.code, response.headers.toMultimap())

                else ->
                    ServerError(response.message, body?.string(), response.code, response.headers.toMultimap())
            }
        }

        // Success casts to the non-null type, so an empty JSON body, which decodes to null, makes
        // the cast throw.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as AuthChallenge
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The message uses the status message only: Client error : 401 Unauthorized.
                throw ClientException(
                    "Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // The body comes last and prints as null when absent: Server error : 500 Internal
                // Server Error null.
                throw ServerException(
                    "Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
        }
    }

/**
 * Wrapper class for Api Request Client.
 */
    fun refreshDevices(body: ResponsePayload): TokenResponse? {
        // Posts the refresh payload as JSON and returns the decoded TokenResponse. An invalid base
        // URL, a missing Accept header or an unsupported content type logs and returns null, and
        // so do informational and redirect results; error statuses throw.
        val queryParams = LinkedHashMap<String, List<String>>()
        val rawHeaders = LinkedHashMap<String, String>()
        rawHeaders["Content-Type"] = "application/json"
        rawHeaders["Accept"] = "application/json"
        val method = RequestMethod.POST

        val baseUrl = getBaseUrl()
        val httpUrl = baseUrl.toHttpUrlOrNull()
        // A parse failure is logged and the method returns null without sending anything.
        if (httpUrl == null) {
            Logger10.warn("baseUrl is invalid.")
            return null
        }
        val contextUrl = httpUrl.newBuilder()
        // Each key from the entries normaliseUrl returns is added once per value, so a key with
        // three values appears three times in the query.
        for ((key, values) in
            PLATFORM.normaliseUrl(
                "/api/v2/devices/refresh",
                charArrayOf('/'),
                contextUrl,
                queryParams,
            )) {
            for (value in values) {
                contextUrl.addQueryParameter(key, value)
            }
        }
        val url = contextUrl.build()

        val contentHeader = rawHeaders["Content-Type"]
        if (contentHeader.isNullOrEmpty()) {
            rawHeaders["Content-Type"] = "application/json"
        }
        val acceptHeader = rawHeaders["Accept"]
        if (acceptHeader.isNullOrEmpty()) {
            rawHeaders["Accept"] = "application/json"
        }
        // Re-checks Accept after the default; if it is empty the method warns and returns null
        // rather than throwing.
        val hasAccept = rawHeaders["Accept"].let { !it.isNullOrEmpty() }
        if (!hasAccept) {
            val message = "Missing Accept header. This is required."
            Logger10.warn(message)
            return null
        }

        val contentType =
            if (rawHeaders["Content-Type"] == null) {
                null
            } else {
                rawHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
            }

        // The body type is only known at runtime here, so it is checked through a plain reference.
        val content: Any? = body

        // The method is POST, so only that branch runs; each body-carrying branch repeats the same
        // content-type ladder, and an unsupported type returns null from the whole method before a
        // request is built.
        val requestBuilder =
            when (method) {
                RequestMethod.GET -> {
                    Request
                        .Builder()
                        .url(url)
                }

                RequestMethod.POST -> {
                    // Byte arrays first, then exact multipart and form types, then JSON; the JSON
                    // test reads as null OR (starts with application/ AND ends with json), because
                    // && binds tighter than ||.
                    val requestBody =
                        if (content is ByteArray) {
                            val mediaType =
                                (contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull()

                            content.toRequestBody(mediaType)
                        } else if (contentType == "multipart/form-data") {
                            MultipartBody
                                .Builder()
                                .setType(MultipartBody.FORM)
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            FormBody
                                .Builder()
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == null || contentType.startsWith("application/") && contentType.endsWith(
                                "json",
                            )
                        ) {
                            // Keeps the normalised type and falls back to application/json only
                            // when none was set.
                            val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                            val json = ApiSerializer.json
                            // body is what gets encoded, with the nullable serializer; content
                            // only serves the type checks above.
                            val jsonContent: String =
                                json.encodeToString(
                                    ResponsePayload.serializer().nullable,
                                    body,
                                )

                            jsonContent.toRequestBody(mediaType)
                        } else if (contentType == "application/xml") {
                            // XML, text and other types log through ErrorLogger2 and return null,
                            // so nothing is sent.
                            ErrorLogger2.log("xml not currently supported.")
                            return null
                        } else if (contentType == "text/plain") {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        } else {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        }

                    Request
                        .Builder()
                        .url(url)
                        .post(requestBody)
                }

                RequestMethod.PUT -> {
                    val requestBody =
                        if (content is ByteArray) {
                            val mediaType =
                                (contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull()

                            content.toRequestBody(mediaType)
                        } else if (contentType == "multipart/form-data") {
                            MultipartBody
                                .Builder()
                                .setType(MultipartBody.FORM)
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            FormBody
                                .Builder()
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == null || contentType.startsWith("application/") && contentType.endsWith(
                                "json",
                            )
                        ) {
                            val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                            val json = ApiSerializer.json
                            val jsonContent: String =
                                json.encodeToString(
                                    ResponsePayload.serializer().nullable,
                                    body,
                                )

                            jsonContent.toRequestBody(mediaType)
                        } else if (contentType == "application/xml") {
                            ErrorLogger2.log("xml not currently supported.")
                            return null
                        } else if (contentType == "text/plain") {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        } else {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        }

                    Request
                        .Builder()
                        .url(url)
                        .put(requestBody)
                }

                RequestMethod.DELETE -> {
                    val requestBody =
                        if (content is ByteArray) {
                            val mediaType =
                                (contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull()

                            content.toRequestBody(mediaType)
                        } else if (contentType == "multipart/form-data") {
                            MultipartBody
                                .Builder()
                                .setType(MultipartBody.FORM)
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            FormBody
                                .Builder()
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == null || contentType.startsWith("application/") && contentType.endsWith(
                                "json",
                            )
                        ) {
                            val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                            val json = ApiSerializer.json
                            val jsonContent: String =
                                json.encodeToString(
                                    ResponsePayload.serializer().nullable,
                                    body,
                                )

                            jsonContent.toRequestBody(mediaType)
                        } else if (contentType == "application/xml") {
                            ErrorLogger2.log("xml not currently supported.")
                            return null
                        } else if (contentType == "text/plain") {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        } else {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        }

                    Request
                        .Builder()
                        .url(url)
                        .delete(requestBody)
                }

                RequestMethod.HEAD -> {
                    Request
                        .Builder()
                        .url(url)
                        .head()
                }

                RequestMethod.OPTIONS -> {
                    Request
                        .Builder()
                        .url(url)
                        .method("OPTIONS", null)
                }

                RequestMethod.PATCH -> {
                    val requestBody =
                        if (content is ByteArray) {
                            val mediaType =
                                (contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull()

                            content.toRequestBody(mediaType)
                        } else if (contentType == "multipart/form-data") {
                            MultipartBody
                                .Builder()
                                .setType(MultipartBody.FORM)
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            FormBody
                                .Builder()
                                .apply {
                                    for (entry in (content as Map<*, *>).entries) {
                                        throw PLATFORM.invalidPart(entry)
                                    }
                                }.build()
                        } else if (contentType == null || contentType.startsWith("application/") && contentType.endsWith(
                                "json",
                            )
                        ) {
                            val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                            val json = ApiSerializer.json
                            val jsonContent: String =
                                json.encodeToString(
                                    ResponsePayload.serializer().nullable,
                                    body,
                                )

                            jsonContent.toRequestBody(mediaType)
                        } else if (contentType == "application/xml") {
                            ErrorLogger2.log("xml not currently supported.")
                            return null
                        } else if (contentType == "text/plain") {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        } else {
                            ErrorLogger2.log(
                                "requestBody currently only supports JSON body, text body, byte body and File body.",
                            )
                            return null
                        }

                    Request
                        .Builder()
                        .url(url)
                        .patch(requestBody)
                }
                else -> {
                    // Handles any method value not listed above: fail() is called, and null is
                    // returned if it comes back.
                    fail()
                    return null
                }
            }

        val headerBuilder = Headers.Builder()
        for ((key, value) in rawHeaders) {
            headerBuilder.add(key, value)
        }

        requestBuilder.headers(headerBuilder.build())
        val request = requestBuilder.build()

        // Synchronous call through the Firebase Performance wrapper on the client that getClient
        // supplies; transport errors propagate.
        val httpResponse = FirebasePerfOkHttpClient.execute(getClient().newCall(request))

        val contentTypeValue = httpResponse.header("Content-Type")

        val mBody = httpResponse.body
        val mText = httpResponse.message
        val mHeaders = httpResponse.headers
        val mCode = httpResponse.code

        val mContentType =
            if (contentTypeValue == null) {
                null
            } else {
                contentTypeValue.substringBefore(";").lowercase(Locale.US)
            }

        // Redirect and informational responses are both wrapped as ResponseSuccess, the
        // informational one with its message; the dispatch below goes by response.type.
        val response: ApiResult =
            httpResponse.use {
                when {
                    httpResponse.isRedirect -> {
                        val mTyped =
                            ResponseSuccess(
                                code = mCode,
                                headers = mHeaders.toMultimap(),
                            )

                        mTyped
                    }

                    httpResponse.isInformational -> {
                        val mTyped =
                            ResponseSuccess(
                                text = mText,
                                code = mCode,
                                headers = mHeaders.toMultimap(),
                            )

                        mTyped
                    }

                    // Any non-2xx status that is neither redirect nor informational lands here and
                    // is split into client or server error by isClientError.
                    !httpResponse.isSuccessful -> {
                        val mTyped =
                            when {
                                httpResponse.isClientError ->
                                    ClientErrorResult<Any?>(
                                        text = mText,
                                        body = mBody?.string(),
                                        code = mCode,
                                        headers = mHeaders.toMultimap(),
                                    )

                                else ->
                                    ServerErrorResult<Any?>(
                                        text = mText,
                                        body = mBody?.string(),
                                        code = mCode,
                                        headers = mHeaders.toMultimap(),
                                    )
                            }

                        mTyped
                    }

                    else -> {
                        // A missing body gives null; TokenResponse is compared with Unit and File
                        // to pick the value's shape.
                        val typedResponse: TokenResponse? =
                            if (mBody == null || TokenResponse::class.java == Unit::class.java) {
                                null
                            } else if (TokenResponse::class.java == File::class.java) {
                                val contentDisposition =
                                    httpResponse.header(
                                        "Content-Disposition",
                                    )

                                var fileName: String? = null

                                if (contentDisposition != null) {
                                    val pattern =
                                        Pattern
                                            .compile(
                                                "filename=['\"]?([^'\"\\s]+)['\"]?",
                                            )
                                    val const = pattern.matcher(contentDisposition)
                                    if (const.find()) {
                                        fileName =
                                            const
                                                .group(1)
                                                ?.replace(".*[/\\\\]", "", false)
                                                ?.replace(";", "", false)
                                    }
                                }

                                var prefix = "download"
                                var suffix: String? = ""

                                if (fileName != null) {
                                    // indexOf splits at the first dot here, unlike lastIndexOf
                                    // elsewhere: report.v2.pdf gives the prefix report and the
                                    // suffix .v2.pdf.
                                    val pos = fileName.indexOf(".")
                                    if (pos == -1) {
                                        suffix = null
                                    } else {
                                        suffix = fileName.substring(pos)
                                        fileName = fileName.substring(0, pos)
                                    }

                                    // A base shorter than three characters is replaced by the
                                    // current prefix, download, so the prefix ends up as either
                                    // the base name or download.
                                    if (fileName.length < 3) {
                                        fileName = prefix
                                    }

                                    prefix = fileName
                                }

                                val tempFile =
                                    Files
                                        .createTempFile(
                                            prefix,
                                            suffix,
                                        ).toFile()

                                // Removed only at normal JVM exit; the copy below fills it before
                                // the response closes.
                                tempFile.deleteOnExit()

                                mBody.byteStream().use { inputStream ->
                                    FileOutputStream(
                                        tempFile,
                                    ).use { fileOutputStream ->
                                        StreamCopier.copy(
                                            inputStream,
                                            fileOutputStream,
                                        )
                                    }
                                }

                                tempFile as TokenResponse
                            } else if (mContentType == null || mContentType.startsWith("application/") && mContentType.endsWith(
                                    "json",
                                )
                            ) {
                                val bodyText: String = mBody.use { it.string() }

                                // Non-empty text is decoded; empty text gives null instead of a
                                // decoding error.
                                if (bodyText.isNotEmpty()) {
                                    val json = ApiSerializer.json
                                    json.decodeFromString(
                                        TokenResponse.serializer().nullable,
                                        bodyText,
                                    )
                                } else {
                                    null
                                }
                            } else if (mContentType == "application/octet-stream") {
                                val bodyBytes: ByteArray = mBody.use { it.bytes() }

                                // as? leaves null unless TokenResponse is a ByteArray type; the
                                // bytes are consumed either way.
                                bodyBytes as? TokenResponse
                            } else if (mContentType == "text/plain") {
                                // The text is read and dropped, so a text/plain success carries
                                // null.
                                mBody.use { it.string() }

                                null
                            } else {
                                throw UnsupportedOperationException(
                                    "responseBody currently only supports JSON body, text body and byte body.",
                                )
                            }

                        val mTyped =
                            ValueResult(
                                value = typedResponse,
                                code = mCode,
                                headers = mHeaders.toMultimap(),
                            )

                        mTyped
                    }
                }
            }

        // Success casts to the non-null type, so a null value throws even though the method's
        // return type allows null.
        return when (response.type) {
            ApiResultType.Success -> {
                (response as ValueResult<*>).value as TokenResponse
            }

            // Informational and redirect results are logged through ErrorLogger2 and answered with
            // null.
            ApiResultType.Informational -> {
                ErrorLogger2.log("Client does not support Informational responses.")
                null
            }

            ApiResultType.Redirection -> {
                ErrorLogger2.log("Client does not support Redirection responses.")
                null
            }

            ApiResultType.ClientError -> {
                val clientError = response as ClientErrorResult<*>
                val errorText = clientError.text ?: ""
                // Reads Client error : 403 Forbidden, from the code and status text; the body is
                // left out of the message but stays in the result.
                throw ClientException(
                    "Client error : ${clientError.code} $errorText",
                    clientError.code,
                    response,
                )
            }

            ApiResultType.ServerError -> {
                val serverError = response as ServerErrorResult<*>
                val errorText = serverError.text ?: ""
                // Server error : 500 Internal Server Error followed by the body, which prints as
                // null when absent.
                throw ServerException(
                    "Server error : ${serverError.code} $errorText ${serverError.body}",
                    serverError.code,
                    response,
                )
            }

            else -> {
                // Handles any result type not listed above: fail() is called, and null is returned
                // if it comes back.
                fail()
                null
            }
        }
    }

    @Throws(IOException::class)
    fun unregisterWallet(body: UnregisterWalletsRequest) {
        // Posts the unregister request as JSON and returns nothing. An invalid setup or an
        // unsupported content type logs through Logger3 or WarningLogger and returns early, while
        // error statuses throw.
        val queryParams = LinkedHashMap<String, List<String>>()
        val headers = LinkedHashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        val method = HttpMethod.POST
        LinkedHashMap<String, String>()
        val baseUrl = this.baseUrl
        var httpUrl: HttpUrl? = null
        // toHttpUrl throws IllegalArgumentException for an unparsable URL; the catch leaves
        // httpUrl null, which the next check turns into an early return.
        try {
            val baseUrlBuilder = baseUrl.toHttpUrl().newBuilder()
            httpUrl = baseUrlBuilder.build()
        } catch (e: IllegalArgumentException) {
        }
        if (httpUrl == null) {
            Logger3.illegalState("baseUrl is invalid.")
            return
        }
        val urlBuilder = httpUrl.newBuilder()
        val queryIterator = e96.v("/api/v2/wallets/unregister", charArrayOf('/'), urlBuilder, queryParams)
        while (queryIterator.hasNext()) {
            // The iterator's elements are cast to entries and their values to Iterable<String>
            // before each value is added as a query parameter.
            val entry = queryIterator.next() as Map.Entry<*, *>
            for (value in entry.value as Iterable<String>) {
                urlBuilder.addQueryParameter(entry.key as String, value)
            }
        }
        val url = urlBuilder.build()
        if (headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        // Everything that sends the request sits inside this check; if Accept is empty, control
        // skips to the end, which logs and returns.
        if (!headers["Accept"].isNullOrEmpty()) {
            // Media type without parameters, lower-cased
            val contentType: String? = if (headers["Content-Type"] != null) {
                ck4.l(Locale.US, headers["Content-Type"]!!.substringBefore(";"), Locale.US)
            } else {
                null
            }
            // Declared outside the branches so the temp-file code further down can assign it; it
            // stays null for a filename without a dot.
            var suffix: String? = null
            val requestBuilder: Request.Builder
            // Branches by ordinal: 0 GET, 1 DELETE, 2 HEAD, 3 OPTIONS, 4 PATCH, 5 POST, 6 PUT, so
            // the verb sent depends on RequestMethod's declaration order, and reordering that enum
            // changes which request this builds.
            when (method.ordinal) {
                0 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                }
                1 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val requestBody: RequestBody
                    // The body is widened to Any so the ByteArray test compiles; a request object
                    // falls through to the content-type tests.
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        requestBody = bytes.toRequestBody((contentType ?: guessContentTypeFromByteArray(bytes)).toMediaTypeOrNull())
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = boundary.encodeUtf8()
                        val parts = ArrayList<Any?>()
                        val type = MultipartBody.FORM
                        if (type.type != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        if (parts.isEmpty()) {
                            Logger3.illegalState("Multipart body must have at least one part.")
                            return
                        }
                        val partList = parts.toImmutableList()
                        requestBody = partList.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        // Any non-null type that is not an application type ending in json stops
                        // the call: application/xml and every other type log through WarningLogger
                        // and return without sending.
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.fail("xml not currently supported.")
                            return
                        }
                        val json = ApiSerializer.json
                        val bodyJson = json.encodeToString(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: MediaType? = null
                        // toMediaType throws IllegalArgumentException on an unparsable type; the
                        // catch leaves mediaType null, and the JSON is then sent without one.
                        try {
                            mediaType = (mediaTypeString).toMediaType()
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = bodyJson.toRequestBody(mediaType)
                    }
                    // The DELETE branch sends the encoded body; the PATCH, POST and PUT branches
                    // below repeat the same ladder with their own verbs.
                    requestBuilder.delete(requestBody)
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
                    val requestBody: RequestBody
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        requestBody = bytes.toRequestBody((contentType ?: guessContentTypeFromByteArray(bytes)).toMediaTypeOrNull())
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = boundary.encodeUtf8()
                        val parts = ArrayList<Any?>()
                        val type = MultipartBody.FORM
                        if (type.type != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        if (parts.isEmpty()) {
                            Logger3.illegalState("Multipart body must have at least one part.")
                            return
                        }
                        val partList = parts.toImmutableList()
                        requestBody = partList.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.fail("xml not currently supported.")
                            return
                        }
                        val json = ApiSerializer.json
                        val bodyJson = json.encodeToString(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: MediaType? = null
                        try {
                            mediaType = (mediaTypeString).toMediaType()
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = bodyJson.toRequestBody(mediaType)
                    }
                    requestBuilder.patch(requestBody)
                }
                5 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val requestBody: RequestBody
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        requestBody = bytes.toRequestBody((contentType ?: guessContentTypeFromByteArray(bytes)).toMediaTypeOrNull())
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = boundary.encodeUtf8()
                        val parts = ArrayList<Any?>()
                        val type = MultipartBody.FORM
                        if (type.type != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        if (parts.isEmpty()) {
                            Logger3.illegalState("Multipart body must have at least one part.")
                            return
                        }
                        val partList = parts.toImmutableList()
                        requestBody = partList.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.fail("xml not currently supported.")
                            return
                        }
                        val json = ApiSerializer.json
                        val bodyJson = json.encodeToString(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: MediaType? = null
                        try {
                            mediaType = (mediaTypeString).toMediaType()
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = bodyJson.toRequestBody(mediaType)
                    }
                    // The branch for ordinal 5, which handles POST, the method this function uses.
                    requestBuilder.post(requestBody)
                }
                6 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val requestBody: RequestBody
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        requestBody = bytes.toRequestBody((contentType ?: guessContentTypeFromByteArray(bytes)).toMediaTypeOrNull())
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = boundary.encodeUtf8()
                        val parts = ArrayList<Any?>()
                        val type = MultipartBody.FORM
                        if (type.type != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        if (parts.isEmpty()) {
                            Logger3.illegalState("Multipart body must have at least one part.")
                            return
                        }
                        val partList = parts.toImmutableList()
                        requestBody = partList.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.fail("xml not currently supported.")
                            return
                        }
                        val json = ApiSerializer.json
                        val bodyJson = json.encodeToString(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: MediaType? = null
                        try {
                            mediaType = (mediaTypeString).toMediaType()
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = bodyJson.toRequestBody(mediaType)
                    }
                    requestBuilder.put(requestBody)
                }
                else -> {
                    WhenThrows.noBranch()
                    return
                }
            }
            val headerBuilder = Headers.Builder()
            for (entry in headers.entries) {
                headerBuilder.add(entry.key, entry.value)
            }
            requestBuilder.headers(headerBuilder.build())
            // Keyed by RequestTag's class, so interceptors can read the tag with
            // request.tag(RequestTag::class.java).
            requestBuilder.tag(RequestTag::class.java, RequestTag.DEFAULT)
            val request = requestBuilder.build()
            // Synchronous call through the Firebase Performance wrapper; transport errors
            // propagate as IOException.
            val response = FirebasePerfOkHttpClient.execute(this.client.newCall(request))
            val contentTypeHeader = response.header("Content-Type")
            val responseBody = response.body
            val message = response.message
            val responseHeaders = response.headers
            val code = response.code
            val responseContentType: String? = if (contentTypeHeader != null) {
                ck4.l(Locale.US, contentTypeHeader.substringBefore(";"), Locale.US)
            } else {
                null
            }
            // Redirect and informational responses become SuccessResult3 values, other non-2xx
            // statuses become client or server errors, and the rest is decoded.
            val result: ApiResponse = response.use {
                when {
                    response.isRedirect -> SuccessResult3(code, responseHeaders.toMultimap())
                    ResponseExtensions.isInformational(response) -> SuccessResult3(message, code, responseHeaders.toMultimap())
                    !response.isSuccessful -> {
                        if (ResponseExtensions.isClientError(response)) {
                            ClientErrorResult(message, responseBody?.string(), code, responseHeaders.toMultimap())
                        } else {
                            ServerErrorResult(message, responseBody?.string(), code, responseHeaders.toMultimap())
                        }
                    }
                    else -> {
                        // UnregisterWalletsResponse is compared with Unit and File to pick the
                        // value's shape; a missing body gives null.
                        val data: Any? = if (responseBody == null
                            || UnregisterWalletsResponse::class.java.equals(Unit::class.java)) {
                            null
                        } else if (UnregisterWalletsResponse::class.java.equals(File::class.java)) {
                            val disposition = response.header("Content-Disposition")
                            var fileName: String? = null
                            if (disposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                                if (matcher.find()) {
                                    val group = matcher.group(1)
                                    if (group != null) {
                                        fileName = group.replace(".*[/\\\\]", "", false).replace(";", "", false)
                                    }
                                }
                            }
                            var prefix = "download"
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                var baseName: String = fileName
                                // indexOf splits at the first dot, so archive.tar.gz gives the
                                // base archive and the suffix .tar.gz; with no dot the suffix
                                // keeps its null.
                                val dotIndex = fileName.indexOf(".")
                                if (dotIndex != -1) {
                                    baseName = fileName.substring(0, dotIndex)
                                    suffix = fileName.substring(dotIndex)
                                }
                                // Temp file prefixes need at least three characters
                                if (baseName.length >= 3) {
                                    prefix = baseName
                                }
                            }
                            // Random-named file in the default temp directory, deleted at normal
                            // JVM exit after the body is copied in.
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            file.deleteOnExit()
                            val inputStream = responseBody.byteStream()
                            inputStream.use { input ->
                                FileOutputStream(file).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            (file as Any) as UnregisterWalletsResponse
                        } else if (responseContentType == null
                            || responseContentType.startsWith("application/", false)
                            && responseContentType.endsWith("json", false)) {
                            // An empty JSON body gives null; anything else is decoded with the
                            // response serializer.
                            val json = responseBody.use { it.string() }
                            if (json.isEmpty()) {
                                null
                            } else {
                                val serializer = ApiSerializer.json
                                serializer.c(oco.h(UnregisterWalletsResponse.Companion.serializer()) as ac5, json)
                            }
                        } else if (responseContentType == "application/octet-stream") {
                            val bytes = responseBody.use { it.bytes() }
                            (bytes as Any) as? UnregisterWalletsResponse
                        } else if (responseContentType != "text/plain") {
                            // Any media type other than those above and text/plain throws;
                            // text/plain is read and dropped, leaving null.
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        } else {
                            responseBody.use { it.string() }
                            null
                        }
                        ApiResult3(data, code, responseHeaders.toMultimap())
                    }
                }
            }
            // 0 success, 1 informational, 2 redirection, 3 client error, 4 server error
            when (result.responseType.ordinal) {
                // The cast runs before returning, so a null value, e.g. from an empty JSON body,
                // throws instead of returning quietly.
                0 -> {
                    (result as ApiResult3).data as UnregisterWalletsResponse
                    return
                }
                1 -> {
                    // Informational and redirect results log through WarningLogger and return
                    // without a value.
                    WarningLogger.fail("Client does not support Informational responses.")
                    return
                }
                2 -> {
                    WarningLogger.fail("Client does not support Redirection responses.")
                    return
                }
                3 -> {
                    val clientError = result as ClientErrorResult<*>
                    val errorBody = clientError.body ?: ""
                    val statusCode = clientError.statusCode
                    val errorMsg = e96.k("Client error : ", statusCode, " ", errorBody)
                    // The exception carries the status code and the whole result for callers that
                    // need the body.
                    throw ClientException(errorMsg, statusCode, result)
                }
                4 -> {
                    val serverError = result as ServerErrorResult<*>
                    val errorBody = serverError.body ?: ""
                    val statusCode = serverError.statusCode
                    val errorMsg = yy2.r(statusCode, "Server error : ", " ", errorBody, " ").append(serverError.message).toString()
                    // Same as the client case, with the status message added to the text before
                    // throwing.
                    throw ServerException(errorMsg, statusCode, result)
                }
                else -> {
                    // Handles any ordinal beyond the five listed kinds and returns if that call
                    // comes back.
                    WhenThrows.noBranch()
                    return
                }
            }
        }
        // Reached only when Accept is still empty after the defaults; logs and returns without
        // sending.
        Logger3.illegalState("Missing Accept header. This is required.")
        return
    }

// API client for the wallet push unsubscribe request. It builds the URL, headers and body,
// sends the request, and turns the response into a result or an error.
    /**
     * Unsubscribes from wallet push notifications.
     */
    @Throws(IOException::class)
    fun unsubscribe() {
        // Null body and no Content-Type: requestBody receives null content and no media type,
        // which yields EMPTY_REQUEST, so a POST with an empty body is sent.
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf("Accept" to "application/json")

        // The request helper reads the method, path, query and headers from this config.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/api/v2/wallets/push/unsubscribe",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The data is cast to a non-null type, so a success without a decoded value, such as an
        // empty JSON body, throws.
        request<kotlin.Any?, UnsubscribeResponse>(
            localVariableConfig,
            localVariableBody
        ).data as UnsubscribeResponse
    }

    private inline fun <reified I : Any?, reified T: Any?> request(requestConfig: RequestConfig<*>, body: I? = null): ApiResult.SuccessResult<T?> {
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // The leading slash is trimmed before appending, so the path joins the base path without
        // an empty segment.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
            .apply {
                requestConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // set the Accept header to the default (application/json) if not defined
        if (requestConfig.headers["Accept"].isNullOrEmpty()) {
            // Writes the default into the config's own header map, so the config holds it after
            // the call.
            requestConfig.headers["Accept"] = "application/json"
        }
        if (requestConfig.headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        val normalizedContentType = if (requestConfig.headers["Content-Type"] != null) {
            requestConfig.headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val builder = Request.Builder().url(url)
        // Bodies are built only for DELETE, PATCH, PUT and POST; the apply block then sets all
        // config headers and the RequestTag.DEFAULT tag on the chosen builder.
        val request = when (requestConfig.method) {
            RequestMethod.DELETE -> builder.delete(requestBody(body, normalizedContentType))
            RequestMethod.GET -> builder
            RequestMethod.HEAD -> builder.head()
            RequestMethod.PATCH -> builder.patch(requestBody(body, normalizedContentType))
            RequestMethod.PUT -> builder.put(requestBody(body, normalizedContentType))
            RequestMethod.POST -> builder.post(requestBody(body, normalizedContentType))
            RequestMethod.OPTIONS -> builder.method("OPTIONS", null)
        }.apply {
            val headersBuilder = Headers.Builder()
            requestConfig.headers.forEach { header -> headersBuilder.add(header.key, header.value) }
            headers(headersBuilder.build())
            tag(RequestTag::class.java, RequestTag.DEFAULT)
        }.build()
        val call = client.newCall(request)
        var response: Response2? = null
        try {
            // Calls execute directly rather than through the Firebase wrapper the other methods
            // use; the finally block closes the response even if classification throws.
            response = call.execute()

            val cType = response.header("Content-Type")
            val body = response.body
            val accept = response.message
            val headers = response.headers
            val status = response.code

            val contentType = if (cType != null) {
                val typeWithoutCharset = cType.substringBefore(";").lowercase(Locale.US)
                typeWithoutCharset
            } else {
                null
            }
            // Reified T gives the runtime class used to choose between no value, a file and
            // decoded content.
            val responseType = T::class.java

            // Success is checked first here; since isSuccessful covers only 2xx and isRedirect
            // only redirect codes, this order does not change which branch those statuses take.
            val apiResult = when {
                response.isSuccessful -> {
                    // A missing body or a Unit type gives a success with null data.
                    if (body == null || responseType == Unit::class.java) {
                        ApiResult.SuccessResult<T?>(null, status, headers.toMultimap())
                    } else if (responseType == File::class.java) {
                        val contentDisposition = response.header("Content-Disposition")
                        var filename: String? = null

                        if (contentDisposition != null) {
                            val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                            val matcher = pattern.matcher(contentDisposition)
                            if (matcher.find()) {
                                // Regex removal of everything up to the last slash or backslash,
                                // then of semicolons: /tmp/a;b.pdf becomes ab.pdf.
                                filename = matcher.group(1)?.replace(".*[/\\\\]".toRegex(), "")?.replace(";", "")
                            }
                        }

                        var prefix = "download"
                        var suffix: String? = ""
                        if (filename != null) {
                            // The first dot splits name and suffix; with no dot the whole name is
                            // the prefix and the suffix is null, giving .tmp.
                            val pos = filename.indexOf(".")
                            if (pos != -1) {
                                val sub = filename
                                suffix = sub.substring(pos)
                                prefix = sub.substring(0, pos)
                            } else {
                                prefix = filename
                                suffix = null
                            }
                            // fall back to the default prefix for names shorter than three characters
                            if (prefix.length < 3) {
                                prefix = "download"
                            }
                        }

                        val tempFile = java.nio.file.Files.createTempFile(prefix, suffix).toFile()
                        tempFile.deleteOnExit()
                        // body is non-null here because the first branch handled null; the stream
                        // is copied whole before the response closes.
                        body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        (tempFile as T)

                        // The success result wraps the file itself along with the status and
                        // headers.
                        ApiResult.SuccessResult(tempFile, status, headers.toMultimap())
                    } else when {
                        contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") -> ApiResult.SuccessResult(
                            run {
                                val data: String = body.use { it.string() }
                                if (data.isEmpty()) {
                                    null
                                } else {
                                    // serializer<T?>() looks up the serializer for the reified
                                    // type, nullable so that the JSON literal null decodes to
                                    // null.
                                    Serializer.json.decodeFromString(serializer<T?>(), data)
                                }
                            }, status, headers.toMultimap()
                        )
                        contentType == "application/octet-stream" -> {
                            val bytes = body.use { it.bytes() }
                            ApiResult.SuccessResult(bytes as? T, status, headers.toMultimap())
                        }
                        // The string is read and cast, but the result is discarded; the success
                        // carries null data.
                        contentType == "text/plain" -> {
                            body.use { responseBody ->
                                responseBody.string() as? T
                            }
                            ApiResult.SuccessResult(null, status, headers.toMultimap())
                        }
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                }
                response.isInformational -> ApiResult.InformationalResult(accept, status, headers.toMultimap())
                response.isRedirect -> ApiResult.RedirectionResult(status, headers.toMultimap())
                // The status message and body text go into the error result; any remaining status
                // is treated as a server error.
                response.isClientError -> ApiResult.ClientErrorResult(accept, body?.string(), status, headers.toMultimap())
                else -> ApiResult.ServerErrorResult(accept, body?.string(), status, headers.toMultimap())
            }

            // Closes as soon as the result is built; the close in finally covers paths that throw
            // before this point.
            response.close()

            // Success returns the typed result; informational and redirect throw
            // UnsupportedOperationException, and the error kinds throw with the status code and
            // result attached.
            return when (apiResult.kind) {
                ApiResult.Kind.Success -> apiResult as ApiResult.SuccessResult<T?>
                ApiResult.Kind.Informational -> {
                    throw UnsupportedOperationException("Client does not support Informational responses.")
                }
                ApiResult.Kind.Redirection -> {
                    throw UnsupportedOperationException("Client does not support Redirection responses.")
                }
                ApiResult.Kind.ClientError -> {
                    apiResult as ApiResult.ClientErrorResult
                    val localVarMessage = (apiResult.message ?: "")
                    val localVarStatusCode = apiResult.statusCode
                    // Reads Client error : 400 Bad Request; the body stays in the result, not in
                    // the message.
                    val localVarMessage3 = """Client error : ${localVarStatusCode} $localVarMessage"""
                    throw ClientException(localVarMessage3, localVarStatusCode, apiResult)
                }
                ApiResult.Kind.ServerError -> {
                    apiResult as ApiResult.ServerErrorResult
                    val localVarMessage = (apiResult.message ?: "")
                    val localVarStatusCode = apiResult.statusCode
                    // Server error : 500 Internal Server Error followed by the body, or null when
                    // there is none.
                    val localVarMessage4 = """Server error : ${localVarStatusCode} $localVarMessage ${apiResult.body}"""
                    throw ServerException(localVarMessage4, localVarStatusCode, apiResult)
                }
            }
        } finally {
            response?.close()
        }
    }

    // Builds the request body for the given content type; the requests sent here carry no JSON content.
    private fun requestBody(content: Any?, mediaType: String?): RequestBody =
        when {
            // For multipart content each map value is sent as a plain field via toString, so
            // {"id": 7} gives a field id with value 7; a null or non-map content makes the cast
            // throw.
            mediaType == "multipart/form-data" ->
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .apply {
                        (content as Map<String, Any?>).forEach { (name, part) ->
                            addFormDataPart(name, part.toString())
                        }
                    }
                    .build()
            // FormBody.Builder.add URL-encodes each name and value, so callers pass them
            // unencoded.
            mediaType == "application/x-www-form-urlencoded" ->
                FormBody.Builder()
                    .apply {
                        (content as Map<String, Any?>).forEach { (name, part) ->
                            add(name, part.toString())
                        }
                    }
                    .build()
            // JSON or missing types give OkHttp's shared empty body whatever content is passed,
            // null included.
            mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") -> EMPTY_REQUEST
            // XML and every remaining type throw UnsupportedOperationException before a request is
            // built.
            mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }
}
