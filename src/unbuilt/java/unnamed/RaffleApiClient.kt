/*
 * Builds and runs three wallet raffle HTTP calls over OkHttp: a companion function that lists a
 * wallet's raffles, and two instance methods that post a migration and an import. Each call
 * follows the same path. It fills a query map and a header map, puts the path-encoded wallet id
 * into a path template, resolves that against the base URL, picks a verb and a body from the
 * method's ordinal and the Content-Type, attaches headers and tags, and executes the call
 * synchronously. Inside use, the response is sorted into redirect, informational, client error,
 * server error or success. The result's responseType ordinal then decides whether to return data,
 * raise a failure, or throw ClientException or ServerException.
 */
package unnamed
import unnamed.UnsupportedOperations as UnsupportedFailures
import unnamed.Unreachable as StateFailures
import unnamed.BranchErrors as BranchFailures
import unnamed.ResponseChecker as ResponseStatus
import okhttp3.RequestBody
import unnamed.AuthenticationTag as ClientTag
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.Call
import unnamed.ApiResult3 as Success
import okhttp3.Request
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
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Passes the base URL and Call.Factory to ApiClient3. migrateRaffles and importRaffles read them
 * back as baseUrl and client. fetchRaffles sits in the companion, so it takes a RaffleApiClient
 * argument and reads client.baseUrl and client.client instead.
 */
class RaffleApiClient(baseUrl: String, client: Call.Factory) : ApiClient3(baseUrl, client) {

