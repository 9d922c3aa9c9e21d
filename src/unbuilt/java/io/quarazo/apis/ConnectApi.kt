/*
 * Fetches a TonConnect payload over HTTP and decodes it into GetTonConnectPayload200Response.
 * getTonConnectPayloadRequestConfig describes the call as a GET to /tonconnect/payload with a JSON
 * Accept header. getTonConnectPayloadWithHttpInfo joins that path to baseUrl, builds and executes
 * the request through FirebasePerfOkHttpClient, and wraps the outcome in a response value whose
 * kind decides the result. getTonConnectPayload unwraps that value, returning the payload or
 * throwing. buildRequestBody encodes a body for methods that carry one; with this GET config it is
 * not called.
 */
package io.quarazo.apis

import A1.o_2

import C6.q_2

import J5.L7_2
import J5.y5_2

import Jg.I0_2

import Ng.A_2
import Ng.E_2
import Ng.G_2
import Ng.n_2
import Ng.w_2
import Ng.y_2

import Z8.b_2

import com.google.android.gms.internal.play_billing.H0_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.quarazo.models.GetTonConnectPayload200Response
import io.infrastructure.a_2
import io.infrastructure.c_2
import io.infrastructure.e_2
import io.infrastructure.f_2
import io.infrastructure.g_2
import io.infrastructure.h_2
import io.infrastructure.i
import io.infrastructure.j
import io.infrastructure.k_2
import io.infrastructure.l_2
import io.infrastructure.m_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

import ze.B_2

/**
 * The client class to send requests to the endpoints in ConnectApi.
 *
 * @param basePath The base URL to send the client requests to.
 * @param client The Ng client to send requests to the server, override the default one for test
 */
