/*
 * Builds OkHttp requests from a request spec, sends them, and sorts each response by status into a
 * result type. request() resolves baseUrl, adds the path and query, fills in default Content-Type
 * and Accept headers, and has requestBody pick a body encoding from the content type. It then
 * attaches authentication tags, executes the call through the Firebase Performance wrapper, and
 * decodes successful bodies with responseBody. JSON goes through ApiSerializer.json in both
 * directions. The companion holds mutable credential fields shared by every subclass instance, and
 * a default client built lazily from a shared builder.
 */
package unnamed
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import okio.ByteString.Companion.encodeUtf8
import unnamed.ApiResponse as ApiResult
import unnamed.ApiResult3 as SuccessResult1
import unnamed.AuthenticationTag as TypeEqualityPolicy
import unnamed.RequestConfig as RequestSpec

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.Locale
import java.util.UUID
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

abstract class ApiClient3 constructor(val baseUrl: String, val client: Call.Factory) {

    companion object {

        const val baseUrlKey: String = "io.garvora.baseUrl"

        protected const val ContentType: String = "Content-Type"

        protected const val Accept: String = "Accept"

        protected const val Authorization: String = "Authorization"

        protected const val JsonMediaType: String = "application/json"

        protected const val XmlMediaType: String = "application/xml"

        protected const val FormUrlEncMediaType: String = "application/x-www-form-urlencoded"

        protected const val FormDataMediaType: String = "multipart/form-data"

        protected const val TextMediaType: String = "text/plain"

        protected const val OctetMediaType: String = "application/octet-stream"

        /**
         * Companion state is process-wide, so a change made through one client instance is seen by
         * all of them.
         */
        val apiKey: MutableMap<String, String> = mutableMapOf()

        val apiKeyPrefix: MutableMap<String, String> = mutableMapOf()

        var username: String? = null

        var password: String? = null

        var accessToken: String? = null

        /**
         * The client is built on first access, so builder changes made after that point do not
         * reach it.
         */
        @JvmStatic
        val defaultClient: OkHttpClient by lazy { builder.build() }

        @JvmStatic
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
    }

    /**
     * The type is guessed from the leading bytes of the content; an unknown signature (null) or an
     * IOException falls back to octet-stream.
     */
    fun guessContentTypeFromByteArray(bytes: ByteArray): String {
        return try {
            URLConnection.guessContentTypeFromStream(ByteArrayInputStream(bytes))
                ?: "application/octet-stream"
        } catch (io: IOException) {
            "application/octet-stream"
        }
    }

    /**
     * Only the file name's extension is consulted; the file contents are never read.
     */
    fun guessContentTypeFromFile(file: File): String {
        return URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    }

    /**
     * Null becomes an empty string, which form bodies and multipart parts then send as an empty
     * value. Arrays and iterables are collapsed in "csv" style by toMultiValue.
     */
    protected fun parameterToString(value: Any?): String = when {
        null == value -> ""
        value is Array<*> -> toMultiValue(value.asList(), "csv", defaultMultiValueConverter).toString()
        value is Iterable<*> -> toMultiValue(value, "csv", defaultMultiValueConverter).toString()
        else -> value.toString()
    }

    /**
     * Every double quote is stripped from the JSON encoding, so a value that encodes as "abc"
     * (with quotes) becomes abc, and any quotes inside the value are lost as well.
     */
    protected inline fun <reified T : Any> T.parseDateToQueryString(): String {
        return ApiSerializer.json.encodeToString(this).replace("\"", "")
    }

