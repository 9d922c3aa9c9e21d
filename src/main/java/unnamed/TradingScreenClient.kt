/*
 * Sends a GET to /screens/trading with a market query parameter and an optional wallet header,
 * then turns the HTTP response into a result object. fetchTradingScreen builds the URL from
 * baseUrl and assembles the headers. It then attaches a tag and wallet authentication and runs the
 * call through the Firebase Performance wrapper. The response is sorted into redirect,
 * informational, client error, server error or success. On success the body is decoded by content
 * type into a TradingScreen. contentBody maps a media type to a request body for methods that
 * carry one.
 */
package unnamed
import unnamed.AuthenticationTag as ApiConfig
import okhttp3.MultipartBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.FormBody
import okhttp3.RequestBody
import okhttp3.internal.EMPTY_REQUEST
import okio.ByteString.Companion.encodeUtf8
import okhttp3.Call
import okhttp3.Request
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import unnamed.RequestMethod as HttpMethod
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult
import okhttp3.Headers
import unnamed.DefaultBasePath as qsh

class TradingScreenClient(baseUrl: String, httpClient: Call.Factory) : ApiClient3(baseUrl, httpClient){
	/**
	 * Fetches the trading screen
	 * @param [market]
	 * @param [walletId] Wallet ID
	 * @return the result for the response's status */
		@Throws(IOException::class)
		fun fetchTradingScreen(market: Int, walletId: String?): ApiResponse<Any?>? {
			// The map keeps insertion order, so query parameters are appended in the order they
			// were added; each name maps to a list, so one name can repeat.
			val queryParams: MutableMap<String, List<String>> = LinkedHashMap()
			queryParams["market"] = listOf(
				market.toString()
			)
			val headers: MutableMap<String, String> = LinkedHashMap()
			// The wallet header is sent only when an ID is given; the same null check gates
			// authentication further down.
			if (walletId != null) {
				headers["X-Wallet-ID"] = walletId
			}
			headers["Accept"] = "application/json"
			val httpMethod = HttpMethod.GET
			val httpFullPath = "/screens/trading"

			val requiresAuthentication = true
			// toHttpUrl throws IllegalArgumentException on a malformed base URL; catching it lets
			// the method log and return null instead of throwing.
			val url = try {
				val parser = baseUrl.toHttpUrl().newBuilder()
				parser.build()
			} catch (e: IllegalArgumentException) {
				null
			}
			if (url == null) {
				Logger10.illegalState("baseUrl is invalid.")
				return null
			}
			val urlBuilder = url.newBuilder()
			// Adds the path segments and returns the query parameters to append
			val queryIterator = Helpers.addPathSegments(httpFullPath, charArrayOf('/'), urlBuilder, queryParams)
			// Each entry adds one query parameter per value, so market 3 gives "?market=3".
			while (queryIterator.hasNext()) {
				val (paramName, paramValues) = queryIterator.next() as Map.Entry<String, List<String>>
				paramValues.forEach { paramValue -> urlBuilder.addQueryParameter(paramName, paramValue)}
			}
			val finalUrl = urlBuilder.build()

			if (headers["Accept"].isNullOrEmpty()) {
				headers["Accept"] = "application/json"
			}
			if (headers["Accept"].isNullOrEmpty()) {
				Logger10.illegalState("Missing Accept header. This is required.")
				return null
			}
			// Only the media type is kept, lowercased with Locale.US, so "Application/JSON;
			// charset=utf-8" becomes "application/json"; here it is null because no Content-Type
			// header is set.
			val contentTypeHeaderValue = headers["Content-Type"]?.let {
					it.substringBefore(";").lowercase(
						Locale.US
					)
				}
			val requestBuilder = Request.Builder()
			requestBuilder.url(finalUrl)
			// With httpMethod set to GET, the first branch runs and no body is attached; the
			// body-carrying branches return null when contentBody cannot build a body.
			when (httpMethod) {
				HttpMethod.GET -> {}
				HttpMethod.POST -> requestBuilder.post(contentBody(contentTypeHeaderValue, null) ?: return null)
				HttpMethod.PUT -> requestBuilder.put(contentBody(contentTypeHeaderValue, null) ?: return null)
				HttpMethod.DELETE -> requestBuilder.delete(contentBody(contentTypeHeaderValue, null) ?: return null)
				HttpMethod.PATCH -> requestBuilder.patch(contentBody(contentTypeHeaderValue, null) ?: return null)
				HttpMethod.HEAD -> requestBuilder.head()
				HttpMethod.OPTIONS -> requestBuilder.method("OPTIONS", null)
			}
			val headersBuilder = Headers.Builder()
			headers.forEach { headersBuilder.add(it.key, it.value)}
			val reqHeaders = headersBuilder.build()
			requestBuilder.headers(reqHeaders)
			// Tags the request with ApiConfig.DEFAULT under its class key, so interceptors can
			// read it through Request.tag.
			requestBuilder.tag(ApiConfig::class.java, ApiConfig.DEFAULT)
			if (requiresAuthentication && walletId != null) {
				Helpers.applyAuthentication(walletId, requestBuilder, WalletAuth::class.java)
			}

			val okHttpRequest = requestBuilder.build()
			// use closes the response once the result is built, including when decoding throws.
			return FirebasePerfOkHttpClient.execute(client.newCall(okHttpRequest)).use { response ->
				val responseContentType = response.header("Content-Type")?.let {
						it.substringBefore(";").lowercase(
							Locale.US)
			}
				val responseBody = response.body
				val httpRespCode = response.code
				val resHeaders = response.headers
				// Order matters: redirects and 1xx codes are checked before success, and any other
				// non-2xx code is split by ResponseChecker into a client or server error that
				// carries the body as text.
				when {
					response.isRedirect ->
						Redirection(httpRespCode, resHeaders.toMultimap())
					ResponseChecker.isInformational(response) ->
						Informational(response.message, httpRespCode, resHeaders.toMultimap())
					!response.isSuccessful ->
						if (ResponseChecker.isClientError(response))
							ClientErrorResult(
								response.message,
								responseBody?.string(),
								httpRespCode,
								resHeaders.toMultimap()
							)
						else ServerErrorResult(
							response.message,
							responseBody?.string(),
							httpRespCode,
							resHeaders.toMultimap()
						)
					else -> {
						val resultType: Class<*> = TradingScreen::class.java
						val responseResult: Any? = when {
							responseBody == null || resultType == Unit::class.java -> null
							resultType == File::class.java -> {
								val contentDisposition = response.header("Content-Disposition")
								var suffix: String? = ""
								var fileName: String? = null
								if (contentDisposition != null) {
									// For a header such as attachment; filename="report.pdf",
									// group 1 captures report.pdf without the quotes.
									val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
										.matcher(contentDisposition)
									if (matcher.find()) {
										fileName = matcher.group(1)
											?.replace(".*[/\\\\]", "")
											?.replace(";", "")
									}
								}
								var prefix = "download"
								if (fileName != null) {
									// The name is split at its last dot, so "report.pdf" gives
									// prefix "report" and suffix ".pdf"; a name with no dot gets a
									// null suffix, which Files.createTempFile replaces with
									// ".tmp".
									val extensionIndex = fileName.lastIndexOf(".")
									if (extensionIndex == -1) {
										suffix = null
									} else {
										val baseName = fileName.substring(0, extensionIndex)
										suffix = fileName.substring(extensionIndex)
										fileName = baseName
									}
									// A base name shorter than three characters keeps the prefix
									// "download".
									if (fileName.length >= 3) {
										prefix = fileName
									}
								}
								// The temp file is deleted at JVM exit; the body stream is copied
								// into it, and both streams are closed by use.
								val file = Files.createTempFile(prefix, suffix).toFile()
								file.deleteOnExit()
								responseBody.byteStream().use { input ->
									FileOutputStream(file).use { output -> input.copyTo(output) }
								}
								file as TradingScreen
							}
							// A missing content type or any application/…json type, such as
							// application/problem+json, is decoded as JSON; an empty body gives
							// null data instead of a parse error.
							responseContentType == null || (responseContentType.startsWith("application/") &&
								responseContentType.endsWith("json")) -> {
									val text = responseBody.use { it.string() }
									if (text.isEmpty()) null
									else ApiSerializer.json.decodeFromString(TradingScreen.serializer().nullable, text)
								}
							// The raw bytes are cast with as?, so a failed cast gives null data
							// rather than an exception.
							responseContentType == "application/octet-stream" ->
								responseBody.use { it.bytes() } as? TradingScreen
							// Any remaining type other than text/plain throws; a text/plain body
							// is read and discarded, giving null data.
							responseContentType != "text/plain" -> throw UnsupportedOperationException(
								"responseBody currently only supports JSON body, text body " +
									"and byte body.")
							else -> {
								responseBody.use { it.string() }
								null
							}
						}
						// A successful response always produces this result, even when the decoded
						// data is null.
						ApiResult3(
							data = responseResult,
							statusCode = httpRespCode,
							headers = resHeaders.toMultimap()
						)
					}
				}
			}
		}