class ConnectApi(basePath: String = ConnectApi.defaultBasePath, client: Ng.d_2 = io.infrastructure.b_2.a()) : c_2(basePath, client) {

    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Read once, on first access, because of lazy. Setting the "io.garvora.baseUrl" system
            // property before then replaces the default host for every instance that uses the
            // default.
            System.getProperties().getProperty("io.garvora.baseUrl", "https://battery.tonkeeper.com")
        }
    }


    /**
     * Requests a TonConnect payload.
     *
     * @return GetTonConnectPayload200Response
     */
    @Throws(IOException::class)
    
    fun getTonConnectPayload() : GetTonConnectPayload200Response {
      // All HTTP work happens in the call below; this method only maps the response kind to a
      // return value or an exception.
      val localVarResponse = getTonConnectPayloadWithHttpInfo()

      // The when covers all five response kinds, so every outcome either returns the payload or
      // throws; informational and redirection responses are rejected rather than followed.
      return when (localVarResponse.a) {
        k_2.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        k_2.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        k_2.Success -> (localVarResponse as m_2).b as GetTonConnectPayload200Response
        k_2.ClientError -> {
          val localVarError = localVarResponse as f_2
          // Client errors pass the whole response into the thrown exception along with the
          // formatted message, while the server-error branch below passes only a message string.
          throw g_2("Client error : ${localVarError.d} ${localVarError.b ?: ""}", localVarError.d, localVarResponse)
        }
        k_2.ServerError -> {
          val localVarError = localVarResponse as l_2
          throw q_2("Server error : ${localVarError.d} ${localVarError.b ?: ""} ${localVarError.c}")
        }
      }
    }

    /**
     * This method returns a RequestConfig which basically contains all information about the
     * TonConnect payload request.
     * @return RequestConfig
     */
    
    fun getTonConnectPayloadRequestConfig(): i {
        // No body and no query parameters, so the method switch in the send step skips body
        // building entirely.
        val localVariableBody: kotlin.Any? = null
        val localVariableQuery: MutableMap<kotlin.String, MutableList<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf(
            "Accept" to "application/json"
        )
        // The path keeps its leading slash here; the send step strips it before adding the path to
        // the URL builder.
        return i(
            j.GET,
            "/tonconnect/payload",
            localVariableHeaders,
            localVariableQuery,
            localVariableBody
        )
    }

    /**
     * Requests a TonConnect payload and returns the full response.
     *
     * @return ApiResponse<GetTonConnectPayload200Response?>
     */
    @Throws(IOException::class)
    
    fun getTonConnectPayloadWithHttpInfo() : e_2 {
        val localVariableConfig = getTonConnectPayloadRequestConfig()

        // A base URL the parser rejects with IllegalArgumentException becomes null, and the elvis
        // then reports it as IllegalStateException, so a malformed basePath fails before any
        // network call.
        val httpUrl = try {
            val baseUrlBuilder = Ng.q_2(0)
            baseUrlBuilder.l(null, baseUrl)
            baseUrlBuilder.d()
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw IllegalStateException("baseUrl is invalid.")

        val urlBuilder = httpUrl.f()
        val body = localVariableConfig.f
        val headers = localVariableConfig.c
        // trimStart('/') turns /tonconnect/payload into tonconnect/payload.
        urlBuilder.a(localVariableConfig.b.trimStart('/'))
        // Each value is added separately, so a key with two values appears twice in the URL; for
        // this call the map is empty.
        for ((key, values) in localVariableConfig.e) {
            for (value in values) {
                urlBuilder.b(key, value)
            }
        }
        val url = urlBuilder.d()

        // Content-Type is defaulted only when there is a body; with the null body of this config
        // no Content-Type is set.
        if (body != null && headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Only the media type is kept: application/json; charset=utf-8 becomes application/json,
        // lowercased with Locale.US so buildRequestBody's comparisons do not depend on the device
        // locale.
        val contentType = if (headers["Content-Type"] != null) {
            (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
        } else {
            null
        }

        val requestBuilder = o_2(10)
        requestBuilder.Z = url
        // Only DELETE, PATCH, POST and PUT build a body; GET, the method used here, leaves the
        // builder unchanged.
        when (localVariableConfig.a) {
            j.GET -> {}
            j.DELETE -> requestBuilder.A(buildRequestBody(body, contentType))
            j.HEAD -> requestBuilder.Q()
            j.OPTIONS -> requestBuilder.W("OPTIONS", null)
            j.PATCH -> requestBuilder.X(buildRequestBody(body, contentType))
            j.POST -> requestBuilder.Y(buildRequestBody(body, contentType))
            j.PUT -> requestBuilder.Z(buildRequestBody(body, contentType))
        }

        val headersBuilder = Bg.c_2(4, false)
        for ((key, value) in headers) {
            headersBuilder.c(key, value)
        }
        requestBuilder.n0 = headersBuilder.f().h()
        val request = A_2(requestBuilder)

        // execute runs the call synchronously on the calling thread; network IOException
        // propagates to the caller, as declared.
        val localVarResponse = FirebasePerfOkHttpClient.execute((client as y_2).a(request))
        // Status, body, message and headers are captured up front so each branch below can build
        // its result from them.
        val responseContentType = G_2.e(localVarResponse, "Content-Type")
        val statusCode = localVarResponse.l0
        val responseBody = localVarResponse.o0
        val message = localVarResponse.Z
        val responseHeaders = localVarResponse.n0

        // use closes the response after the chosen branch has read what it needs, including the
        // stream copied in the file case.
        return localVarResponse.use {
            val accept = responseContentType?.substringBefore(";")?.lowercase(Locale.US)
            // Branches are tried in order: the first two yield h_2 values with no body, the third
            // yields f_2 or l_2, which getTonConnectPayload turns into client and server errors,
            // and only the last decodes the body into an m_2 value.
            when {
                localVarResponse.y0 -> h_2(responseHeaders.l())
                a_2.b(localVarResponse) -> h_2(
                    message,
                    responseHeaders.l()
                )
                !localVarResponse.x0 -> if (a_2.a(localVarResponse)) {
                    f_2(message, responseBody?.v(), statusCode, responseHeaders.l())
                } else {
                    l_2(message, responseBody?.v(), statusCode, responseHeaders.l())
                }
                else -> {
                    // A missing body gives null data rather than an error.
                    val data = if (responseBody == null || GetTonConnectPayload200Response::class.java == B_2::class.java) {
                        null
                    } else if (GetTonConnectPayload200Response::class.java == File::class.java) {
                        val contentDisposition = G_2.e(localVarResponse, "Content-Disposition")
                        var filename: kotlin.String? = null
                        if (contentDisposition != null) {
                            // For attachment; filename="report.json" the pattern captures
                            // report.json; surrounding quotes are optional and the name stops at
                            // whitespace or a quote.
                            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                            if (matcher.find()) {
                                filename = matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                            }
                        }
                        var prefix = "download"
                        var suffix: String? = ""
                        if (filename != null) {
                            var name: String = filename
                            // The split is at the first dot: report.json gives name report and
                            // suffix .json, and a.tar.gz gives a and .tar.gz.
                            val dotIndex = name.indexOf(".")
                            if (dotIndex == -1) {
                                // A null suffix makes Files.createTempFile use .tmp.
                                suffix = null
                            } else {
                                suffix = name.substring(dotIndex)
                                name = name.substring(0, dotIndex)
                            }
                            // short names fall back to the default prefix
                            if (name.length >= 3) {
                                prefix = name
                            }
                        }
                        val tempFile = Files.createTempFile(prefix, suffix).toFile()
                        // The file is deleted when the JVM exits, so callers must copy it if they
                        // need it longer.
                        tempFile.deleteOnExit()
                        responseBody.e().use { input ->
                            FileOutputStream(tempFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        tempFile as GetTonConnectPayload200Response
                    } else if (accept != null && (!accept.startsWith("application/") || !accept.endsWith("json"))) {
                        if (accept == "application/octet-stream") {
                            responseBody.h() as? GetTonConnectPayload200Response
                        } else if (accept != "text/plain") {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        } else {
                            responseBody.v() as? GetTonConnectPayload200Response
                        }
                    } else {
                        // JSON, or a response with no Content-Type, is read as text; an empty
                        // string gives null data, otherwise the text is decoded with the
                        // serializer generated for the payload class.
                        val content = responseBody.v()
                        if (content.isEmpty()) null
                        else Zd.g_2.a().a(y5_2.b(GetTonConnectPayload200Response.serializer()), content)
                    }
                    // The success value carries the decoded data, which may be null, together with
                    // the response headers.
                    m_2(
                        data,
                        responseHeaders.l()
                    )
                }
            }
        }
    }


    private fun encodeURIComponent(uriComponent: kotlin.String) : kotlin.String {
        return b_2.j(0, "http", "localhost", uriComponent) as String
    }

    /**
     * The encoding is chosen first by the body's runtime type, then by media type: byte arrays and
     * files win whatever the media type, and fall back to a type guessed from their content when
     * mediaType is null.
     */
    private fun buildRequestBody(body: kotlin.Any?, mediaType: kotlin.String?): E_2 {
      return when {
        body is kotlin.ByteArray -> Ng.b_2.d(6, L7_2.d(mediaType ?: guessContentTypeFromByteArray(body)), body)
        body is File -> Ng.b_2.b(L7_2.d(mediaType ?: guessContentTypeFromFile(body)), body)
        mediaType == "multipart/form-data" -> {
          val boundary = wd.b_2.g(H0_2.m("toString(...)"))
          val parts = java.util.ArrayList<Any?>()
          val type = w_2.f
          if (type.b != "multipart") {
            throw IllegalArgumentException("multipart != $type")
          }
          // each part entry is rejected with the error built by b_2.i
          (body as Map<*, *>).forEach { entry -> throw b_2.i(entry) }
          if (parts.isEmpty()) {
            throw IllegalStateException("Multipart body must have at least one part.")
          }
          w_2(boundary, type, Og.e_2.j(parts))
        }
        mediaType == "application/x-www-form-urlencoded" -> {
          val names = ArrayList<String>()
          val values = ArrayList<String>()
          // each form entry is rejected with the error built by b_2.i
          (body as Map<*, *>).forEach { entry -> throw b_2.i(entry) }
          n_2(names, values)
        }
        // A null media type is treated as JSON, as is any application/…json type such as
        // application/vnd.api+json; a null body returns d_2.a, otherwise the body is serialized to
        // JSON text and sent with the given type or application/json.
        mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") -> {
          if (body == null)
            io.infrastructure.d_2.a
          else
            Ng.b_2.c(Zd.g_2.a().b(
              y5_2.b(I0_2.b), body), L7_2.d(mediaType ?: "application/json")
            )
        }
        // text/plain accepts only String bodies; anything else throws before encoding.
        mediaType == "text/plain" -> {
          if (body !is String) throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
          Ng.b_2.c(body, L7_2.d("text/plain"))
        }
        mediaType == "application/xml" -> {
          throw UnsupportedOperationException("xml not currently supported.")
        }
        else -> {throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")}
      }
    }


  }
