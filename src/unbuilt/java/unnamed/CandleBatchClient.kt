/*
 * Sends one POST to the candles batch path under a configured base URL, serializing a
 * CandleBatchRequest as JSON and turning the reply into a GetCandlesBatchResponse or an exception.
 * execute builds the URL and headers and picks a Request.Builder branch by the RequestMethod
 * ordinal. It runs the call through FirebasePerfOkHttpClient and wraps the response in an
 * ApiResponse subtype: a result, a client or server error, or an unsupported status. It then maps
 * that wrapper's kind to a return value or a thrown exception. requestBody picks the body encoding
 * from the media type, and defaultBasePath reads a system property.
 */
package unnamed
import unnamed.Helpers as RequestSupport
import okhttp3.Request
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import okhttp3.Call
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.infrastructure.ClientException
import io.infrastructure.ServerException

import java.io.File
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

/**
 * The constructor arguments go to ApiClient3; execute reads them back through the inherited
 * baseUrl and client.
 */
class CandleBatchClient(baseUrl: String, feature: Call.Factory)
    : ApiClient3(baseUrl, feature) {
    /**
     * Blocks on the network call and returns the decoded body only when the result kind is
     * Success; every other kind ends in an exception.
     */
    fun execute(request: CandleBatchRequest) : GetCandlesBatchResponse {
        // Starts empty; each entry the iterator from addPathSegments yields is added to the URL
        // with one query parameter per value, so a key with two values appears twice.
        val queryParams = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        val localMethod : RequestMethod = RequestMethod.POST

        // A parse failure becomes null and then IllegalStateException, so a malformed base URL
        // surfaces as "baseUrl is invalid." rather than IllegalArgumentException.
        val baseHttpUrl: HttpUrl? = try {
            val parser = baseUrl.toHttpUrl().newBuilder()
            parser.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (baseHttpUrl == null) {
            throw IllegalStateException("baseUrl is invalid.")
        }

        val urlBuilder = baseHttpUrl.newBuilder()
        // The path is handed over with '/' as the separator character, together with the shared
        // builder and query map; the loop below consumes the returned iterator.
        val queries = RequestSupport.addPathSegments(
            "/kandelabr/public-api/v1/candles/batch",
            charArrayOf('/'),
            urlBuilder,
            queryParams
        )
        while (queries.hasNext()) {
            val query = queries.next()
            for (value in query.value) {
                urlBuilder.addQueryParameter(query.key, value)
            }
        }
        val url = urlBuilder.build()

        // Keeps the rule that both Content-Type and Accept are non-empty before the request is
        // built, filling JSON defaults when absent.
        if (localVariableHeaders["Content-Type"].isNullOrEmpty()) {
            localVariableHeaders["Content-Type"] = "application/json"
        }
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Drops parameters and case, e.g. "Application/JSON; charset=UTF-8" becomes
        // "application/json", which is the form requestBody compares against.
        val contentType = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        // Branches follow the declaration order of RequestMethod
        val localVariableRequest : Request.Builder = when (localMethod.ordinal) {
            // A bare OkHttp builder defaults to GET, so this branch sends no body.
            0 -> Request.Builder().apply { url(url) }
            1 -> Request.Builder().apply {
                url(url)
                delete(requestBody(request, contentType))
            }
            2 -> Request.Builder().apply {
                url(url)
                head()
            }
            3 -> Request.Builder().apply {
                url(url)
                // OPTIONS is set by name with a null body.
                method("OPTIONS", null)
            }
            4 -> Request.Builder().apply {
                url(url)
                patch(requestBody(request, contentType))
            }
            5 -> Request.Builder().apply {
                url(url)
                // Only the body-carrying branches call requestBody, so serialization happens only
                // for them.
                post(requestBody(request, contentType))
            }
            6 -> Request.Builder().apply {
                url(url)
                put(requestBody(request, contentType))
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val headersBuilder = Headers.Builder()
        // Headers.Builder.add rejects illegal header names or values with an exception before any
        // call is made.
        localVariableHeaders.forEach { header -> headersBuilder.add(header.key, header.value) }

        localVariableRequest.headers(headersBuilder.build())
        // The tag is stored under its class, so code holding the built Request can fetch it with
        // tag(Class).
        localVariableRequest.tag(k70::class.java, k70.d)

        val localVariableRequest2 = localVariableRequest.build()

        var call = client.newCall(localVariableRequest2)

        // Synchronous execution; the response fields read next are taken before the response is
        // closed.
        val response = FirebasePerfOkHttpClient.execute(call)
        val contentTypeHeader = response.header("Content-Type")
        val body = response.body
        val statusMessage = response.message
        val responseHeaders = response.headers
        val statusCode = response.code
        val responseContentType = contentTypeHeader?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response once the result is built, so every body read must happen inside
        // this block.
        val result: ApiResponse = response.use {
            when {
                response.isRedirect -> UnsupportedStatusResult(statusCode, responseHeaders.toMultimap())
                response.isRedirect -> UnsupportedStatusResult(statusMessage, statusCode, responseHeaders.toMultimap())
                // For non-2xx codes the body is read to a string here so the error result still
                // carries the text after the response closes.
                !response.isSuccessful -> if (response.isClientError) {
                    ClientErrorResult(statusMessage, body?.string(), statusCode, responseHeaders.toMultimap())
                } else {
                    ServerErrorResult(statusMessage, body?.string(), statusCode, responseHeaders.toMultimap())
                }
                else -> {
                    // Picks how to decode a successful body from the declared return type first
                    // and the lowercased response content type second.
                    val responseBody: Any? = when {
                        body == null
                                || Unit::class.java == GetCandlesBatchResponse::class.java -> null

                        // binary response
                        GetCandlesBatchResponse::class.java == File::class.java -> {
                            // For example `attachment; filename="candles.json"` gives group 1 as
                            // candles.json; without a match the name stays null.
                            val parsedFileName = response.header("Content-Disposition")?.let { contentDisposition ->
                                // TODO Validate if getting filename this way actually works
                                val regex = "filename=['\"]?([^'\"\\s]+)['\"]?"
                                val pattern = Pattern.compile(regex)
                                val matcher = pattern.matcher(contentDisposition)
                                var filename: String? = null
                                if (matcher.find()) {
                                    filename = matcher.group(1)
                                        ?.replace(".*[/\\\\]", "")
                                        ?.replace(";", "")
                                }
                                filename
                            }
                            // Example: candles.json gives prefix "candles" and suffix ".json";
                            // ab.csv keeps prefix "download" because the base name is under three
                            // characters; no dot gives a null suffix, which Files.createTempFile
                            // turns into ".tmp".
                            var filePrefix = "download"
                            val fileSuffix: String?
                            if (parsedFileName == null) {
                                fileSuffix = ""
                            } else {
                                var baseName: String = parsedFileName
                                val dotIndex = parsedFileName.lastIndexOf(".")
                                if (dotIndex == -1) {
                                    fileSuffix = null
                                } else {
                                    baseName = parsedFileName.substring(0, dotIndex)
                                    fileSuffix = parsedFileName.substring(dotIndex)
                                }
                                if (baseName.length >= 3) {
                                    filePrefix = baseName
                                }
                            }

                            // deleteOnExit removes the temp file when the JVM exits, so callers
                            // must copy it if they need it longer.
                            val file = Files.createTempFile(
                                filePrefix, fileSuffix
                            ).toFile().apply { deleteOnExit() }

                            body.byteStream().use { input ->
                                file.outputStream().use { output ->
                                    input.copyTo(output)
                                }
                            }
                            file as GetCandlesBatchResponse
                        }

                        // json response
                        responseContentType == null
                                || responseContentType.startsWith("application/")
                                && responseContentType.endsWith("json") -> {
                            // An empty JSON body yields null data instead of a parse attempt; a
                            // missing content type is also treated as JSON.
                            val bodyContent = body.use { it.string() }
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                // Decoding with the nullable serializer lets a literal JSON null
                                // become null data.
                                KSerializer.jsonSerializer.c(
                                    GetCandlesBatchResponse.serializer().nullable as DeserializationStrategy<Any?>,
                                    bodyContent
                                )
                            }
                        }

                        // The safe cast gives null when the return type is not a byte array.
                        responseContentType == "application/octet-stream" ->
                            body.use { it.bytes() } as? GetCandlesBatchResponse

                        // Plain text is read and discarded, leaving the data null.
                        responseContentType == "text/plain" -> {
                            body.use { it.string() }
                            null
                        }

                        else ->
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // Wraps the decoded data with the status code and headers as a multimap keyed
                    // by header name.
                    ApiResult3(
                        responseBody,
                        statusCode,
                        responseHeaders.toMultimap()
                    )
                }
            }
        }

        return when (result.kind) {
            // The data is handed back by a direct cast to the response type.
            ResponseType.Success ->
                (result as ApiResult3).data as GetCandlesBatchResponse
            ResponseType.Informational ->
                throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection ->
                throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = result as ClientErrorResult<*>
                // The message holds the status code and status text; the full error result travels
                // with the exception.
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message ?: ""}",
                    localVarError.statusCode,
                    localVarError
                )
            }
            ResponseType.ServerError -> {
                val localVarError = result as ServerErrorResult<*>
                // Unlike the client case, the message also includes the response body text.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message ?: ""} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarError
                )
            }
        }
    }

    // Builds the request body for the given media type
    private inline fun requestBody(content: Any, mediaType: String?): RequestBody =
        when {
            // A byte array is sent as-is; with no media type given, the type is guessed from the
            // bytes.
            content is ByteArray ->
                content.toRequestBody((mediaType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
            mediaType == "multipart/form-data" -> {
                // A fresh boundary from newBoundary is used as the multipart boundary.
                val boundary = RequestSupport.newBoundary().encodeUtf8()
                val parts = ArrayList<Any>()
                val type = MultipartBody.FORM
                require(type.type == "multipart") { "multipart != $type" }
                // Each map entry is passed to unsupportedPart and the value it returns is thrown.
                for (entry in (content as Map<*, *>).entries) {
                    throw RequestSupport.unsupportedPart(entry)
                }
                check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
                parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
            }
            mediaType == "application/x-www-form-urlencoded" -> {
                val names = ArrayList<String>()
                val values = ArrayList<String>()
                for (entry in (content as Map<*, *>).entries) {
                    throw RequestSupport.unsupportedPart(entry)
                }
                names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
            }
            // A null media type is treated as JSON, matching the null-content-type rule used when
            // reading responses.
            mediaType == null
                    || mediaType.startsWith("application/") && mediaType.endsWith("json") -> {
                val json = KSerializer.jsonSerializer.e(
                    CandleBatchRequest.serializer().nullable as KSerializer<Any?>,
                    content
                )
                // An unparseable media type leaves the body without a content type instead of
                // failing the request.
                val parsedType: MediaType? = try {
                    (mediaType ?: "application/json").toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
                json.toRequestBody(parsedType)
            }
            mediaType == "application/xml" ->
                throw UnsupportedOperationException("xml not currently supported.")
            else ->
                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }

    companion object {
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("baseUrl", "http://localhost")
        }
    }
}