    protected inline fun <reified I : Any?, reified T : Any?> request(
        requestSpec: RequestSpec<I>
    ): ApiResult<T?> {
        // A malformed baseUrl makes toHttpUrl throw IllegalArgumentException; it is mapped to null
        // so that callers only ever see IllegalStateException.
        val url: HttpUrl = try {
            val urlBuilder = baseUrl.toHttpUrl().newBuilder()
            urlBuilder.build()
        } catch (exception: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        val builder = url.newBuilder()

        val endpoint = requestSpec.path
        val headers = requestSpec.headers
        val body = requestSpec.body

        // Trimming the slashes stops a path like "/users/1/" from producing empty segments;
        // addPathSegments then splits what remains on '/'.
        builder.addPathSegments(endpoint.trim('/'))

        // Each value is added as its own parameter, so key k with ["a","b"] yields k=a&k=b, and a
        // key with an empty list adds nothing.
        requestSpec.query
            .forEach { entry ->
                entry.value.forEach { value ->
                    builder.addQueryParameter(entry.key, value)
                }
            }

        val finalizedUrl = builder.build()

        // The defaults are written into the spec's own header map, so a reused spec keeps them.
        if (null != body && headers[ContentType].isNullOrEmpty()) {
            headers[ContentType] = JsonMediaType
        }

        if (headers[Accept].isNullOrEmpty()) {
            headers[Accept] = JsonMediaType
        }

        if (headers[Accept].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Content type without its parameters, lower-cased
        val contentType = headers[ContentType]
            ?.let { it.substringBefore(";").lowercase(Locale.US) }

        // Request.Builder defaults to GET, which is why the GET branch below sets nothing.
        val requestBuilder = Request.Builder()
        requestBuilder.url(finalizedUrl)

        // DELETE, PATCH, POST and PUT always get a body. With a null body and no Content-Type,
        // requestBody returns EMPTY_REQUEST.
        when (requestSpec.method) {
            RequestMethod.GET -> Unit
            RequestMethod.DELETE -> requestBuilder.delete(requestBody(body, contentType))
            RequestMethod.HEAD -> requestBuilder.head()
            RequestMethod.OPTIONS -> requestBuilder.method("OPTIONS", null)
            RequestMethod.PATCH -> requestBuilder.patch(requestBody(body, contentType))
            RequestMethod.POST -> requestBuilder.post(requestBody(body, contentType))
            RequestMethod.PUT -> requestBuilder.put(requestBody(body, contentType))
        }

        // add() validates names and values, so a header with illegal characters throws
        // IllegalArgumentException here. headers() replaces everything already on the builder.
        val requestHeaders = Headers.Builder()
        headers.forEach { entry ->
            requestHeaders.add(entry.key, entry.value)
        }
        requestBuilder.headers(requestHeaders.build())

        // Tags are keyed by class, so each request carries at most one of each kind. A WalletAuth
        // tag needs both requiresWalletId and a non-null xWalletId.
        if (requestSpec.requiresAuthentication) {
            requestBuilder.tag(TypeEqualityPolicy::class.java, TypeEqualityPolicy)
        }

        if (requestSpec.requiresWalletId) {
            val concreteTagValue = requestSpec.xWalletId
            if (concreteTagValue != null) {
                requestBuilder.tag(WalletAuth::class.java, WalletAuth(concreteTagValue))
            }
        }

        val request = requestBuilder.build()
        // The call runs synchronously on the calling thread, and an IOException from the network
        // propagates to the caller.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // Metadata is captured before use; the body itself is only read inside the use block,
        // which closes the response afterwards, even when decoding throws.
        val responseContentType = response.header(ContentType)
        val rawBody = response.body
        val message = response.message
        val requestHeadersFromResponse = response.headers
        val statusCode = response.code
        val mediaType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        return response.use {
            // Branch order matters. OkHttp's isRedirect covers only 300–303, 307 and 308, so a
            // code like 304 falls through to the later checks.
            when {
                response.isRedirect -> Redirection(statusCode, requestHeadersFromResponse.toMultimap())
                ResponseChecker.isInformational(response) -> Informational(message, statusCode, requestHeadersFromResponse.toMultimap())
                // A decoding failure in responseBody throws out of request instead of becoming an
                // error result.
                response.isSuccessful -> SuccessResult1(
                    responseBody<T>(response, mediaType),
                    statusCode,
                    requestHeadersFromResponse.toMultimap()
                )
                // Error bodies are returned as raw strings and are not decoded.
                response.isClientError -> ClientErrorResult(
                    message,
                    rawBody?.string(),
                    statusCode,
                    requestHeadersFromResponse.toMultimap()
                )
                else -> ServerErrorResult(
                    message,
                    rawBody?.string(),
                    statusCode,
                    requestHeadersFromResponse.toMultimap()
                )
            }
        }
    }

    /**
     * ByteArray and File are checked before the media type, so they are always sent raw. When
     * request() has defaulted Content-Type, a ByteArray body goes out labelled application/json
     * rather than with a guessed type.
     */
    protected inline fun <reified T> requestBody(content: T, mediaType: String?): RequestBody = when {
        content is ByteArray -> {
            val contentType = mediaType ?: guessContentTypeFromByteArray(content)
            content.toRequestBody(contentType.toMediaTypeOrNull())
        }

        content is File -> {
            val contentType = mediaType ?: guessContentTypeFromFile(content)
            content.asRequestBody(contentType.toMediaTypeOrNull())
        }

        mediaType == FormDataMediaType -> {
            // The multipart/form-data body is assembled by hand
            val boundary = UUID.randomUUID().toString().encodeUtf8()
            val parts = ArrayList<MultipartBody.Part>()
            val type = MultipartBody.FORM
            if (type.type != "multipart") {
                throw IllegalArgumentException("multipart != $type")
            }
            // The content must be a Map with String keys, otherwise the casts throw
            // ClassCastException. File values become file parts with a guessed type; all other
            // values are stringified and given no content type.
            for (entry in (content as Map<*, *>).entries) {
                val name = entry.key as String
                val value = entry.value
                parts.add(
                    if (value is File) {
                        MultipartBody.Part.create(Headers.headersOf("Content-Disposition", "form-data; name=\"$name\"; filename=\"${value.name}\""), value.asRequestBody(guessContentTypeFromFile(value).toMediaTypeOrNull()))
                    } else {
                        MultipartBody.Part.create(Headers.headersOf("Content-Disposition", "form-data; name=\"$name\""), parameterToString(value).toRequestBody(null))
                    }
                )
            }
            // An empty map cannot form a valid multipart body, so it is rejected.
            if (parts.isEmpty()) {
                throw IllegalStateException("Multipart body must have at least one part.")
            }
            parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part) }.build()
        }

        mediaType == FormUrlEncMediaType -> {
            val names = ArrayList<String>()
            val values = ArrayList<String>()
            // Names and values are kept in parallel lists so that index i pairs them. For example,
            // mapOf("a" to 1, "b" to null) encodes as a=1&b=.
            for (entry in (content as Map<*, *>).entries) {
                names.add(entry.key as String)
                values.add(parameterToString(entry.value))
            }
            names.indices.fold(FormBody.Builder()) { b, i -> b.add(names[i], values[i]) }.build()
        }

        // This branch takes any type that is not application/…json. "text/plain" lands here, while
        // "application/vnd.api+json" falls through to JSON encoding.
        mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json")) -> {
            if (mediaType == XmlMediaType) {
                throw UnsupportedOperationException("xml not currently supported.")
            }
            // Only text/plain with a String body gets past this check; every other non-JSON type
            // throws.
            if (mediaType != TextMediaType || content !is String) {
                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
            val textMediaType = try {
                TextMediaType.toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
            content.toRequestBody(textMediaType)
        }

        // Reached when the media type is null or JSON-like; the content is serialized using the
        // reified type T.
        null != content -> ApiSerializer.json.encodeToString(content).toRequestBody(JsonMediaType.toMediaTypeOrNull())

        else -> EMPTY_REQUEST
    }

    /**
     * string() consumes the body, so it can be read only once per response. A response without a
     * body yields null rather than an exception.
     */
    protected inline fun <reified T : Any?> responseBody(response: Response, mediaType: String? = null): T? {
        val body = response.body ?: return null
        return ApiSerializer.json.decodeFromString<T>(body.string())
    }

    /**
     * Because map plus pair overwrites an existing key, a Content-Disposition supplied in the
     * headers is replaced by the name-based one. The value is stringified through
     * parameterToString and sent without a content type.
     */
    protected fun <T> addPartToMultiPart(apiRequestBody: MultipartBody.Builder, name: String, headers: Map<String, String>, value: T) {
        val partHeaders = headers + ("Content-Disposition" to "form-data; name=\"$name\"")
        apiRequestBody.addPart(partHeaders.toHeaders(), parameterToString(value).toRequestBody(null))
    }

    /**
     * Chosen over the generic overload when the argument's static type is File. The filename comes
     * from the file, and the part type is guessed from its extension.
     */
    protected fun addPartToMultiPart(apiRequestBody: MultipartBody.Builder, name: String, headers: Map<String, String>, value: File) {
        val partHeaders = headers + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${value.name}\"")
        val fileMediaType = guessContentTypeFromFile(value).toMediaTypeOrNull()
        apiRequestBody.addPart(partHeaders.toHeaders(), value.asRequestBody(fileMediaType))
    }
}
