/*
 * Fetches an extra-currency preview by numeric id over HTTP and turns the reply into an EcPreview
 * or a thrown exception. getExtraCurrencyInfo calls getExtraCurrencyInfoWithHttpInfo. That method
 * takes the path, headers and query from getExtraCurrencyInfoRequestConfig, joins them onto the
 * base URL, sends the request through the client, and wraps the outcome in a response object whose
 * kind depends on the status. getExtraCurrencyInfo then maps that kind, by ordinal, to the parsed
 * value or to an error. buildRequestBody and encodeURIComponent are helpers used while building
 * the request.
 */
package io.garvora.apis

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
import io.infrastructure.c_2
import io.infrastructure.e_2
import io.infrastructure.f_2
import io.infrastructure.g_2
import io.infrastructure.j
import io.infrastructure.l_2
import io.infrastructure.m_2
import io.garvora.models.EcPreview
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import ze.B_2

/**
 * @param basePath override base path of the service
 * @param client custom client
 * @constructor Create a [ExtraCurrencyApi]
 */
class ExtraCurrencyApi(
  basePath: String = ExtraCurrencyApi.defaultBasePath,
  client: Ng.d_2 = io.infrastructure.b_2.a()
) : c_2(basePath, client) {

  /**
   * Holds the default base URL shared by every instance created without an explicit basePath.
   */
  companion object {
    @JvmStatic
    val defaultBasePath: String by lazy {
      // Because of the lazy delegate, the system property is read only on first access, and later
      // changes to it are ignored; when the property is unset, the built-in default is used.
      System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
    }
  }

  /**
   * get info about extra-currency
   *
   * @param id id of the extra currency
   * @return EcPreview
   * @throws UnsupportedOperationException If the API returns an informational or redirection response
   * @throws io.infrastructure.g_2 If the API returns a client error response
   * @throws C6.q_2 If the API returns a server error response
   */
  @Throws(IOException::class)
  fun getExtraCurrencyInfo(id: Int) : EcPreview {
      val localVariableResponse = getExtraCurrencyInfoWithHttpInfo(id = id)

      // Dispatch relies on the declaration order of the response-kind enum, so reordering that
      // enum would silently change which branch runs; the else branch catches any further ordinal.
      return when (localVariableResponse.a.ordinal) {
          0 -> (localVariableResponse as m_2<*>).b as EcPreview
          1 -> throw UnsupportedOperationException("Client does not support Informational responses.")
          2 -> throw UnsupportedOperationException("Client does not support Redirection responses.")
          3 -> {
              val localVarError = localVariableResponse as f_2<*>
              // orEmpty() makes a missing body print as an empty string instead of "null" in the
              // message.
              throw g_2(
                  "Client error : ${localVarError.d} ${localVarError.b.orEmpty()}",
                  localVarError.d,
                  localVariableResponse
              )
          }
          4 -> {
              val localVarError = localVariableResponse as l_2<*>
              throw q_2(
                  "Server error : ${localVarError.d} ${localVarError.b.orEmpty()} ${localVarError.c}"
              )
          }
          else -> throw q_2()
      }
  }

  /**
   * To obtain the required information, please provide the following parameters: - id
   *
   * @param id id of the extra currency
   * @return request config
   */
  fun getExtraCurrencyInfoRequestConfig(id: Int): io.infrastructure.i {
    // The request carries no body and no query parameters; only the Accept header is preset.
    val localVariableBody: Any? = null
    val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
    val localVariableHeaders: MutableMap<String, String> = mutableMapOf("Accept" to "application/json")

    return io.infrastructure.i(
        j.GET,
        "/v2/extra-currency/{id}".replace("{"+"id"+"}", encodeURIComponent(id.toString())),
        localVariableHeaders,
        localVariableQuery,
        localVariableBody
    )
  }

  /**
   * To obtain the required information, please provide the following parameters: - id
   *
   * @param id id of the extra currency
   * @return response wrapper holding the EcPreview on success
   */
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  fun getExtraCurrencyInfoWithHttpInfo(id: Int) : e_2<EcPreview?> {
    val localVariableConfig = getExtraCurrencyInfoRequestConfig(id = id)

    // Parse the configured base URL; an unparsable one is rejected below.
    val parsedBaseUrl: Ng.r? = try {
      val baseUrlBuilder = Ng.q_2(0)
      baseUrlBuilder.l(null, baseUrl)
      baseUrlBuilder.d()
    } catch (e: IllegalArgumentException) {
      null
    }
    val url = parsedBaseUrl ?: throw IllegalStateException("baseUrl is invalid.")

    val urlBuilder = url.f()
    val body = localVariableConfig.f
    val headers = localVariableConfig.c
    // The leading slash is stripped before the path is appended to the base URL, so
    // "/v2/extra-currency/42" is passed as "v2/extra-currency/42".
    urlBuilder.a(localVariableConfig.b.trimStart('/'))
    // Each value of a multi-valued query key is added as its own entry; the config supplies an
    // empty map here, so nothing is added.
    for ((key, values) in localVariableConfig.e) {
      for (value in values) {
        urlBuilder.b(key, value)
      }
    }
    val requestUrl = urlBuilder.d()

    // headers is the config's own mutable map, so these defaults are written into the config
    // object. Content-Type is filled in only when a body exists and none was set.
    if (body != null && headers["Content-Type"].isNullOrEmpty()) {
      headers["Content-Type"] = "application/json"
    }
    if (headers["Accept"].isNullOrEmpty()) {
      headers["Accept"] = "application/json"
    }
    if (headers["Accept"].isNullOrEmpty()) {
      throw IllegalStateException("Missing Accept header. This is required.")
    }

    // Parameters after ';' are dropped and the rest is lower-cased, so "Application/JSON;
    // charset=utf-8" becomes "application/json".
    val contentType = if (headers["Content-Type"] != null) {
      (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.US)
    } else {
      null
    }

    val requestBuilder = o_2(10)
    requestBuilder.Z = requestUrl
    // The request method is chosen from the ordinal of the config's method enum, so its
    // declaration order matters here too.
    when (localVariableConfig.a.ordinal) {
      0 -> {}
      1 -> requestBuilder.A(buildRequestBody(body, contentType))
      2 -> requestBuilder.Q()
      3 -> requestBuilder.W("OPTIONS", null)
      4 -> requestBuilder.X(buildRequestBody(body, contentType))
      5 -> requestBuilder.Y(buildRequestBody(body, contentType))
      6 -> requestBuilder.Z(buildRequestBody(body, contentType))
      else -> throw q_2()
    }

    val headersBuilder = Bg.c_2(4, false)
    // Every header from the config map is copied into the outgoing request.
    for ((key, value) in headers) {
      headersBuilder.c(key, value)
    }
    requestBuilder.n0 = headersBuilder.f().h()
    val request = A_2(requestBuilder)

    // The call runs synchronously through the Firebase Performance OkHttp wrapper, and an
    // IOException from the network propagates to the caller.
    val localVarResponse = FirebasePerfOkHttpClient.execute((client as y_2).a(request))
    val responseContentType = G_2.e(localVarResponse, "Content-Type")
    val statusCode = localVarResponse.l0
    val responseBody = localVarResponse.o0
    val responseMessage = localVarResponse.Z
    val responseHeaders = localVarResponse.n0

    // use closes the response on every path, including thrown exceptions, so all body reads must
    // happen inside this block.
    return localVarResponse.use {
      // The response content type is normalised the same way as the request's, so the comparisons
      // below work on a bare, lower-cased media type.
      val accept = responseContentType?.substringBefore(";")?.lowercase(Locale.US)

      // Conditions are tested top to bottom and the first match wins, so the error branches are
      // reached only after the two earlier checks fail.
      when {
        localVarResponse.y0 -> io.infrastructure.h_2(responseHeaders.l())

        io.infrastructure.a_2.b(localVarResponse) ->
          io.infrastructure.h_2(responseMessage, responseHeaders.l())

        !localVarResponse.x0 ->
          if (io.infrastructure.a_2.a(localVarResponse)) {
            // The body text is read eagerly here, while the response is still open.
            f_2(responseMessage, responseBody?.v(), statusCode, responseHeaders.l())
          } else {
            l_2(responseMessage, responseBody?.v(), statusCode, responseHeaders.l())
          }

        else -> {
          val data: EcPreview? = when {
            responseBody == null || EcPreview::class.java.equals(B_2::class.java) -> null

            EcPreview::class.java.equals(File::class.java) -> {
              // Store the download in a temp file named after the Content-Disposition header.
              val contentDisposition = G_2.e(localVarResponse, "Content-Disposition")
              var suffix: String? = ""
              val fileName = if (contentDisposition != null) {
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                val group = if (matcher.find()) matcher.group(1) else null
                group?.replace(".*[/\\\\]", "")?.replace(";", "")
              } else {
                null
              }
              var prefix = "download"
              if (fileName != null) {
                var baseName: String = fileName
                val dotIndex = fileName.lastIndexOf(".")
                if (dotIndex == -1) {
                  suffix = null
                } else {
                  baseName = fileName.substring(0, dotIndex)
                  suffix = fileName.substring(dotIndex)
                }
                if (baseName.length >= 3) {
                  prefix = baseName
                }
              }
              val file = Files.createTempFile(prefix, suffix).toFile()
              file.deleteOnExit()
              responseBody.e().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
              }
              file as EcPreview
            }

            // This branch runs for any type that does not both start with "application/" and end
            // with "json". "text/plain" lands here, while "application/json" and
            // "application/problem+json" fall through to JSON parsing.
            accept != null && (!accept.startsWith("application/") || !accept.endsWith("json")) ->
              when (accept) {
                "application/octet-stream" -> responseBody.h() as? EcPreview
                "text/plain" -> responseBody.v() as? EcPreview
                else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
              }

            else -> {
              val bodyContent = responseBody.v()
              // An empty body yields null data instead of a parse failure.
              if (bodyContent.isEmpty()) {
                null
              } else {
                Zd.g_2.a().a(y5_2.b(EcPreview.serializer()) as Fg.b_2<EcPreview?>, bodyContent)
              }
            }
          }
          // The success wrapper may hold null data when the body was missing or empty.
          m_2(data, responseHeaders.l())
        }
      }
    }
  }

  /**
   * Builds the request body for the given payload and content type.
   */
  @Suppress("UNCHECKED_CAST")
  private fun buildRequestBody(body: Any?, contentType: String?): E_2 =
    when {
      // The checks run in order, and an explicit content type takes precedence over a type guessed
      // from the byte array or file.
      body is ByteArray ->
        Ng.b_2.d(6, L7_2.d(contentType ?: guessContentTypeFromByteArray(body)), body)

      body is File ->
        Ng.b_2.b(L7_2.d(contentType ?: guessContentTypeFromFile(body)), body)

      contentType == "multipart/form-data" -> {
        val boundary = wd.b_2.g(H0_2.m("toString(...)"))
        val type = w_2.f
        val parts = ArrayList<Nothing>()
        if (type.b != "multipart") {
          throw IllegalArgumentException("multipart != $type")
        }
        val iterator = (body as Map<String, Any?>).entries.iterator()
        if (iterator.hasNext()) {
          throw b_2.i(iterator.next())
        }
        if (parts.isEmpty()) {
          throw IllegalStateException("Multipart body must have at least one part.")
        }
        w_2(boundary, type, Og.e_2.j(parts))
      }

      contentType == "application/x-www-form-urlencoded" -> {
        val names = ArrayList<String>()
        val values = ArrayList<String>()
        val iterator = (body as Map<String, Any?>).entries.iterator()
        if (iterator.hasNext()) {
          throw b_2.i(iterator.next())
        }
        n_2(names, values)
      }

      // Of the non-JSON content types, only text/plain with a String body produces a body; every
      // other combination throws.
      contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
        if (contentType == "application/xml") {
          throw UnsupportedOperationException("xml not currently supported.")
        }
        if (contentType != "text/plain" || body !is String) {
          throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
        }
        Ng.b_2.c(body, L7_2.d("text/plain"))
      }

      // A null body with a JSON or absent content type maps to a fixed shared value.
      body == null -> io.infrastructure.d_2.a

      else ->
        Ng.b_2.c(
          Zd.g_2.a().b(y5_2.b(I0_2.b) as Fg.b_2<Any>, body),
          L7_2.d(contentType ?: "application/json")
        )
    }

  /**
   * Encodes a single path segment through the URL helper, using placeholder scheme and host.
   */
  private fun encodeURIComponent(uriComponent: String): String =
    b_2.j(0, "http", "localhost", uriComponent) as String

}
