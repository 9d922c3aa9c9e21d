/*
 * Sends the two migration calls, wallet listing and migration preparation, to a REST service over
 * OkHttp, and returns typed models or throws typed exceptions. Each call passes through three
 * layers: a public method, a RequestConfig builder that fixes the method, path, query, headers and
 * body, and a WithHttpInfo method that builds and runs the request and sorts the response into an
 * ApiResult variant. The WithHttpInfo method writes default headers back into the mutable headers
 * map it receives from the config. The public method then unwraps a Success or throws for every
 * other variant. Requests go to baseUrl, which defaults to a system property read once.
 */
package io.garvora.apis
import unnamed.Helpers as SharedCalls
import unnamed.MultiValues as CollectionFormats
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType.Companion.toMediaType
import okio.ByteString.Companion.encodeUtf8
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.internal.EMPTY_REQUEST
import unnamed.ApiSerializer
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import io.garvora.models.GetBlockchainRawAccountsRequest
import io.garvora.models.MigrationPrepareRequest
import io.garvora.models.MigrationPrepareResponse
import io.garvora.models.MigrationWallets
import unnamed.ApiClient3
import unnamed.ApiResult
import unnamed.AuthTag
import unnamed.ByteStrings
import unnamed.ClientError
import unnamed.DeserializeStrategy
import unnamed.EmptyRequest
import okhttp3.Call
import unnamed.FileRequestBody
import unnamed.FormBody
import okhttp3.Headers.Builder as HeadersBuilder
import unnamed.HeadersSupport
import unnamed.HttpUrlBuilder
import unnamed.Immutables
import unnamed.JsonCodecProvider
import unnamed.MediaTypes
import okhttp3.MultipartBody
import unnamed.Request
import unnamed.RequestBodies
import unnamed.RequestBody
import okhttp3.Request.Builder as RequestBuilder
import unnamed.RequestConfig
import unnamed.RequestMethod
import unnamed.Response2
import unnamed.ResponseChecker
import unnamed.ResponseType
import unnamed.SerializeStrategy
import unnamed.SerializerLookup
import unnamed.ServerError
import unnamed.ApiResult3 as Success
import unnamed.UrlEncoding
import unnamed.ValueTag
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.Informational
import unnamed.Redirection

/**
 * Both endpoints are resolved against basePath, and every request is executed on the given
 * Call.Factory. Passing a different factory changes the transport (timeouts, interceptors) without
 * touching the request-building code below.
 */
