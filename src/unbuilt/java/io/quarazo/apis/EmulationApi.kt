/*
 * Sends a wallet-emulation request as an HTTP POST and turns the reply into a typed result.
 * emulateMessageToWallet calls emulateMessageToWalletWithHttpInfo, which first gets the method,
 * path, query, headers and body from emulateMessageToWalletRequestConfig. It then builds the URL
 * and OkHttp request, runs it through FirebasePerfOkHttpClient and wraps the status in a result
 * object by response type. The outer method unwraps that result: success yields the decoded JSON
 * map, informational and redirect replies are logged and yield null, and client or server errors
 * are thrown. The base path comes from a system property that is read once, lazily, and shared by
 * every instance using the default.
 */
package io.quarazo.apis
import unnamed.Unreachable as StateErrors
import unnamed.Helpers as ApiHelpers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.internal.EMPTY_REQUEST
import unnamed.ApiSerializer
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.quarazo.models.EmulateMessageToWalletRequest
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.ApiClient3
import unnamed.ApiResult
import unnamed.ArgumentErrors
import unnamed.AuthenticationTag
import unnamed.ByteStrings
import unnamed.Caip2Utils
import unnamed.ClientError as ClientErrorResult
import unnamed.ErrorLogger2
import okhttp3.Call
import unnamed.FileRequestBody
import unnamed.FormRequestBody
import unnamed.HeaderConversions
import okhttp3.Headers
import unnamed.RequestMethod as HttpMethod
import okhttp3.Request
import unnamed.JsonCodecProvider
import kotlinx.serialization.json.JsonElement
import unnamed.ListUtil
import unnamed.LocaleUtils
import unnamed.MapCodec
import unnamed.MediaTypeFactory
import unnamed.MultipartRequestBody
import unnamed.RequestBodyCreator
import unnamed.RequestContent
import unnamed.RequestDefaults
import unnamed.RequestConfig as RequestSpec
import unnamed.ResponseChecker
import unnamed.SerializerLookup
import unnamed.ServerError as ServerErrorResult
import unnamed.StreamCopier
import unnamed.StringCodec
import unnamed.ValueResult
import unnamed.WalletIdTag
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.Informational
import unnamed.Redirection

/**
 * Both constructor arguments have defaults, so a bare EmulationApi() uses defaultBasePath and
 * ApiClient3.defaultClient. Any Call.Factory may be passed instead, and the request is made
 * through its newCall in emulateMessageToWalletWithHttpInfo.
 */
