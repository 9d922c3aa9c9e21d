/*
 * Acts as a single one-argument function whose behaviour is picked by caseId; each case casts
 * captured and the argument to the types it expects and combines them with flag. Some cases send
 * view-model actions and return effect objects. Others append one byte to a StringBuilder, build
 * chart key strings, update a selection, scale a value by an interpolated curve, or fetch stories.
 * The story cases build a query and call requestGet, which sends the OkHttp request, sorts the
 * response by kind and hands success bodies to readBody for decoding.
 */
package unnamed
import unnamed.ApiClient3 as ApiClient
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
import kotlinx.serialization.DeserializationStrategy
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
import kotlin.jvm.functions.Function1
import unnamed.ClientError as ClientErrorResponse
import unnamed.ServerError as ServerErrorResponse

class MultiCaseLambda : Function1<Any?, Any?> {
    /**
     * Values 0 to 11 each have their own branch in invoke; any other value falls into the last
     * branch.
     */
    @JvmField val caseId: Byte
    /**
     * The expected type depends on caseId and the casts are unchecked, so a caseId paired with the
     * wrong captured type throws ClassCastException.
     */
    @JvmField val captured: Any?
    @JvmField val flag: Boolean

    constructor(captured: Any?, flag: Boolean, caseId: Byte) {
        this.caseId = caseId
        this.captured = captured
        this.flag = flag
    }

    /**
     * Takes the same three values as the other constructor in a different order and sets the same
     * fields, so either can be used.
     */
    constructor(flag: Boolean, captured: Any?, caseId: Byte) {
        this.caseId = caseId
        this.flag = flag
        this.captured = captured
    }

    /**
     * Fetches one story for the captured id, with is_new taken from flag, and returns the decoded
     * body as StoryResponse or null.
     */
    @Throws(IOException::class)
    private fun fetchStory(p0: Any?): Any? {
        val storyId = captured as String
        val api = p0 as StoriesApi
        val query = LinkedHashMap<String, List<String>>()
        query["lang"] = listOf("")
        query["is_new"] = listOf(flag.toString())
        // The id goes through w0b.k before it replaces the {story_id} placeholder; the placeholder
        // match is case-sensitive.
        val path = "/stories/{story_id}".replace("{story_id}", w0b.k("http", 0, "localhost", storyId) as String, false)
        // readBody only calls the decoding lambda for JSON or untyped bodies whose text is not
        // empty.
        return requestGet(api, path, query, StoryResponse::class.java) {
            dci.a().c(StoryResponse.serializer().nullable as DeserializationStrategy<Any?>, it)
        } as StoryResponse?
    }

