/*
 * Sends a cross-chain quote request to the "/v2/crosschain/quotes" path under the client's base
 * URL and turns the HTTP reply into an ApiResponse, a null or a thrown exception. executeRequest
 * builds the header map, resolves and extends the URL, asks requestBody for a body matching the
 * Content-Type, and runs the call synchronously through FirebasePerfOkHttpClient. It sorts the
 * response into a success, informational, redirect, client-error or server-error result inside
 * response.use, so the body is read before the response closes. It then maps that result's kind to
 * a return value or an exception. requestBody serializes the QuoteRequest as JSON for JSON or
 * absent content types; it cannot produce a body from map entries for form types.
 */
package unnamed
import unnamed.UnsupportedOperations as Unsupported
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.Call
import okhttp3.Request.Builder as RequestBuilder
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
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The base URL and Call.Factory go to ApiClient3; executeRequest reads them back through
 * getBaseUrl and getClient on every call.
 */
class ApiSupport(baseUrl: String, client: Call.Factory) : ApiClient3(baseUrl, client) {
    companion object {
        const val NONE = 0

        init {
            lazy(ModeMarker(7.toByte()))
        }

        @JvmStatic
        fun buildLocalUrl(path: String): String? {
            // Passes the fixed scheme "http", the number 0 and host "localhost" with the given
            // path, then casts the result to String?; a non-null result of another type makes the
            // cast throw ClassCastException.
            return Caip2Utils.buildUrl("http", 0, "localhost", path) as String?
        }
    }

