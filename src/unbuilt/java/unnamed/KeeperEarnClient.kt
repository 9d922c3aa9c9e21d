/*
 * Fetches one wallet's balance through a single GET to the keeper-earn balance endpoint, using the
 * base URL and call factory passed to ApiClient3. getBalance first builds the query, headers and
 * path. It then assembles an OkHttp request tagged with the client tag and the wallet id as
 * credential, and runs it synchronously through FirebasePerfOkHttpClient. The response is mapped
 * to an ApiResponse subtype by status class and content type, then unwrapped into a Balance or
 * turned into an exception. The companion reads a default base path from a system property.
 */
package unnamed
import unnamed.AuthenticationTag as ClientTag
import unnamed.WalletAuth as CredentialTag
import okhttp3.internal.EMPTY_REQUEST
import unnamed.ApiResult3 as Success

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.serialization.builtins.nullable
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

class KeeperEarnClient(
    baseUrl: String,
    clientFactory: Call.Factory
) : ApiClient3(baseUrl, clientFactory) {

    /**
     * refresh is declared nullable but is dereferenced with !!, so passing null throws before any
     * request is built.
     */
    fun getBalance(walletId: kotlin.String, currencies: ArrayList<kotlin.String>, refresh: kotlin.Boolean?): Balance {
        val localVariableBody: kotlin.Nothing? = null
        // The currencies go through toMultiValue with the "csv" format, and each value it yields
        // becomes its own query parameter in the loop below.
        val localVariableQuery: kotlin.collections.MutableMap<kotlin.String, kotlin.collections.Iterable<kotlin.String>> = mutableMapOf(
            "currencies" to toMultiValue(currencies.toList(), "csv"),
            "refresh" to listOf(refresh!!.toString())
        )
        // The wallet id is used three times: in this header, in the path and as the credential
        // tag.
        val localVariableHeaders: kotlin.collections.MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
            "X-Wallet-ID" to walletId.toString(),
            "Accept" to "application/json"
        )
        val localVariableMethod = RequestMethod.GET
        // The wallet id is percent-encoded as a single path segment before it is put into the path.
        val encodedWalletId = HttpUrl.Builder().scheme("http").host("localhost")
            .addPathSegment(walletId.toString()).build().encodedPathSegments[0]
        // Because the id was encoded as one segment, an id such as "a/b" enters the path as
        // "a%2Fb" rather than adding a segment.
        val localVariablePath = "/keeper-earn/public-api/v1/wallets/{wallet_id}/balance".replace("{" + "wallet_id" + "}", encodedWalletId)
        val requiresAuthentication = true
        val credential: kotlin.String? = walletId

        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")
        // The leading slash is trimmed so that addEncodedPathSegments does not add an empty
        // segment after the base URL's own path.
        val url = httpUrl.newBuilder()
            .addEncodedPathSegments(localVariablePath.trimStart('/'))
            .apply {
                localVariableQuery.forEach { query ->
                    query.value.forEach { queryValue -> addQueryParameter(query.key, queryValue) }
                }
            }.build()

        // Accept is set when the map is created, so neither of these branches is taken for this
        // request.
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            localVariableHeaders["Accept"] = "application/json"
        }
        if (localVariableHeaders["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }
        // Only the media type is kept, lowercased, so "Application/JSON; charset=utf-8" becomes
        // "application/json". No Content-Type is set here, so the value is null.
        val contentType = if (localVariableHeaders["Content-Type"] != null) {
            localVariableHeaders["Content-Type"]!!.substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        // requestBody is only called for DELETE, PATCH, POST and PUT. With a null content type it
        // yields OkHttp's empty body.
        fun requestBody(): RequestBody = when {
            contentType == "multipart/form-data" -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                (localVariableBody as Map<*, *>).forEach { (name, _) ->
                    throw IllegalArgumentException(name.toString())
                }
            }.build()
            contentType == "application/x-www-form-urlencoded" -> FormBody.Builder().apply {
                (localVariableBody as Map<*, *>).forEach { (name, _) ->
                    throw IllegalArgumentException(name.toString())
                }
            }.build()
            contentType == null || (contentType.startsWith("application/") && contentType.endsWith("json")) -> EMPTY_REQUEST
            contentType == "application/xml" -> throw UnsupportedOperationException("xml not currently supported.")
            else -> throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }

        // The method is GET, so the builder gets only the URL and no body.
        val request = when (localVariableMethod) {
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.DELETE -> Request.Builder().url(url).delete(requestBody())
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody())
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody())
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody())
        }.apply {
            // The header map replaces all headers on the builder.
            headers(Headers.Builder().apply {
                localVariableHeaders.forEach { header -> add(header.key, header.value) }
            }.build())
            // OkHttp tags travel with the request, so interceptors in the call factory can read
            // them. The credential tag is added only when authentication is required and a
            // credential exists.
            tag(ClientTag::class.java, ClientTag.DEFAULT)
            if (requiresAuthentication && credential != null) {
                tag(CredentialTag::class.java, CredentialTag(credential))
            }
        }.build()

        // The call blocks the calling thread until the response arrives.
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val responseContentType = response.header("Content-Type")
        val body = response.body
        val message = response.message
        val headers = response.headers
        val code = response.code
        // response.use closes the response once mapping is done. The branch order sends 3xx to
        // Redirection, 1xx to Informational, 2xx to Success, 4xx to ClientError, and all else to
        // ServerError.
        val localVarResponse: ApiResponse<Balance?> = response.use {
            val mediaType = responseContentType?.substringBefore(";")?.lowercase(Locale.US)
            when {
                response.isRedirect -> Redirection(code, headers.toMultimap())
                response.isInformational -> Informational(message, code, headers.toMultimap())
                response.isSuccessful -> {
                    val bodyType: Class<*> = Balance::class.java
                    val data: Balance? = when {
                        body == null || bodyType == Unit::class.java -> null
                        bodyType == File::class.java -> {
                            val contentDisposition = response.header("Content-Disposition")
                            var fileName: kotlin.String? = null
                            if (contentDisposition != null) {
                                // For a header such as attachment; filename="report.pdf", group 1
                                // captures report.pdf without the quotes.
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                                if (matcher.find()) {
                                    // Plain text replacement, not a regular expression.
                                    fileName = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                }
                            }
                            var prefix = "download"
                            val suffix: kotlin.String?
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                // "report.pdf" yields prefix "report" and suffix ".pdf". A name
                                // without a dot gives a null suffix, and Files.createTempFile then
                                // uses ".tmp". A missing name gives "" and no extension.
                                val index = fileName.lastIndexOf(".")
                                val baseName: kotlin.String
                                if (index == -1) {
                                    baseName = fileName
                                    suffix = null
                                } else {
                                    baseName = fileName.substring(0, index)
                                    suffix = fileName.substring(index)
                                }
                                // Names shorter than three characters keep the default prefix.
                                if (baseName.length >= 3) {
                                    prefix = baseName
                                }
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            // The temporary file is removed when the JVM exits.
                            file.deleteOnExit()
                            body.byteStream().use { inputStream ->
                                FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                            }
                            file as Balance
                        }
                        mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
                            val bodyContent = body.use { it.string() }
                            if (bodyContent.isEmpty()) {
                                null
                            } else {
                                // The nullable serializer lets a literal null body decode to null.
                                ApiSerializer.json.decodeFromString(Balance.serializer().nullable, bodyContent)
                            }
                        }
                        // The safe casts give null when the bytes or text are not a Balance.
                        mediaType == "application/octet-stream" -> body.use { it.bytes() } as? Balance
                        mediaType == "text/plain" -> body.use { it.string() } as? Balance
                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                    }
                    Success(data, code, headers.toMultimap())
                }
                // The error body is read as a string here, while the response is still open inside
                // use.
                response.isClientError -> ClientError(message, body?.string(), code, headers.toMultimap())
                else -> ServerError(message, body?.string(), code, headers.toMultimap())
            }
        }

        return when (localVarResponse.responseType) {
            // Null data, for example from an empty JSON body, fails this non-null cast.
            ResponseType.Success -> (localVarResponse as Success<*>).data as Balance
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The exception carries the status code and the whole response. A 404 gives a
                // message like "Client error : 404 Not Found".
                throw ClientException(
                    "Client error : ${localVarError.statusCode} ${localVarError.message ?: ""}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client case, the server error message also includes the response body
                // text.
                throw ServerException(
                    "Server error : ${localVarError.statusCode} ${localVarError.message ?: ""} ${localVarError.body}",
                    localVarError.statusCode,
                    localVarResponse
                )
            }
        }
    }

    companion object {
        /**
         * The property is read once, on first access, and is null when unset.
         */
        val defaultBasePath: kotlin.String? by lazy {
            System.getProperty(ApiClient3.baseUrlKey)
        }
    }
}