    /**
     * Each branch returns its own result type (an effect object, Unit, a response or a selection
     * state), so callers must know which caseId they built.
     */
    override fun invoke(p0: Any?): Any? = when (caseId.toInt()) {
        0 -> {
            // When flag is set, FlagAction(true) is sent before InitAction; the ActionEffect is
            // returned whether or not flag is set.
            val viewModel: ActionSender = captured as StartupViewModel
            val scope = p0 as n8a
            if (flag) {
                viewModel.sendAction(FlagAction(true))
                viewModel.sendAction(InitAction)
            }
            ActionEffect(scope, viewModel, 0.toByte())
        }
        1 -> {
            val state = captured as PairedState
            val scope = p0 as r8a?
            state.a.f(flag)
            state.b.i(flag)
            // Flag is forwarded to both parts of the captured state before the effect object is
            // built.
            PairedStateEffect(scope, state, 0.toByte())
        }
        2 -> {
            val builder = captured as StringBuilder
            // A null argument throws NullPointerException at the !! on the next line.
            val boxed = p0 as Byte?
            val byteValue: Byte = boxed!!
            // Bytes found in either kh3 set are appended as their own character. Any other byte
            // goes through kh3.h, except a space (32) when flag is set. For example, byte 32 with
            // flag true that is in neither set is written as '+'. If 32 is in one of the sets, it
            // is written as ' ' even with flag set.
            if (!kh3.a.contains(boxed) && !kh3.e.contains(boxed)) {
                // with the flag set, spaces are written as '+'
                if (flag && byteValue.toInt() == 32) {
                    builder.append('+')
                } else {
                    builder.append(kh3.h(byteValue))
                }
            } else {
                builder.append(byteValue.toInt().toChar())
            }
            Unit
        }
        3 -> {
            val ids = captured as ArrayList<*>
            val api = p0 as StoriesApi
            // A limit of -1 means no truncation, so ids a and b become "a,b" and are sent as one
            // ids value.
            val joined = ids.joinToString(",", "", "", -1, "...", null)
            val query = LinkedHashMap<String, List<String>>()
            query["ids"] = listOf(joined.toString())
            query["lang"] = listOf("")
            query["is_new"] = listOf(flag.toString())
            requestGet(api, "/stories", query, StoriesResponse::class.java) {
                dci.a().c(StoriesResponse.serializer().nullable as DeserializationStrategy<Any?>, it)
            } as StoriesResponse?
        }
        4 -> fetchStory(p0)
        5 -> {
            val handle = captured as EffectHandle
            // The argument is cast only to check its type; its value is not used.
            p0 as qi5
            // EffectHandles.a receives flag before the disposer for the same handle is returned.
            EffectHandles.a(handle, flag)
            EffectHandleDisposer(handle, 13.toByte())
        }
        6 -> {
            val timeframe = captured as ChartTimeframe
            val receiver = p0 as z4i
            // The key is "perps_chart_timeframe_" followed by two yjj transforms of the enum name.
            w4i.i(receiver, "perps_chart_timeframe_" + yjj.H(1, timeframe.name) + yjj.J(timeframe.name))
            w4i.g(receiver, flag)
            Unit
        }
        7 -> {
            val mode = captured as ChartMode
            val receiver = p0 as z4i
            // Lowercasing uses Locale.ROOT so the key does not depend on the device locale; a mode
            // named LINE gives "perps_chart_mode_line".
            val modeName = mode.name.lowercase(Locale.ROOT)
            w4i.i(receiver, "perps_chart_mode_" + modeName)
            // As in case 6, the key is set first and flag is passed to w4i.g on the same receiver
            // afterwards.
            w4i.g(receiver, flag)
            Unit
        }
        8 -> {
            val controller = captured as RefreshController
            p0 as qi5
            if (flag) {
                // The refresh runs only when flag is set, but a RefreshEffect is returned either
                // way.
                RefreshController.b(controller)
            }
            RefreshEffect(controller, 2.toByte())
        }
        9 -> {
            val viewModel: ActionReceiver = captured as ToggleViewModel
            val scope = p0 as n8a
            if (flag) {
                // Unlike case 10, which always sends SwitchAction(flag), ToggleAction(true) is
                // sent only when flag is set.
                viewModel.sendAction(ToggleAction(true))
            }
            ActionEffect(scope, viewModel, 3.toByte())
        }
        10 -> {
            val viewModel: ActionReceiver = captured as SwitchViewModel
            val scope = p0 as n8a
            viewModel.sendAction(SwitchAction(flag))
            ActionEffect(scope, viewModel, 4.toByte())
        }
        11 -> {
            val item = captured as SelectionItem
            val state = p0 as SelectionState
            // The result of SelectionState.a is the return value of this case.
            SelectionState.a(state, item, flag, 4)
        }
        else -> {
            // Handles every caseId outside 0 to 11.
            val offsetState = captured as OffsetState
            val scope = p0 as bch
            if (flag) {
                // offset past the first 50 units, split into 80-unit segments interpolated between stops
                val offset = (offsetState.d.d() as Number).toFloat() - 50.0f
                val segment = (offset / 80.0f).toInt()
                var factor = 0.0f
                // Raw values of 50 or less keep factor at 0, and so does a segment that is not
                // below bk3.i(stops).
                if (!(offset <= 0.0f)) {
                    val stops: List<*> = OffsetCurve.j
                    if (segment < bk3.i(stops)) {
                        val fraction = OffsetCurve.l.d((offset - segment * 80.0f) / 80.0f)
                        val start = (stops[segment] as Number).toFloat()
                        factor = ((stops[segment + 1] as Number).toFloat() - (stops[segment] as Number).toFloat()) * fraction +
                                start
                    }
                }
                // With flag set, scope.x is always called, so a zero factor writes 0 scaled by
                // w3.a().
                scope.x(scope.w3.a() * factor)
            }
            Unit
        }
    }

