/*
 * Runs one of four funding calls as the body of a coroutine, chosen by the mode byte. Modes 0 and
 * 3 call the funding service and turn the outcome into a success or failed result. Modes 1 and 2
 * build an OkHttp GET request against the API base URL, with the execution id placed in the path,
 * and then run it. The response is sorted by status and either decoded into the target type,
 * returned as null or thrown as a client or server exception. For each run, create copies the
 * fields into a fresh worker and invoke starts it, so no state is shared between runs beyond the
 * repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.Headers
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.Request

import okhttp3.Response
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
import unnamed.ServerError as ServerErrorResult
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ClientError as ClientErrorResponse

// Coroutine body for the funding calls. The mode selects the call:
// 0 = status request, 1 = deposit lookup, 2 = execution status lookup, other = token request.
class SwapWorker(
    @JvmField val repository: AssetRepository,
    @JvmField val executionId: String,
    @JvmField val walletId: String?,
    completion: CoroutineContinuation,
    @JvmField val mode: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, CoroutineContinuation, Any?> {

    /**
     * Maps mode onto 0–3, and any value outside 0–2 becomes 3. The copy therefore reaches the same
     * branch of invokeSuspend as the original. For example, mode 7 becomes 3 and still falls to
     * the token-request branch.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val nextMode: Byte = when (mode.toInt()) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
        return SwapWorker(repository, executionId, walletId, completion, nextMode)
    }

    /**
     * Builds a fresh worker bound to this completion and runs it with Unit. The scope is passed to
     * create as its value but is never stored.
     */
    override fun invoke(scope: CoroutineScope, completion: CoroutineContinuation): Any? =
        (create(scope, completion) as SwapWorker).invokeSuspend(Unit)

    // Dispatch by mode.
    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the resumed result carries a failure, before any network call is made.
        Result<Any?>(result).throwOnFailure()
        return when (mode.toInt()) {
            // The post runs inside runCatchingStatus, so failures come back as a failed result
            // instead of being thrown.
            0 -> runCatchingStatus { it.post(FundingStatusRequest(executionId), walletId) }
            // The execution id also fills the {deposit_id} slot. Unlike modes 0 and 3,
            // ClientException and ServerException from fetchResponse are not caught here and reach
            // the caller.
            1 -> fetchResponse("/funding/deposit/{deposit_id}", "{deposit_id}", DepositDetails::class.java) {
                DepositDetails.serializer()
            }
            2 -> fetchResponse("/funding/status/{execution_id}", "{execution_id}", FundingStatus::class.java) {
                FundingStatus.serializer()
            }
            else -> runCatchingStatus { it.delete(IssueRoTokenRequest(executionId), walletId) }
        }
    }

    /**
     * Resolves the lazily held funding service on every call. Any throwable other than
     * cancellation is logged and wrapped as a failed result. Cancellation is rethrown so that
     * coroutine cancellation still propagates instead of turning into a failure value.
     */
    private fun runCatchingStatus(block: (FundingService) -> Unit): Any {
        return try {
            block((repository.api.services().fundingServiceLazy as LazyHolder).value as FundingService)
            ServiceResultOk(Unit)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            AppLogger.logError(t)
            ServiceResultFailed(Failures.from(t))
        }
    }

    /**
     * Returns the decoded T, or null when the base URL is invalid, the Accept header is missing or
     * the response is informational or a redirect. It throws for 4xx and 5xx statuses.
     */
    private fun <T : Any> fetchResponse(
        pathTemplate: String,
        placeholder: String,
        type: Class<T>,
        serializer: () -> Any,
    ): T? {
        val api: ApiClient = (repository.api.services().apiClientLazy as LazyHolder).value as ApiSettings
        val queryParams = LinkedHashMap<String, List<String>>()
        val requestHeaders = LinkedHashMap<String, String>()
        // The X-Wallet-ID header is sent only when walletId is non-null.
        var wallet = walletId
        if (wallet != null) {
            requestHeaders["X-Wallet-ID"] = wallet
        }
        requestHeaders["Accept"] = "application/json"
        val method = RequestMethod.GET
        // Every occurrence of the placeholder is replaced case-sensitively, using the encoded
        // execution id.
        val path = pathTemplate.replace(placeholder, ApiSettings.encode(executionId.toString()), false)
        LinkedHashMap<Any?, Any?>()
        // 8 and 0x40 is 0, so tagWallet is always 1. 8 and 0x80 is also 0, so wallet keeps
        // walletId. As a result, the wallet tag is applied whenever walletId is non-null.
        val tagWallet = if ((8 and 0x40) != 0) 0 else 1
        if ((8 and 0x80) != 0) {
            wallet = null
        }
        val baseUrlText = api.baseUrl
        var baseUrl: ParsedUrl? = null
        try {
            // toHttpUrl throws IllegalArgumentException on malformed text. The catch leaves
            // baseUrl null, and the check below then handles it.
            val parser = baseUrlText.toHttpUrl().newBuilder()
            baseUrl = parser.build()
        } catch (e: IllegalArgumentException) {
            // an unparsable base URL is reported below
        }
        if (baseUrl == null) {
            StateErrors.fail("baseUrl is invalid.")
            return null
        }
        val urlBuilder = baseUrl.newBuilder()
        // The returned iterator is walked as entries of a name mapped to a list of values. Each
        // value adds its own query parameter, so a name with two values appears twice in the URL.
        val queryIterator = RequestHelpers.appendPath(path, charArrayOf(), urlBuilder, queryParams)
        while (queryIterator.hasNext()) {
            val entry = queryIterator.next() as Map.Entry<*, *>
            for (value in entry.value as Iterable<*>) {
                urlBuilder.addQueryParameter(entry.key as String, value as String)
            }
        }
        val url = urlBuilder.build()

        // Accept was already set above, so this fallback and the check that follows do not fire on
        // this path. They only guard its presence.
        val accept = requestHeaders["Accept"]
        if (accept == null || accept.isEmpty()) {
            requestHeaders["Accept"] = "application/json"
        }
        val acceptHeader = requestHeaders["Accept"]
        if (acceptHeader == null || acceptHeader.isEmpty()) {
            StateErrors.fail("Missing Accept header. This is required.")
            return null
        }
        // Drops any parameters and lowercases the media type with Locale.US. For example,
        // "Application/JSON; charset=utf-8" becomes "application/json". No Content-Type is put
        // into requestHeaders here, so this stays null.
        val requestContentType = if (requestHeaders["Content-Type"] != null) {
            val mediaType = requestHeaders["Content-Type"]!!.substringBefore(";")
            val locale = Locale.US
            LocaleStrings.lower(locale, mediaType, locale)
        } else {
            null
        }

        val builder: Request.Builder
        // The method is fixed to GET, so only the branch for its ordinal runs. Branches that take
        // a body return null when requestPayload yields none.
        when (method.ordinal) {
            0 -> {
                builder = Request.Builder()
                builder.url(url)
            }
            1 -> {
                builder = Request.Builder()
                builder.url(url)
                builder.delete(requestPayload(requestContentType) ?: return null)
            }
            2 -> {
                builder = Request.Builder()
                builder.url(url)
                builder.head()
            }
            3 -> {
                builder = Request.Builder()
                builder.url(url)
                builder.method("OPTIONS", null)
            }
            4 -> {
                builder = Request.Builder()
                builder.url(url)
                builder.patch(requestPayload(requestContentType) ?: return null)
            }
            5 -> {
                builder = Request.Builder()
                builder.url(url)
                builder.post(requestPayload(requestContentType) ?: return null)
            }
            6 -> {
                builder = Request.Builder()
                builder.url(url)
                builder.put(requestPayload(requestContentType) ?: return null)
            }
            else -> {
                WhenErrors.noBranch()
                return null
            }
        }
        // Every collected header is added. headers() then replaces any headers already on the
        // builder.
        val headerBuilder = Headers.Builder()
        for ((name, value) in requestHeaders) {
            headerBuilder.add(name, value)
        }
        builder.headers(HeaderHelpers.build(headerBuilder))
        // Every request carries the default tag, and the wallet tag is added only under the
        // condition below.
        builder.tag(DefaultRequestTag::class.java, DefaultRequestTag.DEFAULT)
        if (tagWallet != 0 && wallet != null) {
            RequestHelpers.tagWallet(wallet, builder, WalletTag::class.java)
        }

        val request = builder.build()
        // Runs the call synchronously and blocks the calling thread. The Firebase Performance
        // wrapper traces the execution.
        val response = FirebasePerfOkHttpClient.execute(api.client.newCall(request))
        // The status, message and headers are read up front because the use block below closes the
        // response.
        val responseContentTypeHeader = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val headers = response.headers
        val code = response.code
        val responseContentType = if (responseContentTypeHeader != null) {
            val mediaType = responseContentTypeHeader.substringBefore(";")
            val locale = Locale.US
            LocaleStrings.lower(locale, mediaType, locale)
        } else {
            null
        }
        // Checks run in this order: redirect, informational, non-success (split into client or
        // server error), then success. Error bodies are read as text inside use, before the
        // response closes.
        val apiResponse: ApiResponse = response.use {
            when {
                ResponseStatus.isRedirect(response) -> Redirection(code, headers.toMultimap())
                response.isInformational -> Informational(message, code, headers.toMultimap())
                !response.isSuccessful -> if (ResponseStatus.isClientError(response)) {
                    ClientErrorResponse(message, body?.string(), code, headers.toMultimap())
                } else {
                    ServerErrorResult(message, body?.string(), code, headers.toMultimap())
                }
                else -> ResponseSuccess(
                    responseData(response, body, responseContentType, type, serializer),
                    code,
                    headers.toMultimap()
                )
            }
        }

        // Success casts the decoded data to the requested type. A client error throws
        // ClientException, with text built from the prefix, status code and message. A server
        // error also appends the response body to its text before throwing ServerException.
        when (apiResponse.responseType.ordinal) {
            0 -> return type.cast((apiResponse as ResponseSuccess).data!!)
            1 -> {
                UnsupportedErrors.fail("Client does not support Informational responses.")
                return null
            }
            2 -> {
                UnsupportedErrors.fail("Client does not support Redirection responses.")
                return null
            }
            3 -> {
                val clientError = apiResponse as ClientErrorResponse<*>
                val errorMessage = clientError.message ?: ""
                val statusCode = clientError.statusCode
                val text = RequestHelpers.joinError("Client error : ", statusCode, " ", errorMessage)
                throw ClientException(text, statusCode, apiResponse)
            }
            4 -> {
                val serverError = apiResponse as ServerErrorResult<*>
                val errorMessage = serverError.message ?: ""
                val statusCode = serverError.statusCode
                val text = MessageBuilders.start(statusCode, "Server error : ", " ", errorMessage, " ")
                    .append(serverError.body)
                    .toString()
                throw ServerException(text, statusCode, apiResponse)
            }
            else -> {
                WhenErrors.noBranch()
                return null
            }
        }
    }

    // Builds the request body for the given content type.
    private fun requestPayload(contentType: String?): RequestPayload? {
        // Multipart bodies require the form media type to be of type multipart. Any entry from the
        // parts iterator is rejected with an unsupported-part exception. Because nothing is ever
        // added to parts, the empty check fails and null is returned.
        if (contentType == "multipart/form-data") {
            val boundary = RequestHelpers.boundary()
            val emptyBytes = Bytes.EMPTY
            val boundaryBytes = boundary.encodeUtf8()
            val defaultType = MultipartBody.MIXED
            val parts = ArrayList<Any?>()
            val formType = MultipartBody.FORM
            if (formType.type != "multipart") {
                ArgumentErrors.fail(RequestHelpers.concat("multipart != ", formType))
                return null
            }
            val partIterator = RequestHelpers.partsIterator(null)
            if (partIterator.hasNext()) {
                val entry = partIterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                throw RequestHelpers.unsupportedPart(entry)
            }
            if (parts.isEmpty()) {
                StateErrors.fail("Multipart body must have at least one part.")
                return null
            }
            return parts.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        }
        // Form bodies follow the same pattern: any entry is rejected, and the fold pairs names and
        // values by index.
        if (contentType == "application/x-www-form-urlencoded") {
            val names = ArrayList<Any?>()
            val values = RequestHelpers.formList(null)
            val entries = (null as Map<*, *>).entries.iterator()
            if (entries.hasNext()) {
                val entry = entries.next()
                val key = entry.key as String
                throw RequestHelpers.unsupportedPart(entry)
            }
            return names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
        }
        // JSON types such as application/json or application/vnd.api+json fall through to the
        // empty payload, and so does a null type. XML reports unsupported and returns null, and
        // any other type throws.
        if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
            if (contentType != "application/xml") {
                throw RequestHelpers.unsupportedContentType(
                    contentType,
                    "text/plain",
                    "requestBody currently only supports JSON body, text body, byte body and File body."
                )
            }
            UnsupportedErrors.fail("xml not currently supported.")
            return null
        }
        return EmptyPayload.instance
    }

    // Reads the body of a successful response into the requested type.
    private fun <T : Any> responseData(
        response: Response,
        body: ResponseContent?,
        contentType: String?,
        type: Class<T>,
        serializer: () -> Any,
    ): Any? {
        // A missing body or a Unit target gives null without reading anything.
        if (body == null || type == Unit::class.java) {
            return null
        }
        if (type == File::class.java) {
            return downloadToTempFile(response, body)
        }
        // A missing Content-Type is treated as JSON. Empty text returns null instead of being
        // handed to the decoder.
        if (contentType == null || contentType.startsWith("application/") && contentType.endsWith("json")) {
            val text = body.use { it.string() }
            if (text.isEmpty()) {
                return null
            }
            val json = JsonProvider.get()
            // The serializer lambda is invoked only here, so only JSON responses build it.
            return json.decode(SerializerAdapters.adapt(serializer()) as DeserializerStrategy, text)
        }
        if (contentType == "application/octet-stream") {
            val bytes = body.use { it.bytes() }
            // The bytes are returned only when the target type can hold a byte array; otherwise
            // the result is null.
            return if (type.isInstance(bytes)) bytes else null
        }
        if (contentType != "text/plain") {
            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
        // A text/plain body is read, to consume it, and then discarded with a null result.
        body.use { it.string() }
        return null
    }

    // Copies the body into a temp file named after the Content-Disposition file name.
    private fun downloadToTempFile(response: Response, body: ResponseContent): File {
        var fileName: String? = null
        val disposition = response.header("Content-Disposition")
        if (disposition != null) {
            // Captures the filename up to the first quote or whitespace. For example,
            // filename="report.pdf" yields report.pdf.
            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
            if (matcher.find()) {
                val group = matcher.group(1)
                if (group != null) {
                    fileName = group.replace("", "", false).replace(";", "", false)
                }
            }
        }
        // Example: report.pdf gives prefix "report" and suffix ".pdf". ab.txt keeps the prefix
        // "download" because the base name is shorter than 3 characters. README gives a null
        // suffix, which Files.createTempFile turns into ".tmp". With no file name at all, the
        // empty suffix gives no extension.
        var prefix = "download"
        val suffix: String?
        if (fileName == null) {
            suffix = ""
        } else {
            val dot = fileName.lastIndexOf(".")
            val baseName: String
            if (dot == -1) {
                baseName = fileName
                suffix = null
            } else {
                baseName = fileName.substring(0, dot)
                suffix = fileName.substring(dot)
            }
            if (baseName.length >= 3) {
                prefix = baseName
            }
        }
        val file = Files.createTempFile(prefix, suffix).toFile()
        // The file is removed only when the JVM exits, and the caller holds it until then.
        file.deleteOnExit()
        val input = body.byteStream()
        // Both streams are closed by use, even if the copy throws.
        input.use {
            FileOutputStream(file).use { output -> StreamCopier.copy(input, output) }
        }
        return file
    }
}