    @Throws(IOException::class)
    fun executeRequest(quoteRequest: QuoteRequest, walletId: String?, headerF: String?): ApiResponse? {
        // Query parameters as name to list of values; nothing here puts entries into it before it
        // is passed on.
        val map = LinkedHashMap<String, List<String>>()

        // LinkedHashMap keeps insertion order, so headers reach the request in the order they were
        // set: X-Wallet-ID, F, Content-Type, Accept.
        val headers = LinkedHashMap<String, String>()
        walletId?.let { headers["X-Wallet-ID"] = it }
        headerF?.let { headers["F"] = it }

        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"

        val method = HttpMethod.POST

        // Request tagging is switched off for this call; the tag would be the wallet id
        val defaultsMask = 0x48
        // Worked through: 0x48 and 0x40 is 0x40, not zero, so tagRequest is false; 0x48 and 0x80
        // is 0, so tagValue stays walletId.
        val tagRequest = (defaultsMask and 0x40) == 0
        val tagValue: String? = if ((defaultsMask and 0x80) != 0) null else walletId

        val baseUrl = this.getBaseUrl()
        // Parse the base url, an invalid one gives null
        val url = try {
            // toHttpUrl throws IllegalArgumentException for a string that is not an http or https
            // URL, and the catch turns that into null.
            val urlBuilder = baseUrl.toHttpUrl().newBuilder()
            urlBuilder.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (url == null) {
            Logger10.raise("baseUrl is invalid.")
            return null
        }

        val hc = url.newBuilder()
        val task = RuntimeSupport.addPathSegments("/v2/crosschain/quotes", charArrayOf('/'), hc, map)
        // Each entry's value is walked as an iterable of strings, and every element becomes its
        // own query parameter, so a key with two values appears twice in the query.
        while (task.hasNext()) {
            val entry = task.next() as Map.Entry<*, *>
            for (value in entry.value as Iterable<*>) {
                hc.addQueryParameter(entry.key as String, value as String)
            }
        }
        val requestUrl = hc.build()

        val contentTypeHeader = headers["Content-Type"]
        if (contentTypeHeader.isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            Logger10.raise("Missing Accept header. This is required.")
            return null
        }

        // Parameters after ';' are dropped and the rest lowercased, so "Application/JSON;
        // charset=utf-8" becomes "application/json"; requestBody compares against exact strings
        // like this.
        val mediaType = if (headers["Content-Type"] != null) {
            headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val requestBuilder: RequestBuilder
        // The branch is chosen by the enum ordinal. Branches 1, 4, 5 and 6 build their body with
        // requestBody, and the elvis return makes executeRequest return null when that body is
        // null.
        when (method.ordinal) {
            0 -> {
                requestBuilder = RequestBuilder()
                requestBuilder.url(requestUrl)
            }

            1 -> {
                requestBuilder = RequestBuilder()
                requestBuilder.url(requestUrl)
                requestBuilder.delete(requestBody(quoteRequest, mediaType) ?: return null)
            }

            2 -> {
                requestBuilder = RequestBuilder()
                requestBuilder.url(requestUrl)
                requestBuilder.sendHead()
            }

            3 -> {
                requestBuilder = RequestBuilder()
                requestBuilder.url(requestUrl)
                requestBuilder.request("OPTIONS", null)
            }

            4 -> {
                requestBuilder = RequestBuilder()
                requestBuilder.url(requestUrl)
                requestBuilder.patch(requestBody(quoteRequest, mediaType) ?: return null)
            }

            5 -> {
                requestBuilder = RequestBuilder()
                requestBuilder.url(requestUrl)
                requestBuilder.post(requestBody(quoteRequest, mediaType) ?: return null)
            }

            6 -> {
                requestBuilder = RequestBuilder()
                requestBuilder.url(requestUrl)
                requestBuilder.put(requestBody(quoteRequest, mediaType) ?: return null)
            }

            else -> {
                Unreachable.raise()
                return null
            }
        }

        // Every collected header is copied into a fresh Headers object, which replaces any headers
        // already on the builder.
        val headersBuilder = Headers.Builder()
        for ((key, value) in headers) {
            headersBuilder.add(key, value)
        }
        requestBuilder.headers(headersBuilder.build())

        // A tag is attached only when tagging is on and a wallet id was given.
        if (tagRequest && tagValue != null) {
            RuntimeSupport.tagRequest(tagValue, requestBuilder, RequestTag::class.java)
        }
        val request = requestBuilder.build()

        // Runs the call synchronously on the current thread through the Firebase performance
        // wrapper around OkHttp's execute; network failures surface as IOException from here.
        val response = FirebasePerfOkHttpClient.execute(getClient().newCall(request))
        val contentType = Response2.header(response, "Content-Type")
        val body = response.body
        val statusMessage = response.message
        val responseHeaders = response.headers
        val code = response.code
        // The response content type is normalized the same way as the request one; a missing
        // header gives null, which later counts as JSON.
        val responseMediaType = if (contentType != null) {
            contentType.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val g = response.use {
            when {
                // Checks run in order: redirect, informational, then any non-2xx code, then
                // success. A non-2xx code that is not a redirect lands in the error branch, and
                // ResponseChecker.isClientError picks client over server.
                response.isRedirect -> ResponseSuccess(code, responseHeaders.toMultimap())
                ResponseChecker.isInformational(response) -> ResponseSuccess(
                    statusMessage,
                    code,
                    responseHeaders.toMultimap()
                )

                !response.isSuccessful -> {
                    // The whole error body is read as text so that it can go into the exception
                    // message later.
                    val respString =
                        body?.string()
                    if (ResponseChecker.isClientError(response))
                        ClientErrorResult(statusMessage, respString, code, responseHeaders.toMultimap())
                    else
                        ServerErrorResult(statusMessage, respString, code, responseHeaders.toMultimap())
                }

                else -> {
                    val value: Any? = if (body == null || ApiResponse::class.java.equals(Unit::class.java)) null
                    else if (ApiResponse::class.java.equals(File::class.java)) {
                        val contentDisposition =
                            Response2.header(response, "Content-Disposition")
                        val filename =
                            contentDisposition?.let {
                                // The pattern captures the filename value without quotes, so a
                                // header such as attachment; filename="quote.json" yields
                                // quote.json.
                                val m = Pattern
                                    .compile(
                                        "filename=['\"]?" +
                                                "([^'\"\\s]+)['\"]?"
                                    )
                                    .matcher(it)
                                if (m.find()) {
                                    val matchResult = m.group(1)
                                    matchResult?.replace(".*[/\\\\]", "")
                                        ?.replace(";", "")
                                } else {
                                    null
                                }
                            }
                        val (filePrefix, fileExtension) = if (filename == null) {
                            "download" to ""
                        } else {
                            // The name is split at its first dot: "report.tar.gz" gives prefix
                            // "report" and extension ".tar.gz". A prefix under three characters,
                            // as in "ab.txt", becomes "download" with ".txt".
                            val extensionPos = filename.indexOf(".")
                            var prefix: String?
                            var extension: String?
                            if (extensionPos == -1) {
                                prefix = filename
                                extension = null
                            } else {
                                prefix = filename.substring(0, extensionPos)
                                extension = filename.substring(extensionPos)
                            }
                            if (prefix!!.length < 3) {
                                prefix = "download"
                            }
                            (prefix to extension)
                        }

                        // A null extension makes Files.createTempFile use ".tmp" as the suffix.
                        val tempFile =
                            Files.createTempFile(filePrefix, fileExtension)
                                .toFile()

                        // The file is removed only when the JVM exits, so it stays on disk for the
                        // rest of the process.
                        tempFile.deleteOnExit()
                        body.byteStream().use { input ->
                            FileOutputStream(tempFile).use { output ->
                                StreamUtils.copy(input, output)
                            }
                        }
                        tempFile as ApiResponse
                    } else if (responseMediaType == null || (responseMediaType.startsWith("application/") && responseMediaType.endsWith(
                            "json"
                        ))
                    ) {
                        val bodyString = body.use { it.string() }
                        // An empty body gives a null value instead of a decoding error.
                        if (bodyString.isEmpty()) {
                            null
                        } else {
                            val jsonCodec = JsonCodecProvider.get()
                            // The nullable serializer lets a literal JSON null decode to null
                            // rather than fail.
                            val kSerializer = ApiResponse.serializer().nullable
                            jsonCodec.decodeFromString(kSerializer, bodyString)
                        }
                    } else if (responseMediaType == "application/octet-stream") {
                        val t =
                            body.use { it.bytes() }
                        // The bytes are kept only if the array is an ApiResponse; otherwise as?
                        // yields null.
                        t as? ApiResponse
                    } else if (responseMediaType == "text/plain") {
                        // The text is read and dropped, it is no ApiResponse
                        body.use { it.string() }
                        null
                    } else {
                        // Thrown inside response.use, so the response is still closed before the
                        // exception leaves.
                        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }

                    // The body is checked for null once more, and the value is wrapped with the
                    // status code and the headers as a multimap.
                    ValueResult(
                        if (body == null) null else value,
                        code,
                        responseHeaders.toMultimap()
                    )
                }
            }
        }

        // Result kinds: success, informational, redirection, client error, server error
        when (g.kind.ordinal) {
            0 -> {
                // A success whose value is null, as after an empty body, text/plain or
                // non-ApiResponse bytes, makes the !! throw NullPointerException.
                return (g as ValueResult).value!! as ApiResponse
            }

            1 -> {
                // The return after the raise call covers the case where raise returns instead of
                // throwing.
                Unsupported.raise("Client does not support Informational responses.")
                return null
            }

            2 -> {
                Unsupported.raise("Client does not support Redirection responses.")
                return null
            }

            3 -> {
                g as ClientErrorResult<*>
                // A missing error body becomes an empty string, so a bare 404 gives the message
                // "Client error : 404 " with a trailing space.
                val string = g.body ?: ""
                val status = g.code
                throw ClientException(
                    "Client error : $status $string",
                    status,
                    g
                )
            }

            4 -> {
                g as ServerErrorResult<*>
                val string = g.body ?: ""
                val status = g.code
                // Unlike the client branch, the message also ends with the HTTP status message.
                throw ServerException(
                    "Server error : ${status} ${string} ${g.message}",
                    status,
                    g
                )
            }

            else -> {
                Unreachable.raise()
                return null
            }
        }
    }

    /**
     * The body kind is chosen first by the content's runtime type, then by the normalized media
     * type. Form media types read the content as a map, and JSON or a null media type encode the
     * QuoteRequest. A null result tells executeRequest to return null.
     */
    private fun requestBody(quoteRequest: QuoteRequest, mediaType: String?): HttpRequestBody? {
        val content: Any = quoteRequest
        return if (content is ByteArray) {
            RequestBodyFactory.fromBytes(
                6,
                MediaTypeParser.mediaTypeFor(mediaType ?: guessContentTypeFromByteArray(content)),
                content
            )
        } else if (mediaType == "multipart/form-data") {
            // A fresh boundary is made for each body; it is encoded to a ByteString and read back
            // as UTF-8 text for the builder.
            val boundary = RuntimeSupport.newBoundary().encodeUtf8()
            val parts = ArrayList<Any>()
            val formType = MultipartBody.FORM
            if (formType.type != "multipart") {
                Requirements.raise("multipart != $formType")
                return null
            }
            val iterator = (content as Map<*, *>).entries.iterator()
            // Only the first map entry is looked at, and it always ends in the exception from
            // unsupportedPart, so a multipart body is built only when the map is empty.
            if (iterator.hasNext()) {
                val entry = iterator.next()
                entry.key as String
                throw RuntimeSupport.unsupportedPart(entry)
            }
            // An empty part list gives null after the log call rather than an empty multipart
            // body.
            if (parts.isEmpty()) {
                Logger10.raise("Multipart body must have at least one part.")
                return null
            }
            parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        } else if (mediaType == "application/x-www-form-urlencoded") {
            val names = ArrayList<String>()
            val values = ArrayList<String>()
            val iterator = (content as Map<*, *>).entries.iterator()
            // As in the multipart case, any entry throws, so only an empty map gets here and
            // produces an empty form body.
            if (iterator.hasNext()) {
                val entry = iterator.next()
                entry.key as String
                throw RuntimeSupport.unsupportedPart(entry)
            }
            names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
        } else {
            // A null media type counts as JSON. application/xml gets its own message, and every
            // other non-JSON type gets the general one; both return null if raise returns.
            if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
                if (mediaType != "application/xml") {
                    Unsupported.raise("requestBody currently only supports JSON body, text body, byte body and File body.")
                    return null
                }
                Unsupported.raise("xml not currently supported.")
                return null
            }
            val jsonCodec = JsonCodecProvider.get()
            // Encodes with the nullable QuoteRequest serializer through the shared codec from
            // JsonCodecProvider.
            val json = jsonCodec.encodeToString(QuoteRequest.serializer().nullable, quoteRequest)
            // A content type that cannot be parsed gives a null media type instead of failing the
            // request, and the JSON string is still sent.
            val type = try {
                MediaTypeParser.parse(mediaType ?: "application/json")
            } catch (e: IllegalArgumentException) {
                null
            }
            RequestBodyFactory.fromString(json, type)
        }
    }
}
