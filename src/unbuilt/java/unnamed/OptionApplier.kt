/*
 * Turns one Boolean flag into an effect on an argument. The branch is chosen by a mode byte fixed
 * at construction, so one class serves many call sites as a plain (Any?) -> Any? function. Most
 * modes act locally: they return a state copy with one field set, mutate a request builder, a
 * view, an analytics event or a JSON parameter builder in place, or pick between two values. Mode
 * 8 is different: it blocks on an HTTP GET to /banners, with the flag sent as the is_new query
 * value. It builds the URL, headers and body, executes the call, sorts the response into an
 * ApiResult, and then returns decoded data, returns null, or throws.
 */
package unnamed
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.Headers
import kotlinx.serialization.json.JsonElement

import android.view.View
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.walletconnect.android.CoreProtocol
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import org.koin.core.module.Module
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Function bodies selected by [mode]; each applies [enabled] to its argument. */
class OptionApplier(
    @JvmField val mode: Byte,
    @JvmField val enabled: Boolean,
) : (Any?) -> Any? {

    /**
     * Passes mode 16, which no numbered branch of invoke matches, so instances made this way
     * always take the final else branch and fill JSON request parameters.
     */
    constructor(source: RpcParamsSource, enabled: Boolean) : this(16, enabled)

    /**
     * Each branch casts p1 to the type it expects, so an argument of the wrong type fails with
     * ClassCastException. Depending on the branch, the result is a modified copy, the same mutated
     * object, Unit, one of two stored values, decoded response data, or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode.toInt()) {
            // For modes 0 and 1, only a ScreenState3 gets a copy with sellInputText set to the
            // flag. Any other ActionState is returned unchanged, and a non-ActionState throws at
            // the first cast.
            0, 1 -> (p1 as ActionState as? ScreenState3)?.copy(
                sellInputText = enabled,
            ) ?: (p1 as ActionState)
            // Same pattern as modes 0 and 1, but the copy sets buyInputText.
            2 -> (p1 as ActionState as? ScreenState3)?.copy(
                buyInputText = enabled,
            ) ?: (p1 as ActionState)
            // These four modes share one body. The builder is changed only when the flag is true,
            // and the same instance is returned either way so calls can be chained.
            3, 5, 6, 7 -> {
                val builder = p1 as RequestBuilder
                if (enabled) RequestBuilderFlags.enable(builder)
                builder
            }
            // Returns whatever CoreProtocol.h gives for the flag and the Koin module.
            4 -> CoreProtocol.h(enabled, p1 as Module)
            // The call runs on the calling thread and blocks until the response has been read.
            // Network exceptions from execute propagate out of invoke.
            8 -> {
                // GET /banners request, decoded into a GetBannersResponse.
                val client: ApiClient3 = p1 as BannersApi
                // LinkedHashMap keeps insertion order, so lang is appended before is_new. Each key
                // maps to a list of values.
                val query = LinkedHashMap<String, List<String>>()
                query["lang"] = listOf("en")
                // The flag is sent as the text "true" or "false".
                query["is_new"] = listOf(enabled.toString())
                val headers: MutableMap<String, String> = LinkedHashMap()
                headers["Accept"] = "application/json"
                // The method is fixed here. The when on its ordinal further down chooses how the
                // request draft gets its method and body.
                val method = RequestMethod.GET
                LinkedHashMap<String, String>()
                val baseUrl = client.baseUrl
                // toHttpUrl throws IllegalArgumentException for a malformed base URL. Catching it
                // turns a bad baseUrl into a logged error and a null result instead of an
                // exception.
                val parsedUrl: ParsedUrl? = try {
                    val builder = baseUrl.toHttpUrl().newBuilder()
                    builder.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (parsedUrl == null) {
                    Logger3.error("baseUrl is invalid.")
                    return null
                }
                // Starts from the parsed base so the path and query parameters are added on top of
                // it.
                val urlBuilder = parsedUrl.newBuilder()
                val queryEntries = ApiHelpers.appendPath("/banners", charArrayOf('/'), urlBuilder, query)
                while (queryEntries.hasNext()) {
                    val entry = queryEntries.next() as Map.Entry<*, *>
                    // Each value in a key's list becomes a separate query parameter, so a key with
                    // two values is added twice.
                    for (value in entry.value as Iterable<*>) {
                        urlBuilder.addQueryParameter(entry.key as String, value as String)
                    }
                }
                val url = urlBuilder.build()

                // Fills Accept only if it is absent or empty. Because it was preset above, the
                // existing value is kept.
                val acceptHeader = headers["Accept"]
                if (acceptHeader == null || acceptHeader.length == 0) {
                    headers["Accept"] = "application/json"
                }

                // Accept is mandatory. Without it invoke logs the problem and returns null before
                // any request is built.
                val finalAcceptHeader = headers["Accept"]
                if (finalAcceptHeader == null || finalAcceptHeader.length == 0) {
                    Logger3.error("Missing Accept header. This is required.")
                    return null
                }

                // Strips parameters and lowercases the value, so "Application/JSON; charset=utf-8"
                // becomes "application/json". headers holds only Accept, so mediaType is null
                // here.
                val mediaType = if (headers["Content-Type"] != null) {
                    headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
                } else {
                    null
                }

                // The draft receives the URL first, then its method and body, then the headers,
                // before it is wrapped for execution.
                val request = RequestDraft(28)
                request.url(url)
                when (method.ordinal) {
                    // Ordinal 0 adds neither a method call nor a body to the draft.
                    0 -> {}
                    // The body-carrying branches (ordinals 1, 4, 5 and 6) pick their content the
                    // same way, by mediaType: multipart, form-urlencoded, or JSON/none. Any other
                    // type is rejected.
                    1 -> {
                        val content: RequestContent
                        // Uses a random boundary and the multipart/form-data type. Any entry from
                        // the field iterator throws. An empty part list is rejected with a log and
                        // a null result, since OkHttp's MultipartBody builder refuses to build
                        // with no parts.
                        if (mediaType == "multipart/form-data") {
                            val boundary = ByteTextFactory.utf8(ApiHelpers.randomBoundary())
                            val defaultType = MultipartBody.MIXED
                            val parts = ArrayList<Any?>()
                            val formType = MultipartBody.FORM
                            // MultipartBody.FORM has type "multipart", so this guard passes for
                            // the constant used.
                            if (formType.type != "multipart") {
                                ArgumentChecks.fail("multipart != $formType")
                                return null
                            }
                            val fields = ApiHelpers.entryIterator(null)
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            if (parts.isEmpty()) {
                                Logger3.error("Multipart body must have at least one part.")
                                return null
                            }
                            content = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (mediaType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ApiHelpers.valuesOf(null)
                            val fields = (null as Map<String, Any?>).entries.iterator()
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            content = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
                                if (mediaType != "application/xml") {
                                    throw ApiHelpers.unsupportedMediaType(
                                        mediaType,
                                        "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.",
                                    )
                                }
                                UnsupportedCases.report("xml not currently supported.")
                                return null
                            }
                            content = EmptyContent
                        }
                        // Ordinal 1 passes the chosen content to the draft's delete.
                        request.delete(content)
                    }
                    // HEAD carries no body, so no content is selected.
                    2 -> request.head()
                    // OPTIONS is set by name with a null body.
                    3 -> request.method("OPTIONS", null)
                    // Same content selection as ordinal 1; the result goes to patch.
                    4 -> {
                        val content: RequestContent
                        if (mediaType == "multipart/form-data") {
                            val boundary = ByteTextFactory.utf8(ApiHelpers.randomBoundary())
                            val defaultType = MultipartBody.MIXED
                            val parts = ArrayList<Any?>()
                            val formType = MultipartBody.FORM
                            if (formType.type != "multipart") {
                                ArgumentChecks.fail("multipart != $formType")
                                return null
                            }
                            val fields = ApiHelpers.entryIterator(null)
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            if (parts.isEmpty()) {
                                Logger3.error("Multipart body must have at least one part.")
                                return null
                            }
                            content = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (mediaType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ApiHelpers.valuesOf(null)
                            val fields = (null as Map<String, Any?>).entries.iterator()
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            content = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
                                if (mediaType != "application/xml") {
                                    throw ApiHelpers.unsupportedMediaType(
                                        mediaType,
                                        "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.",
                                    )
                                }
                                UnsupportedCases.report("xml not currently supported.")
                                return null
                            }
                            content = EmptyContent
                        }
                        // The chosen content becomes the PATCH body.
                        request.patch(content)
                    }
                    // Same content selection again; the result is sent with post.
                    5 -> {
                        val content: RequestContent
                        if (mediaType == "multipart/form-data") {
                            val boundary = ByteTextFactory.utf8(ApiHelpers.randomBoundary())
                            val defaultType = MultipartBody.MIXED
                            val parts = ArrayList<Any?>()
                            val formType = MultipartBody.FORM
                            if (formType.type != "multipart") {
                                ArgumentChecks.fail("multipart != $formType")
                                return null
                            }
                            val fields = ApiHelpers.entryIterator(null)
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            if (parts.isEmpty()) {
                                Logger3.error("Multipart body must have at least one part.")
                                return null
                            }
                            content = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (mediaType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ApiHelpers.valuesOf(null)
                            val fields = (null as Map<String, Any?>).entries.iterator()
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            content = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
                                if (mediaType != "application/xml") {
                                    throw ApiHelpers.unsupportedMediaType(
                                        mediaType,
                                        "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.",
                                    )
                                }
                                UnsupportedCases.report("xml not currently supported.")
                                return null
                            }
                            content = EmptyContent
                        }
                        // The chosen content becomes the POST body.
                        request.post(content)
                    }
                    // Same content selection again; the result is sent with put.
                    6 -> {
                        val content: RequestContent
                        if (mediaType == "multipart/form-data") {
                            val boundary = ByteTextFactory.utf8(ApiHelpers.randomBoundary())
                            val defaultType = MultipartBody.MIXED
                            val parts = ArrayList<Any?>()
                            val formType = MultipartBody.FORM
                            if (formType.type != "multipart") {
                                ArgumentChecks.fail("multipart != $formType")
                                return null
                            }
                            val fields = ApiHelpers.entryIterator(null)
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            if (parts.isEmpty()) {
                                Logger3.error("Multipart body must have at least one part.")
                                return null
                            }
                            content = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (mediaType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ApiHelpers.valuesOf(null)
                            val fields = (null as Map<String, Any?>).entries.iterator()
                            if (fields.hasNext()) {
                                val entry = fields.next() as Map.Entry<*, *>
                                entry.key as String
                                throw ApiHelpers.unsupportedEntry(entry)
                            }
                            content = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
                                if (mediaType != "application/xml") {
                                    throw ApiHelpers.unsupportedMediaType(
                                        mediaType,
                                        "text/plain",
                                        "requestBody currently only supports JSON body, text body, byte body and File body.",
                                    )
                                }
                                UnsupportedCases.report("xml not currently supported.")
                                return null
                            }
                            content = EmptyContent
                        }
                        // The chosen content becomes the PUT body.
                        request.put(content)
                    }
                    else -> {
                        // An ordinal with no branch is passed to WhenBranches.noMatch, and invoke
                        // returns null without sending anything.
                        WhenBranches.noMatch()
                        return null
                    }
                }

                // OkHttp's Headers.Builder.add keeps duplicate names and rejects invalid names or
                // values with IllegalArgumentException.
                val headerBuilder = Headers.Builder()
                for (entry in headers.entries) {
                    headerBuilder.add(entry.key, entry.value)
                }
                request.headers(headerBuilder.build())

                // The request is executed through the Firebase Performance wrapper around the
                // client's OkHttp call.
                val response = FirebasePerfOkHttpClient.execute(client.client.newCall(HttpCallRequest(request)))

                // These values are read before the try block so the response can still be closed
                // from the catch block.
                val contentType = response.header("Content-Type")
                val responseBody = response.body
                val responseMessage = response.message
                val responseHeaders = response.headers
                val responseCode = response.code
                // The checks run in a fixed order: redirect, then informational, then any non-2xx
                // code split into client or server error, and otherwise success. For example, a
                // 302 becomes Redirection and a 201 reaches the data-decoding branch.
                val apiResult: ApiResult = try {
                    // Normalised like mediaType, so "application/json; charset=utf-8" becomes
                    // "application/json".
                    val responseType = if (contentType != null) {
                        contentType.substringBefore(";").lowercase(Locale.US)
                    } else {
                        null
                    }
                    if (response.isRedirect) {
                        Redirection(responseCode, responseHeaders.toMultimap())
                    } else if (ResponseChecks.isInformational(response)) {
                        Informational(responseMessage, responseCode, responseHeaders.toMultimap())
                    } else if (!response.isSuccessful) {
                        if (ResponseChecks.isClientError(response)) {
                            ClientErrorResult(
                                responseMessage,
                                responseBody?.string(),
                                responseCode,
                                responseHeaders.toMultimap(),
                            )
                        } else {
                            ServerErrorResult(
                                responseMessage,
                                responseBody?.string(),
                                responseCode,
                                responseHeaders.toMultimap(),
                            )
                        }
                    } else {
                        // These class comparisons choose the decoding path by target type. A
                        // missing body gives null data without reading anything.
                        val data: Any? = if (responseBody == null ||
                            GetBannersResponse::class.java.equals(Unit::class.java)
                        ) {
                            null
                        } else if (GetBannersResponse::class.java.equals(File::class.java)) {
                            // Stores the body in a temp file named after Content-Disposition.
                            val disposition = response.header("Content-Disposition")
                            var fileName: String? = null
                            if (disposition != null) {
                                // Captures the filename token without surrounding quotes or
                                // whitespace. For example, attachment; filename="report.pdf"
                                // yields report.pdf.
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                                if (matcher.find()) {
                                    val found = matcher.group(1)
                                    if (found != null) {
                                        // Also removes every ';' from the captured name.
                                        fileName = found.replace(".*[/\\\\]", "", false).replace(";", "", false)
                                    }
                                }
                            }
                            // Prefix and suffix are derived from the name. "report.pdf" gives
                            // prefix "report" and suffix ".pdf". "ab.txt" keeps prefix "download"
                            // because "ab" has fewer than three characters. No header gives suffix
                            // "", and a name without a dot gives a null suffix, which
                            // Files.createTempFile replaces with ".tmp".
                            var prefix = "download"
                            val suffix: String?
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                var baseName: String = fileName
                                val dot = fileName.lastIndexOf(".")
                                if (dot == -1) {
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
                            // The temporary file is removed only when the JVM exits normally, not
                            // when this call returns.
                            file.deleteOnExit()
                            // On failure, each stream is handed with the error to
                            // ResourceCloser.closeFinally and the error is rethrown. On success,
                            // the output is closed before the input.
                            val input = responseBody.byteStream()
                            try {
                                val output = FileOutputStream(file)
                                try {
                                    StreamCopier.copy(input, output)
                                } catch (error: Throwable) {
                                    ResourceCloser.closeFinally(output, error)
                                    throw error
                                }
                                output.close()
                            } catch (error: Throwable) {
                                ResourceCloser.closeFinally(input, error)
                                throw error
                            }
                            input.close()
                            file as GetBannersResponse
                        } else if (responseType == null ||
                            responseType.startsWith("application/") && responseType.endsWith("json")
                        ) {
                            // A missing content type is treated as JSON. An empty body gives null
                            // data. Otherwise the text is decoded with the GetBannersResponse
                            // serializer wrapped by NullableSerializers.wrap.
                            val text = try {
                                responseBody.string()
                            } catch (error: Throwable) {
                                ResourceCloser.closeFinally(responseBody, error)
                                throw error
                            }
                            // The body is closed only after string() succeeds. On failure it goes
                            // to closeFinally together with the error.
                            responseBody.close()
                            if (text.length == 0) {
                                null
                            } else {
                                JsonCodecs.shared().decode(
                                    NullableSerializers.wrap(GetBannersResponse.serializer()),
                                    text,
                                )
                            }
                        } else if (responseType == "application/octet-stream") {
                            // Raw bytes become data only if they are a GetBannersResponse;
                            // otherwise the safe cast gives null.
                            val bytes = try {
                                responseBody.bytes()
                            } catch (error: Throwable) {
                                ResourceCloser.closeFinally(responseBody, error)
                                throw error
                            }
                            responseBody.close()
                            bytes as? GetBannersResponse
                        } else if (responseType != "text/plain") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        } else {
                            // A text/plain body is read and closed, and the data stays null.
                            try {
                                responseBody.string()
                            } catch (error: Throwable) {
                                ResourceCloser.closeFinally(responseBody, error)
                                throw error
                            }
                            responseBody.close()
                            null
                        }
                        SuccessResult(data, responseCode, responseHeaders.toMultimap())
                    }
                } catch (error: Throwable) {
                    // Any failure while classifying closes the response before the error
                    // propagates, so the connection is not leaked.
                    ResourceCloser.closeFinally(response, error)
                    throw error
                }
                // On the normal path the response is closed only after all body reads, so the
                // ApiResult holds already-read data.
                response.close()
                // Maps the classified result to the caller's outcome. Success returns its data.
                // Informational and Redirection are reported and give null. Errors become
                // exceptions carrying the code and the result. For example, a ClientErrorResult
                // with code 404 and message "Not Found" produces "Client error : 404 Not Found".
                when (apiResult.status) {
                    ResultType.Success -> return (apiResult as SuccessResult).data as GetBannersResponse
                    ResultType.Informational -> {
                        UnsupportedCases.report("Client does not support Informational responses.")
                        return null
                    }
                    ResultType.Redirection -> {
                        UnsupportedCases.report("Client does not support Redirection responses.")
                        return null
                    }
                    ResultType.ClientError -> (apiResult as ClientErrorResult<*>).let {
                        throw ClientException("Client error : ${it.code} ${it.message ?: ""}", it.code, apiResult)
                    }
                    ResultType.ServerError -> (apiResult as ServerErrorResult<*>).let {
                        // Unlike the client error, the server error message also includes the body
                        // that was read.
                        throw ServerException("Server error : ${it.code} ${it.message ?: ""} ${it.body}", it.code, apiResult)
                    }
                    else -> {
                        // A status that matches no case is passed to WhenBranches.noMatch and
                        // gives null.
                        WhenBranches.noMatch()
                        return null
                    }
                }
            }
            // True lets Android decide automatically. False hides the card and all its descendants
            // from accessibility services.
            9 -> {
                (p1 as ContentCardView).importantForAccessibility = if (enabled) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
                Unit
            }
            // The event is prepared before it is tagged, and it is disabled only when the flag is
            // false. The same event object is mutated in place.
            10 -> {
                val sc = p1 as ChartAnalyticsEvent

                AnalyticsSender.prepare(sc)
                EventTags.tag(sc, "slide_confirm_thumb")

                if (!enabled) {
                    EventTags.disable(sc)
                }
                Unit
            }

            // Same sequence as mode 10, but with the track tag instead of the thumb tag.
            11 -> {
                val sc = p1 as ChartAnalyticsEvent

                AnalyticsSender.prepare(sc)
                EventTags.tag(sc, "slide_confirm_track")

                if (!enabled) {
                    EventTags.disable(sc)
                }
                Unit
            }

            // Returns primary when the flag is true and secondary otherwise. The state itself is
            // not changed.
            12 -> (p1 as AmountState2).let { amountState ->
                if (enabled) {
                    amountState.primary
                } else {
                    amountState.secondary
                }
            }
            // Returns a copy whose isTransferToUnknownAddress equals the flag. The original is
            // untouched.
            13 -> (p1 as QrAssetState).copy(
                isTransferToUnknownAddress = enabled,
            )
            // Returns a copy of the draft with the force-submit flag set. Other fields are carried
            // over by copy.
            14 -> (p1 as TransferDraft).copy(
                shouldForceSubmitAfterSignProblematicAlert = enabled,
            )
            // Returns a copy of the draft with the free-mint address input visibility set to the
            // flag.
            15 -> (p1 as TransferDraft).copy(
                isFreeMintAddressInputVisible = enabled,
            )
            else -> {
                // Reached by every mode above 15, including mode 16 from the secondary
                // constructor. The commitment and encoding entries are always written into the
                // caller's builder.
                val params = p1 as JsonObjectBuilder
                JsonFields.putString(params, "commitment", "confirmed")
                JsonFields.putString(params, "encoding", "base64")

                // Only a false flag adds dataSlice, with offset 0 and length 0. A true flag leaves
                // that key unset.
                if (!enabled) {
                    val slice = LinkedHashMap<String, JsonElement>()
                    slice["offset"] = JsonPrimitive(0)
                    slice["length"] = JsonPrimitive(0)
                    params.put("dataSlice", JsonObjectValue(slice))
                }
                // The builder is mutated in place, so Unit is returned rather than the builder.
                Unit
            }
        }
    }
}