	/**
	 * Builds the request body for a media type, returning null after logging when it cannot; JSON
	 * or no type gives the empty body (EMPTY_REQUEST).
	 */
	private fun contentBody(contentType: String?, content: Map<String, Any?>?): RequestBody? {
		// The branches are tested in order, so multipart and form types are matched before the
		// general non-JSON check.
		return when {
			contentType == "multipart/form-data" -> {
				val multipartBoundary = Helpers.randomUuid()
				val boundary = multipartBoundary.encodeUtf8()

				val body = mutableListOf<MultipartBody.Part>()
				val multipartType = MultipartBody.FORM
				if (multipartType.type != "multipart") {
					ErrorLogger.illegalArgument("multipart != $multipartType")
					return null
				}
				// Any entry in content throws an unsupported-part exception; with no entries, the
				// empty-body check below logs and returns null.
				val parts = Helpers.entryIterator(content)
				if (parts.hasNext()) {
					throw Helpers.unsupportedPart(parts.next())
				}
				if (body.isEmpty()) {
					Logger10.illegalState("Multipart body must have at least one part.")
					return null
				}
				body.fold(MultipartBody.Builder(boundary.utf8()).setType(multipartType), MultipartBody.Builder::addPart).build()
			}
			contentType == "application/x-www-form-urlencoded" -> {
				val names = ArrayList<String>()
				val values = Helpers.newValueList(null)
				// content!! throws NullPointerException when content is null; any entry throws, so
				// only an empty map reaches the fold and yields an empty form.
				val fields = content!!.entries.iterator()
				if (fields.hasNext()) {
					throw Helpers.unsupportedPart(fields.next())
				}
				names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
			}
			// This branch covers every non-null type that is not application/…json; apart from
			// application/xml, each one throws the exception built by
			// Helpers.unsupportedIfNotEqual.
			contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json")) -> {
				if (contentType != "application/xml") {
					throw Helpers.unsupportedIfNotEqual(
						contentType, "text/plain",
						"requestBody currently only supports JSON body, text body, byte body and File body."
					)
				}
				WarningLogger.unsupported("xml not currently supported.")
				null
			}
			else -> EMPTY_REQUEST
		}
	}

	companion object {
		init {
			lazy(qsh(1.toByte()))
		}
	}
}
