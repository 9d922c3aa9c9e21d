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
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.MediaType.Companion.toMediaTypeOrNull
import unnamed.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Wrapper class for Api Request Client.
 */
class ApiRequestClient : ApiClient3() {
    /**
     * POSTs the payload to /api/v2/devices/refresh and returns the decoded TokenResponse for a 2xx
     * reply. It returns null when the base URL does not parse, when the content type is not
     * supported, or when the reply is 1xx or 3xx. It throws ClientException for 4xx and
     * ServerException for other failures.
     */
    fun refreshDevices(body: ResponsePayload): TokenResponse? {
        val queryParams = LinkedHashMap<String, List<String>>()
        val rawHeaders = LinkedHashMap<String, String>()
        rawHeaders["Content-Type"] = "application/json"
        rawHeaders["Accept"] = "application/json"
        val method = RequestMethod.POST

        val baseUrl = getBaseUrl()
        // toHttpUrlOrNull gives null for malformed or non-HTTP(S) URLs. The method then returns
        // null without sending anything.
        val httpUrl = baseUrl.toHttpUrlOrNull()
        if (httpUrl == null) {
            Logger10.warn("baseUrl is invalid.")
            return null
        }
        val contextUrl = httpUrl.newBuilder()
        // Each returned key may carry several values, and each one is added as its own query
        // parameter, so repeated keys survive.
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

        // The headers are filled in above, so these fallbacks only matter if the defaults there
        // change.
        val contentHeader = rawHeaders["Content-Type"]
        if (contentHeader.isNullOrEmpty()) {
            rawHeaders["Content-Type"] = "application/json"
        }
        val acceptHeader = rawHeaders["Accept"]
        if (acceptHeader.isNullOrEmpty()) {
            rawHeaders["Accept"] = "application/json"
        }
        // The request is never sent without an Accept header. The method logs and returns null
        // instead.
        val hasAccept = rawHeaders["Accept"].let { !it.isNullOrEmpty() }
        if (!hasAccept) {
            val message = "Missing Accept header. This is required."
            Logger10.warn(message)
            return null
        }

        // Parameters after ";" are dropped and the rest is lowercased with Locale.US, so
        // "Application/JSON; charset=utf-8" becomes "application/json". A fixed locale keeps case
        // mapping from changing with the device language, as Turkish dotless i would.
        val contentType =
            if (rawHeaders["Content-Type"] == null) {
                null
            } else {
                rawHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
            }

        // The body type is only known at runtime here, so it is checked through a plain reference.
        val content: Any? = body

        val requestBuilder =
            when (method) {
                RequestMethod.GET -> {
                    Request
                        .Builder()
                        .url(url)
                }

                RequestMethod.POST -> {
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
                            // The parsed media type becomes the Content-Type of the encoded body.
                            val mediaType = (contentType ?: "application/json").toMediaTypeOrNull()
                            val json = JsonCodecProvider.create()
                            val jsonContent: String =
                                json.encodeToString(
                                    ResponsePayload.serializer().nullable,
                                    body,
                                )

                            jsonContent.toRequestBody(mediaType)
                        } else if (contentType == "application/xml") {
                            // XML is refused before any network call, and the method returns null.
                            ErrorLogger2.log("xml not currently supported.")
                            return null
                        } else if (contentType == "text/plain") {
                            // Plain text is refused here too, even though the message lists it, so
                            // this returns null without a request.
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
                            val json = JsonCodecProvider.create()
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
                            val json = JsonCodecProvider.create()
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
                            val json = JsonCodecProvider.create()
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
                    fail()
                    return null
                }
            }

        // The headers built here replace any that were set on the request builder. OkHttp rejects
        // names or values with characters it does not allow by throwing IllegalArgumentException.
        val headerBuilder = Headers.Builder()
        for ((key, value) in rawHeaders) {
            headerBuilder.add(key, value)
        }

        requestBuilder.headers(headerBuilder.build())
        // The request is only built after headers are attached, since build() takes a snapshot of
        // the builder.
        val request = requestBuilder.build()

        // The call is synchronous and blocks the calling thread until the response arrives, so it
        // must run off the Android main thread. An IOException from the network is not caught here
        // and reaches the caller.
        val httpResponse = FirebasePerfOkHttpClient.execute(getClient().newCall(request))

        // Reading a header does not consume the body, so it is fine to do this before the use
        // block below.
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

        val response: ApiResult =
            httpResponse.use {
                // The order of these checks decides the result: 1xx and 3xx are sorted out before
                // the success check, and everything else outside 200..299 is an error.
                when {
                    // A 3xx reply is recorded with its code and headers only, and it is not
                    // followed here.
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

                    !httpResponse.isSuccessful -> {
                        val mTyped =
                            when {
                                // 4xx codes become a client error. Every other unsuccessful code,
                                // 5xx included, falls through to a server error.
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
                                    // Takes the first filename token, with or without quotes. For
                                    // filename="report.pdf" this gives report.pdf.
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
                                    // The split is at the first dot, so "archive.tar.gz" gives
                                    // prefix "archive" and suffix ".tar.gz". A name with no dot
                                    // gets a null suffix, which Files.createTempFile replaces with
                                    // ".tmp".
                                    val pos = fileName.indexOf(".")
                                    if (pos == -1) {
                                        suffix = null
                                    } else {
                                        suffix = fileName.substring(pos)
                                        fileName = fileName.substring(0, pos)
                                    }

                                    // A base name shorter than three characters is replaced by
                                    // "download", so "ab.txt" becomes a "download…" file ending in
                                    // ".txt".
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

                                // The file is removed only when the JVM exits, so repeated
                                // downloads pile up until then.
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
                                // An empty body gives a null value instead of a decoding error.
                                val bodyText: String = mBody.use { it.string() }

                                if (bodyText.isNotEmpty()) {
                                    val json = JsonCodecProvider.create()
                                    json.decodeFromString(
                                        TokenResponse.serializer().nullable,
                                        bodyText,
                                    )
                                } else {
                                    null
                                }
                            } else if (mContentType == "application/octet-stream") {
                                // The bytes are read fully, and the as? cast yields null when they
                                // are not a TokenResponse.
                                val bodyBytes: ByteArray = mBody.use { it.bytes() }

                                bodyBytes as? TokenResponse
                            } else if (mContentType == "text/plain") {
                                // The text is read, which drains the body, and then discarded. The
                                // value for plain text is always null.
                                mBody.use { it.string() }

                                null
                            } else {
                                // This throws inside use, so the response is still closed before
                                // the exception leaves the method.
                                throw UnsupportedOperationException(
                                    "responseBody currently only supports JSON body, text body and byte body.",
                                )
                            }

                        // A successful reply keeps the code and all headers as a multimap, so
                        // repeated headers are not lost.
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

        return when (response.type) {
            // Only this branch returns a decoded value to the caller.
            ApiResultType.Success -> {
                (response as ValueResult<*>).value as TokenResponse
            }

            ApiResultType.Informational -> {
                // 1xx replies are logged and turned into null for the caller.
                ErrorLogger2.log("Client does not support Informational responses.")
                null
            }

            ApiResultType.Redirection -> {
                // 3xx replies are logged and turned into null for the caller.
                ErrorLogger2.log("Client does not support Redirection responses.")
                null
            }

            ApiResultType.ClientError -> {
                val clientError = response as ClientErrorResult<*>
                // A missing status text becomes an empty string, giving for example "Client error
                // : 404 ".
                val errorText = clientError.text ?: ""
                throw ClientException(
                    "Client error : ${clientError.code} $errorText",
                    clientError.code,
                    response,
                )
            }

            ApiResultType.ServerError -> {
                val serverError = response as ServerErrorResult<*>
                val errorText = serverError.text ?: ""
                // The message carries the response body text as well as the code and status text.
                throw ServerException(
                    "Server error : ${serverError.code} $errorText ${serverError.body}",
                    serverError.code,
                    response,
                )
            }

            else -> {
                fail()
                null
            }
        }
    }

}
