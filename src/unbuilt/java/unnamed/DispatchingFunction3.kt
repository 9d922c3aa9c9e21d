/*
 * Packs many small deferred actions into one zero-argument function object: the kind byte picks a
 * branch, which casts the payload to the type that branch expects and acts on it. Some branches
 * run a side effect and return Unit, and the others build a value such as a lazy value, Koin
 * parameters, a regex, a URL hash or a derived public key. One branch makes a synchronous HTTP GET
 * for a realtime connection token and turns the response into a redirect, informational, client
 * error, server error or parsed result, calling requestBody for methods that carry a body. Payload
 * and kind are fixed at construction, so an instance runs the same branch on every call.
 */
package unnamed
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.Request
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.PolymorphicSerializer

import android.os.Trace
import android.view.Window

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.peldevex.deposit.multicoin.screens.qr.ReceiveQrFragment
import com.peldevex.deposit.screens.qr.QrAssetFragment
import com.peldevex.portfolio.screens.raffle.RaffleFragment
import com.peldevex.tonkeeper.ui.base.QRCameraScreen
import com.peldevex.tonkeeper.ui.screen.external.qr.QRSignScreen
import com.peldevex.tonkeeper.ui.screen.init.step.PushScreen
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.ReNewDomainsHolder
import com.peldevex.tonkeeper.worker.PushToggleWorker
import com.peldevex.wallet.api.entity.QRScannerExtendsEntity

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import org.koin.core.parameter.parametersOf

import uikit.widget.PhraseWords
import unnamed.RequestMethod as HttpMethod
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A payload of the wrong type for its kind fails with ClassCastException at the cast. Any kind
 * byte outside 0 to 28 falls to the last branch, so that payload must be a PositionedDispatcher.
 */
