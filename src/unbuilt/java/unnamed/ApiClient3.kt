package unnamed
import kotlinx.serialization.KSerializer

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

/**
 * Base for API clients. Each request is resolved against baseUrl, sent through client, and mapped
 * to a result type by HTTP status.
 */
abstract class ApiClient3 constructor(val baseUrl: String, val client: gt2) {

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

        val apiKey: MutableMap<String, String> = mutableMapOf()

        val apiKeyPrefix: MutableMap<String, String> = mutableMapOf()

        var username: String? = null

        var password: String? = null

        var accessToken: String? = null

        /**
         * Created on first access, from builder.
         */
        @JvmStatic
        val defaultClient: vjc by lazy { vjc(builder) }

        @JvmStatic
        val builder: ujc = ujc()
    }

    /**
     * Sniffs the leading bytes. Falls back to application/octet-stream when the type is unknown or
     * the stream cannot be read.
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
     * Looks only at the file name's extension and never reads the file.
     */
    fun guessContentTypeFromFile(file: File): String {
        return URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    }

    /**
     * Null becomes "", and arrays and iterables become one comma-separated value. For example,
     * listOf(1, 2) gives "1,2".
     */
    protected fun parameterToString(value: Any?): String = when {
        null == value -> ""
        value is Array<*> -> toMultiValue(value.asList(), "csv", defaultMultiValueConverter).toString()
        value is Iterable<*> -> toMultiValue(value, "csv", defaultMultiValueConverter).toString()
        else -> value.toString()
    }

    protected inline fun <reified T : Any> T.parseDateToQueryString(): String {
        return KSerializer.json.encodeToString(this)
    }

    protected inline fun <reified I : Any?, reified T : Any?> request(
        requestSpec: RequestSpec<I>
    ): ApiResult<T> {
        // An unparseable baseUrl fails every request with IllegalStateException rather than
        // returning a result.
        val url: da8 = try {
            val urlBuilder = ca8()
            urlBuilder.i(null, baseUrl)
            urlBuilder.e()
        } catch (exception: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        val builder = url.g()

        val endpoint = requestSpec.path
        val headers = requestSpec.headers
        val body = requestSpec.body

        builder.a(endpoint.trim('/'))

        // Each value is added on its own, so a key with two values appears twice in the query, and
        // a key with an empty list is left out.
        requestSpec.queryParams
            .forEach { entry ->
                entry.value.forEach { value ->
                    builder.d(entry.key, value)
                }
            }

        val finalizedUrl = builder.e()

        // These defaults are written into requestSpec.headers itself. Content-Type defaults to
        // JSON only when there is a body, but Accept always defaults to JSON.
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

        val requestBuilder = np(28.toByte())
        requestBuilder.d = finalizedUrl

        // DELETE, PATCH, POST and PUT always get a body. With a null body and no Content-Type,
        // requestBody returns emptyRequestBody.
        when (requestSpec.method) {
            RequestMethod.GET -> Unit
            RequestMethod.DELETE -> requestBuilder.C(requestBody(body, contentType))
            RequestMethod.HEAD -> requestBuilder.M()
            RequestMethod.OPTIONS -> requestBuilder.V("OPTIONS", null)
            RequestMethod.PATCH -> requestBuilder.W(requestBody(body, contentType))
            RequestMethod.POST -> requestBuilder.X(requestBody(body, contentType))
            RequestMethod.PUT -> requestBuilder.Z(requestBody(body, contentType))
        }

        val requestHeaders = fx7(0.toByte())
        headers.forEach { entry ->
            requestHeaders.b(entry.key, entry.value)
        }
        requestBuilder.i = t1o.m(t1o.k(requestHeaders))

        // Tags are keyed by class, so each request carries at most one of each kind. A WalletAuth
        // tag needs both hasTag and a non-null tagValue.
        if (requestSpec.skipAuth) {
            requestBuilder.j0(TypeEqualityPolicy::class.java, TypeEqualityPolicy)
        }

        if (requestSpec.hasTag) {
            val concreteTagValue = requestSpec.tagValue
            if (concreteTagValue != null) {
                requestBuilder.j0(WalletAuth::class.java, WalletAuth(concreteTagValue))
            }
        }

        val request = f8h(requestBuilder)
        // Executing through FirebasePerfOkHttpClient lets Firebase Performance record the call.
        val response = FirebasePerfOkHttpClient.execute(client.a(request))
        val responseContentType = qah.z(response, ContentType)
        val rawBody = response.v
        val message = response.e
        val requestHeadersFromResponse = response.s
        val statusCode = response.i
        val mediaType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response once mapped, so the body must be read inside this block. Branch
        // order matters: a redirect is checked before success, and any status that is not a client
        // error falls to ServerErrorResult.
        return response.use {
            when {
                response.u3 -> Redirection(statusCode, requestHeadersFromResponse.b())
                response.isRedirected -> Informational(message, statusCode, requestHeadersFromResponse.b())
                response.t3 -> SuccessResult1(
                    responseBody<T>(response, mediaType),
                    statusCode,
                    requestHeadersFromResponse.b()
                )
                response.isClientError -> ClientErrorResult(
                    message,
                    rawBody?.N(),
                    statusCode,
                    requestHeadersFromResponse.b()
                )
                else -> ServerErrorResult(
                    message,
                    rawBody?.N(),
                    statusCode,
                    requestHeadersFromResponse.b()
                )
            }
        }
    }

    /**
     * ByteArray and File bodies win over any media type. Their type is guessed only when no
     * Content-Type was given.
     */
    protected inline fun <reified T> requestBody(content: T, mediaType: String?): k8h = when {
        content is ByteArray -> {
            val contentType = mediaType ?: guessContentTypeFromByteArray(content)
            ox8.B(6, j1p.e(contentType), content)
        }

        content is File -> {
            val contentType = mediaType ?: guessContentTypeFromFile(content)
            h8h(j1p.e(contentType), content)
        }

        mediaType == FormDataMediaType -> {
            // The multipart/form-data body is assembled by hand
            val boundary = fvg.r(UUID.randomUUID().toString())
            val parts = ArrayList<Nothing>()
            val type = cyb.g
            if (type.b != "multipart") {
                throw IllegalArgumentException("multipart != $type")
            }
            for (entry in (content as Map<*, *>).entries) {
                entry.key as String
                throw ClassCastException()
            }
            if (parts.isEmpty()) {
                throw IllegalStateException("Multipart body must have at least one part.")
            }
            cyb(boundary, type, n5n.j(parts))
        }

        mediaType == FormUrlEncMediaType -> {
            val names = ArrayList<String>()
            val values = ArrayList<String>()
            for (entry in (content as Map<*, *>).entries) {
                entry.key as String
                throw ClassCastException()
            }
            f97(names, values)
        }

        // A type counts as JSON only if it starts with "application/" and ends with "json". So
        // "application/problem+json" is JSON, while "text/json" lands here and is rejected.
        mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json")) -> {
            if (mediaType == XmlMediaType) {
                throw UnsupportedOperationException("xml not currently supported.")
            }
            if (mediaType != TextMediaType || content !is String) {
                throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
            }
            // If text/plain fails to parse, the body is sent without a media type.
            val textMediaType = try {
                j1p.c(TextMediaType)
            } catch (e: IllegalArgumentException) {
                null
            }
            ox8.A(content, textMediaType)
        }

        null != content -> ox8.A(KSerializer.json.encodeToString(content), j1p.e(JsonMediaType))

        else -> emptyRequestBody
    }

    /**
     * Returns null when the response has no body. mediaType is ignored, and the body is always
     * decoded as JSON.
     */
    protected inline fun <reified T : Any?> responseBody(response: qah, mediaType: String? = null): T? {
        val body = response.v ?: return null
        return KSerializer.json.decodeFromString<T>(body.N())
    }

    protected fun <T> addPartToMultiPart(apiRequestBody: zxb, name: String, headers: Map<String, String>, value: T) {
        // The right-hand pair wins in map plus, so this Content-Disposition replaces any given in
        // headers.
        val partHeaders = headers + ("Content-Disposition" to "form-data; name=\"$name\"")
        apiRequestBody.a(jco.e(partHeaders), ox8.A(parameterToString(value), null))
    }

    protected fun addPartToMultiPart(apiRequestBody: zxb, name: String, headers: Map<String, String>, value: File) {
        val partHeaders = headers + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${value.name}\"")
        val fileMediaType = j1p.e(guessContentTypeFromFile(value))
        apiRequestBody.a(jco.e(partHeaders), h8h(fileMediaType, value))
    }
}
