/*
 * Fetches either onramp exchange merchants or MoonPay payment methods over OkHttp, with the
 * variant byte choosing which. Each fetch method fills a query map and a header map, then hands
 * them, a path and a body parser to request. request resolves the path against the API client's
 * base URL, runs a GET through the Firebase Performance wrapper, and wraps the reply as Success,
 * Redirection, Informational, ClientError or ServerError. successData then unwraps the payload or
 * throws for error replies. All fields are read-only, so each call builds its own request and
 * shares nothing with other calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
import unnamed.Unreachable as StateErrors
import unnamed.Helpers as RequestSupport
package unnamed
import unnamed.ApiClient3 as ApiClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.ByteString.Companion.encodeUtf8
import okhttp3.internal.EMPTY_REQUEST
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

/**
 * walletId plays two roles: variant 0 sends it as the X-Wallet-ID header, while every other
 * variant sends it as the lang query parameter.
 */
class ApiFetchCoroutine(
    private val registry: MerchantRegistry,
    private val walletId: kotlin.String?,
    private val variant: Byte,
) {
  // Variant 0 loads the onramp merchants, every other variant the MoonPay payment methods.
  suspend fun invoke(): Any? =
    when (variant.toInt()) {
      0 -> fetchMerchants()
      else -> fetchPaymentMethods()
    }

  /**
   * Gathers device and locale signals from the registry and sends them as query parameters to the
   * onramp merchants endpoint, returning the decoded merchant list.
   */
  suspend fun fetchMerchants(): List<ExchangeMerchantInfo>? {
    val api = registry.component.apiClients().onrampApi.value as OnrampExchangeClientApi
    val deviceInfo = registry.deviceInfo
    val storeCountryCode = deviceInfo.storeCountryCode()
    val deviceCountryCode = deviceInfo.deviceCountryCode()
    val simCountry = deviceInfo.simCountry()
    val timezone = deviceInfo.timezone()
    val vpnActive = deviceInfo.isVpnActive()
    val language = deviceInfo.language()

    val headerValue = registry.headerSource.headerValue()
    val localVarQueryParameters = mutableMapOf<kotlin.String, List<kotlin.String>>()

    // lang, is_vpn_active and platform are always sent, but the country, SIM and timezone
    // parameters are added only when non-null, so a null timezone simply leaves that key out of
    // the URL.
    localVarQueryParameters["lang"] = listOf(language.toString())
    if (deviceCountryCode != null) {
      localVarQueryParameters["device_country_code"] = listOf(deviceCountryCode.toString())
    }
    if (storeCountryCode != null) {
      localVarQueryParameters["store_country_code"] = listOf(storeCountryCode.toString())
    }
    if (simCountry != null) {
      localVarQueryParameters["sim_country"] = listOf(simCountry.toString())
    }
    if (timezone != null) {
      localVarQueryParameters["timezone"] = listOf(timezone.toString())
    }
    localVarQueryParameters["is_vpn_active"] = listOf(vpnActive.toString())
    localVarQueryParameters["platform"] = listOf("android")
    val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
    // The wallet header is added only when a wallet id was given.
    walletId?.let { param -> localVariableHeaders["X-Wallet-ID"] = param.toString() }
    localVariableHeaders[""] = headerValue.toString()
    localVariableHeaders["Accept"] = "application/json"
    // A null from request (such as an unparsable base URL) makes this method return null, while
    // HTTP error statuses surface as exceptions from successData instead.
    val result =
      request(
        api,
        "/v2/onramp/merchants",
        localVarQueryParameters,
        localVariableHeaders,
      ) { response, body, mediaType ->
        parseMerchants(response, body, mediaType)
      } ?: return null
    @Suppress("UNCHECKED_CAST")
    return successData(result) as List<ExchangeMerchantInfo>?
  }

  /**
   * Queries the MoonPay payment-methods endpoint and returns only the paymentMethods member of the
   * decoded reply.
   */
  suspend fun fetchPaymentMethods(): Any? {
    val api = registry.component.apiClients().moonPayApi.value as MoonPaySessionApi
    val localVarQueryParameters = mutableMapOf<kotlin.String, List<kotlin.String>>()

    // For this variant the captured string carries the language code.
    localVarQueryParameters["lang"] = listOf(walletId!!.toString())

    val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
    localVariableHeaders["Accept"] = "application/json"
    val result =
      request(
        api,
        "/v2/moonpay/payment-methods",
        localVarQueryParameters,
        localVariableHeaders,
      ) { response, body, mediaType ->
        parsePayment(response, body, mediaType)
      } ?: return null
    // A null payload yields null here rather than an exception from the safe call.
    return (successData(result) as MoonPayPaymentMethods?)?.paymentMethods
  }

  /**
   * Builds the final URL and headers, runs the call synchronously on the calling thread, and
   * classifies the response, with parseBody used only for successful replies.
   */
  private fun request(
    api: ApiClient,
    path: kotlin.String,
    query: Map<kotlin.String, List<kotlin.String>>,
    headers: MutableMap<kotlin.String, kotlin.String>,
    parseBody: (Response, ResponseBody?, kotlin.String?) -> Any?,
  ): ApiResponse? {
    val baseUrl = api.baseUrl
    var parsedUrl: HttpUrl? = null
    // toHttpUrl throws IllegalArgumentException for a malformed base URL, which is caught so that
    // parsedUrl stays null and is handled by the check that follows.
    try {
      val urlParser = baseUrl.toHttpUrl().newBuilder()
      parsedUrl = urlParser.build()
    } catch (e: IllegalArgumentException) {
      // an unparsable base URL is reported below
    }
    if (parsedUrl == null) {
      StateErrors.raise("baseUrl is invalid.")
      return null
    }
    val urlBuilder = parsedUrl.newBuilder()
    // Every value in each returned entry becomes its own query parameter, so a key mapped to
    // ["a","b"] gives key=a&key=b, encoded by addQueryParameter.
    val queryEntries = RequestSupport.appendPath(path, charArrayOf(), urlBuilder, query)
    while (queryEntries.hasNext()) {
      val entry = queryEntries.next()
      for (value in entry.value) {
        urlBuilder.addQueryParameter(entry.key, value)
      }
    }
    val url = urlBuilder.build()

    // Callers that omit Accept get application/json, which is what the parsers expect.
    if (headers["Accept"].isNullOrEmpty()) {
      headers["Accept"] = "application/json"
    }
    if (headers["Accept"].isNullOrEmpty()) {
      StateErrors.raise("Missing Accept header. This is required.")
      return null
    }
    // Parameters and case are dropped, so "Application/JSON; charset=utf-8" becomes
    // "application/json" before it picks a body encoding.
    val contentType = headers["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

    val method = RequestMethod.GET
    val requestBuilder: Request.Builder
    // Each branch starts a fresh builder with the same URL; the branches that need a body stop
    // with null when requestBody yields none.
    when (method.ordinal) {
      0 -> {
        requestBuilder = Request.Builder()
        requestBuilder.url(url)
      }
      1 -> {
        requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.delete(requestBody(null, contentType) ?: return null)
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
        requestBuilder.patch(requestBody(null, contentType) ?: return null)
      }
      5 -> {
        requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.post(requestBody(null, contentType) ?: return null)
      }
      6 -> {
        requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.put(requestBody(null, contentType) ?: return null)
      }
      else -> {
        WhenErrors.noBranch()
        return null
      }
    }
    // Headers.Builder.add keeps names exactly as they appear in the map.
    val headersBuilder = Headers.Builder()
    for ((key, value) in headers) {
      headersBuilder.add(key, value)
    }
    requestBuilder.headers(headersBuilder.build())

    // execute blocks until the response arrives.
    val response = FirebasePerfOkHttpClient.execute(api.client.newCall(requestBuilder.build()))
    // Status, message, headers and body are captured up front, and use closes the response once
    // the classification below returns.
    val contentTypeHeader = response.header("Content-Type")
    val body = response.body
    val message = response.message
    val responseHeaders = response.headers
    val code = response.code
    return response.use {
      val mediaType = contentTypeHeader?.substringBefore(";")?.lowercase(Locale.US)
      // Checks run in order: redirects first, then 1xx, then any other non-2xx split into 4xx
      // ClientError versus ServerError for the rest, each keeping the body text; only 2xx replies
      // reach parseBody.
      when {
        response.isRedirect -> Redirection(code, responseHeaders.toMultimap())
        response.isInformational -> Informational(message, code, responseHeaders.toMultimap())
        !response.isSuccessful ->
          if (response.isClientError) {
            ClientError(message, body?.string(), code, responseHeaders.toMultimap())
          } else {
            ServerError(message, body?.string(), code, responseHeaders.toMultimap())
          }
        else -> Success(parseBody(response, body, mediaType), code, responseHeaders.toMultimap())
      }
    }
  }

  // Returns the payload of a successful response and raises for error responses.
  private fun successData(response: ApiResponse): Any? {
    // The ordinals map in turn to Success, Informational, Redirection, ClientError and
    // ServerError.
    when (response.responseType.ordinal) {
      0 -> return (response as Success).data!!
      1 -> {
        ErrorLogger2.notImplemented("Client does not support Informational responses.")
        return null
      }
      2 -> {
        ErrorLogger2.notImplemented("Client does not support Redirection responses.")
        return null
      }
      3 -> {
        val error = response as ClientError
        val errorMessage = error.message ?: ""
        val statusCode = error.statusCode
        // For a 404 with message "Not Found" this throws ClientException("Client error : 404 Not
        // Found"), carrying the code and the wrapped response.
        throw ClientException("Client error : " + statusCode + " " + errorMessage, statusCode, response)
      }
      4 -> {
        val error = response as ServerError
        val errorMessage = error.message ?: ""
        val statusCode = error.statusCode
        // Unlike the client case, the server message also appends the response body text.
        throw ServerException(
          "Server error : " + statusCode + " " + errorMessage + " " + error.body,
          statusCode,
          response,
        )
      }
      else -> {
        WhenErrors.noBranch()
        return null
      }
    }
  }

  /**
   * Picks a body encoding from the request Content-Type; the fetch methods here send no
   * Content-Type, so they reach the JSON branch.
   */
  private fun requestBody(
    content: Any?,
    mediaType: kotlin.String?,
  ): RequestBody? {
    when {
      mediaType == "multipart/form-data" -> {
        val boundary = RequestSupport.boundary().encodeUtf8()
        val parts = ArrayList<Nothing>()
        val formType = MultipartBody.FORM
        if (formType.type != "multipart") {
          ArgumentErrors.raise("multipart != $formType")
          return null
        }
        val entries = RequestSupport.entryIterator(content)
        if (entries.hasNext()) {
          throw RequestSupport.unsupportedEntry(entries.next())
        }
        if (parts.isEmpty()) {
          StateErrors.raise("Multipart body must have at least one part.")
          return null
        }
        return parts.fold(MultipartBody.Builder(boundary.utf8()).setType(formType)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
      }
      mediaType == "application/x-www-form-urlencoded" -> {
        val names = ArrayList<kotlin.String>()
        val values = RequestSupport.formValues(content)
        val entries = (content as Map<*, *>).entries.iterator()
        if (entries.hasNext()) {
          throw RequestSupport.unsupportedEntry(entries.next())
        }
        return names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
      }
      // A missing type or any application/…json type yields OkHttp's shared empty body.
      mediaType == null || mediaType.startsWith("application/") && mediaType.endsWith("json") ->
        return EMPTY_REQUEST
      mediaType == "application/xml" -> {
        ErrorLogger2.notImplemented("xml not currently supported.")
        return null
      }
      else ->
        throw RequestSupport.unsupportedBody(
          mediaType,
          "text/plain",
          "requestBody currently only supports JSON body, text body, byte body and File body.",
        )
    }
  }

  /**
   * Turns a successful merchants response body into a list, choosing the decoding path from the
   * media type of the response.
   */
  private fun parseMerchants(
    response: Response,
    body: ResponseBody?,
    mediaType: kotlin.String?,
  ): List<ExchangeMerchantInfo>? {
    val bodyType: Class<*> = List::class.java
    // A missing body gives null instead of an exception.
    if (body == null || bodyType == Unit::class.java) {
      return null
    }
    if (bodyType == File::class.java) {
      @Suppress("UNCHECKED_CAST")
      return (downloadFile(response, body) as Any) as List<ExchangeMerchantInfo>
    }
    when {
      // A missing media type is treated as JSON, the same rule that requestBody applies.
      mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
        val bodyContent = body.use { it.string() }
        // An empty body returns null before any decoding is attempted.
        if (bodyContent.isEmpty()) {
          return null
        }
        // The nullable ArrayList serializer of ExchangeMerchantInfo and the body text are passed
        // to the shared ApiSerializer.json instance.
        @Suppress("UNCHECKED_CAST")
        return ApiSerializer.json
          .c((ArrayListSerializer(ExchangeMerchantInfo.serializer(), 0.toByte())).nullable, bodyContent) as List<ExchangeMerchantInfo>?
      }
      mediaType == "application/octet-stream" -> {
        val bytes = body.use { it.bytes() }
        @Suppress("UNCHECKED_CAST")
        return (bytes as Any) as? List<ExchangeMerchantInfo>
      }
      mediaType == "text/plain" -> {
        val text = body.use { it.string() }
        @Suppress("UNCHECKED_CAST")
        return (text as Any) as? List<ExchangeMerchantInfo>
      }
      else ->
        throw UnsupportedOperationException(
          "responseBody currently only supports JSON body, text body and byte body."
        )
    }
  }

  /**
   * Same decoding rules as parseMerchants, with MoonPayPaymentMethods as the target type.
   */
  private fun parsePayment(
    response: Response,
    body: ResponseBody?,
    mediaType: kotlin.String?,
  ): MoonPayPaymentMethods? {
    val bodyType: Class<*> = MoonPayPaymentMethods::class.java
    if (body == null || bodyType == Unit::class.java) {
      return null
    }
    if (bodyType == File::class.java) {
      return (downloadFile(response, body) as Any) as MoonPayPaymentMethods
    }
    when {
      mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json")) -> {
        val bodyContent = body.use { it.string() }
        if (bodyContent.isEmpty()) {
          return null
        }
        // The nullable serializer is used so that a JSON null payload can come back as null.
        return ApiSerializer.json
          .c(MoonPayPaymentMethods.serializer().nullable, bodyContent) as MoonPayPaymentMethods?
      }
      mediaType == "application/octet-stream" -> {
        val bytes = body.use { it.bytes() }
        return (bytes as Any) as? MoonPayPaymentMethods
      }
      mediaType == "text/plain" -> {
        // The text is read so that the body is consumed and closed, but no value is built from it.
        body.use { it.string() }
        return null
      }
      else ->
        throw UnsupportedOperationException(
          "responseBody currently only supports JSON body, text body and byte body."
        )
    }
  }

  // Copies the response stream into a temporary file named after the Content-Disposition header.
  private fun downloadFile(response: Response, body: ResponseBody): File {
    // Extracts a file name from Content-Disposition when present, splits it into prefix and
    // extension, and streams the body into a new temp file.
    var fileName: kotlin.String? = null
    val contentDisposition = response.header("Content-Disposition")
    if (contentDisposition != null) {
      // For `attachment; filename="report.pdf;"` the group captures report.pdf; because the class
      // stops at quotes and whitespace but not at semicolons.
      val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
      if (matcher.find()) {
        val match = matcher.group(1)
        if (match != null) {
          // Semicolons are removed, turning "report.pdf;" into "report.pdf".
          fileName = match.replace("", "").replace(";", "")
        }
      }
    }
    // The prefix stays "download" unless the base name has at least three characters: "report.pdf"
    // gives prefix "report" and suffix ".pdf", whereas "ab.csv" keeps "download" with ".csv".
    var prefix = "download"
    val suffix: kotlin.String?
    if (fileName == null) {
      suffix = ""
    } else {
      val dotIndex = fileName.lastIndexOf(".")
      val baseName: kotlin.String
      if (dotIndex == -1) {
        baseName = fileName
        // A name without a dot gets a null suffix, so Files.createTempFile falls back to ".tmp",
        // whereas no name at all uses "" and gets no extension.
        suffix = null
      } else {
        baseName = fileName.substring(0, dotIndex)
        suffix = fileName.substring(dotIndex)
      }
      if (baseName.length >= 3) {
        prefix = baseName
      }
    }
    // The file is created in the default temporary directory with a unique random part between
    // prefix and suffix.
    val file = Files.createTempFile(prefix, suffix).toFile()
    // The file is removed when the JVM exits, so callers must copy it elsewhere if it must outlast
    // the process.
    file.deleteOnExit()
    // Both streams are closed by use, even if the copy fails part way.
    body.byteStream().use { input ->
      FileOutputStream(file).use { output -> input.copyTo(output) }
    }
    return file
  }
}
