package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.serialization.builtins.nullable
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.MediaType.Companion.toMediaTypeOrNull
import unnamed.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

class ApiRequestClient(baseUrl: String, client: Call.Factory) : BaseApiClient(baseUrl, client) {

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun sendRequest(client: ApiRequestClient, request: SubscribeDevicePushRequest) {

            val body: Any = request

            val query: MutableMap<String, List<String>> = linkedMapOf()
            val headers: MutableMap<String, String> = linkedMapOf(
                "Content-Type" to "application/json",
                "Accept" to "application/json"
            )
            val subscribeDevicePushMethod = HttpMethod.POST

            val urlString = client.baseUrl
            val urlBuilder = urlString.toHttpUrlOrNull()?.newBuilder()
            // toHttpUrlOrNull yields null for a malformed base URL or a scheme other than http or
            // https, so this fails before any network call.
            if (null == urlBuilder) {
                throw IllegalStateException("baseUrl is invalid.")
            }

            val path = "/api/v2/wallets/push/subscribe"

            // Appends the path to the builder and yields the query parameters to add.
            val queryEntries = RequestHelpers.addPathSegments(path, charArrayOf('/'), urlBuilder, query)
            // Each key is added once per value; key "a" with values ["1", "2"] gives "?a=1&a=2".
            // The query map here is empty, so this adds nothing.
            while (queryEntries.hasNext()) {
                val entry = queryEntries.next()
                for (value in entry.value) {
                    urlBuilder.addQueryParameter(entry.key, value)
                }
            }
            val url = urlBuilder.build()

            val contentTypeCI = "Content-Type"
            val acceptCI = "Accept"

            // The map already holds both headers, so these defaults apply only if an entry is
            // removed or blanked.
            if (headers[contentTypeCI].isNullOrEmpty()) {
                headers[contentTypeCI] = "application/json"
            }

            if (headers[acceptCI].isNullOrEmpty()) {
                headers[acceptCI] = "application/json"
            }

            if (headers[acceptCI].isNullOrEmpty()) {
                throw IllegalStateException("Missing Accept header. This is required.")
            }

            val contentType = if (headers[contentTypeCI] != null) {
                // Parameters are dropped and the type lowercased, so "Application/JSON;
                // charset=utf-8" becomes "application/json" for the checks below.
                headers[contentTypeCI]!!.substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }

            val updatedRequestBody = when {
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

                contentType == null || (contentType.startsWith("application/") && contentType.endsWith(
                    "json"
                )) -> {
                    val jsonRequestBody =
                        JsonFactory.create().encodeToString(SubscribeDevicePushRequest.serializer().nullable, request)

                    jsonRequestBody.toRequestBody(
                        (contentType ?: "application/json").toMediaTypeOrNull()
                    )
                }

                contentType == "application/xml" -> {
                    throw UnsupportedOperationException("xml not currently supported.")
                }

                "text/plain" == contentType -> {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }

                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }

            val requestBuilder = when (subscribeDevicePushMethod) {
                HttpMethod.GET -> Request.Builder().url(url)
                HttpMethod.DELETE -> Request.Builder().url(url).delete(updatedRequestBody)
                HttpMethod.HEAD -> Request.Builder().url(url).head()
                HttpMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
                HttpMethod.PATCH -> Request.Builder().url(url).patch(updatedRequestBody)
                HttpMethod.POST -> Request.Builder().url(url).post(updatedRequestBody)
                HttpMethod.PUT -> Request.Builder().url(url).put(updatedRequestBody)
            }

            val headersBuilder = Headers.Builder()
            // The linked map keeps insertion order, so headers go out in the order they were put
            // in.
            for ((key, value) in headers) {
                headersBuilder.add(key, value)
            }
            requestBuilder.headers(headersBuilder.build())
            // The tag is keyed by RequestTag's class, so interceptors can look it up with that
            // same class.
            requestBuilder.tag(RequestTag::class.java, RequestTag.DEFAULT)

            val call = client.client.newCall(requestBuilder.build())
            // The call runs synchronously through the Firebase Performance wrapper, so network
            // metrics are recorded and an IOException from the transport propagates to the caller.
            val response = FirebasePerfOkHttpClient.execute(call)

            // use closes the response once the result is built, so every body read has to happen
            // inside this block.
            val result: ApiResult = response.use { res ->
                val bodyContentType = res.header("Content-Type")
                val responseBody = res.body
                val message = res.message
                val responseHeaders = res.headers
                val statusCode = res.code

                val bodyMediaType = bodyContentType?.substringBefore(";")?.lowercase(Locale.US)

                when {
                    // Redirects are checked before informational codes. Both are turned into
                    // exceptions further down.
                    res.isRedirect -> InformationalOrRedirectResult(statusCode, responseHeaders.toMultimap())

                    res.isInformational -> InformationalOrRedirectResult(
                        message,
                        statusCode,
                        responseHeaders.toMultimap()
                    )

                    res.isSuccessful -> SuccessResult3(
                        when {
                            // A missing body gives a null payload instead of an error.
                            responseBody == null || OkResponse::class.java.equals(Unit::class.java) -> null

                            OkResponse::class.java.equals(File::class.java) -> {
                                val contentDisposition = res.header("Content-Disposition")
                                val matcher = contentDisposition?.let { value ->
                                    Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(value)
                                }
                                val fileName = if (matcher != null && matcher.find()) {
                                    // Semicolons are stripped from the captured name.
                                    matcher.group(1)?.replace(".*[/\\\\]", "", false)?.replace(";", "", false)
                                } else {
                                    null
                                }
                                var prefix = "download"
                                var suffix: String? = null
                                if (fileName == null) {
                                    suffix = ""
                                } else {
                                    var baseName: String = fileName
                                    val dotIndex = fileName.lastIndexOf(".")
                                    if (dotIndex != -1) {
                                        baseName = fileName.substring(0, dotIndex)
                                        suffix = fileName.substring(dotIndex)
                                    }
                                    // Base names shorter than three characters fall back to
                                    // "download"; "a.txt" gives prefix "download" and suffix
                                    // ".txt", and "report.pdf" gives "report" and ".pdf".
                                    if (baseName.length >= 3) {
                                        prefix = baseName
                                    }
                                }
                                // A null suffix, from a name with no dot, makes
                                // Files.createTempFile use ".tmp". A missing name gives "" and no
                                // extension.
                                val file = Files.createTempFile(prefix, suffix).toFile()
                                // The temp file lives only until the JVM exits, so callers must
                                // copy it if it has to last longer.
                                file.deleteOnExit()
                                responseBody.byteStream().use { input ->
                                    FileOutputStream(file).use { output ->
                                        input.copyTo(output)
                                    }
                                }
                                file as OkResponse
                            }

                            bodyMediaType == null || (bodyMediaType.startsWith("application/") && bodyMediaType.endsWith(
                                "json"
                            )) -> {
                                val bodyContent = responseBody.use { content -> content.string() }
                                // An empty body decodes to null rather than failing in the JSON
                                // parser.
                                if (bodyContent.isEmpty()) {
                                    null
                                } else {
                                    JsonFactory.create().decodeFromString(OkResponse.serializer().nullable, bodyContent)
                                }
                            }

                            bodyMediaType == "application/octet-stream" ->
                                responseBody.use { content -> content.bytes() } as? OkResponse

                            // Plain text is read so the body is drained, then discarded; the
                            // payload is null.
                            bodyMediaType == "text/plain" -> {
                                responseBody.use { content -> content.string() }
                                null
                            }

                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        },
                        statusCode,
                        responseHeaders.toMultimap()
                    )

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

            when (result.kind) {
                ApiResult.ApiResultKind.INFORMATIONAL_RESULT -> {
                    throw UnsupportedOperationException("Client does not support Informational responses.")
                }

                ApiResult.ApiResultKind.REDIRECTION_RESULT -> {
                    throw UnsupportedOperationException("Client does not support Redirection responses.")
                }

                ApiResult.ApiResultKind.SUCCESS_RESULT -> {
                    val res: SuccessResult3<OkResponse?> = result as SuccessResult3<OkResponse?>
                    // A null payload makes this cast throw instead of returning. The value itself
                    // is discarded because sendRequest returns nothing.
                    res.body as OkResponse
                }

                ApiResult.ApiResultKind.CLIENT_ERROR_RESULT -> {
                    val res = result as ClientErrorResult
                    // A missing body leaves the message as "Client error : 404 " with nothing
                    // after the code.
                    val body = res.body ?: ""
                    val statusCode = res.statusCode

                    throw ClientException(
                        "Client error : $statusCode $body",
                        statusCode,
                        result
                    )
                }

                ApiResult.ApiResultKind.SERVER_ERROR_RESULT -> {
                    val res = result as ServerErrorResult
                    val body = res.body ?: ""
                    val statusCode = res.statusCode

                    // The HTTP reason phrase is appended, e.g. "Server error : 503 {...} Service
                    // Unavailable".
                    throw ServerException(
                        "Server error : $statusCode $body ${res.message}",
                        statusCode,
                        result
                    )
                }
            }
        }
    }
}
