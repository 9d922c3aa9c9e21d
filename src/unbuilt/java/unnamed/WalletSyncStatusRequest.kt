/*
 * Answers a wallet request in one of three ways chosen by a byte: a cached account parsed from
 * stored bytes, the raw key-cache entry, or a live fetch of the wallet's sync status from the
 * wallets API. The network path builds a URL from the API base URL, a path template and a network
 * query parameter, and fills in headers. It then picks a request builder by method ordinal and
 * executes the call through the Firebase performance wrapper. Each response is classified as
 * success, informational, redirect, client error or server error, and the method returns the
 * decoded status, returns null, or throws. The request-body and temp-file helpers are reached only
 * from that network path.
 */
package unnamed
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.ByteString.Companion.encodeUtf8
import kotlinx.serialization.DeserializationStrategy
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
import unnamed.RequestMethod as HttpMethod
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult

/**
 * The three constructor values are all that run() reads; kind alone picks the path, and no state
 * changes between calls.
 */
class WalletSyncStatusRequest(
    val repository: WalletRepository,
    val walletId: String,
    val kind: Byte
) {

    /**
     * Kind 0 returns a parsed cached account, kind 1 returns the key-cache entry as stored, and
     * any other byte, for example 2 or -1, takes the suspending network path; callers get Any? and
     * must cast according to the kind they passed.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0x00.toByte() -> loadCachedAccount()
            0x01.toByte() -> repository.keyCache.get(walletId)
            else -> fetchSyncStatus()
        }
    }

    /**
     * Returns null when the key cache has no entry, the entry is inactive, the transport holds no
     * bytes for its cache key, or parsing fails; a parse failure is logged rather than thrown.
     */
    private fun loadCachedAccount(): JsonCodec? {
        val entry = repository.keyCache.get(walletId)
        if (entry != null && entry.isActive()) {
            val bytes = repository.transport.get(entry.cacheKey)
            if (bytes != null) {
                try {
                    return JsonCodec.parse(bytes)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    AppLogger.logError(t)
                }
            }
        }
        return null
    }

    private suspend fun fetchSyncStatus(): SyncStatus? {
        val api = repository.apiFactory.create().walletsApi()
        // Query parameters map a name to a list, so one name can repeat; here network has the
        // single value mainnet.
        val linkedHashMap = LinkedHashMap<String, List<String>>()
        linkedHashMap["network"] = listOf("mainnet")
        val linkedHashMap2 = LinkedHashMap<String, String>()
        linkedHashMap2["X-Wallet-ID"] = walletId
        linkedHashMap2["Accept"] = "application/json"
        val g6 = HttpMethod.GET
        // The wallet_id placeholder is replaced with whatever buildHost returns for this id,
        // before the path is split into segments.
        val asString = "/api/v1/wallets/{wallet_id}/sync_status".replace("{wallet_id}", WalletApiClient2.buildHost(walletId.toString()), false)
        val headerEntries = linkedHashMap2
        // walletId is a non-null String, so this flag holds for every instance.
        val addAuth = walletId != null
        val parts = api.getBaseUrl()
        var url: HttpUrl? = null
        try {
            // An IllegalArgumentException from toHttpUrl on an unparsable base URL leaves url
            // null; the check below then fails and the method returns null.
            val httpUrlBuilder = parts.toHttpUrl().newBuilder()
            url = httpUrlBuilder.e()
        } catch (e: IllegalArgumentException) {
            // an unparsable base URL leaves url null
        }
        if (url == null) {
            Requirements.fail("baseUrl is invalid.")
            return null
        }
        val newBuilder: HttpUrl.Builder = url.newBuilder()
        // Each entry yielded while the path is split on slashes carries a query name and its
        // values, and each value is added under that name, so a list of two values gives two
        // parameters.
        for (entry in Helpers.splitAndIterate(asString, charArrayOf('/'), newBuilder, (linkedHashMap as Map<out String, List<String?>?>))) {
            for (s in entry.value) {
                newBuilder.d(entry.key, s)
            }
        }
        val buildUrl = newBuilder.e()
        val p = headerEntries["Accept"]
        // A missing or empty Accept header is reset to application/json, so the check that follows
        // fails only if that reset did not take effect.
        if ((p?.isEmpty() ?: true) as Boolean) {
            headerEntries["Accept"] = "application/json"
        }
        if (headerEntries["Accept"].isNullOrEmpty()) {
            Requirements.fail("Missing Accept header. This is required.")
            return null
        }
        // Only the media type before any parameters is kept, lowercased in the US locale, so
        // "Application/JSON; charset=utf-8" becomes "application/json". No Content-Type is put in
        // the map here, so this value is null.
        val str = headerEntries["Content-Type"]
        val substringBefore = if (str != null) str.substringBefore(";").lowercase(Locale.US) else null
        val requestBuilder: Request.Builder
        // Branches 1, 4, 5 and 6 attach a body from createRequestBody and abandon the call with
        // null when it returns null; branches 0, 2 and 3 send no body.
        when (g6.ordinal) {
            0 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(buildUrl)
            }
            1 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(buildUrl)
                requestBuilder.delete(createRequestBody(substringBefore) ?: return null)
            }
            2 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(buildUrl)
                requestBuilder.head()
            }
            3 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(buildUrl)
                requestBuilder.method("OPTIONS", null)
            }
            4 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(buildUrl)
                requestBuilder.patch(createRequestBody(substringBefore) ?: return null)
            }
            5 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(buildUrl)
                requestBuilder.post(createRequestBody(substringBefore) ?: return null)
            }
            6 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(buildUrl)
                requestBuilder.put(createRequestBody(substringBefore) ?: return null)
            }
            else -> return null
        }
        val parameters = Headers.Builder()
        for (entry2 in headerEntries.entries) {
            parameters.b(entry2.key, entry2.value)
        }
        // Setting the headers replaces any that were on the builder, leaving exactly the entries
        // collected in the map.
        requestBuilder.headers(parameters.build())
        requestBuilder.tag(TypeEqualityPolicy::class.java, TypeEqualityPolicy.DEFAULT)
        if (addAuth) {
            val str2 = walletId
            if (str2 != null) {
                // The wallet id is registered on the builder under the WalletAuth type before the
                // request is built.
                Helpers.registerStringProvider(str2, requestBuilder, WalletAuth::class.java)
            }
        }
        val response = FirebasePerfOkHttpClient.execute(api.client.newCall(requestBuilder.build()))
        // Header, body, message, headers and code are captured before use closes the response, so
        // the branches below can still read them.
        val contentType = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val headers = response.headers
        val code = response.code

        val apiResult: ApiResult = response.use {
            val mediaType = if (contentType != null) contentType.substringBefore(";").lowercase(Locale.US) else null
            // Redirects are tested first, then informational codes, then non-success codes split
            // into client and server errors; only the final success branch reads the body as data.
            if (response.isRedirect) {
                Redirection(code, headers.toMultimap())
            } else if (LocaleStorage.isInformational(response)) {
                Informational(message, code, headers.toMultimap())
            } else if (!response.isSuccessful) {
                if (LocaleStorage.isClientError(response)) {
                    ClientErrorResult(message, body?.string(), code, headers.toMultimap())
                } else {
                    ServerErrorResult(message, body?.string(), code, headers.toMultimap())
                }
            } else {
                // SyncStatus is neither Unit nor File, so with a non-null body the media type
                // decides: missing or application/...json decodes, octet-stream bytes are kept
                // only if they are a SyncStatus, text/plain is read and discarded, and anything
                // else throws.
                val data: Any? = if (body == null || SyncStatus::class.java == Unit::class.java) {
                    null
                } else if (SyncStatus::class.java == File::class.java) {
                    downloadToTempFile(response, body)
                } else if (mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json")) {
                    val text = body.use { it.string() }
                    // An empty body yields null instead of a decoding error.
                    if (text.isEmpty()) {
                        null
                    } else {
                        JsonConfig.instance().c(SyncStatus.serializer().nullable as DeserializationStrategy<*>, text)
                    }
                } else if (mediaType == "application/octet-stream") {
                    val bytes = body.use { it.bytes() }
                    bytes as? SyncStatus
                } else if (mediaType != "text/plain") {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                } else {
                    body.use { it.string() }
                    null
                }
                SuccessResult(data, code, headers.toMultimap())
            }
        }

        // Ordinals 0 to 4 correspond to success, informational, redirection, client error and
        // server error, matching the result class cast in each branch.
        when (apiResult.type.ordinal) {
            0 -> return (apiResult as SuccessResult).value as SyncStatus?
            1 -> {
                // Note : Successful Informational response is currently not supported.
                ErrorLogger2.unsupported("Client does not support Informational responses.")
                return null
            }
            2 -> {
                ErrorLogger2.unsupported("Client does not support Redirection responses.")
                return null
            }
            3 -> {
                // ClientException carries the code and the whole result, so callers can reach the
                // error body; its message holds only the code and status text.
                val clientError = apiResult as ClientErrorResult<*>
                throw ClientException(
                    "Client error : ${clientError.code} ${clientError.message ?: ""}",
                    clientError.code,
                    apiResult
                )
            }
            4 -> {
                // Unlike the client case, the server message also includes the body text.
                val serverError = apiResult as ServerErrorResult<*>
                throw ServerException(
                    "Server error : ${serverError.code} ${serverError.message ?: ""} ${serverError.body}",
                    serverError.code,
                    apiResult
                )
            }
            else -> return null
        }
    }

    // Builds the request body for the given media type; null means the request is not sent.
    private fun createRequestBody(mediaType: String?): RequestBody? {
        // A multipart body needs a random boundary and at least one part; if no parts are added,
        // the call fails and returns null.
        if (mediaType == "multipart/form-data") {
            val boundary = Helpers.randomBoundary()
            val boundaryBytes = boundary.encodeUtf8()
            val partList = ArrayList<Any?>()
            val formType = MultipartBody.FORM
            if (formType.type != "multipart") {
                ArgumentChecks.fail("multipart != $formType")
                return null
            }
            // Any entry yielded here is rejected as an unsupported part, so partList is never
            // filled from this source.
            val partIterator = Helpers.entryIterator(null)
            if (partIterator.hasNext()) {
                val entry = partIterator.next() as Map.Entry<*, *>
                throw Helpers.unsupportedPart(entry)
            }
            if (partList.isEmpty()) {
                Requirements.fail("Multipart body must have at least one part.")
                return null
            }
            return partList.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        } else if (mediaType == "application/x-www-form-urlencoded") {
            // Names and values are paired by index when the form is built, so a value must exist
            // for every name.
            val names = ArrayList<String>()
            val values = Helpers.listFrom(null)
            val fields: Map<*, *>? = null
            val fieldIterator = fields!!.entries.iterator()
            if (fieldIterator.hasNext()) {
                val entry = fieldIterator.next()
                throw Helpers.unsupportedPart(entry)
            }
            return names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
        } else if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
            if (mediaType != "application/xml") {
                throw Helpers.unsupportedBody(mediaType, "text/plain", "requestBody currently only supports JSON body, text body, byte body and File body.")
            }
            ErrorLogger2.unsupported("xml not currently supported.")
            return null
        }
        // A JSON or absent media type falls through to ContentType.EMPTY.
        return ContentType.EMPTY
    }

    // Saves the response body into a temporary file named after the Content-Disposition header.
    private fun downloadToTempFile(response: Response, body: ResponseBody): SyncStatus {
        val disposition = response.header("Content-Disposition")
        var fileName: String? = null
        if (disposition != null) {
            // The capture stops at a quote or whitespace, so attachment; filename="report.csv"
            // gives report.csv.
            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
            if (matcher.find()) {
                val group = matcher.group(1)
                if (group != null) {
                    // Semicolons are stripped from the captured name before it is split.
                    fileName = group.replace(".*[/\\\\]", "", false).replace(";", "", false)
                }
            }
        }
        // Trace: report.csv gives prefix report and suffix .csv; ab.txt keeps prefix download
        // because ab is under three characters; no header gives an empty suffix; a name with no
        // dot gives a null suffix, which createTempFile replaces with .tmp.
        var prefix = "download"
        val suffix: String?
        if (fileName == null) {
            suffix = ""
        } else {
            val dot = fileName.lastIndexOf(".")
            if (dot == -1) {
                suffix = null
            } else {
                val base = fileName.substring(0, dot)
                suffix = fileName.substring(dot)
                fileName = base
            }
            if (fileName.length >= 3) {
                prefix = fileName
            }
        }
        val file = Files.createTempFile(prefix, suffix).toFile()
        // The file is deleted when the JVM exits, so a caller that needs it later must copy it.
        file.deleteOnExit()
        // Both streams are closed once the copy finishes, the output first and then the input.
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file as SyncStatus
    }
}
