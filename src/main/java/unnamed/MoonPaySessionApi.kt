/*
 * Sends a POST to /v2/moonpay/session with a sandbox query parameter and turns the HTTP reply into
 * a MoonPaySession or an exception. createSession builds the URL from the inherited baseUrl, sets
 * an Accept header, picks a request body from the Content-Type header, tags the request with
 * ApiRequestTag and runs it synchronously through FirebasePerfOkHttpClient on the inherited
 * client. Inside response.use the reply is classified as Redirection, Informational, Success,
 * ClientError or ServerError. The final when then returns the decoded data or throws, with
 * ClientException and ServerException carrying the status code and the wrapped response.
 */
package unnamed
import okhttp3.Call
import okhttp3.internal.EMPTY_REQUEST
import unnamed.ApiResult3 as Success
import unnamed.AuthenticationTag as ApiRequestTag

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.builtins.nullable
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

/**
 * MoonPay Session operations
 */
class MoonPaySessionApi(basePath: kotlin.String, client: Call.Factory) : ApiClient3(basePath, client) {

    /** Create MoonPay session.
    
    
    @param sandbox  value of the sandbox query parameter
    @return MoonPaySession
    */
    @Throws(IOException::class)
    fun createSession(sandbox: kotlin.Boolean?): MoonPaySession? {
        val localVariableBody = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf<String, List<String>>()
            .apply {
                // sandbox!! throws NullPointerException when sandbox is null, before any URL or
                // request exists; true becomes the query value "true".
                put("sandbox", listOf(sandbox!!.toString()))
            }
        // No Content-Type is put here, so contentType below stays null for this call.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Accept" to "application/json")
        val localVariableMethod = RequestMethod.POST
        val localVariablePath = "/v2/moonpay/session"

        // If baseUrl does not parse as an HTTP or HTTPS URL, toHttpUrlOrNull yields null and
        // IllegalStateException is thrown. For example, a base path ending in /api becomes
        // /api/v2/moonpay/session?sandbox=false.
        val url = baseUrl.toHttpUrlOrNull()
            ?.newBuilder()
            ?.apply {
                // Trimming the leading slash keeps addPathSegments from adding an empty segment
                // before v2.
                addPathSegments(localVariablePath.trimStart('/'))
                localVariableQuery.forEach { (name, values) ->
                    values.forEach { value -> addQueryParameter(name, value) }
                }
            }
            ?.build()
            ?: throw IllegalStateException("baseUrl is invalid.")

        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Only the lowercased media type is kept, so "Application/JSON; charset=utf-8" becomes
        // "application/json".
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            localVariableHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // Builds the request body according to the request content type
        fun requestBody(): RequestBody = when {
            contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                // the body has to be a map of parts
                localVariableBody as Map<*, *>
            }.build()
            contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                // the body has to be a map of fields
                localVariableBody as Map<*, *>
            }.build()
            contentType == null || contentType.startsWith("application/") && contentType.endsWith("json") -> EMPTY_REQUEST
            contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }

        // GET, HEAD and OPTIONS never call requestBody, so the content-type checks in it apply
        // only to DELETE, PATCH, POST and PUT.
        val request = when (localVariableMethod) {
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.DELETE -> Request.Builder().url(url).delete(requestBody())
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody())
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody())
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody())
        }
            .headers(Headers.Builder().apply { localVariableHeaders.forEach { (name, value) -> add(name, value) } }.build())
            .tag(ApiRequestTag::class.java, ApiRequestTag)
            .build()

        // Blocks until the reply arrives, and network failures surface as the IOException declared
        // on the method.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // use closes the response once it is classified, even when decoding throws.
        val localVarResponse: ApiResponse<MoonPaySession?> = response.use {
            // Normalised like the request type, so "application/json; charset=utf-8" compares as
            // "application/json".
            val responseContentType = response.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.US)
            val body = response.body
            when {
                // Redirect and informational codes are tested before isSuccessful, and anything
                // that is not a client error ends in ServerError.
                response.isRedirect -> Redirection(response.code, response.headers.toMultimap())
                response.isInformational -> Informational(response.message, response.code, response.headers.toMultimap())
                response.isSuccessful -> {
                    val data: MoonPaySession? = when {
                        body == null || MoonPaySession::class.java == Unit::class.java -> null
                        MoonPaySession::class.java == File::class.java -> {
                            // store the body in a temporary file named after the Content-Disposition header
                            val contentDisposition = response.header("Content-Disposition")
                            // The filename value is taken with or without quotes. For example,
                            // attachment; filename="report.pdf" gives report.pdf.
                            val fileName = if (contentDisposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "") else null
                            } else {
                                null
                            }
                            var prefix = "download"
                            val suffix: String?
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                // report.pdf splits into the base name report and the suffix .pdf.
                                // A name without a dot gets a null suffix, for which
                                // Files.createTempFile uses .tmp.
                                val index = fileName.lastIndexOf(".")
                                val baseName: String
                                if (index == -1) {
                                    baseName = fileName
                                    suffix = null
                                } else {
                                    baseName = fileName.substring(0, index)
                                    suffix = fileName.substring(index)
                                }
                                // Base names shorter than three characters keep the prefix
                                // download, so a.txt gives prefix download and suffix .txt.
                                if (baseName.length >= 3) {
                                    prefix = baseName
                                }
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            // The temp file is removed only when the JVM exits, not when the
                            // caller is done with it.
                            file.deleteOnExit()
                            body.byteStream().use { input ->
                                FileOutputStream(file).use { output -> input.copyTo(output) }
                            }
                            file as MoonPaySession
                        }
                        // A missing Content-Type is treated as JSON, as is any application type
                        // ending in json, such as application/problem+json.
                        responseContentType == null || responseContentType.startsWith("application/") && responseContentType.endsWith("json") -> {
                            val bodyContent = body.use { it.string() }
                            // An empty body yields null instead of a decode error.
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                // The nullable serializer lets a literal JSON null decode to null.
                                ApiSerializer.json.decodeFromString(MoonPaySession.serializer().nullable, bodyContent)
                            }
                        }
                        // The as? cast gives null instead of throwing when the bytes are not a
                        // MoonPaySession.
                        responseContentType == "application/octet-stream" -> body.use { it.bytes() } as? MoonPaySession
                        responseContentType == "text/plain" -> body.use { it.string() } as? MoonPaySession
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    Success(data, response.code, response.headers.toMultimap())
                }
                // The error body is read as text here, while the response is still open, for use
                // in the exception.
                response.isClientError -> ClientError(response.message, body?.string(), response.code, response.headers.toMultimap())
                else -> ServerError(response.message, body?.string(), response.code, response.headers.toMultimap())
            }
        }

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as MoonPaySession
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error message, the server-error message also includes the
                // response body text.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }



}
