/*
 * Calls one read-only endpoint that returns the lite server's raw time, and turns the HTTP reply
 * either into a typed result or into an exception. getRawTime delegates to getRawTimeWithHttpInfo.
 * That method takes the RequestConfig from getRawTimeRequestConfig, resolves its path against the
 * base URL and fills in default headers. It then builds an OkHttp request for the config's method
 * and executes it through the Firebase Performance OkHttp wrapper. The reply is sorted by status
 * into StatusResponse, ClientError, ServerError or Success. getRawTime then unwraps the Success
 * data or throws. The config here is GET with no body, so the body-building branches for other
 * methods are not reached by this operation.
 */
package io.garvora.apis
import unnamed.Helpers as ClientSupport
import unnamed.ResponseChecker as ResponseStatus
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.internal.EMPTY_REQUEST
import unnamed.ApiSerializer
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import io.garvora.models.GetRawTime200Response
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import unnamed.ApiClient3
import unnamed.ApiResponse
import unnamed.AuthenticationTag
import unnamed.ByteStrings
import unnamed.ClientError
import kotlinx.serialization.DeserializationStrategy
import unnamed.EmptyRequestBodies
import unnamed.EncodingStrategy
import unnamed.FileRequestBody
import unnamed.FormRequestBody
import unnamed.HeaderUtils
import okhttp3.Headers.Builder as HeadersBuilder
import okhttp3.Call
import okhttp3.Request
import unnamed.HttpRequestBody
import unnamed.ImmutableLists
import unnamed.JsonProvider
import unnamed.MediaTypes
import unnamed.MultipartRequestBody
import unnamed.RequestBodies
import unnamed.RequestBodySerializer
import unnamed.RequestConfig
import unnamed.RequestMethod
import unnamed.RequestTag
import unnamed.ResponseType
import unnamed.Serializers
import unnamed.ServerError
import unnamed.StatusResponse
import unnamed.ApiResult3 as Success
import unnamed.UrlEncoding
import okhttp3.HttpUrl.Companion.toHttpUrl

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
/**
 * Client for the lite server time endpoint. The base path and the Call.Factory go to ApiClient3,
 * and getRawTimeWithHttpInfo reads them back as baseUrl and client when it builds and sends a
 * request.
 */
class LiteServerApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * Falls back to the built-in host when the system property is unset. It is only the
         * constructor default, so a caller that passes its own basePath never reads it.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The property is read once, on first access. Setting io.garvora.baseUrl after that
            // point has no effect on defaultBasePath.
            System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
        }
    }

    private fun encodeURIComponent(uriComponent: kotlin.String): String =
        UrlEncoding.encodePathSegment("http", 0, "localhost", uriComponent) as String

    /**
     * Returns the raw lite server time.
     *
     * @return GetRawTime200Response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    fun getRawTime(
    ): GetRawTime200Response {

        // Does the whole round trip first; the when below only decides whether to hand back the
        // parsed body or raise an exception for the status class.
        val localVarResponse = getRawTimeWithHttpInfo()

        // Used as an expression without an else, so the compiler requires every ResponseType value
        // to be handled here; adding a new value to that type will break this method until it gets
        // a branch.
        return when (localVarResponse.responseType) {
            ResponseType.Informational -> {
                // getRawTimeWithHttpInfo returns 1xx replies as a StatusResponse, but this typed
                // entry point cannot return them, so the caller gets an exception instead of a
                // value.
                throw UnsupportedOperationException("Client does not support Informational responses.")
            }
            // The Success data is nullable: it is null when the reply had no body or an empty JSON
            // body. Casting that null to the non-null return type throws, so an empty 2xx reply
            // surfaces as an exception rather than as a result.
            ResponseType.Success -> (localVarResponse as Success<*>).data as GetRawTime200Response

            // Redirects that reach this point, reported as StatusResponse by the lower method, are
            // likewise turned into an exception rather than followed here.
            ResponseType.Redirection -> {
                throw UnsupportedOperationException("Client does not support Redirection responses.")
            }
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message carries the status code and the reason phrase, with a null phrase
                // rendered as empty text. The original ClientError is attached so the caller can
                // still read the body and headers.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarError)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error message, this one also appends the raw response body
                // text, so a large error page ends up inside the exception message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarError)
            }
        }
    }

    /**
     * To obtain the request config of the operation getRawTime
     *
     * @return RequestConfig
     */
    fun getRawTimeRequestConfig(
    ): RequestConfig {
        // No payload for this operation. Because the body is null, getRawTimeWithHttpInfo neither
        // adds a Content-Type header nor builds a request body for it.
        val localVariableBody: Any? = null
        // Empty, so the built URL carries no query string. Each key maps to a list so a parameter
        // could be repeated.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
        // The map is mutable because getRawTimeWithHttpInfo writes defaults such as Content-Type
        // into this same map before copying it into the request.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Accept" to "application/json")

        // requiresAuthentication is false, so the request is sent without the AuthenticationTag.
        // The leading slash of path is trimmed when the URL is built.
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/liteserver/get_time",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
            body = localVariableBody
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun getRawTimeWithHttpInfo(): ApiResponse<GetRawTime200Response?> {
        // A fresh config is built on every call, so the header defaults written into its map below
        // never leak into later requests.
        var localVariableConfig = getRawTimeRequestConfig()
        // toHttpUrl throws IllegalArgumentException for a malformed base URL, for example one
        // without an http or https scheme. That error is mapped to null here and reported as an
        // IllegalStateException just below.
        val baseUrl = try {
            val urlBuilder = this.baseUrl.toHttpUrl().newBuilder()
            urlBuilder.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (baseUrl == null) {
            throw IllegalStateException("baseUrl is invalid.")
        }

        val localVariableUrl = baseUrl.newBuilder().apply {
            // The leading slash is trimmed so the path is added as relative segments under the
            // base path rather than as an extra empty segment.
            addPathSegments(localVariableConfig.path.trimStart('/'))
            // Each value in a key's list becomes its own parameter, so a query of {"a": ["1",
            // "2"]} yields ?a=1&a=2. An empty list adds nothing for that key.
            localVariableConfig.query.forEach { query ->
                query.value.forEach { queryValue ->
                    addQueryParameter(query.key, queryValue)
                }
            }
        }.build()

        // Assigned in every branch of the method switch below, so it is always initialised before
        // the headers are applied.
        var okHttpRequest: Request.Builder

        // JSON is the default only when there is a body to describe. For this GET the body is
        // null, so no Content-Type header is added.
        if (localVariableConfig.body != null && localVariableConfig.headers["Content-Type"].isNullOrEmpty()) {
            localVariableConfig.headers["Content-Type"] = "application/json"
        }

        // Fills in Accept only when the caller left it missing or blank. The config here already
        // sets application/json, so a value given in the config is kept as it is.
        if (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            localVariableConfig.headers["Accept"] = "application/json"
        }

        when (localVariableConfig.headers["Accept"].isNullOrEmpty()) {
            true -> throw IllegalStateException("Missing Accept header. This is required.")
            else -> {}
        }

        // Parameters and case are dropped before matching, so "Application/JSON; charset=utf-8"
        // becomes "application/json". The value stays null when no Content-Type header was set.
        val contentType =
            if (localVariableConfig.headers["Content-Type"] != null) {
                localVariableConfig.headers["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
            } else {
                null
            }
        // Picks the OkHttp builder call for the config's method. GET needs only the URL, because a
        // fresh Request.Builder already defaults to GET with no body.
        when (localVariableConfig.method) {
            RequestMethod.GET -> {
                okHttpRequest = Request.Builder()
                okHttpRequest.url(localVariableUrl)
            }
            RequestMethod.DELETE -> {
                okHttpRequest = Request.Builder()
                okHttpRequest.url(localVariableUrl)
                // Body choice goes in a fixed order: a ByteArray or File body wins over any
                // content type, then multipart and form types, then other non-JSON types, and
                // finally JSON serialization. A raw ByteArray or File without a Content-Type gets
                // a guessed media type instead.
                val okHttpBody: HttpRequestBody = when {
                    localVariableConfig.body is ByteArray -> RequestBodies.ofBytes(6, MediaTypes.of(contentType
                            ?: guessContentTypeFromByteArray(localVariableConfig.body as ByteArray)), localVariableConfig.body as ByteArray)
                    localVariableConfig.body is File -> FileRequestBody(MediaTypes.of(contentType
                            ?: guessContentTypeFromFile(localVariableConfig.body as File)), localVariableConfig.body as File)
                    contentType == "multipart/form-data" -> {
                        val boundary = ClientSupport.newBoundary().encodeUtf8()
                        val allParts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        if (allParts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        allParts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val fields = ArrayList<String>()
                        val values = ClientSupport.newValueList(localVariableConfig.body)
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        fields.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(fields[i], values[i]) }.build()
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> when (contentType) {
                        "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        "text/plain" -> {
                            when (localVariableConfig.body is String) {
                                // A text/plain body must already be a String. Its media type is
                                // fixed to plain "text/plain", so any charset given in the config
                                // header does not reach the body's media type.
                                true -> (localVariableConfig.body as String).toRequestBody(try {
                                    "text/plain".toMediaType()
                                } catch (e: IllegalArgumentException) {
                                    null
                                })
                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    else -> when {
                        // A null body becomes OkHttp's empty request body, so a DELETE without a
                        // payload is still sent with a zero-length body.
                        localVariableConfig.body == null -> EMPTY_REQUEST
                        else -> RequestBodies.ofString(ApiSerializer.json.encodeToString(RequestBodySerializer.INSTANCE.nullable as EncodingStrategy<Any?>, localVariableConfig.body), try {
                            (contentType ?: "application/json").toMediaType()
                        } catch (e: IllegalArgumentException) {
                            // If the content type cannot be parsed as a media type, the JSON text
                            // is still sent, just with no media type on the body.
                            null
                        })
                    }
                }
                // DELETE accepts a body in OkHttp, so the body chosen above is sent with it.
                okHttpRequest.delete(okHttpBody)
            }
            RequestMethod.HEAD -> {
                okHttpRequest = Request.Builder()
                okHttpRequest.url(localVariableUrl)
                // HEAD never carries a body, so no body is built; the response will also have no
                // content to parse.
                okHttpRequest.head()
            }
            RequestMethod.PATCH -> {
                okHttpRequest = Request.Builder()
                okHttpRequest.url(localVariableUrl)
                // Same body selection as in the DELETE branch. For PATCH it matters more, because
                // OkHttp requires a non-null body for PATCH.
                val okHttpBody: HttpRequestBody = when {
                    localVariableConfig.body is ByteArray -> RequestBodies.ofBytes(6, MediaTypes.of(contentType
                            ?: guessContentTypeFromByteArray(localVariableConfig.body as ByteArray)), localVariableConfig.body as ByteArray)
                    localVariableConfig.body is File -> FileRequestBody(MediaTypes.of(contentType
                            ?: guessContentTypeFromFile(localVariableConfig.body as File)), localVariableConfig.body as File)
                    contentType == "multipart/form-data" -> {
                        val boundary = ClientSupport.newBoundary().encodeUtf8()
                        val allParts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        if (allParts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        allParts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val fields = ArrayList<String>()
                        val values = ClientSupport.newValueList(localVariableConfig.body)
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        fields.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(fields[i], values[i]) }.build()
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> when (contentType) {
                        "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        "text/plain" -> {
                            when (localVariableConfig.body is String) {
                                true -> (localVariableConfig.body as String).toRequestBody(try {
                                    "text/plain".toMediaType()
                                } catch (e: IllegalArgumentException) {
                                    null
                                })
                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    else -> when {
                        // The empty request body stands in for a missing payload so patch() below
                        // receives the non-null body it requires.
                        localVariableConfig.body == null -> EMPTY_REQUEST
                        else -> RequestBodies.ofString(ApiSerializer.json.encodeToString(RequestBodySerializer.INSTANCE.nullable as EncodingStrategy<Any?>, localVariableConfig.body), try {
                            (contentType ?: "application/json").toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        })
                    }
                }
                // The body and headers are set separately. The Content-Type header copied in below
                // is what goes on the wire alongside this body.
                okHttpRequest.patch(okHttpBody)
            }
            RequestMethod.PUT -> {
                okHttpRequest = Request.Builder()
                okHttpRequest.url(localVariableUrl)
                // Same body selection as in the DELETE branch; PUT, like PATCH, needs a non-null
                // body in OkHttp.
                val okHttpBody: HttpRequestBody = when {
                    localVariableConfig.body is ByteArray -> RequestBodies.ofBytes(6, MediaTypes.of(contentType
                            ?: guessContentTypeFromByteArray(localVariableConfig.body as ByteArray)), localVariableConfig.body as ByteArray)
                    localVariableConfig.body is File -> FileRequestBody(MediaTypes.of(contentType
                            ?: guessContentTypeFromFile(localVariableConfig.body as File)), localVariableConfig.body as File)
                    contentType == "multipart/form-data" -> {
                        val boundary = ClientSupport.newBoundary().encodeUtf8()
                        val allParts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        if (allParts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        allParts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val fields = ArrayList<String>()
                        val values = ClientSupport.newValueList(localVariableConfig.body)
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        fields.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(fields[i], values[i]) }.build()
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> when (contentType) {
                        "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        "text/plain" -> {
                            when (localVariableConfig.body is String) {
                                true -> (localVariableConfig.body as String).toRequestBody(try {
                                    "text/plain".toMediaType()
                                } catch (e: IllegalArgumentException) {
                                    null
                                })
                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    else -> when {
                        // A null config body still yields a body, the zero-length empty request,
                        // so put() does not reject the request.
                        localVariableConfig.body == null -> EMPTY_REQUEST
                        else -> RequestBodies.ofString(ApiSerializer.json.encodeToString(RequestBodySerializer.INSTANCE.nullable as EncodingStrategy<Any?>, localVariableConfig.body), try {
                            (contentType ?: "application/json").toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        })
                    }
                }
                // Sends the body chosen above as the PUT payload.
                okHttpRequest.put(okHttpBody)
            }
            RequestMethod.POST -> {
                okHttpRequest = Request.Builder()
                okHttpRequest.url(localVariableUrl)
                // Same body selection as in the DELETE branch; a null body becomes the empty
                // request body because POST requires one.
                val okHttpBody: HttpRequestBody = when {
                    localVariableConfig.body is ByteArray -> RequestBodies.ofBytes(6, MediaTypes.of(contentType
                            ?: guessContentTypeFromByteArray(localVariableConfig.body as ByteArray)), localVariableConfig.body as ByteArray)
                    localVariableConfig.body is File -> FileRequestBody(MediaTypes.of(contentType
                            ?: guessContentTypeFromFile(localVariableConfig.body as File)), localVariableConfig.body as File)
                    contentType == "multipart/form-data" -> {
                        val boundary = ClientSupport.newBoundary().encodeUtf8()
                        val allParts = ArrayList<Any>()
                        val formType = MultipartBody.FORM
                        if (formType.type != "multipart") {
                            throw IllegalArgumentException("multipart != $formType")
                        }
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        if (allParts.isEmpty()) {
                            throw IllegalStateException("Multipart body must have at least one part.")
                        }
                        allParts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                    }
                    contentType == "application/x-www-form-urlencoded" -> {
                        val fields = ArrayList<String>()
                        val values = ClientSupport.newValueList(localVariableConfig.body)
                        for (entry in (localVariableConfig.body as Map<*, *>).entries) {
                            entry.key as String
                            throw ClientSupport.unsupportedPart(entry)
                        }
                        fields.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(fields[i], values[i]) }.build()
                    }
                    contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> when (contentType) {
                        "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
                        "text/plain" -> {
                            when (localVariableConfig.body is String) {
                                true -> (localVariableConfig.body as String).toRequestBody(try {
                                    "text/plain".toMediaType()
                                } catch (e: IllegalArgumentException) {
                                    null
                                })
                                else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                            }
                        }
                        else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                    }
                    else -> when {
                        localVariableConfig.body == null -> EMPTY_REQUEST
                        else -> RequestBodies.ofString(ApiSerializer.json.encodeToString(RequestBodySerializer.INSTANCE.nullable as EncodingStrategy<Any?>, localVariableConfig.body), try {
                            (contentType ?: "application/json").toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        })
                    }
                }
                // Sends the body chosen above as the POST payload.
                okHttpRequest.post(okHttpBody)
            }
            RequestMethod.OPTIONS -> {
                okHttpRequest = Request.Builder()
                okHttpRequest.url(localVariableUrl)
                // OPTIONS is set through method() with a null body, which OkHttp permits for this
                // method.
                okHttpRequest.method("OPTIONS", null)
            }
        }

        // Built from the mutated config map, so the defaults added above are included. OkHttp
        // validates header names and values here and throws on illegal characters.
        val headersBuilder = HeadersBuilder()
        localVariableConfig.headers.forEach { header ->
            headersBuilder.add(header.key, header.value)
        }
        // headers() replaces any headers already on the builder, so this must remain the only
        // place headers are set.
        okHttpRequest.headers(headersBuilder.build())

        if (localVariableConfig.requiresAuthentication) {
            // The tag is keyed by its class, so code elsewhere that reads requests can look it up
            // by that class to decide whether to add credentials.
            okHttpRequest.tag(AuthenticationTag::class.java, AuthenticationTag)
        }

        // A tag is attached only when the config asks for one and actually holds a non-null value.
        if (localVariableConfig.hasRequestTag && localVariableConfig.requestTag != null) {
            ClientSupport.attachTag(localVariableConfig.requestTag!!, okHttpRequest, RequestTag::class.java)
        }

        val localVarRequest = okHttpRequest.build()

        // Blocks the calling thread until the response headers arrive. The Firebase wrapper
        // records the call as a network trace, and I/O failures propagate to the caller as
        // exceptions.
        val localVarResponse = FirebasePerfOkHttpClient.execute(client.newCall(localVarRequest))
        val contentTypeHeader = localVarResponse.header("Content-Type")
        val localVarResponseBody = localVarResponse.body
        val localVarMessage = localVarResponse.message
        val localVarHeaders = localVarResponse.headers
        val localVarCode = localVarResponse.code
        // Normalised the same way as the request content type, for example "application/json;
        // charset=utf-8" becomes "application/json". It stays null when the server sent no
        // Content-Type.
        val responseContentType =
            contentTypeHeader?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response after the result is built, so each body must be read inside this
        // block; the returned objects hold strings or parsed data, never the open stream.
        return localVarResponse.use {
            when {
                // Branch order matters: redirects and 1xx replies are reported as StatusResponse
                // before the success test. Any non-2xx code left over goes to the error branches.
                localVarResponse.isRedirect -> StatusResponse(localVarCode, localVarHeaders.toMultimap())
                ResponseStatus.isInformational(localVarResponse) ->
                    StatusResponse(
                        localVarMessage,
                        localVarCode,
                        localVarHeaders.toMultimap()
                    )

                // isSuccessful covers 200 to 299. Any remaining code that
                // ResponseStatus.isClientError does not accept, such as a 304, is reported as a
                // ServerError.
                !localVarResponse.isSuccessful ->
                    when {
                        // The error body is read fully into a string so the caller can inspect it
                        // after the response is closed.
                        ResponseStatus.isClientError(localVarResponse) ->
                            ClientError(
                                localVarMessage,
                                localVarResponseBody?.string(),
                                localVarCode,
                                localVarHeaders.toMultimap()
                            )

                        else -> {
                            ServerError(
                                localVarMessage,
                                localVarResponseBody?.string(),
                                localVarCode,
                                localVarHeaders.toMultimap()
                            )
                        }
                    }

                else -> Success(
                    when {
                        // No body means null data, which getRawTime's non-null cast will then
                        // reject.
                        localVarResponseBody == null || GetRawTime200Response::class.java == Unit::class.java -> null
                        GetRawTime200Response::class.java == File::class.java -> {
                            // Derive the temp file's name from the Content-Disposition header when present
                            val contentDisposition = localVarResponse.header("Content-Disposition")
                            var suffix: String? = ""
                            var fileName: String? = null
                            if (contentDisposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) {
                                    fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                }
                            }
                            var prefix = "download"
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
                            val tempFile = Files.createTempFile(prefix, suffix).toFile()
                            tempFile.deleteOnExit()
                            localVarResponseBody.byteStream().use { inputStream ->
                                FileOutputStream(tempFile).use { outputStream ->
                                    inputStream.copyTo(outputStream)
                                }
                            }
                            tempFile as GetRawTime200Response
                        }
                        // A missing Content-Type is treated as JSON. An empty body decodes to
                        // null, while malformed JSON makes the serializer throw instead of
                        // returning an error response.
                        responseContentType == null || (responseContentType.startsWith("application/") && responseContentType.endsWith("json")) -> {
                            val bodyContent = localVarResponseBody.use { it.string() }
                            if (bodyContent.isEmpty()) null else ApiSerializer.json.decodeFromString(GetRawTime200Response.serializer().nullable as DeserializationStrategy<GetRawTime200Response?>, bodyContent)
                        }
                        responseContentType == "application/octet-stream" -> {
                            localVarResponseBody.use { it.bytes() } as? GetRawTime200Response
                        }
                        // Only JSON, octet-stream and text/plain are handled; any other type, for
                        // example text/html, throws below even though the status was successful.
                        responseContentType == "text/plain" -> {
                            localVarResponseBody.use { it.string() } as? GetRawTime200Response
                        }
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    },
                    localVarCode,
                    localVarHeaders.toMultimap()
                )
            }
        }
    }
}
