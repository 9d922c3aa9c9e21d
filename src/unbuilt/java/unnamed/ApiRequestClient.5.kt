package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.serialization.builtins.nullable
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.MultipartBody
import okhttp3.Request
import okhttp3.internal.EMPTY_REQUEST
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

/**
 * Synchronous client for the device challenge endpoint. It builds the URL from baseUrl and sends
 * it through client, both from ApiClient3.
 */
class ApiRequestClient : ApiClient3() {
    /**
     * Generate random challenge for device
     *
     * @return AuthChallenge
     */
    @Throws(IOException::class)
    fun fetchDeviceChallenge(): AuthChallenge {
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> =
            mutableMapOf("Accept" to "application/json")

        // An unparsable baseUrl fails here, before any request is built or sent.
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

        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            // Parameters are dropped and case is normalised. "Application/JSON; charset=utf-8"
            // becomes "application/json".
            localVariableHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val requestBuilder = when (RequestMethod.GET) {
            RequestMethod.GET -> Request.Builder().url(url)

            RequestMethod.DELETE -> Request.Builder().url(url).delete(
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

        val requestHeaders = Headers.Builder()
        // Headers.Builder.add rejects names or values with illegal characters by throwing
        // IllegalArgumentException.
        localVariableHeaders.forEach { (key, value) ->
            requestHeaders.add(key, value)
        }
        // This replaces every header previously set on the builder with exactly the map above.
        requestBuilder.headers(requestHeaders.build())

        val request = requestBuilder.build()
        // The call runs synchronously on the calling thread through the Firebase Performance
        // wrapper, so it is traced. Network failures surface as IOException.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

        // The response is closed when this block ends, so every body read, including the error
        // bodies, has to happen inside it. The mapped result is returned out of the block instead
        // of the response.
        val localVariableResponse: ApiResult<AuthChallenge?> = response.use {
            val contentTypeResponse: String? = response.header("Content-Type")

            val rawContentType: String? = if (contentTypeResponse != null) {
                contentTypeResponse.substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }

            val body = response.body

            when {
                // Branch order matters. 3xx becomes Redirection, 1xx becomes Informational and 2xx
                // becomes Success. Any other 4xx is a ClientError, and everything left, 5xx
                // included, is a ServerError.
                response.isRedirect ->
                    Redirection(response.code, response.headers.toMultimap())

                response.isInformational ->
                    Informational(response.message, response.code, response.headers.toMultimap())

                response.isSuccessful -> {
                    val data: AuthChallenge? = when {
                        body == null || AuthChallenge::class.java == Unit::class.java ->
                            null

                        AuthChallenge::class.java == File::class.java -> {
                            val contentDisposition: String? = response.header("Content-Disposition")

                            var filename: String? = null
                            if (contentDisposition != null) {
                                // For example, 'attachment; filename="report.pdf"' yields
                                // "report.pdf". The match stops at the first quote, whitespace or
                                // end, so a name containing spaces is cut short.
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
                                // The split is at the last dot. "archive.tar.gz" gives prefix
                                // "archive.tar" and suffix ".gz".
                                val dotIndex = filename.lastIndexOf(".")
                                if (dotIndex == -1) {
                                    // A null suffix makes Files.createTempFile append ".tmp". The
                                    // empty string used when no filename was found adds no suffix
                                    // at all.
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

                            val temporaryFile: File = Files.createTempFile(prefix, suffix).toFile()
                            // The file is removed only when the JVM exits normally. Until then it
                            // stays on disk, and a caller that needs it afterwards must copy it.
                            temporaryFile.deleteOnExit()

                            body.byteStream().use { input: InputStream ->
                                temporaryFile.outputStream().use { output: FileOutputStream ->
                                    input.copyTo(output)
                                }
                            }

                            temporaryFile as AuthChallenge
                        }

                        // A missing Content-Type is decoded as JSON. So is any
                        // "application/...json" type, such as "application/problem+json".
                        rawContentType == null ||
                            (rawContentType.startsWith("application/") && rawContentType.endsWith("json")) -> {
                            val bodyContent = body.use { it.string() }
                            // An empty body yields null rather than a decoding error. That null
                            // still ends in the failing cast on return.
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                Serializer.json.decodeFromString(AuthChallenge.serializer().nullable, bodyContent)
                            }
                        }

                        // "as?" gives null instead of throwing when the payload is not an
                        // AuthChallenge.
                        rawContentType == "application/octet-stream" ->
                            body.use { it.bytes() } as? AuthChallenge

                        rawContentType == "text/plain" ->
                            body.use { it.string() } as? AuthChallenge

                        else ->
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }

                    Success(data, response.code, response.headers.toMultimap())
                }

                // ClientError keeps the raw error body, but the ClientException message carries
                // only status and message. ServerException also appends the body text.
                response.isClientError ->
                    ClientError(response.message, body?.string(), response.code, response.headers.toMultimap())

                else ->
                    ServerError(response.message, body?.string(), response.code, response.headers.toMultimap())
            }
        }

        return when (localVariableResponse.responseType) {
            // Data is null when the body is absent or empty, or when the octet-stream or text
            // branch cast fails. Casting null to the non-null AuthChallenge then throws, so this
            // method never returns null.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as AuthChallenge
            // Only 2xx results return a value. Every other category is turned into an exception.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException(
                    "Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // statusCode and the full ServerError are kept on the exception, so callers can
                // inspect headers and body without parsing the message.
                throw ServerException(
                    "Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}",
                    localVariableError.statusCode,
                    localVariableResponse
                )
            }
        }
    }
}
