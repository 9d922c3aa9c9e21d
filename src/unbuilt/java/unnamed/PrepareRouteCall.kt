/*
 * Builds and sends the POST that prepares a cross-chain swap route, then turns the HTTP response
 * into a typed result or an exception. Calling the object runs the whole flow. invoke picks the v2
 * or v3 endpoint from kind, and each prepare method builds headers and a path before handing off
 * to prepareRequest. prepareRequest assembles the OkHttp request, runs it synchronously and passes
 * the response to handleResponse, which classifies it by status. Success yields decoded data,
 * informational and redirect responses yield null, and client or server errors throw.
 */
package unnamed
import okio.ByteString.Companion.encodeUtf8
import okhttp3.MultipartBody
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.Request
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.serialization.KSerializer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.RequestMethod as HttpMethod
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult
import okhttp3.Headers.Builder as HeadersBuilder

/**
 * A single-use callable: the constructor fields fix the repository, the route whose routeId goes
 * into the path, an optional wallet id header and which API version to call.
 */
class PrepareRouteCall(
  @JvmField val context: SwapRepository,
  @JvmField val route: SwapQuote,
  @JvmField val walletId: String?,
  @JvmField val kind: Byte,
) : () -> Any? {
  /**
   * Status, headers and body are read before use closes the response, so every branch can still
   * build its result object afterwards.
   */
  private inline fun <reified T : Any> handleResponse(response: Response2, serializer: KSerializer<T>): T? {
    val contentType = response.header("Content-Type")
    val responseBody = response.body
    val message = response.message
    val responseHeaders = response.headers
    val statusCode = response.code
    val result = response.use {
      val mediaType = contentType?.t0(";")?.lowercase(Locale.US)
      when {
        // Informational and redirect responses carry no body, so only their status and headers are
        // kept.
        response.isInformational -> UnhandledResult(statusCode, responseHeaders.toMultimap())

        ResponseChecker.isRedirect(response) -> UnhandledResult(message, statusCode, responseHeaders.toMultimap())

        // For non-success responses, the body is read as a string so it can be attached to the
        // error result.
        !response.isSuccessful -> {
          if (ResponseChecker.isClientError(response)) {
            ClientErrorResult(message, responseBody?.string(), statusCode, responseHeaders.toMultimap())
          } else {
            ServerErrorResult(message, responseBody?.string(), statusCode, responseHeaders.toMultimap())
          }
        }

        else -> {
          val data: Any? = when {
            // A missing body, or a caller that expects Unit, gives null data without reading
            // anything.
            responseBody == null || T::class == Unit::class -> null

            T::class == File::class -> {
              val contentDisposition = response.header("Content-Disposition")
              var filename: String? = null
              if (contentDisposition != null) {
                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(contentDisposition)
                if (matcher.find()) {
                  filename = matcher.group(1)?.t("", "", false)?.t(";", "", false)
                }
              }
              // The temp file prefix must be at least three characters long
              var prefix = "download"
              // An empty suffix makes createTempFile add no extension, while a null suffix makes
              // it use ".tmp", so a name with no dot still ends up as a .tmp file.
              val extension: String?
              if (filename == null) {
                extension = ""
              } else {
                val dotIndex = filename.Y(".")
                if (dotIndex == -1) {
                  extension = null
                } else {
                  extension = filename.substring(dotIndex)
                  filename = filename.substring(0, dotIndex)
                }
                // For "report.pdf" the split gives ".pdf" and "report", and six characters replace
                // the prefix; "ab.txt" keeps "download" because "ab" is too short.
                if (filename.length >= 3) {
                  prefix = filename
                }
              }
              val file = Files.createTempFile(prefix, extension).toFile()
              // The downloaded copy lives only until the JVM exits normally; callers must move it
              // if they need to keep it.
              file.deleteOnExit()
              val inputStream = responseBody.byteStream()
              inputStream.use { FileOutputStream(file).use { fileOut -> StreamCopier.copy(inputStream, fileOut) } }
              file as T
            }

            // A response with no Content-Type is decoded as JSON as well.
            mediaType == null || (mediaType.x("application/", false) && mediaType.o("json", false)) -> {
              val bodyAsString = responseBody.use { it.string() }
              if (bodyAsString.isEmpty()) {
                null
              } else {
                // The nullable serializer lets a literal JSON null decode to null, and the
                // empty-string check above avoids a decode error on a zero-length body.
                ApiSerializer.json.decodeFromString(serializer.nullable, bodyAsString)
              }
            }

            // The safe casts give null data when T is not ByteArray or String, instead of
            // throwing.
            mediaType == "application/octet-stream" -> responseBody.use { it.bytes() } as? T

            mediaType == "text/plain" -> responseBody.use { it.string() } as? T

            else -> {
              // Throwing inside use still closes the response.
              throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
            }
          }
          SuccessResult(data, statusCode, responseHeaders.toMultimap())
        }
      }
    }
    // 0 success, 1 informational, 2 redirection, 3 client error, 4 server error
    when (result.responseType.ordinal) {
      // The decoded data, possibly null, is returned to prepareRequest and from there to invoke.
      0 -> return (result as SuccessResult).data as T
      1 -> {
        ErrorLogger2.fail("Client does not support Informational responses.")
        return null
      }
      2 -> {
        ErrorLogger2.fail("Client does not support Redirection responses.")
        return null
      }
      3 -> {
        val clientError = result as ClientErrorResult<*>
        val errorMessage = clientError.message ?: ""
        val code = clientError.statusCode
        // For example, a 404 with message "Not Found" gives "Client error : 404 Not Found"; the
        // full result rides along on the exception.
        throw ClientException("Client error : $code $errorMessage", code, result)
      }
      4 -> {
        val serverError = result as ServerErrorResult<*>
        val errorMessage = serverError.message ?: ""
        val code = serverError.statusCode
        // Unlike client errors, the server error message also embeds the response body text.
        throw ServerException("Server error : $code $errorMessage ${serverError.body}", code, result)
      }
      else -> {
        Unreachable.fail()
        return null
      }
    }
  }

  /**
   * Only kind 0 selects the v2 endpoint; every other byte value goes to v3.
   */
  override fun invoke(): Any? = when (kind) {
    (0).toByte() -> {
      prepareV2()
    }
    else -> {
      prepareV3()
    }
  }

  private fun prepareV3(): PrepareResponse? {
      // The cross-chain client supplies both the base URL and the OkHttp client that
      // prepareRequest uses.
      val localVarBaseUrl = context.config.apis().crossChain.value as CrossChainQuoteClient
      val routeId = route.routeId
      val contentType = context.client.headerValue()
      val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
      walletId?.let { localVariableHeaders["X-Wallet-ID"] = it }
      localVariableHeaders[""] = contentType
      localVariableHeaders["Content-Type"] = "application/json"
      localVariableHeaders["Accept"] = "application/json"
      // The route id is encoded before substitution, so characters such as "/" cannot change the
      // path structure.
      return prepareRequest(
          client = localVarBaseUrl,
          path = "/v3/crosschain/routes/{route_id}/prepare".t("{route_id}", CrossChainQuoteClient.encodePathParam(routeId), false),
          method = HttpMethod.POST,
          headers = localVariableHeaders,
          serializer = PrepareResponse.serializer(),
      )
  }

  private fun prepareV2(): PrepareResponseV2? {
      val localVarBaseUrl = context.config.apis().crossChain.value as CrossChainQuoteClient
      val routeId = route.routeId
      val contentType = context.client.headerValue()
      val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
      walletId?.let { localVariableHeaders["X-Wallet-ID"] = it }
      localVariableHeaders[""] = contentType
      localVariableHeaders["Content-Type"] = "application/json"
      localVariableHeaders["Accept"] = "application/json"
      return prepareRequest(
          client = localVarBaseUrl,
          path = "/v2/crosschain/routes/{route_id}/prepare".t("{route_id}", CrossChainQuoteClient.encodePathParam(routeId), false),
          method = HttpMethod.POST,
          headers = localVariableHeaders,
          serializer = PrepareResponseV2.serializer(),
      )
  }

  private inline fun <reified T : Any> prepareRequest(
      client: CrossChainQuoteClient,
      path: String,
      method: HttpMethod,
      headers: MutableMap<String, String>,
      serializer: KSerializer<T>,
      tagRequest: Boolean = false,
  ): T? {
      val baseUrl = client.baseUrl
      // A base URL that fails to parse is caught here and ends the call with null instead of
      // propagating the exception.
      val builtUrl = try {
          val builder = HttpUrlBuilder().apply {
              parse(null, baseUrl)
          }
          builder.build()
      } catch (e: IllegalArgumentException) {
          null
      }
      if (builtUrl == null) {
          Logger10.fail("baseUrl is invalid.")
          return null
      }
      val urlBuilder = builtUrl.newBuilder()
      // Each value from the returned entries becomes its own query parameter, so a key with two
      // values appears twice in the URL.
      val queryEntries = StringBuilders.appendPath(path, charArrayOf(), urlBuilder, LinkedHashMap<String, List<String>>())
      while (queryEntries.hasNext()) {
          val entry = queryEntries.next()
          for (value in entry.value) {
              urlBuilder.addQueryParameter(entry.key, value)
          }
      }
      val url = urlBuilder.build()
      val headersLocal = headers
      // Defaulting Accept means the following missing-header check never fires after this
      // assignment.
      if (headersLocal["Accept"].isNullOrEmpty()) {
          headersLocal["Accept"] = "application/json"
      }
      val acceptValue = headersLocal["Accept"]
      if (acceptValue.isNullOrEmpty()) {
          Logger10.fail("Missing Accept header. This is required.")
          return null
      }
      // Lowercasing with Locale.US keeps the comparisons in requestBody independent of the device
      // locale.
      val contentType = headersLocal["Content-Type"]?.t0(";")?.lowercase(Locale.US)
      val requestBuilderFactory = Request.Builder().apply {
          this.url(url)
      }
      // Ordinal 0 leaves OkHttp's default GET. Body-carrying methods return null from the whole
      // request when requestBody cannot build a body.
      when (method.ordinal) {
          0 -> {
          }
          1 -> requestBuilderFactory.delete(requestBody(contentType) ?: return null)
          2 -> requestBuilderFactory.head()
          3 -> requestBuilderFactory.method("OPTIONS", null)
          4 -> requestBuilderFactory.patch(requestBody(contentType) ?: return null)
          5 -> requestBuilderFactory.post(requestBody(contentType) ?: return null)
          6 -> requestBuilderFactory.put(requestBody(contentType) ?: return null)
          else -> {
              Unreachable.fail()
              return null
          }
      }
      val headersBuilder = HeadersBuilder()
      headersLocal.forEach { (key, value) -> headersBuilder.add(key, value) }
      requestBuilderFactory.headers(Headers.build(headersBuilder))
      // Tagging happens only when a caller opts in and a wallet id exists; both prepare methods
      // leave tagRequest false.
      if (tagRequest && walletId != null) {
          StringBuilders.tag(walletId, requestBuilderFactory, WalletAuth::class.java)
      }
      val requestObj = requestBuilderFactory.build()
      val call = client.client.newCall(requestObj)
      // This blocks the calling thread until the response arrives, so invoke must be run off any
      // thread that cannot wait on network I/O.
      val response = FirebasePerfOkHttpClient.execute(call)
      return handleResponse(response, serializer)
  }

  private fun requestBody(contentType: String?): RequestBody? {
      return when {
          // The multipart branch fails on its first entry and returns null when no parts were
          // added.
          contentType == "multipart/form-data" -> {
              val boundary = StringBuilders.newBoundary().encodeUtf8()
              val multipartParams = ArrayList<MultipartBody.Part>()
              val type = MultipartBody.FORM
              if (type.type != "multipart") {
                  ErrorLogger.fail("multipart != $type")
                  return null
              }
              val entries = StringBuilders.entryIterator(null)
              if (entries.hasNext()) {
                  throw StringBuilders.unsupportedEntry(entries.next())
              }
              if (multipartParams.isEmpty()) {
                  Logger10.fail("Multipart body must have at least one part.")
                  return null
              }
              MultipartBody(boundary, type, Lists.immutableCopy(multipartParams))
          }
          contentType == "application/x-www-form-urlencoded" -> {
              val names = ArrayList<String>()
              val values = StringBuilders.valueList(null)
              val formFields: Map<String, Any?>? = null
              val entries = formFields!!.entries.iterator()
              if (entries.hasNext()) {
                  throw StringBuilders.unsupportedEntry(entries.next())
              }
              FormUrlEncodedBody(names, values)
          }
          // JSON or absent content types get OkHttp's zero-length body, so the prepare POSTs send
          // an empty body with a JSON Content-Type.
          contentType == null || (contentType.x("application/", false) && contentType.o("json", false)) -> {
              EMPTY_REQUEST
          }
          // XML yields null, which makes prepareRequest return null before any network call.
          contentType == "application/xml" -> {
              ErrorLogger2.fail("xml not currently supported.")
              null
          }
          else -> {
              // Any other content type aborts request building with an exception.
              throw StringBuilders.unsupportedBody(contentType, "text/plain", "requestBody currently only supports JSON body, text body, byte body and File body.")
          }
      }
  }
}
