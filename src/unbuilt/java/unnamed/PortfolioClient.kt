/*
 * Fetches the portfolio over HTTP. fetchPortfolio builds a GET URL from baseUrl plus the
 * /portfolio path and sets Accept and the optional X-Wallet-ID header. It executes the call
 * through the Firebase Performance OkHttp wrapper and sorts the response into one of five result
 * kinds. Successful bodies become JSON-decoded data, bytes, a temp file or null, depending on the
 * response Content-Type. Informational and redirect results are passed to NotSupported.raise and
 * then yield null, while client and server errors throw. requestContent builds a multipart, form
 * or empty body for methods that carry one, and returns null when it cannot.
 */
package unnamed
import unnamed.UnsupportedOperations as NotSupported
import unnamed.Unreachable as IllegalStates
import unnamed.Helpers as RequestHelpers
import unnamed.ResponseChecker as ResponseStatus
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.Request
import okhttp3.Headers
import okhttp3.Call
import unnamed.ApiResult3 as Success
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

class PortfolioClient(baseUrl: String, client: Call.Factory) : ApiClient3(baseUrl, client) {
    /**
     * Returns the decoded portfolio for a successful response. A non-null apiKey is sent as the
     * X-Wallet-ID header and is also attached to the request as a WalletAuth tag.
     */
    fun fetchPortfolio(apiKey: String?): Portfolio? {
        // Handed to appendPath; this method puts no query parameters into it itself.
        val localVariableQuery = LinkedHashMap<String, List<String>>()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        apiKey?.let { localVariableHeaders["X-Wallet-ID"] = it.toString() }
        localVariableHeaders["Accept"] = "application/json"
        val localVariableMethod = RequestMethod.GET

        // A baseUrl that the parser rejects with IllegalArgumentException becomes null, and the
        // method then stops before any request is built.
        val parsedUrl = try {
            val parser = ServerUrlBuilder()
            parser.parse(null, baseUrl)
            parser.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (parsedUrl == null) {
            // If raise returns instead of throwing, the caller gets null.
            IllegalStates.raise("baseUrl is invalid.")
            return null
        }

        val urlBuilder = parsedUrl.newBuilder()
        // appendPath returns an iterator of name-to-values pairs. Each value is added as its own
        // query parameter, so a name with values [a, b] appears twice in the URL.
        val queryEntries = RequestHelpers.appendPath("/portfolio", charArrayOf('/'), urlBuilder, localVariableQuery)
        while (queryEntries.hasNext()) {
            val (name, values) = queryEntries.next()
            for (value in values) {
                urlBuilder.addQueryParameter(name, value)
            }
        }
        val url = urlBuilder.build()

        val reqAccept = localVariableHeaders["Accept"]
        if (reqAccept.isNullOrEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }
        val reqAccept1 = localVariableHeaders["Accept"]
        if (reqAccept1.isNullOrEmpty()) {
            IllegalStates.raise("Missing Accept header. This is required.")
            return null
        }

        // Only the media type is kept, lower-cased. For example, "application/JSON; charset=utf-8"
        // becomes "application/json", which is the form requestContent compares against.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)
        } else {
            null
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        // GET adds no body. Body-carrying methods ask requestContent for content and return null
        // from fetchPortfolio when none can be built.
        when (localVariableMethod) {
            RequestMethod.GET -> {}
            RequestMethod.DELETE -> requestBuilder.delete(requestContent(contentType) ?: return null)
            RequestMethod.HEAD -> requestBuilder.head()
            RequestMethod.OPTIONS -> requestBuilder.method("OPTIONS", null)
            RequestMethod.PATCH -> requestBuilder.patch(requestContent(contentType) ?: return null)
            RequestMethod.POST -> requestBuilder.post(requestContent(contentType) ?: return null)
            RequestMethod.PUT -> requestBuilder.put(requestContent(contentType) ?: return null)
        }

        val headersBuilder = Headers.Builder()
        for ((name, value) in localVariableHeaders) {
            headersBuilder.add(name, value)
        }
        requestBuilder.headers(headersBuilder.build())
        // Tags are keyed by class, so code that sees the request, such as an interceptor, can read
        // each value back with request.tag of that class.
        requestBuilder.tag(TypeEqualityPolicy::class.java, TypeEqualityPolicy.ZERO)
        if (apiKey != null) {
            RequestHelpers.tag(apiKey, requestBuilder, WalletAuth::class.java)
        }

        val request = requestBuilder.build()
        // The Firebase Performance wrapper executes the call synchronously and records network
        // metrics for it.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val responseContentType = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val headers = response.headers
        val code = response.code
        // The lower-cased media type without parameters decides below how a successful body is
        // decoded.
        val mediaType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response once the branch finishes. The checks run in order, so redirect
        // codes are classified before the informational, error and success cases.
        val apiResult = response.use {
            when {
                response.isRedirect -> Redirection<Portfolio?>(code, headers.toMultimap())
                ResponseStatus.isInformational(response) -> Informational<Portfolio?>(message, code, headers.toMultimap())
                // Error bodies are read as text here, while the response is still open, so they
                // can be carried into the result and the exceptions thrown at the end.
                !response.isSuccessful -> if (ResponseStatus.isClientError(response)) {
                    ClientError<Portfolio?>(message, body?.string(), code, headers.toMultimap())
                } else {
                    ServerError<Portfolio?>(message, body?.string(), code, headers.toMultimap())
                }
                else -> {
                    val data: Portfolio? = when {
                        // No body, or a Unit result type, gives null data.
                        body == null || Portfolio::class.java.equals(Unit::class.java) -> null
                        // When the result type is File, the body is streamed into a temp file
                        // instead of being decoded.
                        Portfolio::class.java.equals(File::class.java) -> {
                            // Download target named after the Content-Disposition file name when present
                            val contentDisposition = response.header("Content-Disposition")
                            var fileName: String? = null
                            if (contentDisposition != null) {
                                // Takes the first filename= value, quoted or not, up to a quote or
                                // whitespace. For example, attachment; filename="report.pdf"
                                // yields report.pdf.
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) {
                                    val group = matcher.group(1)
                                    if (group != null) {
                                        fileName = group.replace(".*[/\\\\]", "").replace(";", "")
                                    }
                                }
                            }
                            var prefix = "download"
                            val suffix: String?
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                // The extension is split off as the temp-file suffix: report.pdf
                                // gives prefix report and suffix .pdf. A name without a dot gets a
                                // null suffix, for which Files.createTempFile uses .tmp.
                                val dotIndex = fileName.lastIndexOf(".")
                                if (dotIndex == -1) {
                                    suffix = null
                                } else {
                                    suffix = fileName.substring(dotIndex)
                                    fileName = fileName.substring(0, dotIndex)
                                }
                                // Base names shorter than three characters keep the prefix
                                // download. For example, ab.txt gives a file named download, then
                                // random digits, then .txt.
                                if (fileName.length >= 3) {
                                    prefix = fileName
                                }
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            // The file is removed when the JVM exits normally, so a caller that
                            // needs it longer must copy it.
                            file.deleteOnExit()
                            body.byteStream().use { input ->
                                FileOutputStream(file).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            file as Portfolio
                        }
                        mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                            val bodyText = body.use { it.string() }
                            // An empty body decodes to null instead of being passed to the parser.
                            if (bodyText.isEmpty()) {
                                null
                            } else {
                                ApiSerializer.json.decodeFromString(Portfolio.serializer().nullable, bodyText)
                            }
                        }
                        // The raw bytes are returned only when the result type accepts a
                        // ByteArray; otherwise the as? cast yields null.
                        mediaType == "application/octet-stream" -> body.use { it.bytes() } as? Portfolio
                        // Plain text is read, which also closes the body, and then discarded,
                        // giving null data.
                        mediaType == "text/plain" -> {
                            body.use { it.string() }
                            null
                        }
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // Every decoded shape, including null, is wrapped together with the status
                    // code and the headers as a name-to-list map.
                    Success<Portfolio?>(data, code, headers.toMultimap())
                }
            }
        }

        // Each result kind maps to either a return value or an exception; only the success kind
        // can return data.
        return when (apiResult.responseType) {
            ResponseType.Success -> (apiResult as Success<*>).data as Portfolio
            ResponseType.Informational -> {
                NotSupported.raise("Client does not support Informational responses.")
                null
            }
            ResponseType.Redirection -> {
                NotSupported.raise("Client does not support Redirection responses.")
                null
            }
            ResponseType.ClientError -> {
                (apiResult as ClientError<*>).let {
                    // The exception message carries the status and message, and the ClientError
                    // with its body text is attached to the exception.
                    throw ClientException("Client error : ${it.statusCode} ${it.message ?: ""}", it.statusCode, it)
                }
            }
            ResponseType.ServerError -> {
                (apiResult as ServerError<*>).let {
                    // Unlike client errors, server errors also put the raw body text into the
                    // exception message.
                    throw ServerException("Server error : ${it.statusCode} ${it.message ?: ""} ${it.body}", it.statusCode, it)
                }
            }
        }
    }

    // Builds the request content for the given media type; null when building failed
    private fun requestContent(contentType: String?): RequestContent? {
        val content: RequestContent
        if (contentType == "multipart/form-data") {
            // A fresh boundary is generated for each body and passed to the multipart builder as
            // its boundary string.
            val boundary = RequestHelpers.newBoundary().encodeUtf8()
            val parts = ArrayList<Any>()
            val formType = MultipartBody.FORM
            // MultipartBody.FORM is multipart/form-data, so this guard passes and control reaches
            // the part entries.
            if (formType.type != "multipart") {
                IllegalArguments.raise("multipart != $formType")
                return null
            }
            val partEntries = RequestHelpers.partEntries(null)
            if (partEntries.hasNext()) {
                throw RequestHelpers.unsupportedEntry(partEntries.next())
            }
            // OkHttp refuses to build a multipart body with no parts, so this check reports the
            // problem through raise first and returns null.
            if (parts.isEmpty()) {
                IllegalStates.raise("Multipart body must have at least one part.")
                return null
            }
            content = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        } else if (contentType == "application/x-www-form-urlencoded") {
            val names = ArrayList<String>()
            val values = RequestHelpers.valueList(null)
            val fields: Map<String, Any?>? = null
            val fieldEntries = fields!!.entries.iterator()
            if (fieldEntries.hasNext()) {
                throw RequestHelpers.unsupportedEntry(fieldEntries.next())
            }
            content = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
        } else {
            // Non-JSON types other than application/xml throw an unsupported-body error. XML goes
            // to NotSupported.raise and returns null.
            if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                if (contentType != "application/xml") {
                    throw RequestHelpers.unsupportedBody(
                        contentType,
                        "text/plain",
                        "requestBody currently only supports JSON body, text body, byte body and File body."
                    )
                }
                NotSupported.raise("xml not currently supported.")
                return null
            }
            // A JSON or absent content type sends OkHttp's shared empty request body.
            content = EMPTY_REQUEST
        }
        return content
    }

    companion object {
        init {
            LazyValues.of(DeferredValue(21.toByte()))
        }
    }
}