class DispatchingFunction3(val payload : Any?, val kind : Byte) : (()->Any?){
    override fun invoke() : Any? {
        when(kind) {
            0.toByte() -> {
                (payload as ActionOwner).dispatchAction(27)
                return Unit
            }
            1.toByte() -> {
                (payload as PerpsLimitViewModel).sendAction(ActionCode.DEFAULT)
                return Unit
            }
            2.toByte() -> {
                val pair = payload as ParamPair
                // The pair's two members become two separate injection parameters, not one
                // parameter holding the pair.
                return parametersOf(pair.first, pair.second)
            }
            3.toByte() -> return PhraseWords.lazyValue(payload as PhraseWords)
            4.toByte() -> {
                val properties = (payload as SessionHolder).properties
                val state = SessionState()
                properties.settings.name
                return state
            }
            // Quotes the source text in single quotes, e.g. a source of abc gives Unexpected end
            // of input: yet to parse 'abc'.
            5.toByte() -> return SharedHelpers.concat(StringBuilder("Unexpected end of input: yet to parse '"), (payload as ParseContext2).source, '\'')
            6.toByte() -> return WindowHelper.forWindow(payload as Window)
            7.toByte() ->{
                val m1 = payload as PolymorphicSerializer<*>
                // Builds an open-kind descriptor named kotlinx.serialization.Polymorphic with no
                // element descriptors, then wraps it with the serializer's base class as its
                // context.
                return ContextDescriptor(DescriptorFactory.buildDescriptor(
                    "kotlinx.serialization.Polymorphic", OpenKind.INSTANCE, arrayOf<SerialDescriptor>(), SwitchCallback(m1, 24.toByte())), m1.baseClass)
            }
            8.toByte() -> return CircleRingLoadingView.lazyValue(payload as CircleRingLoadingView)
            9.toByte() -> {
                val byteArray = (payload as KeyAgreementSigner).clampScalar()
                val fee = FieldElementBytes()
                val scalar = fee.bytes
                ByteArrays2.copyRange(byteArray, 0, 0, scalar, 32)
                // clear the top bit of the last scalar byte
                scalar[31] = (scalar[31].toInt() and 0x7f).toByte()
                val curve = CurveHolder.lazyOps.value as CurveOps
                val point = DecodeState()
                // Multiplies by the scalar held in fee and writes the result into point. Masking
                // byte 31 with 0x7f first keeps the little-endian scalar below 2^255, e.g. 0xC3
                // becomes 0x43.
                curve.scalarMultiply(point, fee)
                val encoded = EncodedPoint(point).bytes as ByteArray
                // copyOf gives the key its own array, so later changes to the encoded point's
                // bytes cannot reach it.
                val result = ComposableFunctions.wrap(encoded.copyOf())
                return Ed25519PublicKey2(result)
            }
            10.toByte() -> return UUID.randomUUID().toString()
            11.toByte() -> return QuoteAmountState(payload as QuoteAmount)
            // Any value of 1 or more gives full 1f, and anything lower gives 0.3f, e.g. 0.5 gives
            // 0.3f. A NaN also gives 0.3f, because the negated comparison is true.
            12.toByte() -> return if (!((payload as FloatSupplier).invoke() >= 1f)) 0.3f else 1f
            13.toByte() -> return PushScreen.lazyValue(payload as PushScreen)
            14.toByte() -> return PushToggleWorker.lazyValue(payload as PushToggleWorker)
            15.toByte() -> return QRCameraScreen.lazyValue(payload as QRCameraScreen)
            // An invalid pattern gives null instead of throwing, so callers must handle a missing
            // regex.
            16.toByte() -> return  try {  Regex((payload as   QRScannerExtendsEntity).pattern) } catch (e: PatternSyntaxException) { null }
            17.toByte() -> return QRSignScreen.lazyValue(payload as   QRSignScreen)
            18.toByte() ->
                return  parametersOf(payload as QrAssetData)
            19.toByte() -> {
                (payload as QrAssetFragment).finish()
                return Unit
            }

            20.toByte() ->{
                val param = (payload as RequestTarget).url.split("?")[0].removeSuffix("/").toByteArray(Charsets.UTF_8)
                // The 32-byte SHA-256 digest of the UTF-8 bytes is passed to DigestEncoder for its
                // text form.
                return DigestEncoder.encode(MessageDigest.getInstance("SHA-256").digest(param))
            }

            21.toByte() -> {
                (payload as RaffleFragment).finish()
                return Unit
            }
            22.toByte() -> {
                (payload as FlowHolder3).updates.tryEmit(Unit)
                return Unit
            }
            23.toByte() ->  return ReNewDomainsHolder.lazyValue(payload as ReNewDomainsHolder)
            24.toByte() -> {
                CancelableTasks.release(payload as CancelableTask)
                return Unit
            }
            25.toByte() -> {
                (payload as CancelHandle).cancel()
                return Unit
            }
            26.toByte() ->{
                // requests a realtime connection token
                val y = (payload as WalletServiceHolder).api.provider.apiClients().realtimeApi()
                val path="/api/v1/realtime/connection-token"
                val queryParams = LinkedHashMap<String, List<String>>()
                val headers: MutableMap<String, String> = MutableMaps.of("Accept", "application/json")
                val responseType: Class<*> = RealtimeToken::class.java
                val method = HttpMethod.GET
                val baseUrl = y.baseUrl
                var parsedUrl: ParsedUrl? = null
                // toHttpUrl throws IllegalArgumentException on a malformed base URL. It is caught
                // here so the branch can log and return null instead of throwing.
                try {
                    val urlBuilder = baseUrl.toHttpUrl().newBuilder()
                    parsedUrl = urlBuilder.build()
                } catch (e: IllegalArgumentException) {
                }
                if (parsedUrl == null) {
                    Logger3.report("baseUrl is invalid.")
                    return null
                }
                val builder = parsedUrl.newBuilder()
                // The returned iterator walks the query-parameter entries. Each value of a key
                // becomes its own query parameter, so a key with two values appears twice in the
                // URL.
                val queryIterator = SharedHelpers.addPathSegments(path, charArrayOf('/'), builder, queryParams)
                while (queryIterator.hasNext()) {
                    val entry = queryIterator.next() as Map.Entry<*, *>
                    for (value in entry.value as Iterable<String>) {
                        builder.addQueryParameter(entry.key as String, value)
                    }
                }
                val url = builder.build()
                if (headers["Accept"].isNullOrEmpty()) {
                    headers["Accept"] = "application/json"
                }
                if (headers["Accept"].isNullOrEmpty()) {
                        Logger3.report("Missing Accept header. This is required.")
                        return null
                }
                var contentType: String? = null

                // Only the media type is kept, lower-cased in Locale.US, e.g. Multipart/Form-Data;
                // boundary=x gives multipart/form-data, which is the form requestBody compares
                // against.
                if(headers["Content-Type"] != null){
                    val locale = Locale.US
                    contentType = CaseConverter.lower(locale, headers["Content-Type"]!!.substringBefore(";"), locale)
                }
                val request: Request.Builder
                // The branch is picked by the enum's ordinal. Each body-carrying branch makes
                // invoke return null when requestBody yields null.
                when (method.ordinal) {
                    0 -> {
                        request = Request.Builder()
                        request.url(url)
                    }
                    1 -> {
                        request = Request.Builder()
                        request.url(url)
                        request.delete(requestBody(contentType) ?: return null)
                    }
                    2 -> {
                        request = Request.Builder()
                        request.url(url)
                        request.head()
                    }
                    3 -> {
                        request = Request.Builder()
                        request.url(url)
                        request.method("OPTIONS", null)
                    }
                    4 -> {
                        request = Request.Builder()
                        request.url(url)
                        request.patch(requestBody(contentType) ?: return null)
                    }
                    5 -> {
                        request = Request.Builder()
                        request.url(url)
                        request.post(requestBody(contentType) ?: return null)
                    }
                    6 -> {
                        request = Request.Builder()
                        request.url(url)
                        request.put(requestBody(contentType) ?: return null)
                    }
                    else -> {
                        BranchErrors.unmatched()
                        return null
                    }
                }

                // All headers come from the map, so the Accept value set above is the one that is
                // sent.
                val headersBuilder = Headers.Builder()
                for ((key, value) in headers) {
                    headersBuilder.add(key, value)
                }
                request.headers(headersBuilder.build())
                request.tag(RequestTag::class.java, RequestTag.INSTANCE)

                val httpRequest = request.build()
                // execute runs the call synchronously, blocking the calling thread until the
                // response arrives.
                val response = FirebasePerfOkHttpClient.execute(y.client.newCall(httpRequest))
                val responseBodyData = Response2.header(response, "Content-Type")
                val globalResponseBody = response.body
                val message = response.message
                val responseHeaders = response.headers
                val statusCode = response.code
                // use closes the response once the result is built, even when parsing throws.
                return response.use {
                    val locale = Locale.US
                    val processedBody = responseBodyData?.let { CaseConverter.lower(locale, it.substringBefore(";"), locale) }
                    when {
                        // The order matters: redirects are checked first, then 1xx responses, then
                        // failures, so only a successful non-redirect status reaches body parsing.
                        response.isRedirect -> Redirection(statusCode, responseHeaders.toMultiValueMap())
                        LocaleStorage.isInformational(response) -> Informational(message, statusCode, responseHeaders.toMultiValueMap())
                        !response.isSuccessful -> {
                            // Error bodies are read as text in full and kept with the message,
                            // status and headers, split into client and server errors by status
                            // class.
                            if (LocaleStorage.isClientError(response)) ClientErrorResult(message, globalResponseBody?.string(), statusCode, responseHeaders.toMultiValueMap())
                            else ServerErrorResult(message, globalResponseBody?.string(), statusCode, responseHeaders.toMultiValueMap())
                        }
                        else -> {
                            // A missing body or a Unit response type gives a null result inside
                            // ApiResult3.
                            val parsedResult: Any? = if (globalResponseBody == null || responseType == Unit::class.java) {
                                null
                            } else if (responseType == File::class.java) {
                                val contentDisposition = Response2.header(response, "Content-Disposition")
                                var suffix: String? = ""
                                var fileName: String? = null
                                if (contentDisposition != null) {
                                    // Takes the name after filename=, with optional quotes, e.g.
                                    // attachment; filename="report.pdf" gives report.pdf.
                                    val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                    if (matcher.find()) {
                                        val group = matcher.group(1)
                                        if (group != null) {
                                            fileName = group.replace(".*[/\\\\]", "", false).replace(";", "", false)
                                        }
                                    }
                                }
                                var prefix = "download"
                                if (fileName != null) {
                                    var namePart: String = fileName
                                    var extension: String? = null
                                    // Splits at the first dot, so report.tar.gz gives namePart
                                    // report and extension .tar.gz.
                                    val i = namePart.indexOf(".")
                                    if (i != -1) {
                                        extension = namePart.substring(i)
                                        namePart = namePart.substring(0, i)
                                    }
                                    // temp file prefixes must be at least three characters long
                                    if (namePart.length >= 3) {
                                        prefix = namePart
                                    }
                                    suffix = extension
                                }
                                // With no filename the prefix is download and the suffix is empty.
                                // A name of two letters keeps download but still uses its
                                // extension. A filename without a dot leaves suffix null, which
                                // createTempFile turns into .tmp.
                                val tempFile = Files.createTempFile(prefix, suffix).toFile()
                                // The file is removed when the JVM exits, so callers must copy it
                                // to keep it.
                                tempFile.deleteOnExit()
                                val byteStream = globalResponseBody.byteStream()
                                byteStream.use {
                                    FileOutputStream(tempFile).use {  outputStream->
                                        StreamCopier.copy(byteStream, outputStream)
                                    }
                                }
                                tempFile as RealtimeToken
                            } else if (processedBody == null || (processedBody.startsWith("application/") && processedBody.endsWith("json"))) {
                                val responseJson = globalResponseBody.use { body -> body.string() }
                                // An empty body gives a null result instead of a decode error.
                                if (responseJson.length == 0) {
                                    null
                                } else {
                                    // The serializer is nullable, so a JSON literal null decodes
                                    // to null rather than throwing.
                                    JsonFactory.instance().decode(RealtimeToken.serializer().nullable, responseJson)
                                }
                            } else if (processedBody == "application/octet-stream") {
                                val responseBytes = globalResponseBody.use { body -> body.bytes() }
                                // as? yields null when the bytes are not a RealtimeToken, instead
                                // of throwing.
                                responseBytes as? RealtimeToken
                            } else if (processedBody == "text/plain") {
                                // The text body is read and closed, but the result stays null.
                                globalResponseBody.use { body -> body.string() }
                                null
                            } else {
                                // Any other content type, such as text/html, throws, and the throw
                                // still closes the response through use.
                                throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                            }

                            // Status code and headers are kept beside the parsed value, which may
                            // be null.
                            ApiResult3(parsedResult, statusCode, responseHeaders.toMultiValueMap())
                        }
                    }
                }
            }
            27.toByte() -> {
                (payload as ReceiveQrFragment).finish()
                return Unit
            }
            28.toByte() -> {
                (payload as ReceiveTokensViewModel).update(null)
                return Unit
            }
            else ->{
                val dispatcher = payload as PositionedDispatcher
                // pending is cleared before dispatch runs, so a value that dispatch stores in
                // pending is not wiped afterwards.
                dispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                // finally ends the trace section even when dispatch throws, keeping the begin and
                // end calls paired.
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the body for the method branches from the lower-cased media type. A null return makes
     * invoke return null, and unsupported types throw.
     */
    private fun requestBody(bodyContentType: String?): TimedEvent? {
        val requestBody: TimedEvent
        if (bodyContentType == "multipart/form-data") {
            // A fresh boundary is made for each body, so the part separators differ on every call.
            val boundary = SharedHelpers.newBoundary().encodeUtf8()
            val parts = ArrayList<Any?>()
            val type = MultipartBody.FORM
            // Stops with null unless the form type is multipart.
            if (type.type != "multipart") {
                ErrorLogger.report(SharedHelpers.describe("multipart != ", type))
                return null
            }

            val entries = SharedHelpers.entryIterator(null)
            if (entries.hasNext()) {
                val entry = entries.next() as Map.Entry<*, *>
                entry.key as String
                throw SharedHelpers.unexpectedEntry(entry)
            }

            // An empty part list is logged and gives null, because a multipart body needs at least
            // one part.
            if (parts.isEmpty()) {
                Logger3.report("Multipart body must have at least one part.")
                return null
            }

            requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        } else if (bodyContentType == "application/x-www-form-urlencoded") {
            val names = ArrayList<Any?>()
            val values = SharedHelpers.toValueList(null)
            val formEntries = (null as Map<*, *>?)!!.entries.iterator()
            if (formEntries.hasNext()) {
                val entry = formEntries.next()
                entry.key as String
                throw SharedHelpers.unexpectedEntry(entry)
            }
            requestBody = FormUrlEncodedBody(names, values)
        } else {
            // A null type, or an application/... type ending in json, uses the default body.
            // application/xml is logged and gives null. Anything else throws, e.g. text/plain.
            if (bodyContentType != null && (!bodyContentType.startsWith("application/") || !bodyContentType.endsWith("json"))) {
                if (bodyContentType != "application/xml") {
                    throw SharedHelpers.unsupportedContentType(bodyContentType, "text/plain",
                        "requestBody currently only supports JSON body, text body, byte body and File body.")
                }
                WarningLogger.report("xml not currently supported.")
                return null
            }
            // Defaults.defaultValue serves as the body for JSON and for the case with no content
            // type at all.
            requestBody = Defaults.defaultValue
        }
        return requestBody
    }
}
