package unnamed

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.serializer

// API client for the wallet push unsubscribe request. It builds the URL, headers and body,
// sends the request, and turns the response into a result or an error.
class ApiRequestClient(baseUrl: String="https://api.service.example/", feature: FeatureConverter) : BaseApiClient(baseUrl, feature) {

    /**
     * Unsubscribes from wallet push notifications.
     */
    @Throws(IOException::class)
    fun unsubscribe() {
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf("Accept" to "application/json")

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            method = RequestMethod.POST,
            path = "/api/v2/wallets/push/unsubscribe",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // Any status outside 2xx throws here: 4xx as ClientException, 5xx and others as
        // ServerException, and 1xx or 3xx as UnsupportedOperationException.
        request<kotlin.Any?, UnsubscribeResponse>(
            localVariableConfig,
            localVariableBody
        ).data as UnsubscribeResponse
    }

    /**
     * Sends one request and maps the status class to an ApiResult. Only a success is returned;
     * every other kind throws. The finally block closes the response even when parsing or mapping
     * throws.
     */
    private inline fun <reified I : Any?, reified T: Any?> request(requestConfig: RequestConfig<*>, body: I? = null): ApiResult.SuccessResult<T?> {
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(requestConfig.path.trimStart('/'))
            .apply {
                // Each value becomes its own parameter: key "k" with ["a","b"] gives "?k=a&k=b",
                // and an empty list adds nothing.
                requestConfig.query.forEach { query ->
                    query.value.forEach { queryValue ->
                        addQueryParameter(query.key, queryValue)
                    }
                }
            }.build()

        // set the Accept header to the default (application/json) if not defined
        if (requestConfig.headers["Accept"].isNullOrEmpty()) {
            requestConfig.headers["Accept"] = "application/json"
        }
        if (requestConfig.headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        val normalizedContentType = if (requestConfig.headers["Content-Type"] != null) {
            // Parameters after ";" are dropped and the type is lowercased, so "Application/JSON;
            // charset=utf-8" compares as "application/json". Locale.US keeps the case mapping
            // independent of the device locale.
            requestConfig.headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val builder = Request.Builder().url(url)
        val request = when (requestConfig.method) {
            RequestMethod.DELETE -> builder.delete(requestBody(body, normalizedContentType))
            RequestMethod.GET -> builder
            RequestMethod.HEAD -> builder.head()
            RequestMethod.PATCH -> builder.patch(requestBody(body, normalizedContentType))
            RequestMethod.PUT -> builder.put(requestBody(body, normalizedContentType))
            RequestMethod.POST -> builder.post(requestBody(body, normalizedContentType))
            RequestMethod.OPTIONS -> builder.method("OPTIONS", null)
        }.apply {
            // This replaces the builder's headers with exactly the entries in the config map.
            val headersBuilder = Headers.Builder()
            requestConfig.headers.forEach { header -> headersBuilder.add(header.key, header.value) }
            headers(headersBuilder.build())
            tag(RequestTag::class.java, RequestTag)
        }.build()
        val call = client.newCall(request)
        var response: Response2? = null
        try {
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
            val responseType = T::class.java

            // Branch order matters: 2xx is tested first, then 1xx, 3xx and 4xx. Anything left is
            // treated as a server error.
            val apiResult = when {
                response.isSuccessful -> {
                    // A Unit response type or a missing body yields null data without reading
                    // anything.
                    if (body == null || responseType == Unit::class.java) {
                        ApiResult.SuccessResult<T?>(null, status, headers.toMultimap())
                    } else if (responseType == File::class.java) {
                        val contentDisposition = response.header("Content-Disposition")
                        var filename: String? = null

                        if (contentDisposition != null) {
                            val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                            val matcher = pattern.matcher(contentDisposition)
                            if (matcher.find()) {
                                // Anything up to the last "/" or "\" is removed, along with
                                // semicolons. For example, "../a/report.pdf" becomes "report.pdf".
                                filename = matcher.group(1)?.replace(".*[/\\\\]".toRegex(), "")?.replace(";", "")
                            }
                        }

                        var prefix = "download"
                        var suffix: String? = ""
                        if (filename != null) {
                            // The name is split at the first dot: "report.tar.gz" gives prefix
                            // "report" and suffix ".tar.gz". With no dot, the suffix is null and
                            // createTempFile picks its default suffix.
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
                        // The temp file is removed when the JVM exits, so callers must copy it if
                        // they need it longer.
                        tempFile.deleteOnExit()
                        body!!.byteStream().use { inputStream ->
                            FileOutputStream(tempFile).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        (tempFile as T)

                        ApiResult.SuccessResult(tempFile, status, headers.toMultimap())
                    } else when {
                        // A missing Content-Type is treated as JSON, and types like
                        // "application/problem+json" also match. An empty body gives null instead
                        // of a decode error.
                        contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") -> ApiResult.SuccessResult(
                            run {
                                val data: String = body.use { it.string() }
                                if (data.isEmpty()) {
                                    null
                                } else {
                                    Serializer.json.decodeFromString(serializer<T?>(), data)
                                }
                            }, status, headers.toMultimap()
                        )
                        contentType == "application/octet-stream" -> {
                            val bytes = body.use { it.bytes() }
                            ApiResult.SuccessResult(bytes as? T, status, headers.toMultimap())
                        }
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
                // Error bodies are read as text here so they can be carried in the exception.
                response.isClientError -> ApiResult.ClientErrorResult(accept, body?.string(), status, headers.toMultimap())
                else -> ApiResult.ServerErrorResult(accept, body?.string(), status, headers.toMultimap())
            }

            // The response is closed before the result is turned into a return value or an
            // exception.
            response.close()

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
                    // This produces, for example, "Client error : 404 Not Found".
                    val localVarMessage3 = """Client error : ${localVarStatusCode} $localVarMessage"""
                    throw ClientException(localVarMessage3, localVarStatusCode, apiResult)
                }
                ApiResult.Kind.ServerError -> {
                    apiResult as ApiResult.ServerErrorResult
                    val localVarMessage = (apiResult.message ?: "")
                    val localVarStatusCode = apiResult.statusCode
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
            // Content must be a Map<String, Any?> here. Each value is sent through toString(), so
            // a null value becomes "null".
            mediaType == "multipart/form-data" ->
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .apply {
                        (content as Map<String, Any?>).forEach { (name, part) ->
                            addFormDataPart(name, part.toString())
                        }
                    }
                    .build()
            mediaType == "application/x-www-form-urlencoded" ->
                FormBody.Builder()
                    .apply {
                        (content as Map<String, Any?>).forEach { (name, part) ->
                            add(name, part.toString())
                        }
                    }
                    .build()
            // With no Content-Type, or any JSON type, an empty body is sent and the content is not
            // read. This is the path POST takes in unsubscribe.
            mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") -> EMPTY_REQUEST
            mediaType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }
}
