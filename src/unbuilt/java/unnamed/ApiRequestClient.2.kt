package unnamed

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

class ApiRequestClient : BaseApiClient() {

    // Registers the device with the server and decodes the answer.
    @Throws(IOException::class)
    fun executeRequest(payload: RequestPayload): DeviceTokens? {
        val requestHeaders = LinkedHashMap<String, String>()
        requestHeaders["Content-Type"] = "application/json"
        requestHeaders["Accept"] = "application/json"

            val httpMethodParam = HttpMethod.POST
            val baseUrlStr = baseUrl
            val relativeUrlStr = "/api/v2/devices/register"
            val paramList = LinkedHashMap<String, List<String>>()
            // An unparseable base URL is logged and turns into a null result, not an exception.
            val httpUrl = try {
                HttpUrlBuilder().apply { parse(null, baseUrlStr) }.build()
            } catch (e: IllegalArgumentException) {
                Logger3.warn("baseUrl is invalid.")
                null
            } ?: return null

            val httpUrlBuilder = httpUrl.newBuilder()

            // Adds the path segments to the builder and walks the query parameters.
            val queryParams = Helpers.appendPathSegments(relativeUrlStr, charArrayOf('/'), httpUrlBuilder, paramList)
            // Each value of a multi-valued name becomes its own parameter, so `ids` with `1` and
            // `2` gives `ids=1&ids=2`.
            while (queryParams.hasNext()) {
                val (paramName, paramValues) = queryParams.next()
                for (value in paramValues) {
                    httpUrlBuilder.addQueryParameter(paramName, value)
                }
            }
            val url = httpUrlBuilder.build()

            // Blank defaults are restored here. If Accept is still empty, the request is abandoned
            // with null.
            if (requestHeaders["Content-Type"]?.isNotEmpty() != true) {
                requestHeaders["Content-Type"] = "application/json"
            }

            if (requestHeaders["Accept"]?.isNotEmpty() != true) {
                requestHeaders["Accept"] = "application/json"
            }
            if (requestHeaders["Accept"]?.isNotEmpty() != true) {
                Logger3.warn("Missing Accept header. This is required.")
                return null
            }

            val mediaType = if (requestHeaders["Content-Type"] != null) {
                // Drops parameters and lowercases with a fixed locale, so `Application/JSON;
                // charset=utf-8` becomes `application/json` whatever the device language.
                requestHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }

            val okRequest = AppFeatureHub(28.toByte()).apply {
                source = url
            }
            when (httpMethodParam) {
                HttpMethod.GET -> { }
                // For methods that carry a body, failing to build one aborts the call with null
                // instead of sending an empty request.
                HttpMethod.POST -> okRequest.post(buildRequestBody(payload, mediaType) ?: return null)
                HttpMethod.PUT -> okRequest.put2(buildRequestBody(payload, mediaType) ?: return null)
                HttpMethod.DELETE -> okRequest.delete(buildRequestBody(payload, mediaType) ?: return null)
                HttpMethod.HEAD -> okRequest.sendHead()
                HttpMethod.OPTIONS -> okRequest.request("OPTIONS", null)
                HttpMethod.PATCH -> okRequest.patch(buildRequestBody(payload, mediaType) ?: return null)
            }
            val headersBuilder = HeadersBuilder(0.toByte())
            for ((key, value) in requestHeaders) {
                headersBuilder.add(key, value)
            }
            okRequest.sink = NatAndCodecUtils.toBuilder(NatAndCodecUtils.buildHeaders(headersBuilder))
            val request = HttpRequest(okRequest)

            // Runs synchronously through the Firebase Performance wrapper so the call is timed.
            // Network failures surface as IOException.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

            val contentType1 = response.header("Content-Type")
            val responseBody = response.body
            val statusMessage = response.message
            val headers = response.headers
            val statusCode = response.code

            val contentType2 = contentType1?.substringBefore(";")?.lowercase(Locale.US)

            // Closes the response once the result is built. The status, message and headers are
            // read beforehand, and the body is consumed inside this block because a closed body
            // cannot be read.
            val result = response.use { response ->
                val responseHeaders = headers.toMultimap()
                when {
                    response.isSuccessful -> SuccessResult3(statusCode, responseHeaders)
                    response.isInformational -> SuccessResult3(statusMessage, statusCode, responseHeaders)
                    // Without a body, a client error status maps to ClientErrorResult and
                    // everything else to ServerErrorResult.
                    !response.hasBody -> when {
                        response.isClientError -> ClientErrorResult(statusMessage, responseBody?.string(), statusCode, responseHeaders)
                        else -> ServerErrorResult(statusMessage, responseBody?.string(), statusCode, responseHeaders)
                    }
                    else -> ApiResult3(
                        when {
                            responseBody == null || DeviceTokens::class == Unit::class -> null
                            DeviceTokens::class == File::class -> {
                                val contentDisposition = response.header("Content-Disposition")
                                val filename = contentDisposition?.let { contentDispositionValue ->
                                    val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                    val matcher = pattern.matcher(contentDispositionValue)
                                    // Keeps only the last path segment and drops semicolons, so
                                    // `attachment; filename="a/b/report.pdf"` yields `report.pdf`.
                                    if (matcher.find()) matcher.group(1)?.replace(".*[/\\\\]".toRegex(), "")?.replace(";", "") else null
                                }

                                var filePrefix = "download"
                                val fileSuffix: String?
                                if (filename == null) {
                                    fileSuffix = ""
                                } else {
                                    // Splits at the last dot, so `report.tar.gz` gives base
                                    // `report.tar` and suffix `.gz`. With no dot the suffix is
                                    // null and `Files.createTempFile` falls back to `.tmp`. A
                                    // missing filename gives an empty suffix instead.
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
                                val file = Files.createTempFile(filePrefix, fileSuffix).toFile()
                                // The temp file is removed only when the JVM exits, so callers
                                // that keep it must copy or move it.
                                file.deleteOnExit()
                                responseBody.byteStream().use { inputStream ->
                                    FileOutputStream(file).use { fileOutputStream ->
                                        inputStream.copyTo(fileOutputStream)
                                    }
                                }
                                file as DeviceTokens
                            }
                            // A missing content type is treated as JSON. An empty body decodes to
                            // null rather than failing.
                            contentType2 == null || (contentType2.startsWith("application/") && contentType2.endsWith("json")) -> {
                                val bodyContent = responseBody.use { it.string() }
                                if (bodyContent.isEmpty()) null else JsonFactory.create().decode(DeviceTokens.serializer().nullable, bodyContent)
                            }
                            // The `as?` casts turn a type mismatch into a null payload. Any other
                            // content type throws instead.
                            contentType2 == "application/octet-stream" -> responseBody.use { it.bytes() } as? DeviceTokens
                            contentType2 == "text/plain" -> responseBody.use { it.string() } as? DeviceTokens
                            else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        },
                        statusCode,
                        responseHeaders,
                    )
                }
            }

            // Only a success returns a value. Informational and redirection results are reported
            // and give null. Client and server errors throw with the status code, the body text
            // and the full result.
            return when (result.kind) {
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
                    result as ClientErrorResult
                    throw ClientException("Client error : ${result.code} ${result.body ?: ""}", result.code, result)
                }
                ResultKind.ServerError -> {
                    result as ServerErrorResult
                    throw ServerException("Server error : ${result.code} ${result.body ?: ""} ${result.message}", result.code, result)
                }
            }
    }

    private fun buildRequestBody(
        payload: RequestPayload?,
        contentType: String?,
    ): TimedEvent? {
        val content: Any? = payload
        // A byte array wins over the declared type. Its media type is guessed from the bytes only
        // when none is given.
        if (content is ByteArray) {
            val body = content

            val contentTypeObj = MediaTypeParser.toMediaType(contentType ?: guessContentTypeFromByteArray(body))
            return CryptoServices.bytesBody(body = body, contentType = contentTypeObj)
        } else if (contentType == "multipart/form-data") {
            val boundary = Helpers.randomUuid()
            val boundaryBytes = Utf8Bytes.encode(boundary)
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
            // A multipart body needs at least one part, otherwise null is returned.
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
            // The nullable serializer lets a null payload encode as JSON `null`.
            val body = JsonFactory.create().encode(RequestPayload.serializer().nullable, payload)
            // An unparseable content type leaves the body without a media type rather than failing
            // the request.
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
            // XML, plain text and any other type are reported as unsupported and produce no body.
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

}