    companion object {

        init {
            lazy(SerializerFactory2(26.toByte()))
        }

        /** Encodes [value] as a single URL path segment. */
        @JvmStatic
        fun encodePathParam(value: String): String =
            UrlEncoding.encode("http", 0, "localhost", value) as String

        /**
         * Lists the raffles of a wallet.
         * @throws ClientException If the request returned a client error status
         * @throws ServerException If the request returned a server error status
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fetchRaffles(
            client: RaffleApiClient,
            walletId: String,
            lang: String?,
            isNew: Boolean?
        ): GetWalletRaffles200Response? {
            // fetchRaffles sends no request body, so every body-building branch below works from
            // null here.
            val localVariableBody: Any? = null
            // Starts as the wallet id and is later attached to the request under WalletTag, unless
            // the mask check below clears it.
            var walletTag: String? = walletId

            // Maps each parameter name to a list of values, so a name with several values becomes
            // repeated parameters in the URL loop. LinkedHashMap keeps insertion order, so lang,
            // when present, comes before is_new in the query string.
            val localVariableQuery = LinkedHashMap<String, List<String>>()
            if (lang != null) {
                // Runs only when lang is non-null. With a null lang the URL carries no lang
                // parameter at all, rather than an empty one.
                StringBuilders.putSingleQuery(lang, "lang", localVariableQuery)
            }
            // Boolean.toString gives "true" or "false". If isNew is null, the !! throws
            // NullPointerException before any request is built.
            localVariableQuery["is_new"] = listOf(isNew!!.toString())
            // Header names are plain map keys here, so the Accept and Content-Type lookups below
            // match only entries spelled exactly that way, case included.
            val localVariableHeaders = mutableMapOf<String, String>()
            if (walletId != null) {
                localVariableHeaders["X-Wallet-ID"] = walletId
            }
            // Set before the Accept check below, so that check always finds application/json for
            // this call.
            localVariableHeaders["Accept"] = "application/json"
            val method = RequestMethod.GET
            // The wallet id goes through encodePathParam before substitution, so it fills the
            // {wallet_id} placeholder as a single path segment. replace substitutes every
            // occurrence of the placeholder.
            val path = "/api/v1/wallets/{wallet_id}/raffles".replace("{wallet_id}", encodePathParam(walletId.toString()))
            LinkedHashMap<String, String>()
            // 8 is binary 1000 and shares no bit with 0x40 (binary 1000000), so the and gives 0
            // and tagEnabled becomes 1. In the same way, 8 and 0x80 is 0, so the next branch
            // leaves walletTag unchanged.
            val tagEnabled = if ((8 and 0x40) != 0) 0 else 1
            if ((8 and 0x80) != 0) {
                walletTag = null
            }

            // Read from the client passed in, because this function has no instance of its own.
            val baseUrl = client.baseUrl
            var baseHttpUrl: ParsedUrl? = null
            try {
                // toHttpUrl throws IllegalArgumentException for text that is not an http or https
                // URL, such as a value with no scheme. The catch leaves baseHttpUrl null, which
                // the check below handles.
                val baseBuilder = baseUrl.toHttpUrl().newBuilder()
                baseHttpUrl = baseBuilder.build()
            } catch (e: IllegalArgumentException) {
                // an unparsable base URL is reported below
            }
            // Nothing is sent when the base URL could not be parsed. If raise returns instead of
            // throwing, the call yields null.
            if (baseHttpUrl == null) {
                StateFailures.raise("baseUrl is invalid.")
                return null
            }
            // A fresh builder copies the parsed base, so the path and query added below extend the
            // base URL and do not replace it.
            val urlBuilder = baseHttpUrl.newBuilder()
            // The returned iterator yields the query map's entries. Each key is a parameter name
            // and each value an Iterable of strings.
            val queryIterator = StringBuilders.appendPath(path, charArrayOf(), urlBuilder, localVariableQuery)
            while (queryIterator.hasNext()) {
                // Entries arrive untyped and are cast back. A key that is not a String, or a value
                // that is not an Iterable, fails with ClassCastException at this point.
                val entry = queryIterator.next() as Map.Entry<*, *>
                for (value in entry.value as Iterable<String>) {
                    // One parameter per value, and OkHttp percent-encodes both name and value.
                    // With lang "en" and isNew false, the query becomes lang=en&is_new=false.
                    urlBuilder.addQueryParameter(entry.key as String, value)
                }
            }
            // The URL is fixed from here on. Every verb branch below passes this same value to
            // Request.Builder.url.
            val url = urlBuilder.build()

            // An absent or empty Accept header is replaced with application/json, so a
            // caller-cleared value still sends JSON as the accepted type.
            val accept = localVariableHeaders["Accept"]
            if (accept == null || accept.isEmpty()) {
                localVariableHeaders["Accept"] = "application/json"
            }
            val checkedAccept = localVariableHeaders["Accept"]
            if (checkedAccept == null || checkedAccept.isEmpty()) {
                StateFailures.raise("Missing Accept header. This is required.")
                return null
            }
            // Only the media type is kept: everything from the first semicolon onward is dropped,
            // and the rest is lowercased with Locale.US. For example, "Application/JSON;
            // charset=utf-8" becomes "application/json". With no Content-Type entry the value
            // stays null.
            val contentType: String? = if (localVariableHeaders["Content-Type"] != null) {
                val rawType = localVariableHeaders["Content-Type"]!!.substringBefore(";")
                val locale = Locale.US
                CaseConversions.lowercase(locale, rawType, locale)
            } else {
                null
            }

            // Declared without a value so that every when branch must assign it. The else branch
            // leaves instead.
            val requestBuilder: Request.Builder
            // The verb comes from the ordinal. 0 keeps the builder's default GET, 1 is DELETE, 2
            // HEAD, 3 OPTIONS, 4 PATCH, 5 POST and 6 PUT. Branches 1, 4, 5 and 6 build a body
            // first.
            when (method.ordinal) {
                // Only the URL is set, so OkHttp's default GET with no body applies.
                0 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                }
                // DELETE accepts a body in OkHttp. The body is picked from contentType: multipart,
                // form-urlencoded, or else JSON-like or absent.
                1 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val requestBody: RequestBody
                    // Uses exact string equality on the normalized media type.
                    // "multipart/form-data; boundary=x" matches only because the parameters were
                    // removed above.
                    if (contentType == "multipart/form-data") {
                        // newBoundary's string is turned into a UTF-8 ByteString and read back
                        // with utf8() when the MultipartBody.Builder is created below.
                        val boundary = StringBuilders.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        // MultipartBody.FORM is multipart/form-data, whose type is "multipart", so
                        // OkHttp's own constant passes this check.
                        if (formType.type != "multipart") {
                            ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                            return null
                        }
                        // Iterates the body's entries. The first entry's key is cast to String, so
                        // a non-String key throws ClassCastException before partFailure builds the
                        // exception that is thrown.
                        val partIterator = StringBuilders.entryIterator(localVariableBody)
                        if (partIterator.hasNext()) {
                            val entry = partIterator.next() as Map.Entry<*, *>
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        // MultipartBody.Builder.build would throw IllegalStateException with this
                        // same message for an empty part list. This check reports it first through
                        // StateFailures.
                        if (parts.isEmpty()) {
                            StateFailures.raise("Multipart body must have at least one part.")
                            return null
                        }
                        // fold starts from a builder already set to the form type and adds the
                        // parts in list order, then builds the final body.
                        requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        // names and values are paired by index in the fold below, so position i of
                        // one belongs with position i of the other.
                        val names = ArrayList<Any>()
                        val values = StringBuilders.valueList(localVariableBody)
                        val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                        if (fieldIterator.hasNext()) {
                            val entry = fieldIterator.next()
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        // addEncoded takes names and values as already percent-encoded. An empty
                        // names list yields an empty form body.
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        // Passes null and any application/…json type, such as application/json or
                        // application/problem+json. text/plain and application/xml fail it: xml
                        // reaches the unsupported branch, and every other type reaches
                        // bodyFailure.
                        if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                            if (contentType != "application/xml") {
                                throw StringBuilders.bodyFailure(
                                    contentType,
                                    "text/plain",
                                    "requestBody currently only supports JSON body, text body, byte body and File body."
                                )
                            }
                            // application/xml is turned away separately from other non-JSON types,
                            // with a message of its own.
                            UnsupportedFailures.raise("xml not currently supported.")
                            return null
                        }
                        // EMPTY_REQUEST is a zero-length body. PATCH, POST and PUT in OkHttp
                        // reject a null body, so the branches that use them need a non-null value
                        // even when there is nothing to send.
                        requestBody = EMPTY_REQUEST
                    }
                    // Sets both the method and the body in one call.
                    requestBuilder.delete(requestBody)
                }
                2 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    // HEAD carries no body and expects none back, so no body is built.
                    requestBuilder.head()
                }
                3 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    // OPTIONS is allowed without a body in OkHttp, so null is passed explicitly.
                    requestBuilder.method("OPTIONS", null)
                }
                // Same body selection as the DELETE branch. Only the final builder call differs:
                // here it is patch.
                4 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val requestBody: RequestBody
                    if (contentType == "multipart/form-data") {
                        val boundary = StringBuilders.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                            return null
                        }
                        val partIterator = StringBuilders.entryIterator(localVariableBody)
                        if (partIterator.hasNext()) {
                            val entry = partIterator.next() as Map.Entry<*, *>
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            StateFailures.raise("Multipart body must have at least one part.")
                            return null
                        }
                        requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any>()
                        val values = StringBuilders.valueList(localVariableBody)
                        val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                        if (fieldIterator.hasNext()) {
                            val entry = fieldIterator.next()
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                            if (contentType != "application/xml") {
                                throw StringBuilders.bodyFailure(
                                    contentType,
                                    "text/plain",
                                    "requestBody currently only supports JSON body, text body, byte body and File body."
                                )
                            }
                            UnsupportedFailures.raise("xml not currently supported.")
                            return null
                        }
                        requestBody = EMPTY_REQUEST
                    }
                    requestBuilder.patch(requestBody)
                }
                // Same body selection as the DELETE branch, finished with post. An absent or JSON
                // content type gives the empty body here.
                5 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val requestBody: RequestBody
                    if (contentType == "multipart/form-data") {
                        val boundary = StringBuilders.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                            return null
                        }
                        val partIterator = StringBuilders.entryIterator(localVariableBody)
                        if (partIterator.hasNext()) {
                            val entry = partIterator.next() as Map.Entry<*, *>
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            StateFailures.raise("Multipart body must have at least one part.")
                            return null
                        }
                        requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any>()
                        val values = StringBuilders.valueList(localVariableBody)
                        val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                        if (fieldIterator.hasNext()) {
                            val entry = fieldIterator.next()
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                            if (contentType != "application/xml") {
                                throw StringBuilders.bodyFailure(
                                    contentType,
                                    "text/plain",
                                    "requestBody currently only supports JSON body, text body, byte body and File body."
                                )
                            }
                            UnsupportedFailures.raise("xml not currently supported.")
                            return null
                        }
                        requestBody = EMPTY_REQUEST
                    }
                    requestBuilder.post(requestBody)
                }
                // Same body selection as the DELETE branch, finished with put.
                6 -> {
                    requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val requestBody: RequestBody
                    if (contentType == "multipart/form-data") {
                        val boundary = StringBuilders.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                            return null
                        }
                        val partIterator = StringBuilders.entryIterator(localVariableBody)
                        if (partIterator.hasNext()) {
                            val entry = partIterator.next() as Map.Entry<*, *>
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            StateFailures.raise("Multipart body must have at least one part.")
                            return null
                        }
                        requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any>()
                        val values = StringBuilders.valueList(localVariableBody)
                        val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                        if (fieldIterator.hasNext()) {
                            val entry = fieldIterator.next()
                            entry.key as String
                            throw StringBuilders.partFailure(entry)
                        }
                        requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                            if (contentType != "application/xml") {
                                throw StringBuilders.bodyFailure(
                                    contentType,
                                    "text/plain",
                                    "requestBody currently only supports JSON body, text body, byte body and File body."
                                )
                            }
                            UnsupportedFailures.raise("xml not currently supported.")
                            return null
                        }
                        requestBody = EMPTY_REQUEST
                    }
                    requestBuilder.put(requestBody)
                }
                else -> {
                    // Reached for any ordinal above 6. If raise returns, the call yields null.
                    BranchFailures.raise()
                    return null
                }
            }

            // Headers.Builder.add rejects names or values containing characters OkHttp disallows,
            // such as line breaks, by throwing IllegalArgumentException.
            val headersBuilder = Headers.Builder()
            for ((key, value) in localVariableHeaders) {
                headersBuilder.add(key, value)
            }
            // headers replaces every header already on the builder with this set, so the map is
            // the only source of request headers.
            requestBuilder.headers(headersBuilder.build())
            // Tags are keyed by class. A later tag under the same class replaces this one, and
            // interceptors can read it with request.tag(ClientTag::class.java).
            requestBuilder.tag(ClientTag::class.java, ClientTag.DEFAULT)
            // Runs only when tagEnabled is nonzero and walletTag is non-null. With the mask result
            // above, that means whenever a wallet id reached walletTag.
            if (tagEnabled != 0 && walletTag != null) {
                StringBuilders.applyTag(walletTag, requestBuilder, WalletTag::class.java)
            }
            // build fails with IllegalStateException if no URL was set, which is why each verb
            // branch calls url first.
            val request = requestBuilder.build()
            // Runs the call synchronously through Firebase Performance's OkHttp wrapper. A network
            // failure surfaces as IOException, as the @Throws declares.
            val response = FirebasePerfOkHttpClient.execute(client.client.newCall(request))
            // OkHttp header lookup ignores case. These values are read before use closes the
            // response, so the result objects built inside can keep them.
            val responseContentType = response.header("Content-Type")
            val body = response.body
            val message = response.message
            val headers = response.headers
            val code = response.code
            // use closes the response when the block ends, even when a branch throws, so any body
            // read must happen inside it.
            val localVarResponse = response.use {
                val mediaType = if (responseContentType != null) {
                    val rawType = responseContentType.substringBefore(";")
                    val locale = Locale.US
                    CaseConversions.lowercase(locale, rawType, locale)
                } else {
                    null
                }
                // Checked in this order: OkHttp's redirect codes (300 to 303, 307 and 308), then
                // informational, then any code outside 200 to 299, and finally success.
                if (response.isRedirect) {
                    Redirection(code, headers.toMultimap())
                } else if (ResponseStatus.isInformational(response)) {
                    Informational(message, code, headers.toMultimap())
                } else if (!response.isSuccessful) {
                    if (ResponseStatus.isClientError(response)) {
                        // The error body is read in full as text while the response is still open.
                        // A missing body gives null.
                        ClientError(message, body?.string(), code, headers.toMultimap())
                    } else {
                        ServerError(message, body?.string(), code, headers.toMultimap())
                    }
                } else {
                    // A null body yields null data. Otherwise the target class and then the media
                    // type decide how the body is read.
                    val data: Any? = if (body == null || GetWalletRaffles200Response::class.java.equals(Unit::class.java)) {
                        null
                    } else if (GetWalletRaffles200Response::class.java.equals(File::class.java)) {
                        // Content-Disposition supplies the file name for the temporary file.
                        // Without that header the file gets default naming.
                        val contentDisposition = response.header("Content-Disposition")
                        var fileName: String? = null
                        if (contentDisposition != null) {
                            // Captures the name after filename=, up to a quote or whitespace. For
                            // attachment; filename="report.csv" the group is report.csv. An
                            // unquoted filename=data.json; gives data.json; with a trailing
                            // semicolon.
                            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                            if (matcher.find()) {
                                val group = matcher.group(1)
                                if (group != null) {
                                    // Removing semicolons turns the unquoted data.json; from the
                                    // example above into data.json.
                                    fileName = group.replace("", "").replace(";", "")
                                }
                            }
                        }
                        // Kept when no file name is found, or when its base name is shorter than
                        // three characters. For ab.txt the prefix stays download and the suffix
                        // becomes .txt.
                        var prefix = "download"
                        val suffix: String?
                        if (fileName == null) {
                            suffix = ""
                        } else {
                            // The split happens at the last dot. report.final.csv gives the base
                            // report.final and the suffix .csv. A name with no dot gets a null
                            // suffix, and Files.createTempFile then uses .tmp.
                            val dot = fileName.lastIndexOf(".")
                            val baseName: String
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
                        // Files.createTempFile adds random characters between prefix and suffix,
                        // so equal names from two responses never collide.
                        val file = Files.createTempFile(prefix, suffix).toFile()
                        // The file is removed only when the JVM exits normally. Until then the
                        // caller owns it.
                        file.deleteOnExit()
                        // Copies the body stream into the file. Both streams are closed by their
                        // use blocks, even if the copy fails.
                        body.byteStream().use { input ->
                            FileOutputStream(file).use { output -> input.copyTo(output) }
                        }
                        file as GetWalletRaffles200Response
                    } else if (mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json")) {
                        val text = body.use { it.string() }
                        // An empty body gives null data instead of a decode error.
                        if (text.isEmpty()) {
                            null
                        } else {
                            // The nullable serializer lets the literal JSON text null decode to
                            // null. Malformed JSON throws a serialization exception from inside
                            // use.
                            ApiSerializer.json.decodeFromString(GetWalletRaffles200Response.serializer().nullable, text)
                        }
                    } else if (mediaType == "application/octet-stream") {
                        // as? yields null rather than throwing when the byte array is not the
                        // target type.
                        body.use { it.bytes() } as? GetWalletRaffles200Response
                    } else if (mediaType == "text/plain") {
                        body.use { it.string() }
                        null
                    } else {
                        // Thrown inside use, so the response is still closed. The exception
                        // reaches the caller unwrapped.
                        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // toMultimap lowercases header names and groups repeated headers into lists.
                    Success(data, code, headers.toMultimap())
                }
            }

            // Ordinals follow the casts below: 0 success, 1 informational, 2 redirection, 3 client
            // error, 4 server error.
            when (localVarResponse.responseType.ordinal) {
                // An empty or null JSON body leaves data null. Casting null to the non-null type
                // then throws NullPointerException instead of returning null.
                0 -> return (localVarResponse as Success<*>).data as GetWalletRaffles200Response
                // If raise returns, the caller gets null and never sees the response's code or
                // headers.
                1 -> {
                    UnsupportedFailures.raise("Client does not support Informational responses.")
                    return null
                }
                2 -> {
                    UnsupportedFailures.raise("Client does not support Redirection responses.")
                    return null
                }
                // The client error's body text is not part of this message, but the whole response
                // object is handed to the exception.
                3 -> {
                    val clientError = localVarResponse as ClientError<*>
                    // A null reason phrase becomes "" so the message never contains the word null.
                    val errorText = clientError.message ?: ""
                    val statusCode = clientError.statusCode
                    // Joins "Client error : ", the status code, a space and the reason text. A 404
                    // with reason Not Found gives text built from those parts.
                    val errorMessage = StringBuilders.statusMessage("Client error : ", statusCode, " ", errorText)
                    throw ClientException(errorMessage, statusCode, localVarResponse)
                }
                // The server branch differs from the client branch: it also appends the response
                // body to the message.
                4 -> {
                    val serverError = localVarResponse as ServerError<*>
                    val errorText = serverError.message ?: ""
                    val statusCode = serverError.statusCode
                    // The message starts from the status code, the "Server error : " label, the
                    // reason and a separating space, and append then adds the body text captured
                    // earlier.
                    val errorMessage = MessageBuilders.start(statusCode, "Server error : ", " ", errorText, " ")
                        .append(serverError.body).toString()
                    throw ServerException(errorMessage, statusCode, localVarResponse)
                }
                else -> {
                    BranchFailures.raise()
                    return null
                }
            }
        }
    }

    /**
     * Migrates the raffles of a wallet.
     * @throws ClientException If the request returned a client error status
     * @throws ServerException If the request returned a server error status
     */
    @Throws(IOException::class)
    fun migrateRaffles(walletId: String, walletIdHeader: String?) {
        // No body is sent for the migration, so the POST branch below falls to the empty-body
        // case.
        val localVariableBody: Any? = null
        // The optional header value becomes the request tag. A null header means neither the
        // X-Wallet-ID header nor the tag is set.
        var walletTag: String? = walletIdHeader

        // Entries come from QueryMaps.create and are appended to the URL by the same per-value
        // loop as in fetchRaffles.
        val localVariableQuery = QueryMaps.create(walletId)
        val localVariableHeaders = mutableMapOf<String, String>()
        if (walletIdHeader != null) {
            localVariableHeaders["X-Wallet-ID"] = walletIdHeader
        }
        // Only Accept is set, and Content-Type is never set. contentType below therefore stays
        // null, which selects EMPTY_REQUEST for the POST.
        localVariableHeaders["Accept"] = "application/json"
        // The verb branch taken depends on the ordinal POST has in RequestMethod. The DELETE,
        // PATCH, POST and PUT branches each produce a non-null body.
        val method = RequestMethod.POST
        // Here the wallet id fills the path segment, while the separate walletIdHeader argument
        // feeds the header and the tag.
        val path = "/api/v1/wallets/{wallet_id}/raffles/migration".replace(
            "{wallet_id}",
            encodePathParam(walletId.toString())
        )
        LinkedHashMap<String, String>()
        val tagEnabled = if ((8 and 0x40) != 0) 0 else 1
        if ((8 and 0x80) != 0) {
            walletTag = null
        }

        // Reads the property inherited from ApiClient3. The local name shadows it for the rest of
        // the method.
        val baseUrl = baseUrl
        var baseHttpUrl: ParsedUrl? = null
        try {
            val baseBuilder = baseUrl.toHttpUrl().newBuilder()
            baseHttpUrl = baseBuilder.build()
        } catch (e: IllegalArgumentException) {
            // an unparsable base URL is reported below
        }
        // A base URL that cannot be parsed stops the method before any request is built. If raise
        // returns, the method returns.
        if (baseHttpUrl == null) {
            StateFailures.raise("baseUrl is invalid.")
            return
        }
        val urlBuilder = baseHttpUrl.newBuilder()
        // Path and query are assembled exactly as in fetchRaffles.
        val queryIterator = StringBuilders.appendPath(path, charArrayOf(), urlBuilder, localVariableQuery)
        while (queryIterator.hasNext()) {
            val entry = queryIterator.next() as Map.Entry<*, *>
            for (value in entry.value as Iterable<String>) {
                urlBuilder.addQueryParameter(entry.key as String, value)
            }
        }
        val url = urlBuilder.build()

        val accept = localVariableHeaders["Accept"]
        if (accept == null || accept.isEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }
        val checkedAccept = localVariableHeaders["Accept"]
        if (checkedAccept == null || checkedAccept.isEmpty()) {
            StateFailures.raise("Missing Accept header. This is required.")
            return
        }
        // With no Content-Type header in this method, this evaluates to null.
        val contentType: String? = if (localVariableHeaders["Content-Type"] != null) {
            val rawType = localVariableHeaders["Content-Type"]!!.substringBefore(";")
            val locale = Locale.US
            CaseConversions.lowercase(locale, rawType, locale)
        } else {
            null
        }

        val requestBuilder: Request.Builder
        // Same ordinal-to-verb mapping as in fetchRaffles.
        when (method.ordinal) {
            0 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
            }
            1 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val requestBody: RequestBody
                if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = StringBuilders.entryIterator(localVariableBody)
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next() as Map.Entry<*, *>
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = StringBuilders.valueList(localVariableBody)
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            throw StringBuilders.bodyFailure(
                                contentType,
                                "text/plain",
                                "requestBody currently only supports JSON body, text body, byte body and File body."
                            )
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    // With contentType null, the JSON check passes and the zero-length body is
                    // used.
                    requestBody = EMPTY_REQUEST
                }
                requestBuilder.delete(requestBody)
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
                val requestBody: RequestBody
                if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = StringBuilders.entryIterator(localVariableBody)
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next() as Map.Entry<*, *>
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = StringBuilders.valueList(localVariableBody)
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            throw StringBuilders.bodyFailure(
                                contentType,
                                "text/plain",
                                "requestBody currently only supports JSON body, text body, byte body and File body."
                            )
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    requestBody = EMPTY_REQUEST
                }
                requestBuilder.patch(requestBody)
            }
            5 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val requestBody: RequestBody
                if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = StringBuilders.entryIterator(localVariableBody)
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next() as Map.Entry<*, *>
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = StringBuilders.valueList(localVariableBody)
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            throw StringBuilders.bodyFailure(
                                contentType,
                                "text/plain",
                                "requestBody currently only supports JSON body, text body, byte body and File body."
                            )
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    requestBody = EMPTY_REQUEST
                }
                // For a POST ordinal, this sends the migration request with an empty body.
                requestBuilder.post(requestBody)
            }
            6 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val requestBody: RequestBody
                if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = StringBuilders.entryIterator(localVariableBody)
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next() as Map.Entry<*, *>
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = StringBuilders.valueList(localVariableBody)
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            throw StringBuilders.bodyFailure(
                                contentType,
                                "text/plain",
                                "requestBody currently only supports JSON body, text body, byte body and File body."
                            )
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    requestBody = EMPTY_REQUEST
                }
                requestBuilder.put(requestBody)
            }
            else -> {
                BranchFailures.raise()
                return
            }
        }

        // Headers are copied as in fetchRaffles. They carry only Accept, plus X-Wallet-ID when
        // given.
        val headersBuilder = Headers.Builder()
        for ((key, value) in localVariableHeaders) {
            headersBuilder.add(key, value)
        }
        requestBuilder.headers(headersBuilder.build())
        // The default ClientTag is attached to every request before the optional wallet tag.
        requestBuilder.tag(ClientTag::class.java, ClientTag.DEFAULT)
        // Skipped when walletIdHeader was null, because walletTag then starts null.
        if (tagEnabled != 0 && walletTag != null) {
            StringBuilders.applyTag(walletTag, requestBuilder, WalletTag::class.java)
        }
        val request = requestBuilder.build()
        // Uses this instance's Call.Factory. Connection failures surface as IOException.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val responseContentType = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val headers = response.headers
        val code = response.code
        // The media type is worked out before use here. The normalization is the same as in
        // fetchRaffles.
        val mediaType = if (responseContentType != null) {
            val rawType = responseContentType.substringBefore(";")
            val locale = Locale.US
            CaseConversions.lowercase(locale, rawType, locale)
        } else {
            null
        }
        // The response is classified as in fetchRaffles and closed when the block ends.
        val localVarResponse = response.use {
            if (response.isRedirect) {
                Redirection(code, headers.toMultimap())
            } else if (ResponseStatus.isInformational(response)) {
                Informational(message, code, headers.toMultimap())
            } else if (!response.isSuccessful) {
                if (ResponseStatus.isClientError(response)) {
                    ClientError(message, body?.string(), code, headers.toMultimap())
                } else {
                    ServerError(message, body?.string(), code, headers.toMultimap())
                }
            } else {
                // Unit compared with itself is always true, so every successful response yields
                // null data here. The body is left for use to close.
                val data: Any? = if (body == null || Unit::class.java.equals(Unit::class.java)) {
                    null
                } else if (Unit::class.java.equals(File::class.java)) {
                    val contentDisposition = response.header("Content-Disposition")
                    var fileName: String? = null
                    if (contentDisposition != null) {
                        val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                        if (matcher.find()) {
                            val group = matcher.group(1)
                            if (group != null) {
                                fileName = group.replace("", "").replace(";", "")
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
                    file.deleteOnExit()
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    file as Unit
                } else if (mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json")) {
                    val text = body.use { it.string() }
                    if (text.isEmpty()) {
                        null
                    } else {
                        ApiSerializer.json.decodeFromString(UnitSerializers.UNIT.nullable, text)
                    }
                } else if (mediaType == "application/octet-stream") {
                    body.use { it.bytes() } as? Unit
                } else if (mediaType == "text/plain") {
                    body.use { it.string() }
                    null
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                }
                Success(data, code, headers.toMultimap())
            }
        }

        when (localVarResponse.responseType.ordinal) {
            // Success returns normally. The method has no result value to hand back.
            0 -> {
            }
            // If raise returns, control leaves the when and the method ends, just as it does for
            // success.
            1 -> {
                UnsupportedFailures.raise("Client does not support Informational responses.")
            }
            // The redirect response is dropped without following its Location header.
            2 -> {
                UnsupportedFailures.raise("Client does not support Redirection responses.")
                return
            }
            // Error handling matches fetchRaffles: a 4xx-class response becomes a ClientException
            // that carries the response.
            3 -> {
                val clientError = localVarResponse as ClientError<*>
                val errorText = clientError.message ?: ""
                val statusCode = clientError.statusCode
                val errorMessage = StringBuilders.statusMessage("Client error : ", statusCode, " ", errorText)
                throw ClientException(errorMessage, statusCode, localVarResponse)
            }
            // The server body is appended to the exception message, as in fetchRaffles.
            4 -> {
                val serverError = localVarResponse as ServerError<*>
                val errorText = serverError.message ?: ""
                val statusCode = serverError.statusCode
                val errorMessage = MessageBuilders.start(statusCode, "Server error : ", " ", errorText, " ")
                    .append(serverError.body).toString()
                throw ServerException(errorMessage, statusCode, localVarResponse)
            }
            else -> {
                BranchFailures.raise()
                return
            }
        }
    }

    /**
     * Imports raffles into a wallet.
     * @throws ClientException If the request returned a client error status
     * @throws ServerException If the request returned a server error status
     */
    fun importRaffles(
        walletId: String,
        updateWalletRafflesRequest: ImportRafflesRequest,
        walletIdHeader: String?
    ) {
        // The request object is the body. It is typed Any here, so the ByteArray and Map checks
        // below are run against it.
        val localVariableBody: Any = updateWalletRafflesRequest
        // As in migrateRaffles, the tag follows the optional header argument, not the path id.
        var walletTag: String? = walletIdHeader

        // The wallet id feeds both the query map here and the path template below.
        val localVariableQuery = QueryMaps.create(walletId)
        val localVariableHeaders = mutableMapOf<String, String>()
        if (walletIdHeader != null) {
            localVariableHeaders["X-Wallet-ID"] = walletIdHeader
        }
        // Content-Type is set up front to application/json, so contentType below resolves to that
        // value and the JSON serialization branch builds the body.
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"
        // As in migrateRaffles, the ordinal of POST picks which verb branch runs.
        val method = RequestMethod.POST
        val path = "/api/v1/wallets/{wallet_id}/raffles/import".replace(
            "{wallet_id}",
            encodePathParam(walletId.toString())
        )
        LinkedHashMap<String, String>()
        val tagEnabled = if ((8 and 0x40) != 0) 0 else 1
        if ((8 and 0x80) != 0) {
            walletTag = null
        }

        val baseUrl = baseUrl
        var baseHttpUrl: ParsedUrl? = null
        try {
            val baseBuilder = baseUrl.toHttpUrl().newBuilder()
            baseHttpUrl = baseBuilder.build()
        } catch (e: IllegalArgumentException) {
            // an unparsable base URL is reported below
        }
        if (baseHttpUrl == null) {
            StateFailures.raise("baseUrl is invalid.")
            return
        }
        val urlBuilder = baseHttpUrl.newBuilder()
        val queryIterator = StringBuilders.appendPath(path, charArrayOf(), urlBuilder, localVariableQuery)
        while (queryIterator.hasNext()) {
            val entry = queryIterator.next() as Map.Entry<*, *>
            for (value in entry.value as Iterable<String>) {
                urlBuilder.addQueryParameter(entry.key as String, value)
            }
        }
        val url = urlBuilder.build()

        // Refills an absent or emptied Content-Type with application/json before Accept is handled
        // the same way.
        val contentTypeHeader = localVariableHeaders["Content-Type"]
        if (contentTypeHeader == null || contentTypeHeader.isEmpty()) {
            localVariableHeaders["Content-Type"] = "application/json"
        }
        val accept = localVariableHeaders["Accept"]
        if (accept == null || accept.isEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }
        val checkedAccept = localVariableHeaders["Accept"]
        if (checkedAccept == null || checkedAccept.isEmpty()) {
            StateFailures.raise("Missing Accept header. This is required.")
            return
        }
        val contentType: String? = if (localVariableHeaders["Content-Type"] != null) {
            val rawType = localVariableHeaders["Content-Type"]!!.substringBefore(";")
            val locale = Locale.US
            CaseConversions.lowercase(locale, rawType, locale)
        } else {
            null
        }

        val requestBuilder: Request.Builder
        // Same ordinal-to-verb mapping as the other methods. Every body-building branch here adds
        // a raw-bytes case and a real JSON encoding.
        when (method.ordinal) {
            0 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
            }
            1 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val requestBody: RequestBody
                // A ByteArray body is sent as is. Its type is the declared contentType or, when
                // that is null, one guessed from the bytes, read with the lenient parser.
                if (localVariableBody is ByteArray) {
                    requestBody = HttpBodies.ofBytes(
                        6,
                        ContentTypes.parseLenient(contentType ?: guessContentTypeFromByteArray(localVariableBody)),
                        localVariableBody
                    )
                } else if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = ArrayList<Any>()
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    // With application/json the condition is false, so control goes straight to
                    // encoding. Any other non-JSON type is refused with UnsupportedFailures and
                    // the method returns.
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            contentType == "text/plain"
                            UnsupportedFailures.raise("requestBody currently only supports JSON body, text body, byte body and File body.")
                            return
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    // The shared Json instance, so the encoding settings match the decoding that
                    // fetchRaffles uses on responses.
                    val json = ApiSerializer.json
                    // Encodes the request object to a JSON string with the nullable serializer.
                    val encoded = json.encode(ImportRafflesRequest.serializer().nullable, updateWalletRafflesRequest)
                    // Falls back to application/json when no type was given, so the body always
                    // has a media type to parse.
                    val jsonMediaType = contentType ?: "application/json"
                    var jsonContentType: ContentType? = null
                    try {
                        // A type string that cannot be parsed throws IllegalArgumentException. The
                        // catch below leaves jsonContentType null.
                        jsonContentType = ContentTypes.parse(jsonMediaType)
                    } catch (e: IllegalArgumentException) {
                        // an unparsable media type leaves the body without one
                    }
                    // toRequestBody encodes the string as UTF-8. A null media type sends the body
                    // with no type of its own, while the header map still lists Content-Type.
                    requestBody = encoded.toRequestBody(jsonContentType)
                }
                // DELETE also carries the encoded JSON body in this method.
                requestBuilder.delete(requestBody)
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
                val requestBody: RequestBody
                // Same raw-bytes, multipart, form and JSON selection as the DELETE branch,
                // finished with patch.
                if (localVariableBody is ByteArray) {
                    requestBody = HttpBodies.ofBytes(
                        6,
                        ContentTypes.parseLenient(contentType ?: guessContentTypeFromByteArray(localVariableBody)),
                        localVariableBody
                    )
                } else if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = ArrayList<Any>()
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            contentType == "text/plain"
                            UnsupportedFailures.raise("requestBody currently only supports JSON body, text body, byte body and File body.")
                            return
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    val json = ApiSerializer.json
                    val encoded = json.encode(ImportRafflesRequest.serializer().nullable, updateWalletRafflesRequest)
                    val jsonMediaType = contentType ?: "application/json"
                    var jsonContentType: ContentType? = null
                    try {
                        jsonContentType = ContentTypes.parse(jsonMediaType)
                    } catch (e: IllegalArgumentException) {
                        // an unparsable media type leaves the body without one
                    }
                    requestBody = encoded.toRequestBody(jsonContentType)
                }
                requestBuilder.patch(requestBody)
            }
            5 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val requestBody: RequestBody
                // Same body selection as the DELETE branch. For a POST ordinal this is the path
                // the import normally takes, ending with the JSON body.
                if (localVariableBody is ByteArray) {
                    requestBody = HttpBodies.ofBytes(
                        6,
                        ContentTypes.parseLenient(contentType ?: guessContentTypeFromByteArray(localVariableBody)),
                        localVariableBody
                    )
                } else if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = ArrayList<Any>()
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            contentType == "text/plain"
                            UnsupportedFailures.raise("requestBody currently only supports JSON body, text body, byte body and File body.")
                            return
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    val json = ApiSerializer.json
                    val encoded = json.encode(ImportRafflesRequest.serializer().nullable, updateWalletRafflesRequest)
                    val jsonMediaType = contentType ?: "application/json"
                    var jsonContentType: ContentType? = null
                    try {
                        jsonContentType = ContentTypes.parse(jsonMediaType)
                    } catch (e: IllegalArgumentException) {
                        // an unparsable media type leaves the body without one
                    }
                    requestBody = encoded.toRequestBody(jsonContentType)
                }
                // Sends the import with its serialized JSON body and the application/json
                // Content-Type header.
                requestBuilder.post(requestBody)
            }
            6 -> {
                requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val requestBody: RequestBody
                // Same body selection as the DELETE branch, finished with put.
                if (localVariableBody is ByteArray) {
                    requestBody = HttpBodies.ofBytes(
                        6,
                        ContentTypes.parseLenient(contentType ?: guessContentTypeFromByteArray(localVariableBody)),
                        localVariableBody
                    )
                } else if (contentType == "multipart/form-data") {
                    val boundary = StringBuilders.newBoundary().encodeUtf8()
                    val parts = ArrayList<Any>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentFailures.raise(StringBuilders.joinValue("multipart != ", formType))
                        return
                    }
                    val partIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (partIterator.hasNext()) {
                        val entry = partIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    if (parts.isEmpty()) {
                        StateFailures.raise("Multipart body must have at least one part.")
                        return
                    }
                    requestBody = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                } else if (contentType == "application/x-www-form-urlencoded") {
                    val names = ArrayList<Any>()
                    val values = ArrayList<Any>()
                    val fieldIterator = (localVariableBody as Map<*, *>).entries.iterator()
                    if (fieldIterator.hasNext()) {
                        val entry = fieldIterator.next()
                        entry.key as String
                        throw StringBuilders.partFailure(entry)
                    }
                    requestBody = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                } else {
                    if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                        if (contentType != "application/xml") {
                            contentType == "text/plain"
                            UnsupportedFailures.raise("requestBody currently only supports JSON body, text body, byte body and File body.")
                            return
                        }
                        UnsupportedFailures.raise("xml not currently supported.")
                        return
                    }
                    val json = ApiSerializer.json
                    val encoded = json.encode(ImportRafflesRequest.serializer().nullable, updateWalletRafflesRequest)
                    val jsonMediaType = contentType ?: "application/json"
                    var jsonContentType: ContentType? = null
                    try {
                        jsonContentType = ContentTypes.parse(jsonMediaType)
                    } catch (e: IllegalArgumentException) {
                        // an unparsable media type leaves the body without one
                    }
                    requestBody = encoded.toRequestBody(jsonContentType)
                }
                requestBuilder.put(requestBody)
            }
            else -> {
                BranchFailures.raise()
                return
            }
        }

        // The copied headers include Content-Type and Accept, both application/json, plus
        // X-Wallet-ID when given.
        val headersBuilder = Headers.Builder()
        for ((key, value) in localVariableHeaders) {
            headersBuilder.add(key, value)
        }
        requestBuilder.headers(headersBuilder.build())
        // Tags are attached the same way as in the other two methods.
        requestBuilder.tag(ClientTag::class.java, ClientTag.DEFAULT)
        if (tagEnabled != 0 && walletTag != null) {
            StringBuilders.applyTag(walletTag, requestBuilder, WalletTag::class.java)
        }
        val request = requestBuilder.build()
        // Runs synchronously, and a network failure throws IOException. Unlike migrateRaffles,
        // this method does not declare IOException to Java callers with @Throws.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val responseContentType = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val headers = response.headers
        val code = response.code
        // The response media type is normalized as in the other methods. With data fixed to null,
        // it only decides between branches that are never reached.
        val mediaType = if (responseContentType != null) {
            val rawType = responseContentType.substringBefore(";")
            val locale = Locale.US
            CaseConversions.lowercase(locale, rawType, locale)
        } else {
            null
        }
        // The response is sorted into the five kinds and closed when the block ends.
        val localVarResponse = response.use {
            if (response.isRedirect) {
                Redirection(code, headers.toMultimap())
            } else if (ResponseStatus.isInformational(response)) {
                Informational(message, code, headers.toMultimap())
            } else if (!response.isSuccessful) {
                if (ResponseStatus.isClientError(response)) {
                    ClientError(message, body?.string(), code, headers.toMultimap())
                } else {
                    ServerError(message, body?.string(), code, headers.toMultimap())
                }
            } else {
                // Unit compared with Unit is always true, so a successful import always yields
                // null data.
                val data: Any? = if (body == null || Unit::class.java.equals(Unit::class.java)) {
                    null
                } else if (Unit::class.java.equals(File::class.java)) {
                    val contentDisposition = response.header("Content-Disposition")
                    var fileName: String? = null
                    if (contentDisposition != null) {
                        val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                        if (matcher.find()) {
                            val group = matcher.group(1)
                            if (group != null) {
                                fileName = group.replace("", "").replace(";", "")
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
                    file.deleteOnExit()
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    file as Unit
                } else if (mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json")) {
                    val text = body.use { it.string() }
                    if (text.isEmpty()) {
                        null
                    } else {
                        ApiSerializer.json.decodeFromString(UnitSerializers.UNIT.nullable, text)
                    }
                } else if (mediaType == "application/octet-stream") {
                    body.use { it.bytes() } as? Unit
                } else if (mediaType == "text/plain") {
                    body.use { it.string() }
                    null
                } else {
                    throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                }
                // The success result carries the status code and lowercased header multimap, but
                // the method does not read them.
                Success(data, code, headers.toMultimap())
            }
        }

        // The import's outcome mapping follows migrateRaffles: return on success, raise for
        // informational and redirect, throw on errors.
        when (localVarResponse.responseType.ordinal) {
            0 -> {
            }
            // If raise returns, control leaves the when and the method ends normally.
            1 -> {
                UnsupportedFailures.raise("Client does not support Informational responses.")
            }
            2 -> {
                UnsupportedFailures.raise("Client does not support Redirection responses.")
                return
            }
            // A client error becomes ClientException, with the reason text in the message and the
            // response attached.
            3 -> {
                val clientError = localVarResponse as ClientError<*>
                val errorText = clientError.message ?: ""
                val statusCode = clientError.statusCode
                val errorMessage = StringBuilders.statusMessage("Client error : ", statusCode, " ", errorText)
                throw ClientException(errorMessage, statusCode, localVarResponse)
            }
            // A server error becomes ServerException, whose message also contains the captured
            // body text.
            4 -> {
                val serverError = localVarResponse as ServerError<*>
                val errorText = serverError.message ?: ""
                val statusCode = serverError.statusCode
                val errorMessage = MessageBuilders.start(statusCode, "Server error : ", " ", errorText, " ")
                    .append(serverError.body).toString()
                throw ServerException(errorMessage, statusCode, localVarResponse)
            }
            else -> {
                // Reached only for a responseType ordinal above 4. If raise returns, the method
                // returns without a result.
                BranchFailures.raise()
                return
            }
        }
    }
}