    /** Performs a GET request against the client's base URL and returns the decoded success body. */
    @Throws(IOException::class)
    private fun requestGet(
        apiClient: ApiClient,
        path: String,
        query: Map<String, List<String>>,
        responseClass: Class<*>,
        decodeJson: (String) -> Any?,
    ): Any? {
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["Accept"] = "application/json"
        val method = RequestMethod.GET
        // The client's base URL is parsed first; the path and query are added to a builder created
        // from it.
        val baseUrl = apiClient.baseUrl
        var parsedBaseUrl: HttpUrl? = null
        try {
            val baseBuilder = baseUrl.toHttpUrl().newBuilder()
            parsedBaseUrl = baseBuilder.build()
        } catch (e: IllegalArgumentException) {
            // an unparsable base URL is reported below
        }
        // A base URL that toHttpUrl rejects with IllegalArgumentException ends up here as null and
        // is reported through CheckThrows.illegalState.
        if (parsedBaseUrl == null) {
            CheckThrows.illegalState("baseUrl is invalid.")
            return null
        }
        val urlBuilder = parsedBaseUrl.newBuilder()
        // Each entry returned by e96.v becomes one query parameter per value, so key k with values
        // a and b gives k=a&k=b.
        val queryIterator: Iterator<*> = e96.v(path, charArrayOf(), urlBuilder, query)
        while (queryIterator.hasNext()) {
            val entry = queryIterator.next() as Map.Entry<*, *>
            for (value in entry.value as Iterable<String>) {
                urlBuilder.addQueryParameter(entry.key as String, value)
            }
        }
        val url = urlBuilder.build()
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            CheckThrows.illegalState("Missing Accept header. This is required.")
            return null
        }
        val contentType = if (headers["Content-Type"] != null) {
            // Only the media type before ';' is kept, so "application/json; charset=utf-8" becomes
            // "application/json" before ck4.l.
            val declared = (headers["Content-Type"]!!).substringBefore(";")
            ck4.l(Locale.US, declared, Locale.US)
        } else {
            null
        }
        val requestBuilder: Request.Builder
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
                WhenThrows.noBranch()
                return null
            }
        }
        val headersBuilder = Headers.Builder()
        for ((name, value) in headers) {
            headersBuilder.add(name, value)
        }
        // The headers map replaces any headers already on the builder.
        requestBuilder.headers(headersBuilder.build())
        val request = requestBuilder.build()
        // The call runs synchronously on the client's OkHttpClient through the Firebase
        // Performance wrapper, which records the request.
        val response = FirebasePerfOkHttpClient.execute(apiClient.client.newCall(request))
        val contentTypeHeader = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val responseHeaders = response.headers
        val code = response.code
        val mediaType = if (contentTypeHeader != null) {
            // The response Content-Type is trimmed the same way as the request one, and readBody
            // uses the result.
            val declared = contentTypeHeader.substringBefore(";")
            ck4.l(Locale.US, declared, Locale.US)
        } else {
            null
        }
        val result: ApiResponse = try {
            // Checks run in order: redirect, then gqa.l, then failures split by gqa.k, then
            // success. Error bodies are read as strings here, and success bodies are read by
            // readBody.
            when {
                response.isRedirect -> Redirection(code, responseHeaders.toMultimap())
                gqa.l(response) -> Informational(message, code, responseHeaders.toMultimap())
                !response.isSuccessful -> if (gqa.k(response)) {
                    ClientErrorResponse(message, body?.string(), code, responseHeaders.toMultimap())
                } else {
                    ServerErrorResponse(message, body?.string(), code, responseHeaders.toMultimap())
                }
                else -> SuccessResponse(readBody(response, body, mediaType, responseClass, decodeJson), code,
                        responseHeaders.toMultimap())
            }
        } catch (t: Throwable) {
            // rso.d is called once on each path, with the throwable if classification fails and
            // with null otherwise, and the throwable is then rethrown.
            rso.d(response, t)
            throw t
        }
        rso.d(response, null)
        // 0 success, 1 informational, 2 redirection, 3 client error, 4 server error
        when (result.responseType.ordinal) {
            0 -> {
                val data = (result as SuccessResponse).data
                // A success whose decoded body is null throws NullPointerException here.
                return data!!
            }
            1 -> {
                uz6.i("Client does not support Informational responses.")
                return null
            }
            2 -> {
                uz6.i("Client does not support Redirection responses.")
                return null
            }
            3 -> {
                val error = result as ClientErrorResponse<*>
                val errorMessage = error.message ?: ""
                val status = error.statusCode
                // A client error raises ClientException with the status and message; a server
                // error also puts the error body into its message.
                throw ClientException("Client error : $status $errorMessage", status, result)
            }
            4 -> {
                val error = result as ServerErrorResponse<*>
                val errorMessage = error.message ?: ""
                val status = error.statusCode
                throw ServerException("Server error : $status $errorMessage ${error.body}", status, result)
            }
            else -> {
                WhenThrows.noBranch()
                return null
            }
        }
    }

    /**
     * Chooses a request body from the trimmed Content-Type.
     */
    private fun buildRequestBody(contentType: String?): RequestBody? {
        if (contentType == "multipart/form-data") {
            val boundary = e96.h().encodeUtf8()
            val parts = ArrayList<Any?>()
            val formType = MultipartBody.FORM
            if (formType.type != "multipart") {
                hal.h(e96.m("multipart != ", formType))
                return null
            }
            val partIterator: Iterator<*> = e96.u(null)
            if (partIterator.hasNext()) {
                val entry = partIterator.next() as Map.Entry<*, *>
                entry.key as String
                throw e96.g(entry)
            }
            if (parts.isEmpty()) {
                CheckThrows.illegalState("Multipart body must have at least one part.")
                return null
            }
            return parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        }
        if (contentType == "application/x-www-form-urlencoded") {
            val names = ArrayList<Any?>()
            val values = e96.s(null)
            val fieldIterator = (null as Map<*, *>).entries.iterator()
            if (fieldIterator.hasNext()) {
                val entry = fieldIterator.next()
                entry.key as String
                throw e96.g(entry)
            }
            return names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
        }
        // Any type other than application/...json goes to e96.r, except application/xml, which
        // goes to uz6.i. For example, "text/plain" reaches e96.r, while "application/vnd.api+json"
        // or a null type returns EMPTY_REQUEST.
        if (contentType != null && (!contentType.startsWith("application/", false) ||
                        !contentType.endsWith("json", false))) {
            if (contentType != "application/xml") {
                throw e96.r(contentType, "text/plain",
                        "requestBody currently only supports JSON body, text body, byte body and File body.")
            }
            uz6.i("xml not currently supported.")
            return null
        }
        return EMPTY_REQUEST
    }

    /**
     * Decodes a success body based on responseClass and the trimmed media type, checked in this
     * order: no body or Unit, File, JSON, octet-stream, then text.
     */
    private fun readBody(
        response: Response,
        body: ResponseBody?,
        mediaType: String?,
        responseClass: Class<*>,
        decodeJson: (String) -> Any?,
    ): Any? {
        // Returns before the body is read, so for Unit the body is left unconsumed.
        if (body == null || responseClass == Unit::class.java) {
            return null
        }
        if (responseClass == File::class.java) {
            val disposition = response.header("Content-Disposition")
            var fileName: String? = null
            if (disposition != null) {
                // For the header attachment; filename="report.pdf", group 1 is report.pdf, which
                // gives prefix "report" and suffix ".pdf".
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                if (matcher.find()) {
                    val group = matcher.group(1)
                    if (group != null) {
                        fileName = (group.replace("", "", false)).replace(";", "", false)
                    }
                }
            }
            var prefix = "download"
            val suffix: String?
            if (fileName == null) {
                suffix = ""
            } else {
                val dot = fileName.lastIndexOf(".")
                val baseName: String
                // With no dot there is no suffix, so Files.createTempFile falls back to its
                // default ".tmp" suffix.
                if (dot == -1) {
                    baseName = fileName
                    suffix = null
                } else {
                    baseName = fileName.substring(0, dot)
                    suffix = fileName.substring(dot)
                }
                // temp file prefixes need at least three characters
                if (baseName.length >= 3) {
                    prefix = baseName
                }
            }
            val file = Files.createTempFile(prefix, suffix).toFile()
            // The file is deleted when the JVM exits normally, so callers must copy it if they
            // need it kept.
            file.deleteOnExit()
            val stream = body.byteStream()
            // Both the body stream and the file stream are closed by use, even if the copy fails.
            stream.use {
                FileOutputStream(file).use { out -> stream.copyTo(out) }
            }
            return file
        }
        // A missing media type, or any application/...json type such as
        // "application/problem+json", is read as JSON text.
        if (mediaType == null || mediaType.startsWith("application/", false) &&
                mediaType.endsWith("json", false)) {
            val text = body.use { it.string() }
            // An empty body decodes to null without calling decodeJson.
            if (text.length == 0) {
                return null
            }
            return decodeJson(text)
        }
        if (mediaType == "application/octet-stream") {
            val bytes = body.use { it.bytes() }
            // The bytes are returned only when responseClass accepts a ByteArray; otherwise the
            // result is null.
            return if (responseClass.isInstance(bytes)) bytes else null
        }
        if (mediaType != "text/plain") {
            // Every type other than text/plain that reaches this point is rejected.
            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
        }
        // A text/plain body is read and closed, and the result is null.
        body.use { it.string() }
        return null
    }
}
