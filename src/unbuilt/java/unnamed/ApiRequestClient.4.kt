package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.builtins.nullable
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.MediaType.Companion.toMediaTypeOrNull
import unnamed.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApiRequestClient : AbstractCallback() {

    /**
     * Sends the device bindings request and maps the response to a [DeviceBindingsResponse],
     * throwing the matching exception for unsupported or failed responses.
     */
    fun executeRequest(body: DeviceBindingsRequest, requestId: String?): DeviceBindingsResponse {

        val furl = "/api/v2/devices/bindings"
        val headers = mutableMapOf<String, String>()
        val query = mutableMapOf<String, List<String>>()
        val form = mutableMapOf<String, String>()

        requestId?.let {
            // The header is only sent when a request id is given.
            headers["F"] = requestId.toString()
        }
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        val method = HttpMethod.POST

        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        val urlBuilder = httpUrl.newBuilder()
        RequestSupport.splitAndIterate(furl, charArrayOf('/'), urlBuilder, query).forEach { (key, value) ->
            value.forEach { urlBuilder.addQueryParameter(key, it) }
        }
        val requestUrl = urlBuilder.build()

        // These defaults only take effect if the entries set above are removed or emptied.
        if (headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }

        // Accept is only checked for presence; the value kept is the Content-Type without
        // parameters, e.g. "application/json; charset=utf-8" becomes "application/json".
        val contentType = if (headers["Accept"]?.isNotEmpty() == true) {
            headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)
        } else {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        fun encodedRequestBody(contentType: String?): RequestBody {
            val content: Any = body
            return when {
                content is ByteArray ->
                    content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                // Any map entry throws, so only an empty map produces a form body here.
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
                // Any application type containing "json" is sent as JSON, e.g.
                // "application/vnd.api+json"; a null type falls back to "application/json".
                contentType == null || (contentType.startsWith("application/") && contentType.contains("json")) ->
                    SerializerProvider.json().encodeToString(DeviceBindingsRequest.serializer().nullable, body)
                        .toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
        }

        val request = when (method) {
            // GET, HEAD and OPTIONS are built without a body; the other methods encode one.
            HttpMethod.DELETE -> Request.Builder().url(requestUrl).delete(encodedRequestBody(contentType))
            HttpMethod.GET -> Request.Builder().url(requestUrl)
            HttpMethod.HEAD -> Request.Builder().url(requestUrl).head()
            HttpMethod.PATCH -> Request.Builder().url(requestUrl).patch(encodedRequestBody(contentType))
            HttpMethod.POST -> Request.Builder().url(requestUrl).post(encodedRequestBody(contentType))
            HttpMethod.PUT -> Request.Builder().url(requestUrl).put(encodedRequestBody(contentType))
            HttpMethod.OPTIONS -> Request.Builder().url(requestUrl).method("OPTIONS", null)
        }.apply {
            headers(headers.toHeaders())
            // Tags the request with ApiConfig.EMPTY so interceptors can read it via
            // request.tag(ApiConfig::class.java).
            tag(ApiConfig::class.java, ApiConfig.EMPTY)
        }.build()

        // Runs the call synchronously through the Firebase Performance wrapper, so it blocks the
        // calling thread until the response arrives.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // Status, message and headers are captured here; only the body becomes unreadable once
        // response.use closes the response.
        val responseContentType = response.header("Content-Type")
        val contentBody = response.body
        val message = response.message
        val responseHeaders = response.headers
        val code = response.code

        val responseContent = responseContentType?.substringBefore(";")?.lowercase(Locale.US)
        val returnResponse = response.use {
            when {
                // Redirects and informational codes are tested before !isSuccessful, because 1xx
                // and 3xx codes are not successful and would otherwise be reported as server
                // errors.
                response.isRedirect -> InterimResult(code, responseHeaders.toMultimap())
                response.isInformational -> InterimResult(message, code, responseHeaders.toMultimap())
                !response.isSuccessful -> if (response.isClientError) {
                    // The error body is read inside use, before the response is closed.
                    ClientError(message, contentBody?.string(), code, responseHeaders.toMultimap())
                } else {
                    ServerError(message, contentBody?.string(), code, responseHeaders.toMultimap())
                }
                else -> {
                    val data: DeviceBindingsResponse? = when {
                        // A missing body or a Unit result type yields null data without reading
                        // anything.
                        contentBody == null || DeviceBindingsResponse::class.java.equals(Unit::class.java) -> null
                        DeviceBindingsResponse::class.java.equals(File::class.java) -> {
                            // Stores the body in a temporary file named after the Content-Disposition header
                            val contentDisposition = response.header("Content-Disposition")
                            var fileName: String? = null
                            if (contentDisposition != null) {
                                // For `attachment; filename="report.pdf"` this captures
                                // report.pdf, giving prefix "report" and suffix ".pdf".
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
                                    // A null suffix makes Files.createTempFile use ".tmp"; with no
                                    // file name at all the empty suffix gives no extension.
                                    suffix = null
                                } else {
                                    suffix = fileName.substring(extensionIndex)
                                    fileName = fileName.substring(0, extensionIndex)
                                }
                                // Names shorter than three characters keep the "download" prefix.
                                if (fileName.length >= 3) {
                                    prefix = fileName
                                }
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            // The temporary file is only removed when the JVM exits, so callers
                            // own it until then.
                            file.deleteOnExit()
                            val stream = contentBody.byteStream()
                            stream.use {
                                FileOutputStream(file).use { output -> stream.copyTo(output) }
                            }
                            file as DeviceBindingsResponse
                        }
                        responseContent == null ||
                            (responseContent.startsWith("application/") && responseContent.contains("json")) -> {
                            val bodyContent = contentBody.use { it.string() }
                            // An empty body yields null instead of a decoding error.
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                SerializerProvider.json()
                                    .decodeFromString(DeviceBindingsResponse.serializer().nullable, bodyContent)
                            }
                        }
                        responseContent == "application/octet-stream" ->
                            contentBody.use { it.bytes() } as? DeviceBindingsResponse
                        responseContent == "text/plain" ->
                            contentBody.use { it.string() } as? DeviceBindingsResponse
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    ApiResult(data, code, responseHeaders.toMultimap())
                }
            }
        }

        return when (returnResponse.kind) {
            // A null data value, from a missing or empty body, makes this non-null cast throw
            // instead of returning.
            ResponseKind.Success -> (returnResponse as ApiResult<*>).body as DeviceBindingsResponse
            ResponseKind.Informational ->
                throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseKind.Redirection ->
                throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseKind.ClientError -> {
                val error = (returnResponse as ClientError)
                throw ClientException(
                    "Client error : ${error.statusCode} ${error.message ?: ""}",
                    error.statusCode,
                    error
                )
            }
            ResponseKind.ServerError -> {
                val error = (returnResponse as ServerError)
                // Unlike the client error, the server error message also carries the response
                // body.
                throw ServerException(
                    "Server error : ${error.statusCode} ${error.message ?: ""} ${error.body}",
                    error.statusCode,
                    error
                )
            }
        }
    }

}