class MigrationApi(
    basePath: kotlin.String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    /**
     * Holds the shared default base URL that is used when a caller constructs the API without a
     * basePath.
     */
    companion object {
        /**
         * JvmStatic exposes the getter as a static method to Java callers. The lazy delegate
         * computes the value on first access, and later reads reuse it.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The base URL is read once, on first access, from the io.garvora.baseUrl system
            // property. Setting the property after that has no effect on defaultBasePath.
            System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
        }
    }

    /**
     * Delegates to UrlEncoding.encodeSegment with a fixed scheme, port and host, and casts the
     * result to String. If that call returns anything other than a String, the cast throws
     * ClassCastException.
     */
    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        UrlEncoding.encodeSegment("http", 0, "localhost", uriComponent) as String

    /**
     * List wallets for migration
     * @param currencies filter by currencies (optional)
     * @param getBlockchainRawAccountsRequest (optional)
     * @return MigrationWallets
     */
    @Suppress("UNCHECKED_CAST")
    fun getMigrationWallets(currencies: kotlin.collections.List<kotlin.String>? = null, getBlockchainRawAccountsRequest: GetBlockchainRawAccountsRequest? = null) : MigrationWallets? {
        // All HTTP work happens in the WithHttpInfo variant. This method only turns its ApiResult
        // into a return value or an exception.
        val localVariableResponse = getMigrationWalletsWithHttpInfo(currencies = currencies, getBlockchainRawAccountsRequest = getBlockchainRawAccountsRequest)

        // The when covers every ResponseType, so this method has exactly two outcomes: the decoded
        // data on Success, or a thrown exception.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MigrationWallets
            // Informational and redirect responses are not followed or retried. They surface as
            // UnsupportedOperationException, so a 3xx redirect the server sends never reaches the
            // caller as data.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The ClientException message holds only the status code and reason phrase. The
                // response body is still available through the ApiResult passed as the third
                // argument.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Unlike the client-error case, the server-error message also appends the raw
                // response body that was read into the ServerError.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation getMigrationWallets
     *
     * @param currencies filter by currencies (optional)
     * @param getBlockchainRawAccountsRequest  (optional)
     * @return RequestConfig
     */
    fun getMigrationWalletsRequestConfig(currencies: kotlin.collections.List<kotlin.String>?, getBlockchainRawAccountsRequest: GetBlockchainRawAccountsRequest?): RequestConfig {
        // The body may be null. In that case the POST branch of getMigrationWalletsWithHttpInfo
        // sends EMPTY_REQUEST, although the Content-Type header set below still says
        // application/json.
        val localVariableBody = getBlockchainRawAccountsRequest
        // Each query key maps to a list, and every list element later becomes its own query
        // parameter. With currencies null the map stays empty and the URL has no query string.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, List<String>> = mutableMapOf<kotlin.String, List<String>>(
            ).apply {
                if (currencies != null) {
                    // The currencies list is copied with toList and converted with the "csv"
                    // collection format. The values this returns are appended under the single key
                    // "currencies" in getMigrationWalletsWithHttpInfo.
                    put("currencies", CollectionFormats.toMultiValue(currencies.toList(), "csv", CollectionFormats.DEFAULT_TRANSFORM))
                }
            }
        // The map is mutable because getMigrationWalletsWithHttpInfo fills in missing Content-Type
        // and Accept entries on this same instance.
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf<kotlin.String, kotlin.String>(
            )

        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // requiresAuthentication is false, so getMigrationWalletsWithHttpInfo attaches no AuthTag
        // to this request.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/migration/wallets",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun getMigrationWalletsWithHttpInfo(currencies: kotlin.collections.List<kotlin.String>?, getBlockchainRawAccountsRequest: GetBlockchainRawAccountsRequest?) : ApiResult {

        // The config is rebuilt on every call, so each request gets fresh header and query maps.
        val localVariableConfig = getMigrationWalletsRequestConfig(currencies = currencies, getBlockchainRawAccountsRequest = getBlockchainRawAccountsRequest)

        // A baseUrl that cannot be parsed raises IllegalArgumentException. That exception is
        // turned into null here, and the elvis operator rethrows it as IllegalStateException, so
        // callers only ever see "baseUrl is invalid." for this case.
        val httpUrl = try {
            val parser = HttpUrlBuilder()
            parser.parse(null, baseUrl)
            parser.build()
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        val urlBuilder = httpUrl.newBuilder()
        val requestHeaders = localVariableConfig.headers
        val content = localVariableConfig.body
        urlBuilder.addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        // Every value in a key's list is added separately through addQueryParameter, which encodes
        // it. A key with values [a, b] gives key=a&key=b.
        for ((key, values) in localVariableConfig.query) {
            for (value in values) {
                urlBuilder.addQueryParameter(key, value)
            }
        }
        val url = urlBuilder.build()

        // The Content-Type default applies only when a body exists. A request without a body keeps
        // whatever the config set, which here is already application/json.
        if (content != null) {
            if (requestHeaders["Content-Type"].isNullOrEmpty()) {
                requestHeaders["Content-Type"] = "application/json"
            }
        }
        // Accept is always filled in when absent or empty, so the check that follows only matters
        // if the map rejects the write.
        if (requestHeaders["Accept"].isNullOrEmpty()) {
            requestHeaders["Accept"] = "application/json"
        }
        if (requestHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Any parameters are stripped and the type is lowercased before the branch tests below.
        // Example: "Application/JSON; charset=utf-8" becomes "application/json".
        val contentType = if (requestHeaders["Content-Type"] != null) {
            requestHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // This dispatch handles every RequestMethod. The config built above always uses POST, so
        // for this operation the POST branch is the one that runs.
        val requestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    // Raw bytes use the declared content type, or one guessed from the bytes when
                    // none is set. The File case is handled the same way on the next line.
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    // In this branch the content must be a Map, and the cast fails with
                    // ClassCastException for any other body. Each key is cast to String.
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    // The form-encoded branch also requires a Map body and casts each key to
                    // String.
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        // If "text/plain" could not be parsed, the media type would be null and
                        // the body would be sent with no Content-Type of its own.
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    // A null body reaches here only when no earlier branch matched, and it is sent
                    // as OkHttp's empty request body.
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(GetBlockchainRawAccountsRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                // OkHttp lets DELETE carry a body, so the same body rules as POST apply here.
                builder.delete(requestBody)
                builder
            }
            // GET and HEAD are built without a body, so any content in the config is ignored for
            // these methods.
            RequestMethod.GET -> {
                val builder = RequestBuilder()
                builder.url(url)
                builder
            }
            RequestMethod.HEAD -> {
                val builder = RequestBuilder()
                builder.url(url)
                builder.head()
                builder
            }
            RequestMethod.PATCH -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(GetBlockchainRawAccountsRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                builder.patch(requestBody)
                builder
            }
            RequestMethod.PUT -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(GetBlockchainRawAccountsRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                builder.put(requestBody)
                builder
            }
            RequestMethod.POST -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(GetBlockchainRawAccountsRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                builder.post(requestBody)
                builder
            }
            RequestMethod.OPTIONS -> {
                val builder = RequestBuilder()
                builder.url(url)
                // OPTIONS is set through the generic method call with a null body, because the
                // builder has no dedicated OPTIONS helper.
                builder.method("OPTIONS", null)
                builder
            }
        }

        // Headers are copied from the map into a new Headers object. Setting it on the request
        // replaces any headers already on the builder, and each map key gives one header line.
        val headersBuilder = HeadersBuilder()
        for ((key, value) in requestHeaders) {
            headersBuilder.add(key, value)
        }
        requestBuilder.headers(headersBuilder.build())
        // The AuthTag marks the request so that interceptors on the client can add credentials.
        // Since the config sets requiresAuthentication to false, that does not happen for this
        // call.
        if (localVariableConfig.requiresAuthentication) {
            requestBuilder.tag(AuthTag::class.java, AuthTag.DEFAULT)
        }
        // includeTag and tagValue are not set by getMigrationWalletsRequestConfig, so this branch
        // depends on RequestConfig's own defaults for them.
        if (localVariableConfig.includeTag) {
            val tagValue = localVariableConfig.tagValue
            if (tagValue != null) {
                SharedCalls.tagRequest(tagValue, requestBuilder, ValueTag::class.java)
            }
        }
        val localVariableRequest = Request(requestBuilder)

        // The call runs synchronously on the current thread. The Firebase Performance wrapper
        // records network timing around execute, and connection failures surface as IOException.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(localVariableRequest))
        // Status, message, headers and media type are captured up front, and the body is consumed
        // only inside the use block below, which closes the response on every path.
        val responseContentType = Response2.header(response, "Content-Type")
        val responseBody = response.body
        val responseMessage = response.message
        val responseHeaders = response.headers
        val responseCode = response.code
        val mediaType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response even when decoding throws, so no connection is leaked by an
        // unsupported media type or a serialization error.
        return response.use {
            when {
                // Redirects are tested before success, so a 3xx that OkHttp did not follow becomes
                // Redirection rather than an error.
                response.isRedirect -> Redirection(responseCode, responseHeaders.toMultimap())
                ResponseChecker.isInformational(response) -> Informational(responseMessage, responseCode, responseHeaders.toMultimap())
                // Non-2xx responses that are not redirects are split by
                // ResponseChecker.isClientError. The body is read into a string so the error
                // object keeps it after the response closes.
                !response.isSuccessful -> if (ResponseChecker.isClientError(response)) {
                    ClientError(responseMessage, responseBody?.string(), responseCode, responseHeaders.toMultimap())
                } else {
                    ServerError(responseMessage, responseBody?.string(), responseCode, responseHeaders.toMultimap())
                }
                else -> {
                    // A missing body gives null data. For this model type neither the Unit nor the
                    // File class check matches, so decoding continues in the media-type branches.
                    val data: Any? = if (responseBody == null || MigrationWallets::class.java.equals(Unit::class.java)) {
                        null
                    } else if (MigrationWallets::class.java.equals(File::class.java)) {
                        val contentDisposition = Response2.header(response, "Content-Disposition")
                        var suffix: String? = ""
                        var fileName: String? = null
                        if (contentDisposition != null) {
                            // The pattern takes the filename value, quoted or not, up to the first
                            // quote or whitespace. Example: attachment; filename="report.csv"
                            // gives report.csv.
                            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                            if (matcher.find()) {
                                fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                            }
                        }
                        var prefix = "download"
                        if (fileName != null) {
                            // The filename is split at its last dot. report.csv gives prefix
                            // report and suffix .csv. A name without a dot sets suffix to null,
                            // and Files.createTempFile then uses its default ".tmp" suffix.
                            val pos = fileName.lastIndexOf(".")
                            if (pos == -1) {
                                suffix = null
                            } else {
                                val baseName = fileName.substring(0, pos)
                                suffix = fileName.substring(pos)
                                fileName = baseName
                            }
                            // temp file prefixes shorter than three characters fall back to "download"
                            if (fileName.length >= 3) {
                                prefix = fileName
                            }
                        }
                        // Without a Content-Disposition header the prefix stays "download" and the
                        // suffix stays empty, so the file gets no extension.
                        val file = Files.createTempFile(prefix, suffix).toFile()
                        // deleteOnExit removes the file only when the JVM exits normally. Until
                        // then it stays on disk.
                        file.deleteOnExit()
                        responseBody.byteStream().use { input ->
                            FileOutputStream(file).use { output ->
                                input.copyTo(output)
                            }
                        }
                        file as MigrationWallets
                    } else if (mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json"))) {
                        val bodyContent = responseBody.use { it.string() }
                        if (bodyContent.isEmpty()) {
                            null
                        } else {
                            ApiSerializer.json.decodeFromString(MigrationWallets.serializer().nullable as DeserializeStrategy<Any?>, bodyContent)
                        }
                    } else if (mediaType == "application/octet-stream") {
                        // For octet-stream, the bytes are read and then safe-cast to the model
                        // type. The result is null for MigrationWallets, so the call succeeds with
                        // null data.
                        responseBody.use { it.bytes() } as? MigrationWallets
                    } else if (mediaType == "text/plain") {
                        // Plain text is read the same way, and the safe cast gives null for this
                        // model type.
                        responseBody.use { it.string() } as? MigrationWallets
                    } else {
                        // Any other media type, for example text/html, throws here inside use,
                        // after the status has already been classified as successful.
                        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // Response headers are kept as a multimap, so repeated headers keep all their
                    // values in the Success result.
                    Success(data, responseCode, responseHeaders.toMultimap())
                }
            }
        }
    }
    /**
     * Prepare migration
     * @param migrationPrepareRequest
     * @return MigrationPrepareResponse
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun prepareMigration(migrationPrepareRequest: MigrationPrepareRequest) : MigrationPrepareResponse? {
        // The HTTP exchange happens in prepareMigrationWithHttpInfo. IOException from the
        // transport is declared for Java callers through @Throws.
        val localVariableResponse = prepareMigrationWithHttpInfo(migrationPrepareRequest = migrationPrepareRequest)

        // Same unwrapping as getMigrationWallets: a decoded MigrationPrepareResponse on Success,
        // and an exception for every other response type.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as MigrationPrepareResponse
            // Informational and Redirection results are rejected rather than followed, so the
            // caller never gets data from a 1xx or 3xx response.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The client-error message carries the status and reason. The full error,
                // including its body, travels in the ApiResult argument.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // The server-error message includes the response body text as well as the status
                // and reason.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * To obtain the request config of the operation prepareMigration
     *
     * @param migrationPrepareRequest  
     * @return RequestConfig
     */
    fun prepareMigrationRequestConfig(migrationPrepareRequest: MigrationPrepareRequest): RequestConfig {
        // The request body is non-nullable here, so the JSON branch of
        // prepareMigrationWithHttpInfo always receives content and never sends EMPTY_REQUEST.
        val localVariableBody = migrationPrepareRequest
        // This operation has no query parameters, so the map stays empty and the URL has no query
        // string.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, List<String>> = mutableMapOf<kotlin.String, List<String>>(
            )
        // The map must be mutable because prepareMigrationWithHttpInfo writes default headers into
        // it.
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf<kotlin.String, kotlin.String>(
            )

        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // The call is sent to /v2/migration/prepare as POST without an AuthTag, because
        // requiresAuthentication is false.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/migration/prepare",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun prepareMigrationWithHttpInfo(migrationPrepareRequest: MigrationPrepareRequest) : ApiResult {

        // A new config, and with it new header and query maps, is built for each call.
        val localVariableConfig = prepareMigrationRequestConfig(migrationPrepareRequest = migrationPrepareRequest)

        // An unparsable baseUrl is reported as IllegalStateException, whatever the parse failure
        // was.
        val httpUrl = try {
            val parser = HttpUrlBuilder()
            parser.parse(null, baseUrl)
            parser.build()
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        val urlBuilder = httpUrl.newBuilder()
        val requestHeaders = localVariableConfig.headers
        val content = localVariableConfig.body
        urlBuilder.addEncodedPathSegments(localVariableConfig.path.trimStart('/'))
        for ((key, values) in localVariableConfig.query) {
            for (value in values) {
                urlBuilder.addQueryParameter(key, value)
            }
        }
        val url = urlBuilder.build()

        // A body is always present for this operation, and the config already sets Content-Type,
        // so this default stays unused unless that header is removed.
        if (content != null) {
            if (requestHeaders["Content-Type"].isNullOrEmpty()) {
                requestHeaders["Content-Type"] = "application/json"
            }
        }
        if (requestHeaders["Accept"].isNullOrEmpty()) {
            requestHeaders["Accept"] = "application/json"
        }
        if (requestHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // The normalized type here is "application/json", so in the POST branch none of the
        // earlier tests match and the body is encoded as JSON.
        val contentType = if (requestHeaders["Content-Type"] != null) {
            requestHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // The config fixes the method to POST, so only the POST branch below runs for
        // prepareMigration.
        val requestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    // The multipart branch would need a Map body and String keys. A
                    // MigrationPrepareRequest never reaches it while Content-Type stays
                    // application/json.
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    // Non-JSON types are either sent as text/plain String bodies or rejected.
                    // Example: "application/xml" throws UnsupportedOperationException before any
                    // network call is made.
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(MigrationPrepareRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                // A DELETE request would carry the same encoded body as POST.
                builder.delete(requestBody)
                builder
            }
            // The GET and HEAD branches attach no body, so a config with one of these methods
            // would drop its content.
            RequestMethod.GET -> {
                val builder = RequestBuilder()
                builder.url(url)
                builder
            }
            RequestMethod.HEAD -> {
                val builder = RequestBuilder()
                builder.url(url)
                builder.head()
                builder
            }
            RequestMethod.PATCH -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(MigrationPrepareRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                builder.patch(requestBody)
                builder
            }
            RequestMethod.PUT -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(MigrationPrepareRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                builder.put(requestBody)
                builder
            }
            RequestMethod.POST -> {
                val builder = RequestBuilder()
                builder.url(url)
                val requestBody: RequestBody = when {
                    content is ByteArray -> content.toRequestBody((contentType ?: guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                    content is File -> content.asRequestBody((contentType ?: guessContentTypeFromFile(content)).toMediaTypeOrNull())
                    contentType == "multipart/form-data" -> {
                        val boundary = SharedCalls.newBoundary().encodeUtf8()
                        val parts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        if (parts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        MultipartBody(boundary, formType, Immutables.toImmutableList(parts))
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val names = ArrayList<String>()
                        val values = SharedCalls.newValueList(content)
                        for (entry in (content as Map<*, *>).entries) {
                            val name = entry.key as String
                            throw SharedCalls.partFailure(entry)
                        }
                        FormBody(names, values)
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
                        if (contentType == "application/xml") {
                            throw UnsupportedOperationException("xml not currently supported.")
                        }
                        if (contentType != "text/plain" || content !is String) {
                            throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                        }
                        content.toRequestBody(try { "text/plain".toMediaType() } catch (e: IllegalArgumentException) { null })
                    }
                    content == null -> EMPTY_REQUEST
                    else -> RequestBodies.ofString(
                        ApiSerializer.json.encodeToString(MigrationPrepareRequest.serializer().nullable as SerializeStrategy<Any?>, content),
                        try { (contentType ?: "application/json").toMediaType() } catch (e: IllegalArgumentException) { null }
                    )
                }
                builder.post(requestBody)
                builder
            }
            RequestMethod.OPTIONS -> {
                val builder = RequestBuilder()
                builder.url(url)
                // OPTIONS is built through the generic method call with a null body.
                builder.method("OPTIONS", null)
                builder
            }
        }

        // Every header entry in the final map, including the defaults written above, becomes one
        // request header.
        val headersBuilder = HeadersBuilder()
        for ((key, value) in requestHeaders) {
            headersBuilder.add(key, value)
        }
        requestBuilder.headers(headersBuilder.build())
        if (localVariableConfig.requiresAuthentication) {
            requestBuilder.tag(AuthTag::class.java, AuthTag.DEFAULT)
        }
        // Tagging depends on RequestConfig defaults, because prepareMigrationRequestConfig does
        // not set includeTag or tagValue.
        if (localVariableConfig.includeTag) {
            val tagValue = localVariableConfig.tagValue
            if (tagValue != null) {
                SharedCalls.tagRequest(tagValue, requestBuilder, ValueTag::class.java)
            }
        }
        val localVariableRequest = Request(requestBuilder)

        // The request runs synchronously through the Firebase Performance wrapper, and a network
        // failure propagates as IOException to prepareMigration.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(localVariableRequest))
        val responseContentType = Response2.header(response, "Content-Type")
        val responseBody = response.body
        val responseMessage = response.message
        val responseHeaders = response.headers
        val responseCode = response.code
        // Media-type parameters are dropped and the type is lowercased. Example:
        // "application/json; charset=UTF-8" becomes "application/json".
        val mediaType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // The response is closed when this block ends, whether it returns a result or throws.
        return response.use {
            when {
                response.isRedirect -> Redirection(responseCode, responseHeaders.toMultimap())
                ResponseChecker.isInformational(response) -> Informational(responseMessage, responseCode, responseHeaders.toMultimap())
                // Error responses keep their body as a string, read before the response closes.
                !response.isSuccessful -> if (ResponseChecker.isClientError(response)) {
                    ClientError(responseMessage, responseBody?.string(), responseCode, responseHeaders.toMultimap())
                } else {
                    ServerError(responseMessage, responseBody?.string(), responseCode, responseHeaders.toMultimap())
                }
                else -> {
                    // MigrationPrepareResponse is neither Unit nor File, so a successful body is
                    // decoded by media type.
                    val data: Any? = if (responseBody == null || MigrationPrepareResponse::class.java.equals(Unit::class.java)) {
                        null
                    } else if (MigrationPrepareResponse::class.java.equals(File::class.java)) {
                        val contentDisposition = Response2.header(response, "Content-Disposition")
                        var suffix: String? = ""
                        var fileName: String? = null
                        if (contentDisposition != null) {
                            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                            if (matcher.find()) {
                                // The captured filename has semicolons removed before it is split
                                // into prefix and suffix.
                                fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                            }
                        }
                        var prefix = "download"
                        if (fileName != null) {
                            val pos = fileName.lastIndexOf(".")
                            if (pos == -1) {
                                suffix = null
                            } else {
                                val baseName = fileName.substring(0, pos)
                                suffix = fileName.substring(pos)
                                fileName = baseName
                            }
                            // temp file prefixes shorter than three characters fall back to "download"
                            if (fileName.length >= 3) {
                                prefix = fileName
                            }
                        }
                        // The temporary file's prefix is "download" unless the filename base has
                        // at least three characters.
                        val file = Files.createTempFile(prefix, suffix).toFile()
                        file.deleteOnExit()
                        responseBody.byteStream().use { input ->
                            FileOutputStream(file).use { output ->
                                input.copyTo(output)
                            }
                        }
                        file as MigrationPrepareResponse
                    } else if (mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json"))) {
                        val bodyContent = responseBody.use { it.string() }
                        if (bodyContent.isEmpty()) {
                            null
                        } else {
                            ApiSerializer.json.decodeFromString(MigrationPrepareResponse.serializer().nullable as DeserializeStrategy<Any?>, bodyContent)
                        }
                    } else if (mediaType == "application/octet-stream") {
                        // Octet-stream and text bodies are read fully, but the safe cast to
                        // MigrationPrepareResponse gives null data.
                        responseBody.use { it.bytes() } as? MigrationPrepareResponse
                    } else if (mediaType == "text/plain") {
                        responseBody.use { it.string() } as? MigrationPrepareResponse
                    } else {
                        // Unsupported response media types raise UnsupportedOperationException
                        // even though the status was successful.
                        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    // Success carries the decoded data, the status code and the multimap headers,
                    // which prepareMigration then unwraps.
                    Success(data, responseCode, responseHeaders.toMultimap())
                }
            }
        }
    }
}