class EmulationApi(basePath: kotlin.String = EmulationApi.defaultBasePath, client: Call.Factory = ApiClient3.defaultClient) : ApiClient3(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example")
        }
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): kotlin.String =
        Caip2Utils.encodeComponent("http", 0, "localhost", uriComponent) as String

    
    /**
     * @param acceptLanguage  (optional, default to "en")
     * @param tonConnectAuth  (optional)
     * @param xWalletId  (optional)
     * @param authorization  (optional)
     * @param xWalletAuthorization  (optional)
     * @param enableValidation (optional, default to false)
     * @return Map<String, JsonElement>
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    fun emulateMessageToWallet(emulateMessageToWalletRequest: EmulateMessageToWalletRequest, acceptLanguage: kotlin.String? = "en", tonConnectAuth: kotlin.String? = null, xWalletId: kotlin.String? = null, authorization: kotlin.String? = null, xWalletAuthorization: kotlin.String? = null, enableValidation: kotlin.Boolean? = false) : Map<String, JsonElement>? {
        // Every argument is forwarded by name and unchanged, so this method shapes nothing in the
        // request; it only interprets the ApiResult that comes back.
        val response = emulateMessageToWalletWithHttpInfo(emulateMessageToWalletRequest = emulateMessageToWalletRequest, acceptLanguage = acceptLanguage, tonConnectAuth = tonConnectAuth, xWalletId = xWalletId, authorization = authorization, xWalletAuthorization = xWalletAuthorization, enableValidation = enableValidation)
        // emulateMessageToWalletWithHttpInfo returns null when the base URL does not parse or the
        // body cannot be built. The !! turns that null into a NullPointerException here, so
        // callers get an exception rather than null in those cases.
        return when (response!!.responseType) {
            unnamed.ResponseType.Success -> (response as unnamed.ValueResult<Map<String, JsonElement>?>).data as Map<String, JsonElement>
            // Informational and redirect replies do not throw. After logging they yield null,
            // which is why the return type is nullable.
            unnamed.ResponseType.Informational -> {
                ErrorLogger2.unsupported("Client does not support Informational responses.")
                null
            }
            unnamed.ResponseType.Redirection -> {
                ErrorLogger2.unsupported("Client does not support Redirection responses.")
                null
            }
            unnamed.ResponseType.ClientError -> {
                val localVarError = response as ClientErrorResult<*>
                // The message joins the status code with the response message, using an empty
                // string when the message is null. The whole result is passed along so a caller
                // can still read its headers and body.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message ?: ""}", localVarError.statusCode, localVarError)
            }
            unnamed.ResponseType.ServerError -> {
                val localVarError = response as ServerErrorResult<*>
                // Unlike the client-error case, the body text is appended to the message, and a
                // null body is printed as the word null.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message ?: ""} ${localVarError.body}", localVarError.statusCode, localVarError)
            }
        }
    }

    /**
     * To obtain the request config of the operation emulateMessageToWallet
     *
     * @param acceptLanguage  (optional, default to "en")
     * @param tonConnectAuth  (optional)
     * @param xWalletId  (optional)
     * @param authorization  (optional)
     * @param xWalletAuthorization  (optional)
     * @param enableValidation (optional, default to false)
     */
    fun emulateMessageToWalletRequestConfig(emulateMessageToWalletRequest: EmulateMessageToWalletRequest, acceptLanguage: kotlin.String? = "en", tonConnectAuth: kotlin.String? = null, xWalletId: kotlin.String? = null, authorization: kotlin.String? = null, xWalletAuthorization: kotlin.String? = null, enableValidation: kotlin.Boolean? = false) : RequestSpec {
        // The request object is stored as is. It is serialized to JSON only later, in the final
        // branch of the body selection in emulateMessageToWalletWithHttpInfo.
        val localVariableBody = emulateMessageToWalletRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>().apply {
            // enable_validation is sent only when it is non-null. With the default of false it is
            // still sent, so passing null is the only way to leave it out.
            // LocaleUtils.putQueryValue decides how the boolean is written.
            if (enableValidation != null) {
                LocaleUtils.putQueryValue(enableValidation, this, "enable_validation")
            }
        }
        // Optional headers are added only when they are non-null. Accept-Language defaults to en,
        // so it is present unless the caller explicitly passes null.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            if (acceptLanguage != null) {
                put("Accept-Language", acceptLanguage.toString())
            }
            if (tonConnectAuth != null) {
                put("X-TonConnect-Auth", tonConnectAuth.toString())
            }
            if (xWalletId != null) {
                put("X-Wallet-ID", xWalletId.toString())
            }
            if (authorization != null) {
                put("Authorization", authorization.toString())
            }
            if (xWalletAuthorization != null) {
                put("X-Wallet-Authorization", xWalletAuthorization.toString())
            }
            // These two are set last and unconditionally, so no optional header above can replace
            // them. The JSON content type steers the body into the serialization branch when the
            // request is built.
            put("Content-Type", "application/json")
            put("Accept", "application/json")
        }

        // requiresAuthentication set to true makes the built request carry an AuthenticationTag.
        // xWalletId is passed along so it can become a WalletIdTag when the config asks for a
        // wallet id.
        return RequestSpec(
            method = HttpMethod.POST,
            path = "/wallet/emulate",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody,
            xWalletId = xWalletId
        )
    }
    

    /**
     * @param acceptLanguage  (optional, default to "en")
     * @param tonConnectAuth  (optional)
     * @param xWalletId  (optional)
     * @param authorization  (optional)
     * @param xWalletAuthorization  (optional)
     * @param enableValidation (optional, default to false)
     * @return ApiResult<Map<String, JsonElement>?>
     */
    @Suppress("UNCHECKED_CAST")
    fun emulateMessageToWalletWithHttpInfo(emulateMessageToWalletRequest: EmulateMessageToWalletRequest,
        acceptLanguage: kotlin.String? = "en",
        tonConnectAuth: kotlin.String? = null,
        xWalletId: kotlin.String? = null,
        authorization: kotlin.String? = null,
        xWalletAuthorization: kotlin.String? = null,
        enableValidation: kotlin.Boolean? = false
    ) : ApiResult<Map<String, JsonElement>?>? {
        // A fresh config is built on each call, and its headers map is the one read and, where
        // empty, filled below.
        val localVariableRequestConfig = emulateMessageToWalletRequestConfig(
            emulateMessageToWalletRequest = emulateMessageToWalletRequest,
            acceptLanguage = acceptLanguage,
            tonConnectAuth = tonConnectAuth,
            xWalletId = xWalletId,
            authorization = authorization,
            xWalletAuthorization = xWalletAuthorization,
            enableValidation = enableValidation
        )

        // a malformed base URL yields null
        val parsedUrl = try {
            // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or
            // https URL, which the catch turns into null.
            val baseUrlBuilder = baseUrl.toHttpUrl().newBuilder()
            baseUrlBuilder.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (parsedUrl == null) {
            // A failure is reported through StateErrors.fail and null is returned instead of
            // throwing, so the !! in emulateMessageToWallet is where this surfaces.
            StateErrors.fail("baseUrl is invalid.")
            return null
        }
        val urlBuilder = parsedUrl.newBuilder()
        // The leading slash is trimmed so that addPathSegments appends the segments wallet and
        // emulate after the base URL's own path segments.
        urlBuilder.addPathSegments(localVariableRequestConfig.path.trimStart('/'))
        // Each value of a key becomes its own query parameter, so a key with two values yields two
        // key=value pairs. addQueryParameter percent-encodes both names and values.
        for ((key, values) in localVariableRequestConfig.query) {
            for (value in values) {
                urlBuilder.addQueryParameter(key, value)
            }
        }
        val url = urlBuilder.build()

        val headers = localVariableRequestConfig.headers
        val body = localVariableRequestConfig.body
        // fall back to JSON where the config leaves Content-Type or Accept empty
        if (body != null && headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            StateErrors.fail("Missing Accept header. This is required.")
            return null
        }
        // Parameters after a semicolon are dropped and the rest is lowercased with Locale.US. For
        // example, application/JSON; charset=utf-8 becomes application/json, so the comparisons
        // below match it.
        val contentType = if (headers["Content-Type"] != null) headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US) else null

        val method = localVariableRequestConfig.method
        // only DELETE, PATCH, POST and PUT carry a body
        val requestBody: RequestContent? = if (method == HttpMethod.DELETE || method == HttpMethod.PATCH || method == HttpMethod.POST || method == HttpMethod.PUT) {
            when {
                // Byte arrays and files are sent raw. When no Content-Type is set, the type is
                // guessed from the bytes or the file, and toMediaTypeOrNull gives a body without a
                // media type if the guess does not parse.
                body is ByteArray -> body.toRequestBody((contentType ?: guessContentTypeFromByteArray(body)).toMediaTypeOrNull())
                body is File -> body.asRequestBody((contentType ?: guessContentTypeFromFile(body)).toMediaTypeOrNull())
                contentType == "multipart/form-data" -> {
                    val boundary = ByteStrings.fromUtf8(ApiHelpers.randomUuid())
                    val parts = ArrayList<Any?>()
                    val formType = MultipartBody.FORM
                    if (formType.type != "multipart") {
                        ArgumentErrors.fail(ApiHelpers.concat("multipart != ", formType))
                        return null
                    }
                    val entries = (body as Map<*, *>).entries.iterator()
                    if (entries.hasNext()) {
                        throw ApiHelpers.invalidPart(entries.next())
                    }
                    if (parts.isEmpty()) {
                        StateErrors.fail("Multipart body must have at least one part.")
                        return null
                    }
                    parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                }
                contentType == "application/x-www-form-urlencoded" -> {
                    val names = ArrayList<String>()
                    val values = ApiHelpers.newValueList(body)
                    val entries = (body as Map<*, *>).entries.iterator()
                    if (entries.hasNext()) {
                        throw ApiHelpers.invalidPart(entries.next())
                    }
                    names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                }
                // This branch is taken for any type that is not an application/...json type, such
                // as text/plain or application/xml. Only a String body with text/plain is
                // accepted; anything else logs and returns null.
                contentType != null && (!contentType.startsWith("application/", false) || !contentType.endsWith("json", false)) -> {
                    if (contentType == "application/xml") {
                        ErrorLogger2.unsupported("xml not currently supported.")
                        return null
                    }
                    if (contentType != "text/plain" || body !is String) {
                        ErrorLogger2.unsupported("requestBody currently only supports JSON body, text body, byte body and File body.")
                        return null
                    }
                    val mediaType = try {
                        "text/plain".toMediaType()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    body.toRequestBody(mediaType)
                }
                // With no body, DELETE, PATCH, POST and PUT still get an empty body. OkHttp's
                // post, put and patch require a non-null body.
                body == null -> EMPTY_REQUEST
                else -> {
                    // The body is cast to EmulateMessageToWalletRequest and encoded with the
                    // shared ApiSerializer.json settings. Types such as application/problem+json
                    // also land here, and the normalized contentType without parameters becomes
                    // the media type.
                    val json = ApiSerializer.json.encodeToString(EmulateMessageToWalletRequest.serializer().nullable, body as EmulateMessageToWalletRequest)
                    val mediaType = try {
                        (contentType ?: "application/json").toMediaType()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    json.toRequestBody(mediaType)
                }
            }
        } else {
            null
        }

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        // GET is the default of Request.Builder, so it needs no call. The !! on the body-carrying
        // methods holds because, for those methods, the selection above either produces a body or
        // returns from the function.
        when (method) {
            HttpMethod.GET -> {}
            HttpMethod.DELETE -> requestBuilder.delete(requestBody!!)
            HttpMethod.HEAD -> requestBuilder.head()
            HttpMethod.OPTIONS -> requestBuilder.method("OPTIONS", null)
            HttpMethod.PATCH -> requestBuilder.patch(requestBody!!)
            HttpMethod.POST -> requestBuilder.post(requestBody!!)
            HttpMethod.PUT -> requestBuilder.put(requestBody!!)
        }

        // Headers.Builder.add throws IllegalArgumentException for a name or value containing
        // characters not allowed in headers, so such input fails here, before any network call.
        val headersBuilder = Headers.Builder()
        for ((name, value) in headers) {
            headersBuilder.add(name, value)
        }
        requestBuilder.headers(headersBuilder.build())
        if (localVariableRequestConfig.requiresAuthentication) {
            // The tag is stored under its class, so code holding the Request can look it up with
            // tag(AuthenticationTag::class.java).
            requestBuilder.tag(AuthenticationTag::class.java, AuthenticationTag)
        }
        // A wallet id is attached only when the config asks for one and xWalletId was given. A
        // null xWalletId just skips the tag, without any error.
        if (localVariableRequestConfig.requiresWalletId) {
            val walletId = localVariableRequestConfig.xWalletId
            if (walletId != null) {
                ApiHelpers.tagWalletId(walletId, requestBuilder, WalletIdTag::class.java)
            }
        }

        // The call runs synchronously on the current thread, with FirebasePerfOkHttpClient.execute
        // wrapping Call.execute. A network failure surfaces here as an IOException, before any
        // result object exists.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(requestBuilder.build()))
        val responseContentType = response.header("Content-Type")
        val responseBody = response.body
        val message = response.message
        val responseHeaders = response.headers
        val code = response.code
        // The response type is normalized the same way as the request type, with parameters
        // dropped and the rest lowercased. It is null when the reply has no Content-Type.
        val mediaType = if (responseContentType != null) responseContentType.substringBefore(";").lowercase(Locale.US) else null

        // use closes the response on every path, including the UnsupportedOperationException
        // thrown for unknown media types. Error bodies are read as text before it closes.
        return response.use {
            when {
                // The order matters: 3xx redirects and 1xx replies also fail isSuccessful, so they
                // are checked first so they are not reported as errors.
                response.isRedirect -> Redirection(code, responseHeaders.toMultimap())
                ResponseChecker.isInformational(response) -> Informational(message, code, responseHeaders.toMultimap())
                // Every other non-2xx reply lands here. Anything the client-error check rejects
                // becomes a ServerErrorResult, and in both cases the body is kept as a string.
                !response.isSuccessful -> if (ResponseChecker.isClientError(response)) {
                    ClientErrorResult(message, responseBody?.readString(), code, responseHeaders.toMultimap())
                } else {
                    ServerErrorResult(message, responseBody?.readString(), code, responseHeaders.toMultimap())
                }
                else -> {
                    val data: Map<String, JsonElement>? = when {
                        responseBody == null || Map::class.java.equals(Unit::class.java) -> null
                        Map::class.java.equals(File::class.java) -> {
                            val contentDisposition = response.header("Content-Disposition")
                            var fileName: String? = null
                            if (contentDisposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) {
                                    fileName = matcher.group(1)?.replace(".*[/\\\\]", "", false)?.replace(";", "", false)
                                }
                            }
                            var prefix = "download"
                            var suffix: String? = ""
                            if (fileName != null) {
                                val dotIndex = fileName.lastIndexOf(".")
                                if (dotIndex == -1) {
                                    suffix = null
                                } else {
                                    suffix = fileName.substring(dotIndex)
                                    fileName = fileName.substring(0, dotIndex)
                                }
                                if (fileName.length >= 3) {
                                    prefix = fileName
                                }
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            file.deleteOnExit()
                            responseBody.openStream().use { input ->
                                FileOutputStream(file).use { output -> StreamCopier.copy(input, output) }
                            }
                            file as Map<String, JsonElement>
                        }
                        mediaType == null || (mediaType.startsWith("application/", false) && mediaType.endsWith("json", false)) -> {
                            val bodyContent = responseBody.use { it.readString() }
                            if (bodyContent.length == 0) {
                                null
                            } else {
                                // Decoded as a nullable map of string keys to JsonElement, so a JSON
                                // null body also yields null.
                                ApiSerializer.json.decodeFromString((MapCodec(StringCodec.instance, JsonElement.serializer(), 1.toByte())).nullable, bodyContent)
                            }
                        }
                        mediaType == "application/octet-stream" -> responseBody.use { it.readBytes() } as? Map<String, JsonElement>
                        // Any other type, for example text/html, throws out of this method instead
                        // of returning a result. text/plain falls through to the last branch.
                        mediaType != "text/plain" -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        else -> responseBody.use { it.readString() } as? Map<String, JsonElement>
                    }
                    // A success carries the decoded data, which may be null, together with the
                    // status code. Headers are kept as a multimap, so a repeated header keeps all
                    // of its values.
                    ValueResult(data, code, responseHeaders.toMultimap())
                }
            }
        }
    }


}
