/*
 * Runs one of two wallet lookups as a coroutine body, picked by the `mode` byte. Mode 0 reads a
 * base URL from the account config and wraps it in an `ApiResult`; any other mode sends an
 * `/activity` request for withdrawals and returns the page's items. `create` and `invoke` build a
 * fresh instance with the same service, wallet id and mode, then run `invokeSuspend`
 * synchronously. In the HTTP branch, headers and query values become an OkHttp request sent
 * through `FirebasePerfOkHttpClient`; the response is sorted by status into an `ApiResponseBase`,
 * which ends as a list, a null or a thrown exception. `requestBody` builds a body from the
 * Content-Type for methods that need one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import okio.ByteString.Companion.encodeUtf8
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.Request
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import unnamed.RequestMethod as HttpMethod
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ClientError as ClientErrorResponse
import unnamed.ServerError as ServerErrorResponse

/**
 * A two-argument suspend lambda whose behaviour depends only on `mode`, with `service` and
 * `walletId` captured for both branches.
 */
class ActivityFetcher(
    val service: AssetRepository,
    val walletId: String?,
    c: TaskContinuation?,
    val mode: Byte
) : SuspendLambda(2, c), Function2<CoroutineScope, TaskContinuation, Any?> {

    /**
     * Mode 0 is kept as 0, and every other value is normalised to 1; the lambda's behaviour does
     * not change, because `invokeSuspend` treats every nonzero mode the same way.
     */
    override fun create(result: Any?, c: TaskContinuation): TaskContinuation = when (mode.toInt()) {
        0 -> { ActivityFetcher(service, walletId, c, 0) }
        else -> { ActivityFetcher(service, walletId, c, 1) }
    }

    /**
     * The scope argument is passed to `create` only as its unused `result` parameter, and the new
     * instance runs at once with `Unit` as its resume value.
     */
    override fun invoke(x1: CoroutineScope, x2: TaskContinuation): Any? = when (mode.toInt()) {
        0 -> { (create(x1, x2) as ActivityFetcher).invokeSuspend(Unit) }
        else -> { (create(x1, x2) as ActivityFetcher).invokeSuspend(Unit) }
    }

    /**
     * Neither branch returns a suspension marker, so each call finishes on the calling thread.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                try {
                    // Forces both lazy values, `api` and then `apiConfig`, and returns the
                    // `baseUrl` of the account looked up by `walletId`.
                    return ApiResult.Success(
                        service
                            .api
                            .value
                            .apiConfig
                            .value
                            .fetchAccount(walletId)
                            .baseUrl
                    )
                } catch (exc: Throwable) {
                    // Cancellation is rethrown so that coroutine cancellation keeps propagating
                    // instead of becoming a `Failed` result.
                    if (exc is CancellationException) throw exc
                    AppLogger.logError(exc)
                    // Any other throwable is logged first, then turned into a failure value by
                    // `ErrorFactory.map`.
                    return ApiResult.Failed(ErrorFactory.map(exc))
                }
            }

            else -> {
                val api = service.api.value.client.value
                // Values are lists so that one key can carry several query parameters; here the
                // map yields `type=withdrawal` and `limit=20`.
                val query = mapOf(
                    "type" to listOf("withdrawal"),
                    "limit" to listOf(20.toString())
                )
                val headers: MutableMap<String, String> = mutableMapOf()
                // The X-Wallet-ID header is only sent when a wallet id was given.
                walletId?.also {
                    headers.put("X-Wallet-ID", it)
                }

                headers.put("Accept", "application/json")
                val method = HttpMethod.GET
                val endpoint = api.baseUrl
                // `toHttpUrl` throws `IllegalArgumentException` for a malformed URL, and the catch
                // turns that into null for the check below.
                val url = try {
                    val builder = endpoint.toHttpUrl().newBuilder()
                    builder.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (url == null) {
                    // An invalid base URL ends the branch with `StateErrors.fail` and a null
                    // result.
                    StateErrors.fail("baseUrl is invalid.")
                    return null
                }

                val urlWithQuery = url.newBuilder().also {
                    // Every pair returned by `addPathAndEntries` is expanded into one query
                    // parameter per value, so the entries above become
                    // `?type=withdrawal&limit=20`.
                    Helpers.addPathAndEntries("/activity", charArrayOf('/'), it, query).forEach { (key, values) ->
                        for (value in values) {
                            it.addQueryParameter(key, value)
                        }
                    }
                }.build()

                if (headers["Accept"].isNullOrEmpty()) {
                    headers["Accept"] = "application/json"
                }

                val accept = headers.get("Accept")
                if (accept.isNullOrEmpty()) {
                    StateErrors.fail("Missing Accept header. This is required.")
                    return null
                }

                // Parameters are stripped and the case is lowered, so "Application/JSON;
                // charset=utf-8" becomes "application/json"; nothing above sets Content-Type, so
                // here this is null.
                val contentType = headers.get("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)

                // The method is chosen by its ordinal; only some methods carry a body
                val request = when (method.ordinal) {
                    // OkHttp's `Request.Builder` defaults to GET, so this branch only needs the
                    // URL.
                    0 -> Request.Builder().also {
                        it.url(urlWithQuery)
                    }

                    1 -> Request.Builder().also {
                        it.url(urlWithQuery)
                        // If `requestBody` yields null, `return null` leaves `invokeSuspend`
                        // itself, not just the `also` block.
                        it.delete(requestBody(contentType) ?: return null)
                    }

                    2 -> Request.Builder().also {
                        it.url(urlWithQuery)
                        // HEAD and OPTIONS are built without a body.
                        it.head()
                    }

                    3 -> Request.Builder().also {
                        it.url(urlWithQuery)
                        it.method("OPTIONS", null)
                    }

                    4 -> Request.Builder().also {
                        it.url(urlWithQuery)
                        it.patch(requestBody(contentType) ?: return null)
                    }

                    5 -> Request.Builder().also {
                        it.url(urlWithQuery)
                        it.post(requestBody(contentType) ?: return null)
                    }

                    6 -> Request.Builder().also {
                        it.url(urlWithQuery)
                        it.put(requestBody(contentType) ?: return null)
                    }

                    else -> {
                        BranchErrors.fail()
                        return null
                    }
                }

                // Every entry of the map becomes an OkHttp header; `Headers.Builder.add` rejects
                // names or values with illegal characters.
                val headerBuilder = Headers.Builder()
                headers.forEach { (key, value) ->
                    headerBuilder.add(key, value)
                }
                // `headers(...)` replaces whatever headers the builder held with the collected
                // set.
                request.headers(headerBuilder.build())
                // The marker is stored as a tag keyed by `RequestMarker`'s class, where
                // `Request.tag(Class)` can read it later.
                request.tag(RequestMarker::class.java, RequestMarker.instance)
                if (walletId != null) {
                    Helpers.tagRequest(walletId, request, WalletAuth::class.java)
                }

                // Runs the call synchronously through Firebase Performance's wrapper; I/O failures
                // are not caught here and propagate to the caller.
                val response = FirebasePerfOkHttpClient.execute(api.client.newCall(BuiltRequest(request)))
                // Status, message, headers and body are read up front, so the classification below
                // can use them while `use` closes the response afterwards.
                val contentTypeHeader = response.header("Content-Type")
                val responseBody = response.body
                val message = response.message
                val responseHeaders = response.headers
                val code = response.code
                val apiResponse: ApiResponseBase = response.use {
                    val mediaType = contentTypeHeader?.substringBefore(";")?.lowercase(Locale.US)
                    when {
                        // The checks run in this order: redirects, then 1xx, then 4xx and 5xx, and
                        // only what remains is treated as success.
                        ResponseChecks.isRedirect(response) -> Redirection(code, responseHeaders.toMultimap())
                        // Informational covers 1xx status codes.
                        response.isInformational -> Informational(message, code, responseHeaders.toMultimap())
                        // Failed statuses are split by `ResponseChecks.isClientError`; anything it
                        // rejects is reported as a server error, and either kind carries the body
                        // text.
                        !response.isSuccessful -> if (ResponseChecks.isClientError(response)) {
                            ClientErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
                        } else {
                            ServerErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
                        }

                        else -> {
                            val data: Any? = when {
                                // A missing body gives null data.
                                responseBody == null || ActivityPage::class.java.equals(Unit::class.java) -> null
                                ActivityPage::class.java.equals(File::class.java) -> {
                                    val contentDisposition = response.header("Content-Disposition")
                                    var fileName: String? = null
                                    if (contentDisposition != null) {
                                        // Captures the filename from a header such as `attachment;
                                        // filename="report.csv"`, giving `report.csv`.
                                        val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                        if (matcher.find()) {
                                            fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                        }
                                    }
                                    var prefix = "download"
                                    val suffix: String?
                                    if (fileName == null) {
                                        suffix = ""
                                    } else {
                                        // For "report.csv" the suffix is ".csv" and the name
                                        // becomes "report"; with no dot, the suffix is null, which
                                        // `Files.createTempFile` turns into ".tmp".
                                        val index = fileName.lastIndexOf(".")
                                        if (index == -1) {
                                            suffix = null
                                        } else {
                                            suffix = fileName.substring(index)
                                            fileName = fileName.substring(0, index)
                                        }
                                        // temp file prefixes need at least three characters
                                        if (fileName.length >= 3) {
                                            // "report" becomes the prefix, while a shorter name
                                            // such as "ab" keeps "download".
                                            prefix = fileName
                                        }
                                    }
                                    // The file is only removed when the JVM exits, so it stays on
                                    // disk while the process runs.
                                    val file = Files.createTempFile(prefix, suffix).toFile()
                                    file.deleteOnExit()
                                    responseBody.byteStream().use { stream ->
                                        FileOutputStream(file).use { output ->
                                            stream.copyTo(output)
                                        }
                                    }
                                    file as ActivityPage
                                }

                                // A missing media type, or any application type containing "json",
                                // is read as text and decoded; an empty body gives null data.
                                mediaType == null || (mediaType.startsWith("application/") && mediaType.contains("json")) -> {
                                    val text = responseBody.use { body -> body.string() }
                                    if (text.isEmpty()) {
                                        null
                                    } else {
                                        // The nullable serializer lets a literal `null` body
                                        // decode to null rather than fail.
                                        ApiSerializer.json.decodeFromString(ActivityPage.serializer().nullable, text)
                                    }
                                }

                                mediaType == "application/octet-stream" -> responseBody.use { body -> body.bytes() } as? ActivityPage
                                mediaType == "text/plain" -> {
                                    // Plain text is read and closed, but the data stays null.
                                    responseBody.use { body -> body.string() }
                                    null
                                }

                                else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                            }
                            // Successful responses keep the decoded data with the status code and
                            // headers as a multimap.
                            SuccessResponse(data, code, responseHeaders.toMultimap())
                        }
                    }
                }

                when (apiResponse.responseType.ordinal) {
                    0 -> {
                        // Null `items` becomes an empty list, but null data, for example from an
                        // empty body, makes `!!` throw `NullPointerException`.
                        return ((apiResponse as SuccessResponse).data!! as ActivityPage).items ?: emptyList()
                    }

                    1 -> {
                        // 1xx and 3xx responses are not turned into a list; the branch ends with
                        // `UnsupportedErrors.fail` and null.
                        UnsupportedErrors.fail("Client does not support Informational responses.")
                        return null
                    }

                    2 -> {
                        UnsupportedErrors.fail("Client does not support Redirection responses.")
                        return null
                    }

                    3 -> {
                        val error = apiResponse as ClientErrorResponse<*>
                        val statusCode = error.statusCode
                        // Client errors report the status and message only.
                        throw ClientException("Client error : $statusCode ${error.message ?: ""}", statusCode, apiResponse)
                    }

                    4 -> {
                        val error = apiResponse as ServerErrorResponse<*>
                        val statusCode = error.statusCode
                        // Unlike client errors, the server error message also carries the raw body
                        // text.
                        throw ServerException("Server error : $statusCode ${error.message ?: ""} ${error.body}", statusCode, apiResponse)
                    }

                    else -> {
                        BranchErrors.fail()
                        return null
                    }
                }
            }
        }
    }

    // Body for methods that carry one; this call passes no content
    private fun requestBody(contentType: String?): RequestPayload? {
        // The multipart branch uses a fresh random boundary, encoded as a UTF-8 `ByteString`, for
        // the part separators.
        if (contentType == "multipart/form-data") {
            val boundary = Helpers.randomBoundary().encodeUtf8()
            val parts = ArrayList<Any?>()
            val type = MultipartPayload.form
            // The form type's major type must be "multipart"; otherwise the call fails with an
            // argument error and returns null.
            if (type.type != "multipart") {
                ArgumentErrors.fail("multipart != $type")
                return null
            }
            val entries = Helpers.entriesOf(null)
            if (entries.hasNext()) {
                throw Helpers.unsupportedEntry(entries.next())
            }
            if (parts.isEmpty()) {
                StateErrors.fail("Multipart body must have at least one part.")
                return null
            }
            return MultipartPayload(boundary, type, ListUtils.immutableCopy(parts))
        }
        if (contentType == "application/x-www-form-urlencoded") {
            val names = ArrayList<String>()
            val values = Helpers.listFor(null)
            val entries = (null as Map<String, Any?>).entries.iterator()
            if (entries.hasNext()) {
                throw Helpers.unsupportedEntry(entries.next())
            }
            return UrlEncodedPayload(names, values)
        }
        // A set content type that is not JSON-like is rejected: XML goes through
        // `UnsupportedErrors.fail` and returns null, and every other type throws from
        // `unsupportedBody`.
        if (contentType != null && (!contentType.startsWith("application/") || !contentType.contains("json"))) {
            if (contentType != "application/xml") {
                throw Helpers.unsupportedBody(
                    contentType,
                    "text/plain",
                    "requestBody currently only supports JSON body, text body, byte body and File body."
                )
            }
            UnsupportedErrors.fail("xml not currently supported.")
            return null
        }
        // A null or JSON content type gets the shared empty payload.
        return EmptyPayload.instance
    }
}
