/*
 * Fetches the open-orders page with a GET on /orders and turns the HTTP reply into an
 * OpenOrdersPage. fetchOrder builds the URL from baseUrl and collects headers, including an
 * optional wallet id and Accept. It picks a request builder by the request method's ordinal, tags
 * the request and runs it through the call factory. handleResponse sorts the reply by status class
 * into a result object. decodeBody converts a successful body according to its media type.
 * buildRequestBody is only used on the branches whose methods send a body.
 */
package unnamed
import unnamed.UnsupportedOperations as Unsupported
import unnamed.Unreachable as InvalidState
import unnamed.BranchErrors as UnmatchedBranch
import unnamed.ArgumentErrors as InvalidArgument
import unnamed.Helpers as RequestSupport
import unnamed.AuthenticationTag as ApiTag
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.ByteString.Companion.encodeUtf8
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.Call
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

/**
 * Passes baseUrl and the call factory to ApiClient3; fetchOrder reads both back as baseUrl and
 * client.
 */
class OrdersApiClient(
    baseUrl: String,
    client: Call.Factory
) : ApiClient3(baseUrl, client) {

    companion object {
        init {
            lazy(SharedLambda(18.toByte()))
        }
    }

    /**
     * Takes status, message and headers before the response is closed, and strips parameters from
     * the media type, so "Application/JSON; charset=utf-8" becomes "application/json".
     */
    private fun handleResponse(response: Response): OpenOrdersPage? {
        val contentType = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val headers = response.headers
        val code = response.code
        val mediaType = contentType
            ?.substringBefore(";")
            ?.lowercase(Locale.US)

        // use closes the response once the result is built, so every body read (string() for
        // errors, decodeBody for success) has to happen inside this block.
        val result: ApiResult = response.use {
            when {
                response.isRedirect -> StatusOnlyResult(code, headers.toMultimap())
                response.isInformational -> StatusOnlyResult(message, code, headers.toMultimap())
                !response.isSuccessful ->
                    if (response.isClientError) {
                        ClientErrorResult(message, body?.string(), code, headers.toMultimap())
                    } else {
                        ServerErrorResult(message, body?.string(), code, headers.toMultimap())
                    }
                else -> SuccessResult(decodeBody(response, body, mediaType), code, headers.toMultimap())
            }
        }

        // Status order: success, informational, redirection, client error, server error.
        return when (result.status.ordinal) {
            // Success branch: the decoded body is returned as the page.
            0 -> (result as SuccessResult).body as OpenOrdersPage
            1 -> {
                // The null after each raise is returned only if raise comes back.
                Unsupported.raise("Client does not support Informational responses.")
                null
            }
            2 -> {
                Unsupported.raise("Client does not support Redirection responses.")
                null
            }
            3 -> {
                val clientError = result as ClientErrorResult<*>
                val errorBody = clientError.body ?: ""
                val statusCode = clientError.code
                // A missing error body becomes empty text, so a bare 404 gives the message "Client
                // error : 404 ".
                throw ClientException("Client error : $statusCode $errorBody", statusCode, result)
            }
            4 -> {
                val serverError = result as ServerErrorResult<*>
                val errorBody = serverError.body ?: ""
                val statusCode = serverError.code
                // Unlike the client branch, this message also carries the result's message after
                // the body.
                throw ServerException(
                    "Server error : $statusCode $errorBody ${serverError.message}",
                    statusCode,
                    result
                )
            }
            else -> {
                UnmatchedBranch.raise()
                null
            }
        }
    }

    /**
     * The Unit and File checks compare fixed classes, so which branch runs depends only on what
     * OpenOrdersPage is, not on the response.
     */
    private fun decodeBody(response: Response, body: ResponseBody?, mediaType: String?): OpenOrdersPage? {
        if (body == null || OpenOrdersPage::class.java == Unit::class.java) {
            return null
        }

        if (OpenOrdersPage::class.java == File::class.java) {
            var fileName: String? = null
            val contentDisposition = response.header("Content-Disposition")
            if (contentDisposition != null) {
                // Takes the first filename value, with or without quotes, from a header such as
                // attachment; filename="report.csv", giving report.csv.
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                if (matcher.find()) {
                    fileName = matcher.group(1)
                        ?.replace(".*[/\\\\]", "")
                        ?.replace(";", "")
                }
            }

            // Worked cases: "report.csv" gives prefix "report" and suffix ".csv". "ab.txt" keeps
            // prefix "download" because "ab" is under three characters. "README" has no dot, so
            // the suffix is null and Files.createTempFile uses ".tmp". With no filename at all the
            // suffix is "", so there is no extension.
            var prefix = "download"
            val suffix: String?
            if (fileName == null) {
                suffix = ""
            } else {
                val extensionIndex = fileName.lastIndexOf(".")
                if (extensionIndex == -1) {
                    suffix = null
                } else {
                    suffix = fileName.substring(extensionIndex)
                    fileName = fileName.substring(0, extensionIndex)
                }
                if (fileName.length >= 3) {
                    prefix = fileName
                }
            }

            val file = Files.createTempFile(prefix, suffix).toFile()
            // The copy lives in the temp directory and is removed when the JVM exits, so a caller
            // that needs it longer must move it.
            file.deleteOnExit()
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
            return file as OpenOrdersPage
        }

        // && binds before ||, so this matches a missing media type or any application/ type
        // containing json, such as application/problem+json.
        if (mediaType == null || mediaType.startsWith("application/") && "json" in mediaType) {
            val text = body.use { it.string() }
            // An empty body yields null instead of a decode error.
            if (text.isEmpty()) {
                return null
            }
            // The nullable serializer lets a literal JSON null decode to null.
            return ApiSerializer.json.decodeFromString(OpenOrdersPage.serializer().nullable, text)
        }

        if (mediaType == "application/octet-stream") {
            val bytes = body.use { it.bytes() }
            // The safe cast gives null whenever OpenOrdersPage is not a byte array.
            return bytes as? OpenOrdersPage
        }

        // Any other media type throws. text/plain is read to the end and discarded, and the method
        // returns null.
        if (mediaType != "text/plain") {
            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
        body.use { it.string() }
        return null
    }

    /**
     * Chooses a body by the lowercased media type. JSON or no content type gives OkHttp's
     * zero-length EMPTY_REQUEST. application/xml goes to Unsupported.raise. Any other non-JSON
     * type, such as text/csv, throws.
     */
    private fun buildRequestBody(contentType: String?): RequestBody? {
        if (contentType == "multipart/form-data") {
            val boundary = RequestSupport.newBoundary().encodeUtf8()
            val parts = ArrayList<Any?>()
            val formType = MultipartBody.FORM
            // Guards that the multipart form type really is multipart before parts are added.
            if (formType.type != "multipart") {
                InvalidArgument.raise("multipart != $formType")
                return null
            }
            val partEntries = RequestSupport.partIterator(null)
            if (partEntries.hasNext()) {
                val entry = partEntries.next() as Map.Entry<*, *>
                throw RequestSupport.unsupportedEntry(entry)
            }
            if (parts.isEmpty()) {
                InvalidState.raise("Multipart body must have at least one part.")
                return null
            }
            // Adds every part to a builder that uses the generated boundary and the form type.
            return parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        }

        if (contentType == "application/x-www-form-urlencoded") {
            val names = ArrayList<Any?>()
            val values = RequestSupport.valueList(null)
            // No form content is supplied for this request.
            val fields: Map<*, *>? = null
            val fieldEntries = fields!!.entries.iterator()
            if (fieldEntries.hasNext()) {
                val entry = fieldEntries.next()
                throw RequestSupport.unsupportedEntry(entry)
            }
            // Pairs names and values by index, so the two lists must be the same length.
            return names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
        }

        if (contentType != null && (!contentType.startsWith("application/") || "json" !in contentType)) {
            if (contentType != "application/xml") {
                throw RequestSupport.unsupportedBody(
                    contentType,
                    "text/plain",
                    "requestBody currently only supports JSON body, text body, byte body and File body."
                )
            }
            Unsupported.raise("xml not currently supported.")
            return null
        }
        return EMPTY_REQUEST
    }

    @Suppress(
        "CyclomaticComplexMethod",
        "UnusedPrivateProperty",
        "ThrowsCount",
        "LongMethod",
        "ComplexMethod",
        "NestedBlockDepth"
    )
    /**
     * Blocks the calling thread until the reply arrives. A null walletId just omits the wallet
     * header and tag.
     */
    fun fetchOrder(walletId: String?): OpenOrdersPage? {
        val queryParams = LinkedHashMap<String, List<String>>()

        val path = "/orders"
        val headers = LinkedHashMap<String, String>()
        if (walletId != null) {
            headers["X-Wallet-ID"] = walletId
        }
        headers["Accept"] = "application/json"

        val method = RequestMethod.GET

        // toHttpUrl throws IllegalArgumentException on a malformed base URL; turning that into
        // null routes it to the invalid-state path below.
        val httpUrl: HttpUrl? = try {
            val parser = baseUrl.toHttpUrl().newBuilder()
            parser.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (httpUrl == null) {
            InvalidState.raise("baseUrl is invalid.")
            return null
        }

        val builder = httpUrl.newBuilder()
        // Each query entry may carry several values, and every one is added as its own parameter,
        // so status to [open, filled] gives ?status=open&status=filled.
        val queryEntries = RequestSupport.pathAndQueryIterator(path, charArrayOf('/'), builder, queryParams)
        while (queryEntries.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            val entry = queryEntries.next() as Map.Entry<String, Iterable<String>>
            for (value in entry.value) {
                builder.addQueryParameter(entry.key, value)
            }
        }
        val url = builder.build()

        // Restores the JSON default if Accept ended up empty, before the required-header check.
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }

        if (headers["Accept"].isNullOrEmpty()) {
            InvalidState.raise("Missing Accept header. This is required.")
            return null
        }

        // Normalized like the response media type. No Content-Type is set above, so this stays
        // null and the body branches would send EMPTY_REQUEST.
        val contentType = headers["Content-Type"]
            ?.substringBefore(";")
            ?.lowercase(Locale.US)

        // Dispatches on the position of the method in RequestMethod; 0 is GET, 3 is OPTIONS.
        val requestBuilder: Request.Builder
        // Only the body-carrying branches call buildRequestBody, and a null from it ends
        // fetchOrder with null before any call is made.
        when (method.ordinal) {
            0 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
            }
            1 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.delete(buildRequestBody(contentType) ?: return null)
            }
            2 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.head()
            }
            3 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                // OPTIONS is sent with no body through the generic method call.
                requestBuilder.method("OPTIONS", null)
            }
            4 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.patch(buildRequestBody(contentType) ?: return null)
            }
            5 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.post(buildRequestBody(contentType) ?: return null)
            }
            6 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                requestBuilder.put(buildRequestBody(contentType) ?: return null)
            }
            else -> {
                UnmatchedBranch.raise()
                return null
            }
        }

        // Request.headers replaces all headers on the builder, so every header must be in this
        // map. OkHttp's add rejects names or values with illegal characters by throwing.
        val headersBuilder = Headers.Builder()
        for ((key, value) in headers) {
            headersBuilder.add(key, value)
        }
        requestBuilder.headers(headersBuilder.build())
        // Tags are keyed by class, so interceptors can fetch these values with
        // request.tag(ApiTag::class.java) and the wallet tag class.
        requestBuilder.tag(ApiTag::class.java, ApiTag.DEFAULT)
        if (walletId != null) {
            RequestSupport.tagRequest(walletId, requestBuilder, WalletIdTag::class.java)
        }

        val request = requestBuilder.build()
        // Runs the call synchronously through Firebase Performance's OkHttp wrapper, which records
        // network metrics around execute.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))

        // Any client or server error surfaces here as a thrown ClientException or ServerException,
        // not as a null return.
        return handleResponse(response)
    }
}
