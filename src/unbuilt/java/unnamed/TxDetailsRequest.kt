/*
 * Runs one API call chosen by a variant byte as a coroutine body: the account, next-nonce or
 * integrator endpoint over HTTP, or a portfolio fetch. invoke makes a fresh copy through create
 * and runs invokeSuspend on it. Each HTTP branch takes a client from the chain client's registry
 * and builds the URL from that client's base URL plus a path. It sets the X-Wallet-ID and Accept
 * headers and picks a request body by method through buildBody. It then hands the builder to
 * finishRequest, which sends the call synchronously, sorts the response by status and returns
 * decoded data, returns null or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import okio.ByteString
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.ByteString.Companion.encodeUtf8
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.Request
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.coroutines.Continuation

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import unnamed.RequestMethod as HttpMethod

/**
 * Holds the chain client, the optional wallet id sent as X-Wallet-ID and the variant that selects
 * the endpoint; arity 1 matches the single continuation that invoke receives.
 */
class TxDetailsRequest(
    val chainClient: ChainClient,
    val walletId: String?,
    g: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambda(1, g),
    Function1<Any?, Any?> {

    /**
     * Casts the argument to a continuation and builds a new instance through create, so each
     * invocation runs on its own copy; the body is then resumed with Unit.
     */
    override fun invoke(p0: Any?): Any? {
        return (create(p0 as Continuation<Any?>) as TxDetailsRequest).invokeSuspend(Unit)
    }

    override fun create(g: Continuation<Any?>): Continuation<Any?> {
        // Variants 0 to 3 are copied unchanged, while any other value, such as 7 or -1, becomes 4,
        // which invokeSuspend handles in its else branch just as it would the original value.
        return when (variant.toInt()) {
            0 -> TxDetailsRequest(chainClient, walletId, g, 0)
            1 -> TxDetailsRequest(chainClient, walletId, g, 1)
            2 -> TxDetailsRequest(chainClient, walletId, g, 2)
            3 -> TxDetailsRequest(chainClient, walletId, g, 3)
            else -> TxDetailsRequest(chainClient, walletId, g, 4)
        }
    }

    // 0: account, 1 and 2: portfolio, 3: next nonce, anything else: integrator
    override fun invokeSuspend(o: Any?): Any? {
        // Setup failures (an unparsable base URL, a missing Accept header, a null body) return
        // null from the branch's run block, so invokeSuspend yields null; HTTP error statuses
        // instead surface as exceptions thrown from finishRequest.
        return when (variant.toInt()) {
            0 -> run {
                // The client is read from a lazy holder through value and is then used only
                // through the ApiConfig members baseUrl and client.
                val client: ApiConfig = chainClient.registry.clients().accountClient.value as AccountClient
                // No query parameters are preset for the account call, unlike the nonce branch.
                val queryParams: MutableMap<String, List<String>> = LinkedHashMap()
                val headers: MutableMap<String, String> = LinkedHashMap()
                // The wallet id is sent only when present; the same null check decides whether
                // finishRequest tags the request.
                if (walletId != null) headers["X-Wallet-ID"] = walletId
                headers["Accept"] = "application/json"
                val httpMethod: HttpMethod = HttpMethod.GET
                val baseUrl: String = client.baseUrl
                // toHttpUrl throws IllegalArgumentException for a string without an http or https
                // scheme, and that is mapped to null here, so such a base URL ends in the failure
                // call below and a null result.
                val httpUrl: HttpUrl? = try {
                    val urlParser = baseUrl.toHttpUrl().newBuilder()
                    urlParser.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (httpUrl == null) {
                    ArrayUtils.fail("baseUrl is invalid.")
                    return@run null
                }
                val urlBuilder: HttpUrl.Builder = httpUrl.newBuilder()
                // Each entry the iterator yields is a key with a list of values, and every value
                // becomes its own query parameter, so key a with values 1 and 2 gives a=1&a=2 in
                // list order.
                val it: Iterator<Any?> = Helpers.appendPath("/account", CharArray(0), urlBuilder, queryParams)
                while (it.hasNext()) {
                    val entry: Map.Entry<String, List<String>> = it.next() as Map.Entry<String, List<String>>
                    for (element: String in entry.value as Iterable<String>) {
                        urlBuilder.addQueryParameter(entry.key, element)
                    }
                }
                val httpUrl3: HttpUrl = urlBuilder.build()
                // Accept was set a few lines above, so this fallback and the failure check that
                // follows take effect only if that assignment is absent.
                if (!headers.containsKey("Accept") || headers.get("Accept") == null || headers.get("Accept")!!.length == 0)
                    headers["Accept"] = "application/json"
                val anyOrNull: String? = headers.get("Accept")
                if (anyOrNull == null || anyOrNull.length == 0) {
                    ArrayUtils.fail("Missing Accept header. This is required.")
                    return@run null
                }
                // extract optional request headers
                var contentType: String? = null
                if (headers["Content-Type"] != null)
                    // Parameters are cut off and case is folded, so "Application/JSON;
                    // charset=utf-8" becomes "application/json"; no Content-Type header is set in
                    // this branch, so contentType stays null.
                    contentType = headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
                val requestBuilder = Request.Builder()
                requestBuilder.url(httpUrl3)
                // Ordinal 0 is GET, which is Request.Builder's default, so nothing is set; 2 and 3
                // take no body; 1, 4, 5 and 6 need a body, and a null from buildBody returns from
                // the branch before any request is sent.
                when (httpMethod.ordinal) {
                    1 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.delete(bodyFactory)
                    }
                    0 -> {
                    }
                    2 -> {
                        requestBuilder.head()
                    }
                    3 -> {
                        requestBuilder.method("OPTIONS", null)
                    }
                    4 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.patch(bodyFactory)
                    }
                    5 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.post(bodyFactory)
                    }
                    6 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.put(bodyFactory)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The nullable serializer lets a JSON null literal decode to null instead of
                // failing.
                finishRequest<AccountResponse>(
                    tagWallet = true,
                    requestBuilder = requestBuilder,
                    client = client,
                    headers = headers,
                    deserializer = AccountResponse.serializer().nullable as DeserializationStrategy<Any?>,
                )
            }
            1 -> run {
                // Variants 1 and 2 both delegate to the portfolio client's fetch with the wallet
                // id and return its result unchanged.
                val client: PortfolioClient = chainClient.registry.clients().portfolioClient.value as PortfolioClient
                client.fetch(walletId)
            }
            2 -> run {
                val client: PortfolioClient = chainClient.registry.clients().portfolioClient.value as PortfolioClient
                client.fetch(walletId)
            }
            // get next nonce
            3 -> run {
                // set api call properties
                val client: ApiConfig = chainClient.registry.clients().transactionClient.value as TransactionClient
                val queryParams: MutableMap<String, List<String>> = LinkedHashMap()
                // This is the one preset query parameter in the file: key api_key_index with the
                // single string value "3".
                queryParams["api_key_index"] = listOf(3.toString())

                val headers: MutableMap<String, String> = LinkedHashMap()
                if (walletId != null) headers["X-Wallet-ID"] = walletId
                headers["Accept"] = "application/json"

                val httpMethod: HttpMethod = HttpMethod.GET
                val baseUrl: String = client.baseUrl
                val httpUrl: HttpUrl? = try {
                    val urlParser = baseUrl.toHttpUrl().newBuilder()
                    urlParser.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (httpUrl == null) {
                    ArrayUtils.fail("baseUrl is invalid.")
                    return@run null
                }
                val urlBuilder: HttpUrl.Builder = httpUrl.newBuilder()
                // Same URL assembly as the account branch, but with the nonce path and the
                // api_key_index parameter passed along.
                val it: Iterator<Any?> = Helpers.appendPath("/transactions/next-nonce", CharArray(0), urlBuilder, queryParams)
                while (it.hasNext()) {
                    val entry: Map.Entry<String, List<String>> = it.next() as Map.Entry<String, List<String>>
                    for (element: String in entry.value as Iterable<String>) {
                        urlBuilder.addQueryParameter(entry.key, element)
                    }
                }
                val httpUrl3: HttpUrl = urlBuilder.build()
                if (!headers.containsKey("Accept") || headers.get("Accept") == null || headers.get("Accept")!!.length == 0) {
                    headers["Accept"] = "application/json"
                }
                val anyOrNull: String? = headers.get("Accept")
                if (anyOrNull == null || anyOrNull.length == 0) {
                    ArrayUtils.fail("Missing Accept header. This is required.")
                    return@run null
                }
                // extract optional request headers
                var contentType: String? = null
                if (headers["Content-Type"] != null) contentType =
                    headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
                val requestBuilder = Request.Builder()
                requestBuilder.url(httpUrl3)
                when (httpMethod.ordinal) {
                    1 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.delete(bodyFactory)
                    }
                    0 -> {
                    }
                    2 -> {
                        requestBuilder.head()
                    }
                    3 -> {
                        requestBuilder.method("OPTIONS", null)
                    }
                    4 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.patch(bodyFactory)
                    }
                    5 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.post(bodyFactory)
                    }
                    6 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.put(bodyFactory)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Decodes into NextNonceResponse and tags the request with the wallet when
                // walletId is non-null.
                finishRequest<NextNonceResponse>(
                    tagWallet = true,
                    requestBuilder = requestBuilder,
                    client = client,
                    headers = headers,
                    deserializer = NextNonceResponse.serializer().nullable as DeserializationStrategy<Any?>,
                )
            }
            else -> run {
                // The integrator branch repeats the account flow, using the integrator client and
                // the /integrator path with no query parameters.
                val client: ApiConfig = chainClient.registry.clients().integratorClient.value as IntegratorClient
                val queryParams: MutableMap<String, List<String>> = LinkedHashMap()
                val headers: MutableMap<String, String> = LinkedHashMap()
                if (walletId != null) headers["X-Wallet-ID"] = walletId
                headers["Accept"] = "application/json"
                val httpMethod: HttpMethod = HttpMethod.GET
                val baseUrl: String = client.baseUrl
                val httpUrl: HttpUrl? = try {
                    val urlParser = baseUrl.toHttpUrl().newBuilder()
                    urlParser.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (httpUrl == null) {
                    ArrayUtils.fail("baseUrl is invalid.")
                    return@run null
                }
                val urlBuilder: HttpUrl.Builder = httpUrl.newBuilder()
                val it: Iterator<Any?> = Helpers.appendPath("/integrator", CharArray(0), urlBuilder, queryParams)
                while (it.hasNext()) {
                    val entry: Map.Entry<String, List<String>> = it.next() as Map.Entry<String, List<String>>
                    for (element: String in entry.value as Iterable<String>) {
                        urlBuilder.addQueryParameter(entry.key, element)
                    }
                }
                val httpUrl3: HttpUrl = urlBuilder.build()
                if (!headers.containsKey("Accept") || headers.get("Accept") == null || headers.get("Accept")!!.length == 0)
                    headers["Accept"] = "application/json"
                val anyOrNull: String? = headers.get("Accept")
                if (anyOrNull == null || anyOrNull.length == 0) {
                    ArrayUtils.fail("Missing Accept header. This is required.")
                    return@run null
                }
                // extract optional request headers
                var contentType: String? = null
                if (headers["Content-Type"] != null)
                    contentType = headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
                val requestBuilder = Request.Builder()
                requestBuilder.url(httpUrl3)
                when (httpMethod.ordinal) {
                    1 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.delete(bodyFactory)
                    }
                    0 -> {
                    }
                    2 -> {
                        requestBuilder.head()
                    }
                    3 -> {
                        requestBuilder.method("OPTIONS", null)
                    }
                    4 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.patch(bodyFactory)
                    }
                    5 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.post(bodyFactory)
                    }
                    6 -> {
                        val bodyFactory = buildBody(contentType) ?: return@run null
                        requestBuilder.put(bodyFactory)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Decodes into IntegratorResponse through its nullable serializer.
                finishRequest<IntegratorResponse>(
                    tagWallet = true,
                    requestBuilder = requestBuilder,
                    client = client,
                    headers = headers,
                    deserializer = IntegratorResponse.serializer().nullable as DeserializationStrategy<Any?>,
                )
            }
        }
    }

    /**
     * Chooses a request body from the normalized content type: a multipart body, a form body, a
     * shared empty body for null or JSON types, null after a log for XML, or a thrown exception
     * for anything else.
     */
    private fun buildBody(b: String?): RequestBodyFactory? {
        val anyOrNull: String? = b
        if (anyOrNull == "multipart/form-data") {
            // A fresh boundary is made for each multipart body; it is encoded to UTF-8 bytes and
            // read back with utf8() when handed to MultipartBody.Builder.
            val boundary: String = Helpers.newBoundary()
            val boundaryBytes: ByteString = boundary.encodeUtf8()
            val partsList: MutableList<Any?> = ArrayList()
            val type: MediaType = MultipartBody.FORM
            // MultipartBody.FORM is multipart/form-data, so its top-level type is "multipart" and
            // this check passes.
            if (type.type != "multipart") {
                ArgumentChecks.fail("multipart != $type")
                return null
            }
            val it: Iterator<Any?> = Helpers.entriesOf(null)
            if (it.hasNext()) {
                val kvp: Map.Entry<*, *> = it.next() as Map.Entry<*, *>
                kvp.key as String
                throw Helpers.unexpectedEntry(kvp)
            }
            // OkHttp's MultipartBody.Builder.build throws IllegalStateException when no parts were
            // added; this check returns null instead.
            if (partsList.isEmpty()) {
                ArrayUtils.fail("Multipart body must have at least one part.")
                return null
            }
            // The fold starts from a builder with the boundary and form type and adds the parts in
            // list order.
            return partsList.fold(MultipartBody.Builder(boundaryBytes.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
        }
        else if (anyOrNull == "application/x-www-form-urlencoded") {
            val formParamsList: MutableList<Any?> = ArrayList()
            val charset = Helpers.newList(null)
            val it: Iterator<Any?> = (null as Map<*, *>).entries.iterator()
            if (it.hasNext()) {
                val kvp: Map.Entry<*, *> = it.next() as Map.Entry<*, *>
                kvp.key as String
                throw Helpers.unexpectedEntry(kvp)
            }
            // addEncoded takes names and values that are already percent-encoded and pairs index i
            // of the name list with index i of the value list.
            return formParamsList.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(formParamsList[i], charset[i]) }.build()
        }
        else if ((anyOrNull == null) || (anyOrNull.startsWith("application/", false) && anyOrNull.endsWith("json", false))) return Defaults.emptyBody

        // Only types that are neither null nor application/…json reach here:
        // application/vnd.api+json got the empty body above, while text/json falls through.
        if (anyOrNull == "application/xml")
            run {
                Logger3.unsupported("xml not currently supported.")
                return null
            }
        // Any remaining type, such as text/plain or image/png, ends in the exception built by
        // unsupportedBody.
        throw Helpers.unsupportedBody(anyOrNull, "text/plain", "requestBody currently only supports JSON body, text body, byte body and File body.")
    }

    /**
     * T is reified so the class checks on the success path work at runtime; this copies the
     * headers, tags the request, runs it on the calling thread and turns the status into a value,
     * a null or an exception.
     */
    private inline fun <reified T : Any> finishRequest(
        tagWallet: Boolean,
        requestBuilder: Request.Builder,
        client: ApiConfig,
        headers: MutableMap<String, String>,
        deserializer: DeserializationStrategy<Any?>,
    ): T? {
        // Headers.Builder.add rejects invalid names or values with IllegalArgumentException;
        // entries keep the LinkedHashMap's insertion order.
        val headersBuilder = Headers.Builder()
        val it: Iterator<Any?> = headers.entries.iterator()
        while (it.hasNext()) {
            val entry: Map.Entry<*, *> = it.next() as Map.Entry<*, *>
            val key: String = (entry.key as String)
            val value: String = (entry.value as String)
            headersBuilder.add(key, value)
        }

        requestBuilder.headers(headersBuilder.build())
        // The tag is keyed by the TypeEqualityPolicy class, so an interceptor can read it with
        // request.tag(TypeEqualityPolicy::class.java).
        requestBuilder.tag(TypeEqualityPolicy::class.java, TypeEqualityPolicy.instance)

        if (tagWallet && (walletId != null)) Helpers.tagRequest(walletId, requestBuilder, SkipAuthMarker::class.java)
        val build = requestBuilder.build()
        // The call blocks until the response arrives, with Firebase Performance wrapping execute
        // to time it; an IOException from the call propagates to the caller.
        val response: Response = FirebasePerfOkHttpClient.execute(client.client.newCall(build))

        val contentTypeHeader: String? = response.header("Content-Type")
        val body: ResponseBody? = response.body
        val message: String = response.message
        val responseHeaders: Headers = response.headers
        val code: Int = response.code
        // Normalized like the request content type, so "application/json; charset=utf-8" becomes
        // "application/json"; a missing header gives null.
        val mediaType: String? = contentTypeHeader?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response once classification ends, even when a branch throws; OkHttp's
        // isRedirect checks run first, and any other status outside 200 to 299 counts as an error.
        val apiResponse: ApiResponse = response.use {
            if (response.isRedirect) {
                Redirection(code, responseHeaders.toMultimap())
            } else if (ResponseChecks.isRedirect(response)) {
                Informational(message, code, responseHeaders.toMultimap())
            } else if (!response.isSuccessful) {
                // The error body is read as text inside use, before the response closes, so it can
                // travel with the exception thrown later.
                if (ResponseChecks.isClientError(response)) {
                    ClientError(message, body?.string(), code, responseHeaders.toMultimap())
                } else {
                    ServerError(message, body?.string(), code, responseHeaders.toMultimap())
                }
            } else {
                // A null body or a Unit result type gives null data without reading the body; a
                // File result type streams the body to a temporary file.
                val data: Any? = if (body == null || T::class.java == Unit::class.java) {
                    null
                } else if (T::class.java == File::class.java) {
                    // Store the body in a temporary file named after the Content-Disposition header
                    val contentDisposition: String? = response.header("Content-Disposition")
                    var fileName: String? = null
                    if (contentDisposition != null) {
                        // The pattern captures the filename value without quotes or whitespace, so
                        // attachment; filename="report.csv" yields report.csv, and any semicolons
                        // are then stripped.
                        val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                        if (matcher.find()) {
                            fileName = matcher.group(1)?.replace("", "", false)?.replace(";", "", false)
                        }
                    }
                    var prefix = "download"
                    val suffix: String?
                    if (fileName == null) {
                        suffix = ""
                    } else {
                        // For report.csv the prefix is report and the suffix .csv; for ab.txt the
                        // base name is under three characters, so the prefix stays download; with
                        // no dot the suffix is null, and Files.createTempFile then uses .tmp.
                        val pos = fileName.lastIndexOf(".")
                        val baseName: String
                        if (pos == -1) {
                            baseName = fileName
                            suffix = null
                        } else {
                            baseName = fileName.substring(0, pos)
                            suffix = fileName.substring(pos)
                        }
                        if (baseName.length >= 3) {
                            prefix = baseName
                        }
                    }
                    val file = Files.createTempFile(prefix, suffix).toFile()
                    // The file is removed when the JVM exits normally; until then it belongs to
                    // the caller.
                    file.deleteOnExit()
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }
                    file as T
                } else if (mediaType == null || (mediaType.startsWith("application/", false) && mediaType.endsWith("json", false))) {
                    // An empty body yields null instead of a decode error; otherwise the text is
                    // decoded with the deserializer passed in, not one derived from T.
                    val text: String = body.use { it.string() }
                    if (text.length == 0) {
                        null
                    } else {
                        val json: Json = KSerializer.json()
                        json.decodeFromString(deserializer, text)
                    }
                } else if (mediaType == "application/octet-stream") {
                    val bytes: ByteArray = body.use { it.bytes() }
                    // as? yields null when T is not ByteArray, rather than throwing.
                    bytes as? T
                } else {
                    // A type other than text/plain throws UnsupportedOperationException, which
                    // leaves use after the response is closed.
                    if (mediaType != "text/plain") {
                        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // A text/plain body is read and discarded, so the data is null.
                    body.use { it.string() }
                    null
                }
                // Response headers are kept as a multimap, so repeated header names keep all their
                // values.
                SuccessResponse(data, code, responseHeaders.toMultimap())
            }
        }

        // Only a success returns data; the informational and redirection outcomes are logged and
        // give null, and client or server errors become exceptions that carry the status code and
        // the ApiResponse.
        when (apiResponse.responseType.ordinal) {
            0 -> {
                return (apiResponse as SuccessResponse).data as T?
            }
            1 -> {
                Logger3.unsupported("Client does not support Informational responses.")
                return null
            }
            2 -> {
                Logger3.unsupported("Client does not support Redirection responses.")
                return null
            }
            3 -> {
                val clientError = apiResponse as ClientError
                // A null message turns into an empty string, so a 404 with no message gives
                // "Client error : 404 ".
                val errorMessage: String = clientError.message ?: ""
                val statusCode: Int = clientError.statusCode
                throw ClientException("Client error : $statusCode $errorMessage", statusCode, apiResponse)
            }
            4 -> {
                val serverError = apiResponse as ServerError
                val errorMessage: String = serverError.message ?: ""
                val statusCode: Int = serverError.statusCode
                // The server exception text also includes the body that was read earlier, which
                // can be null for a response without a body.
                throw ServerException("Server error : $statusCode $errorMessage ${serverError.body}", statusCode, apiResponse)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
