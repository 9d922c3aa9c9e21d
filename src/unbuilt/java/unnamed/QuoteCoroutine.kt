/*
 * Loads one page of market coins and sends onramp-calculation and cross-chain quote requests, each
 * as an extension on its repository that reads the API client, device region data and token from
 * that repository. The market loader goes through the generated coins API and turns every
 * non-cancellation failure into a LoadFailure value. The onramp call and the v3 quote path build
 * their OkHttp request by hand: a query map, then a header map, then the URL, then a body chosen
 * by HTTP method and content type, then a synchronous call. Each response is sorted into an
 * ApiResponse kind inside response.use. Only a success returns data; client and server errors
 * become ClientException and ServerException.
 */
package unnamed
import unnamed.UnsupportedOperations as Unsupported
import unnamed.Unreachable as IllegalStates
import unnamed.Helpers as RequestSupport
import unnamed.ResponseChecker as ResponseStatus
import okhttp3.Request
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import unnamed.ClientError as ClientErrorResponse
import unnamed.ServerError as ServerErrorResponse

/**
 * Loads one page of market coins and keeps the visible coins that map to a market entry.
 * Failures other than cancellation are logged and returned as [LoadFailure].
 */
internal suspend fun CoinMarketRepository.loadMarketCoins(
    search: String,
    sort: CoinSort,
    filter: CoinFilter,
    fiat: String,
    category: String?,
    pageToken: String?,
    includeTotals: Boolean,
): Any {
    // The result is typed Any but is a LoadSuccess on the normal path and a LoadFailure from the
    // catch block, so callers must check which one they got.
    return try {
        val coinsApi = apiProvider.coinsApis().api()
        val scope = CoinListScope.all
        // A search made only of whitespace is sent as null, the same as no search: "  " becomes
        // null and "btc" is sent as given.
        val query = if (!search.isBlank()) search else null
        // Totals are asked for only on an unfiltered, uncategorised list. Passing
        // includeTotals=true with category "defi" gives null, not false, so the totals argument is
        // left out instead of being sent as false.
        val totals = if (includeTotals && category == null && filter == CoinFilter.ALL) true else null
        // The CoinSort ordinal picks the server sort field. Ordinals 2 and 3 share price_24h and
        // differ only in the direction set below. Any new CoinSort constant past ordinal 3 reaches
        // the else branch and throws UnexpectedCaseException, which the catch below turns into a
        // LoadFailure.
        val sortField = when (sort.ordinal) {
            0 -> CoinSortField.market_cap
            1 -> CoinSortField.volume_24h
            2, 3 -> CoinSortField.price_24h
            else -> throw UnexpectedCaseException(0)
        }
        // Only LOSERS sorts ascending, so the lowest price_24h values come first. Every other
        // sort, including the other price_24h ordinal, is descending.
        val direction = if (sort == CoinSort.LOSERS) SortDirection.asc else SortDirection.desc
        val filterQuery = CoinFilterMapper.toQuery(filter)
        // Device and region values are read fresh on each call, so a changed VPN state or SIM
        // country is picked up on the next page load.
        val clientId = deviceInfo.clientId()
        val storeCountryCode = deviceInfo.storeCountryCode()
        val deviceCountryCode = deviceInfo.deviceCountryCode()
        val simCountry = deviceInfo.simCountry()
        val timezone = deviceInfo.timezone()
        val vpnActive = deviceInfo.isVpnActive()
        // Arguments are positional and must match the order getCoins declares. The trailing 50 is
        // the page size, and pageToken is passed unchanged, so a null token asks for the first
        // page.
        val response = coinsApi.getCoins(
            clientId, fiat, storeCountryCode, simCountry, deviceCountryCode, timezone, vpnActive,
            scope, query, totals, category, sortField, direction, filterQuery, null, pageToken, 50,
        )
        // Visibility settings are loaded after the network call. A coin is kept only if it passes
        // isVisible and toMarketCoin gives a non-null result, so a page can hold fewer than 50
        // coins.
        val visibility = visibilityStore.load()
        val coins = response.coins
            .filter { MarketCoinMapper.isVisible(it, visibility) }
            .mapNotNull { MarketCoinMapper.toMarketCoin(it, fiat) }
        // A blank next-page token is treated the same as a missing one: "" or " " becomes null in
        // the page.
        val nextPageToken = response.nextPageToken?.takeUnless { it.isBlank() }
        // A missing networks list stays null rather than empty. Entries that NetworkParser.parse
        // cannot turn into a value are dropped.
        val networks = response.networks?.mapNotNull { NetworkParser.parse(it) }
        LoadSuccess(MarketCoinsPage(nextPageToken, coins, networks))
    } catch (e: Throwable) {
        // Cancellation is rethrown so coroutine cancellation still reaches the caller and is
        // neither logged nor wrapped as a LoadFailure. Every other Throwable, including the
        // UnexpectedCaseException from the sort mapping, is reported and mapped.
        if (e is CancellationException) throw e
        ErrorLog.report(e)
        LoadFailure(ErrorMapper.toAppError(e))
    }
}

/** Posts an onramp calculation to /v2/onramp/calculate with the device's region details as query. */
internal suspend fun OnrampRepository.calculateOnramp(request: OnrampCalculateRequest): OnrampCalculateResponse? {
    // The onramp client is taken from the exchange APIs and cast to OnrampApi. Its baseUrl and
    // OkHttp client are used directly below, not through a generated call method.
    val api = apiProvider.exchangeApis().onrampApi.value as OnrampApi
    val storeCountryCode = deviceInfo.storeCountryCode()
    val deviceCountryCode = deviceInfo.deviceCountryCode()
    val simCountry = deviceInfo.simCountry()
    val timezone = deviceInfo.timezone()
    val vpnActive = deviceInfo.isVpnActive()
    val platform: Platform? = Platform.android
    // The wallet id may be null. In that case no X-Wallet-ID header is added and the auth step
    // near the end is skipped.
    var walletId = loadWalletId()
    val token = tokenProvider.current()
    // The request is held as Any so the body-building branches can test it for ByteArray or Map.
    // An OnrampCalculateRequest is neither, so its body is chosen by Content-Type alone.
    val content: Any = request

    // The query map keeps insertion order. Each key maps to a list of values, and each value
    // becomes its own query parameter later.
    val query = LinkedHashMap<String, List<String>>()
    // Region fields that are null are left out of the query. If only timezone is known, the query
    // carries timezone, is_vpn_active and platform.
    if (deviceCountryCode != null) {
        RequestSupport.putQuery(deviceCountryCode, "device_country_code", query)
    }
    if (storeCountryCode != null) {
        RequestSupport.putQuery(storeCountryCode, "store_country_code", query)
    }
    if (simCountry != null) {
        RequestSupport.putQuery(simCountry, "sim_country", query)
    }
    if (timezone != null) {
        RequestSupport.putQuery(timezone, "timezone", query)
    }
    // is_vpn_active is always sent, as the text "true" or "false".
    query["is_vpn_active"] = listOf(vpnActive.toString())
    if (platform != null) {
        // platform is fixed to Platform.android above, so this check always passes and the
        // platform value is always sent.
        query["platform"] = listOf(platform.value)
    }
    val headers = LinkedHashMap<String, String>()
    if (walletId != null) {
        // The wallet id is sent as a header, not as a query parameter.
        headers["X-Wallet-ID"] = walletId.toString()
    }
    headers[""] = token.toString()
    // Content-Type and Accept are set to JSON before the URL is built. The fallbacks below
    // therefore keep these values unless the map was emptied in between.
    headers["Content-Type"] = "application/json"
    headers["Accept"] = "application/json"
    val method = RequestMethod.POST
    LinkedHashMap<String, String>()
    // Flags taken from the call's default-argument mask.
    val requiresAuth = if ((0x48 and 0x40) != 0) 0 else 1
    if ((0x48 and 0x80) != 0) {
        walletId = null
    }

    val baseUrl = api.baseUrl
    var parsedUrl: HttpUrl? = null
    // toHttpUrl throws IllegalArgumentException for a malformed base URL. The catch leaves
    // parsedUrl null so the check below handles that case.
    try {
        val baseBuilder = baseUrl.toHttpUrl().newBuilder()
        parsedUrl = baseBuilder.build()
    } catch (e: IllegalArgumentException) {
        // An unparsable base URL is reported below.
    }
    // For a base URL that cannot be parsed, IllegalStates.fail is called with "baseUrl is
    // invalid." If that call returns, the function returns null without sending anything.
    if (parsedUrl == null) {
        IllegalStates.fail("baseUrl is invalid.")
        return null
    }
    val urlBuilder = parsedUrl.newBuilder()
    // RequestSupport.pathQueryEntries gets the endpoint path, an empty char array, the URL builder
    // and the query map, and returns the entries to add. Each key and each value is cast to
    // String, so a non-String value would throw ClassCastException here.
    val queryEntries = RequestSupport.pathQueryEntries("/v2/onramp/calculate", charArrayOf(), urlBuilder, query)
    while (queryEntries.hasNext()) {
        val entry = queryEntries.next() as Map.Entry<*, *>
        for (value in entry.value as Iterable<*>) {
            urlBuilder.addQueryParameter(entry.key as String, value as String)
        }
    }
    val url = urlBuilder.build()
    // Empty Content-Type or Accept values are filled with JSON. After that, the Accept check can
    // only fail if the default could not be stored.
    if (headers["Content-Type"].isNullOrEmpty()) {
        headers["Content-Type"] = "application/json"
    }
    if (headers["Accept"].isNullOrEmpty()) {
        headers["Accept"] = "application/json"
    }
    if (headers["Accept"].isNullOrEmpty()) {
        IllegalStates.fail("Missing Accept header. This is required.")
        return null
    }
    // Only the media type before the first ';' is kept, passed through TextCase.lower with
    // Locale.US. "application/json; charset=utf-8" becomes "application/json", which is the string
    // every body branch compares against.
    val contentType = if (headers["Content-Type"] != null) {
        TextCase.lower(Locale.US, headers["Content-Type"]!!.substringBefore(";"), Locale.US)
    } else {
        null
    }

    val builder: Request.Builder
    // The RequestMethod ordinal picks the OkHttp call. 0 leaves the builder with only a URL, so
    // OkHttp's default GET is used. 1 builds a body and calls delete. 2 is HEAD, 3 is OPTIONS, 4
    // is PATCH, 5 is POST and 6 is PUT. Any other ordinal goes to Branches.unreachable and returns
    // null.
    when (method.ordinal) {
        0 -> {
            builder = Request.Builder()
            builder.url(url)
        }
        1 -> {
            builder = Request.Builder()
            builder.url(url)
            val body: RequestBody
            // A ByteArray is sent as raw bytes. Its media type is the header's Content-Type, or
            // else the type that api.guessContentTypeFromByteArray gives for the bytes.
            if (content is ByteArray) {
                body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
            } else if (contentType == "multipart/form-data") {
                val boundary = RequestSupport.newBoundary().encodeUtf8()
                val parts = ArrayList<Any?>()
                val type = MultipartBody.FORM
                if (type.type != "multipart") {
                    IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                    return null
                }
                // A map entry makes the branch throw what RequestSupport.unsupportedPart returns
                // for it, so no part is ever added to parts.
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                if (parts.isEmpty()) {
                    IllegalStates.fail("Multipart body must have at least one part.")
                    return null
                }
                body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
            } else if (contentType == "application/x-www-form-urlencoded") {
                val names = ArrayList<String>()
                val values = ArrayList<String>()
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
            } else {
                // Any non-null type must start with "application/" and end with "json".
                // "application/vnd.api+json" passes, "text/plain" fails with the requestBody
                // message, and "application/xml" fails with the xml message. After either failure
                // the function returns null.
                if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                    if (contentType != "application/xml") {
                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                        return null
                    }
                    Unsupported.fail("xml not currently supported.")
                    return null
                }
                // The nullable serializer is cast to KSerializer<Any?> so that content, typed Any,
                // can be passed to it. This holds only while content is an OnrampCalculateRequest
                // or null.
                val json = ApiSerializer.json.encodeToString(OnrampCalculateRequest.serializer().nullable as KSerializer<Any?>, content)
                // With the header set above, contentType is "application/json". The fallback to
                // "application/json" applies only when no Content-Type was known.
                body = json.toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
            }
            // The JSON body built in this branch is attached to a DELETE request.
            builder.delete(body)
        }
        2 -> {
            builder = Request.Builder()
            builder.url(url)
            builder.head()
        }
        3 -> {
            builder = Request.Builder()
            builder.url(url)
            builder.method("OPTIONS", null)
        }
        4 -> {
            builder = Request.Builder()
            builder.url(url)
            val body: RequestBody
            if (content is ByteArray) {
                body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
            } else if (contentType == "multipart/form-data") {
                val boundary = RequestSupport.newBoundary().encodeUtf8()
                val parts = ArrayList<Any?>()
                val type = MultipartBody.FORM
                if (type.type != "multipart") {
                    IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                    return null
                }
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                if (parts.isEmpty()) {
                    IllegalStates.fail("Multipart body must have at least one part.")
                    return null
                }
                body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
            } else if (contentType == "application/x-www-form-urlencoded") {
                val names = ArrayList<String>()
                val values = ArrayList<String>()
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
            } else {
                // false is the ignoreCase argument, so the comparison is case-sensitive. The
                // Content-Type was already passed through TextCase.lower above.
                if (contentType != null && (!contentType.startsWith("application/", false) || !contentType.endsWith("json", false))) {
                    if (contentType != "application/xml") {
                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                        return null
                    }
                    Unsupported.fail("xml not currently supported.")
                    return null
                }
                val json = ApiSerializer.json.encodeToString(OnrampCalculateRequest.serializer().nullable as KSerializer<Any?>, content)
                val mediaTypeText = contentType ?: "application/json"
                // toMediaType throws IllegalArgumentException for malformed text. Catching it
                // sends the JSON with a null media type instead of failing the request, the same
                // result toMediaTypeOrNull gives in the DELETE branch.
                var mediaType: MediaType? = null
                try {
                    mediaType = (mediaTypeText).toMediaType()
                } catch (e: IllegalArgumentException) {
                    // The body is sent without a media type.
                }
                body = json.toRequestBody(mediaType)
            }
            // The JSON body built in this branch is sent with PATCH.
            builder.patch(body)
        }
        5 -> {
            builder = Request.Builder()
            builder.url(url)
            val body: RequestBody
            if (content is ByteArray) {
                body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
            } else if (contentType == "multipart/form-data") {
                val boundary = RequestSupport.newBoundary().encodeUtf8()
                val parts = ArrayList<Any?>()
                val type = MultipartBody.FORM
                if (type.type != "multipart") {
                    IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                    return null
                }
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                if (parts.isEmpty()) {
                    IllegalStates.fail("Multipart body must have at least one part.")
                    return null
                }
                body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
            } else if (contentType == "application/x-www-form-urlencoded") {
                val names = ArrayList<String>()
                val values = ArrayList<String>()
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
            } else {
                if (contentType != null && (!contentType.startsWith("application/", false) || !contentType.endsWith("json", false))) {
                    if (contentType != "application/xml") {
                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                        return null
                    }
                    Unsupported.fail("xml not currently supported.")
                    return null
                }
                val json = ApiSerializer.json.encodeToString(OnrampCalculateRequest.serializer().nullable as KSerializer<Any?>, content)
                val mediaTypeText = contentType ?: "application/json"
                var mediaType: MediaType? = null
                try {
                    mediaType = (mediaTypeText).toMediaType()
                } catch (e: IllegalArgumentException) {
                    // The body is sent without a media type.
                }
                body = json.toRequestBody(mediaType)
            }
            // The JSON body built in this branch is sent with POST.
            builder.post(body)
        }
        6 -> {
            builder = Request.Builder()
            builder.url(url)
            val body: RequestBody
            if (content is ByteArray) {
                body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
            } else if (contentType == "multipart/form-data") {
                val boundary = RequestSupport.newBoundary().encodeUtf8()
                val parts = ArrayList<Any?>()
                val type = MultipartBody.FORM
                if (type.type != "multipart") {
                    IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                    return null
                }
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                if (parts.isEmpty()) {
                    IllegalStates.fail("Multipart body must have at least one part.")
                    return null
                }
                body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
            } else if (contentType == "application/x-www-form-urlencoded") {
                val names = ArrayList<String>()
                val values = ArrayList<String>()
                val entries = (content as Map<*, *>).entries.iterator()
                if (entries.hasNext()) {
                    val entry = entries.next()
                    val key = entry.key as String
                    throw RequestSupport.unsupportedPart(entry)
                }
                body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
            } else {
                if (contentType != null && (!contentType.startsWith("application/", false) || !contentType.endsWith("json", false))) {
                    if (contentType != "application/xml") {
                        Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                        return null
                    }
                    Unsupported.fail("xml not currently supported.")
                    return null
                }
                val json = ApiSerializer.json.encodeToString(OnrampCalculateRequest.serializer().nullable as KSerializer<Any?>, content)
                val mediaTypeText = contentType ?: "application/json"
                var mediaType: MediaType? = null
                try {
                    mediaType = (mediaTypeText).toMediaType()
                } catch (e: IllegalArgumentException) {
                    // The body is sent without a media type.
                }
                body = json.toRequestBody(mediaType)
            }
            // The JSON body built in this branch is sent with PUT.
            builder.put(body)
        }
        else -> {
            // An ordinal outside 0 to 6 is passed to Branches.unreachable, then null is returned
            // if that call returns.
            Branches.unreachable()
            return null
        }
    }
    // Headers are copied in the map's insertion order, so X-Wallet-ID, when present, comes first.
    // add appends rather than replaces, but the map can hold only one value per name.
    val headerBuilder = Headers.Builder()
    for ((name, value) in headers) {
        headerBuilder.add(name, value)
    }
    builder.headers(headerBuilder.build())
    // requiresAuth was computed as 0 above, so this block only runs if that flag arithmetic
    // changes. It also needs a non-null walletId.
    if (requiresAuth != 0 && walletId != null) {
        RequestSupport.applyAuth(walletId, builder, WalletAuth::class.java)
    }
    // The call runs synchronously on the calling thread through FirebasePerfOkHttpClient.execute,
    // which records the request for Firebase Performance Monitoring. It may throw IOException,
    // which is not caught here.
    val response = FirebasePerfOkHttpClient.execute(api.client.newCall(builder.v()))
    // The status line, headers and body handle are read before use closes the response. The body
    // itself must still be read inside the use block.
    val contentTypeHeader = response.header("Content-Type")
    val responseBody = response.body
    val message = response.message
    val responseHeaders = response.headers
    val code = response.code
    // response.use closes the response after the result is built, even when a branch throws, such
    // as the UnsupportedOperationException for an unknown content type.
    val result: ApiResponse = response.use {
        val responseType = if (contentTypeHeader != null) {
            TextCase.lower(Locale.US, contentTypeHeader.substringBefore(";"), Locale.US)
        } else {
            null
        }
        // Responses are sorted in this order. OkHttp's isRedirect (300, 301, 302, 303, 307, 308)
        // gives Redirection. ResponseStatus.isRedirect gives Informational. Any code outside 200
        // to 299 becomes a client or server error, depending on ResponseStatus.isClientError.
        // Everything else is treated as a success.
        if (response.isRedirect) {
            Redirection(code, responseHeaders.toMultimap())
        } else if (ResponseStatus.isRedirect(response)) {
            Informational(message, code, responseHeaders.toMultimap())
        } else if (!response.isSuccessful) {
            if (ResponseStatus.isClientError(response)) {
                // For an error, the body text is read in full into the error object. A null body
                // leaves that field null.
                ClientErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
            } else {
                ServerErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
            }
        } else {
            val responseClass: Class<*> = OnrampCalculateResponse::class.java
            // responseClass is fixed to OnrampCalculateResponse, so the Unit and File checks
            // compare it against those classes. A null body gives null data.
            val data: Any? = if (responseBody == null || responseClass == Unit::class.java) {
                null
            } else if (responseClass == File::class.java) {
                // Downloads go to a temp file named after the Content-Disposition file name.
                var fileName: String? = null
                val disposition = response.header("Content-Disposition")
                if (disposition != null) {
                    // The pattern takes the characters after "filename=", skipping one opening
                    // quote and stopping at a quote or whitespace. attachment;
                    // filename="report.csv" captures report.csv.
                    val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                    if (matcher.find()) {
                        val group = matcher.group(1)
                        if (group != null) {
                            // A trailing ';' in the capture is removed. filename=data.json;
                            // captures "data.json;" and becomes "data.json".
                            fileName = group.replace("", "").replace(";", "")
                        }
                    }
                }
                var prefix = "download"
                val suffix: String?
                if (fileName == null) {
                    suffix = ""
                } else {
                    val dot = fileName.lastIndexOf(".")
                    if (dot == -1) {
                        suffix = null
                    } else {
                        val baseName = fileName.substring(0, dot)
                        suffix = fileName.substring(dot)
                        fileName = baseName
                    }
                    if (fileName.length >= 3) {
                        prefix = fileName
                    }
                }
                val file = Files.createTempFile(prefix, suffix).toFile()
                // The temp file is marked for deletion at normal JVM exit. It lives until then
                // unless the caller deletes it.
                file.deleteOnExit()
                responseBody.byteStream().use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
                file as OnrampCalculateResponse
            } else if (responseType == null || responseType.startsWith("application/") && responseType.endsWith("json")) {
                val text = responseBody.use { it.string() }
                if (text.isEmpty()) {
                    null
                } else {
                    ApiSerializer.json.decodeFromString(OnrampCalculateResponse.serializer().nullable as DeserializationStrategy<Any?>, text)
                }
            } else if (responseType == "application/octet-stream") {
                val bytes = responseBody.use { it.bytes() }
                bytes as? OnrampCalculateResponse
            } else if (responseType == "text/plain") {
                responseBody.use { it.string() }
                null
            } else {
                throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
            }
            SuccessResponse(data, code, responseHeaders.toMultimap())
        }
    }
    // The ordinal of the result's response type is read as success, informational, redirection,
    // client error and server error, in that order, matching the cast made in each branch.
    // Informational and redirection are passed to Unsupported.fail.
    when (result.responseType.ordinal) {
        0 -> return (result as SuccessResponse).data as OnrampCalculateResponse
        1 -> Unsupported.fail("Client does not support Informational responses.")
        2 -> Unsupported.fail("Client does not support Redirection responses.")
        3 -> {
            val error = result as ClientErrorResponse<*>
            val errorMessage = error.message ?: ""
            val statusCode = error.statusCode
            // ClientException carries a message built by RequestSupport.statusMessage from "Client
            // error : ", the status code and the status message, plus the code and the whole
            // response object. A missing message becomes "".
            throw ClientException(
                RequestSupport.statusMessage("Client error : ", statusCode, " ", errorMessage),
                statusCode,
                result,
            )
        }
        4 -> {
            val error = result as ServerErrorResponse<*>
            val errorMessage = error.message ?: ""
            val statusCode = error.statusCode
            // ServerException uses the same parts as the client error, but its message also has
            // the error body appended after a space. The status code and response are passed
            // along.
            throw ServerException(
                Messages.builder(statusCode, "Server error : ", " ", errorMessage, " ").append(error.body).toString(),
                statusCode,
                result,
            )
        }
        else -> Branches.unreachable()
    }
    // This is reached only when the fail call for an informational, redirection or unexpected
    // result returns normally.
    return null
}

/**
 * Requests cross-chain quotes. The amount is sent as the input amount, or as the output amount
 * when [amountIsOutput] is set; [useQuotesV3] posts directly to /v3/crosschain/quotes.
 */
internal fun CrossChainRepository.loadQuotes(
    useQuotesV3: Boolean,
    from: SwapToken,
    amount: iv1,
    to: SwapToken,
    slippage: Int?,
    mode: QuoteMode,
    providers: List<*>,
    walletId: String?,
    amountIsOutput: Boolean,
): QuotesResult? {
    // Stays null on every v3 outcome other than a successful return from inside the success
    // branch. Only the non-v3 path assigns a result here.
    var quotesResult: QuotesResult? = null
    if (useQuotesV3) {
        val fromChainId = from.chain.info().id
        val fromAmountText = amount.N(10)
        // The same amount text fills exactly one side of the request. With amountIsOutput false,
        // fromAmount holds the text and toAmount is null. With true, fromAmount is null and
        // toAmount holds it.
        val fromAmount = if (amountIsOutput) null else fromAmountText
        val toChainId = to.chain.info().id
        val toAmountText = amount.N(10)
        val toAmount = if (!amountIsOutput) null else toAmountText
        val fromAddress = from.asset().address
        val toAddress = to.asset().address
        // Chain ids come from each token's chain info and addresses from its asset. Arguments are
        // positional, in QuoteRequestV3's declared order.
        val request = QuoteRequestV3(
            fromChainId, toChainId, fromAddress, toAddress, fromAmount, toAmount, slippage, mode, providers,
        )
        val api = apiProvider.exchangeApis().crossChainApi.value as CrossChainApi
        val token = tokenProvider.current()
        val content: Any = request
        var walletHeader = walletId

        // The v3 request sends no region query. The query map starts empty, so only what
        // pathQueryEntries yields is added to the URL.
        val query = LinkedHashMap<String, List<String>>()
        val headers = LinkedHashMap<String, String>()
        if (walletHeader != null) {
            // The caller's walletId goes into X-Wallet-ID when it is non-null. No stored wallet id
            // is loaded on this path.
            headers["X-Wallet-ID"] = walletHeader.toString()
        }
        headers[""] = token.toString()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        val method = RequestMethod.POST
        LinkedHashMap<String, String>()
        // Flags taken from the call's default-argument mask.
        val requiresAuth = if ((0x48 and 0x40) != 0) 0 else 1
        if ((0x48 and 0x80) != 0) {
            walletHeader = null
        }

        val baseUrl = api.baseUrl
        var parsedUrl: HttpUrl? = null
        try {
            val baseBuilder = baseUrl.toHttpUrl().newBuilder()
            parsedUrl = baseBuilder.build()
        } catch (e: IllegalArgumentException) {
            // An unparsable base URL is reported below.
        }
        // A base URL that cannot be parsed skips the whole request and calls IllegalStates.fail
        // with "baseUrl is invalid." If that returns, null is returned.
        if (parsedUrl != null) {
            val urlBuilder = parsedUrl.newBuilder()
            val queryEntries = RequestSupport.pathQueryEntries("/v3/crosschain/quotes", charArrayOf(), urlBuilder, query)
            while (queryEntries.hasNext()) {
                val entry = queryEntries.next() as Map.Entry<*, *>
                for (value in entry.value as Iterable<*>) {
                    urlBuilder.addQueryParameter(entry.key as String, value as String)
                }
            }
            val url = urlBuilder.build()
            if (headers["Content-Type"].isNullOrEmpty()) {
                headers["Content-Type"] = "application/json"
            }
            if (headers["Accept"].isNullOrEmpty()) {
                headers["Accept"] = "application/json"
            }
            // The request is built and sent only when Accept is non-empty. Otherwise the else
            // branch reports the missing header and the function falls through to return null.
            if (!headers["Accept"].isNullOrEmpty()) {
                val contentType = if (headers["Content-Type"] != null) {
                    TextCase.lower(Locale.US, headers["Content-Type"]!!.substringBefore(";"), Locale.US)
                } else {
                    null
                }
                val builder: Request.Builder
                when (method.ordinal) {
                    // Ordinals 0 and 1 get their builder from RequestSupport.newRequestBuilder
                    // with the URL. The PATCH, POST and PUT branches create a Request.Builder and
                    // set the URL themselves.
                    0 -> builder = RequestSupport.newRequestBuilder(url)
                    1 -> {
                        builder = RequestSupport.newRequestBuilder(url)
                        val body: RequestBody
                        if (content is ByteArray) {
                            body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                        } else if (contentType == "multipart/form-data") {
                            val boundary = RequestSupport.newBoundary().encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val type = MultipartBody.FORM
                            if (type.type != "multipart") {
                                IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                                return null
                            }
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                PartValues.check(entry.value)
                                throw NullPointerException()
                            }
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ArrayList<String>()
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                PartValues.check(entry.value)
                                throw NullPointerException()
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            // The type check runs as in the onramp call, except that both failure
                            // messages share one return null.
                            if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                                if (contentType != "application/xml") {
                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                } else {
                                    Unsupported.fail("xml not currently supported.")
                                }
                                return null
                            }
                            // The QuoteRequestV3 serializer is widened to KSerializer<Any?> in the
                            // same way, so content must be a QuoteRequestV3 or null.
                            val json = ApiSerializer.json.encodeToString(QuoteRequestV3.serializer().nullable as KSerializer<Any?>, content)
                            body = json.toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                        }
                        builder.delete(body)
                    }
                    2 -> {
                        builder = Request.Builder()
                        builder.l0(url)
                        builder.head()
                    }
                    3 -> {
                        builder = Request.Builder()
                        builder.l0(url)
                        builder.method("OPTIONS", null)
                    }
                    4 -> {
                        builder = Request.Builder()
                        builder.url(url)
                        val body: RequestBody
                        if (content is ByteArray) {
                            body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                        } else if (contentType == "multipart/form-data") {
                            val boundary = RequestSupport.newBoundary().encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val type = MultipartBody.FORM
                            if (type.type != "multipart") {
                                IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                                return null
                            }
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                PartValues.check(entry.value)
                                throw NullPointerException()
                            }
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ArrayList<String>()
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                PartValues.check(entry.value)
                                throw NullPointerException()
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (contentType != null && (!contentType.startsWith("application/") || !contentType.endsWith("json"))) {
                                if (contentType != "application/xml") {
                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                    return null
                                }
                                Unsupported.fail("xml not currently supported.")
                                return null
                            }
                            val json = ApiSerializer.json.encodeToString(QuoteRequestV3.serializer().nullable as KSerializer<Any?>, content)
                            body = json.toRequestBody((contentType ?: "application/json").toMediaTypeOrNull())
                        }
                        builder.patch(body)
                    }
                    5 -> {
                        builder = Request.Builder()
                        builder.url(url)
                        val body: RequestBody
                        if (content is ByteArray) {
                            body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                        } else if (contentType == "multipart/form-data") {
                            val boundary = RequestSupport.newBoundary().encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val type = MultipartBody.FORM
                            if (type.type != "multipart") {
                                IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                                return null
                            }
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                throw RequestSupport.unsupportedPart(entry)
                            }
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ArrayList<String>()
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                throw RequestSupport.unsupportedPart(entry)
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (contentType != null && (!contentType.startsWith("application/", false) || !contentType.endsWith("json", false))) {
                                if (contentType != "application/xml") {
                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                    return null
                                }
                                Unsupported.fail("xml not currently supported.")
                                return null
                            }
                            val json = ApiSerializer.json.encodeToString(QuoteRequestV3.serializer().nullable as KSerializer<Any?>, content)
                            val mediaTypeText = contentType ?: "application/json"
                            var mediaType: MediaType? = null
                            try {
                                mediaType = (mediaTypeText).toMediaType()
                            } catch (e: IllegalArgumentException) {
                                // The body is sent without a media type.
                            }
                            body = json.toRequestBody(mediaType)
                        }
                        // For a JSON content type, the v3 quote request is sent here as a POST
                        // body, with a null media type if the type text will not parse.
                        builder.post(body)
                    }
                    6 -> {
                        builder = Request.Builder()
                        builder.url(url)
                        val body: RequestBody
                        if (content is ByteArray) {
                            body = content.toRequestBody((contentType ?: api.guessContentTypeFromByteArray(content)).toMediaTypeOrNull())
                        } else if (contentType == "multipart/form-data") {
                            val boundary = RequestSupport.newBoundary().encodeUtf8()
                            val parts = ArrayList<Any?>()
                            val type = MultipartBody.FORM
                            if (type.type != "multipart") {
                                IllegalArguments.fail(RequestSupport.describe("multipart != ", type))
                                return null
                            }
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                throw RequestSupport.unsupportedPart(entry)
                            }
                            if (parts.isEmpty()) {
                                IllegalStates.fail("Multipart body must have at least one part.")
                                return null
                            }
                            body = parts.fold(MultipartBody.Builder(boundary.utf8()).setType(type)) { b, part -> b.addPart(part as MultipartBody.Part) }.build()
                        } else if (contentType == "application/x-www-form-urlencoded") {
                            val names = ArrayList<String>()
                            val values = ArrayList<String>()
                            val entries = (content as Map<*, *>).entries.iterator()
                            if (entries.hasNext()) {
                                val entry = entries.next()
                                val key = entry.key as String
                                throw RequestSupport.unsupportedPart(entry)
                            }
                            body = names.indices.fold(FormBody.Builder()) { b, i -> b.addEncoded(names[i], values[i]) }.build()
                        } else {
                            if (contentType != null && (!contentType.startsWith("application/", false) || !contentType.endsWith("json", false))) {
                                if (contentType != "application/xml") {
                                    Unsupported.fail("requestBody currently only supports JSON body, text body, byte body and File body.")
                                    return null
                                }
                                Unsupported.fail("xml not currently supported.")
                                return null
                            }
                            val json = ApiSerializer.json.encodeToString(QuoteRequestV3.serializer().nullable as KSerializer<Any?>, content)
                            val mediaTypeText = contentType ?: "application/json"
                            var mediaType: MediaType? = null
                            try {
                                mediaType = (mediaTypeText).toMediaType()
                            } catch (e: IllegalArgumentException) {
                                // The body is sent without a media type.
                            }
                            body = json.toRequestBody(mediaType)
                        }
                        builder.put(body)
                    }
                    else -> {
                        Branches.unreachable()
                        return null
                    }
                }
                val headerBuilder = Headers.Builder()
                for ((name, value) in headers) {
                    headerBuilder.add(name, value)
                }
                builder.headers(headerBuilder.build())
                if (requiresAuth != 0 && walletHeader != null) {
                    RequestSupport.applyAuth(walletHeader, builder, WalletAuth::class.java)
                }
                // The call is synchronous and traced through Firebase Performance Monitoring.
                // loadQuotes is not a suspend function, so it blocks whoever calls it until the
                // response arrives.
                val response = FirebasePerfOkHttpClient.execute(api.client.newCall(builder.v()))
                val contentTypeHeader = response.header("Content-Type")
                val responseBody = response.body
                val message = response.message
                val responseHeaders = response.headers
                val code = response.code
                // Here the Content-Type is normalized before use is entered. The result is the
                // same lowercase media type the onramp call computes inside its use block.
                val responseType = if (contentTypeHeader != null) {
                    TextCase.lower(Locale.US, contentTypeHeader.substringBefore(";"), Locale.US)
                } else {
                    null
                }
                // The response is classified with the same order and content-type rules as the
                // onramp call, with QuotesResponseV3 as the target type.
                val result: ApiResponse = response.use {
                    if (response.isRedirect) {
                        Redirection(code, responseHeaders.toMultimap())
                    } else if (ResponseStatus.isRedirect(response)) {
                        Informational(message, code, responseHeaders.toMultimap())
                    } else if (!response.isSuccessful) {
                        if (ResponseStatus.isClientError(response)) {
                            ClientErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
                        } else {
                            ServerErrorResponse(message, responseBody?.string(), code, responseHeaders.toMultimap())
                        }
                    } else {
                        val responseClass: Class<*> = QuotesResponseV3::class.java
                        val data: Any? = if (responseBody == null || responseClass == Unit::class.java) {
                            null
                        } else if (responseClass == File::class.java) {
                            // Downloads go to a temp file named after the Content-Disposition file name.
                            var fileName: String? = null
                            val disposition = response.header("Content-Disposition")
                            if (disposition != null) {
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                                if (matcher.find()) {
                                    val group = matcher.group(1)
                                    if (group != null) {
                                        fileName = group.replace("", "").replace(";", "")
                                    }
                                }
                            }
                            var prefix = "download"
                            val suffix: String?
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                val dot = fileName.lastIndexOf(".")
                                if (dot == -1) {
                                    suffix = null
                                } else {
                                    val baseName = fileName.substring(0, dot)
                                    suffix = fileName.substring(dot)
                                    fileName = baseName
                                }
                                if (fileName.length >= 3) {
                                    prefix = fileName
                                }
                            }
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            file.deleteOnExit()
                            responseBody.byteStream().use { input ->
                                FileOutputStream(file).use { output -> input.copyTo(output) }
                            }
                            file as QuotesResponseV3
                        } else if (responseType == null || responseType.startsWith("application/") && responseType.endsWith("json")) {
                            val text = responseBody.use { it.string() }
                            if (text.isEmpty()) {
                                null
                            } else {
                                ApiSerializer.json.decodeFromString(QuotesResponseV3.serializer().nullable as DeserializationStrategy<Any?>, text)
                            }
                        } else if (responseType == "application/octet-stream") {
                            val bytes = responseBody.use { it.bytes() }
                            bytes as? QuotesResponseV3
                        } else if (responseType == "text/plain") {
                            responseBody.use { it.string() }
                            null
                        } else {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        }
                        SuccessResponse(data, code, responseHeaders.toMultimap())
                    }
                }
                when (result.responseType.ordinal) {
                    0 -> {
                        // On success, each v3 quote is copied into a Quote field by field. Steps
                        // are passed as null because the v3 entries supply none. A null data value
                        // fails at the cast.
                        val data = (result as SuccessResponse).data as QuotesResponseV3
                        val quotes = data.quotes.map {
                            Quote(
                                it.id, it.provider, it.tool, it.amountIn, it.amountOut, it.estimatedSeconds,
                                it.confirmations, it.routeId, it.fees, it.expiresAt, null,
                            )
                        }
                        // Missing notices become an empty list, so callers never see null notices
                        // from this path.
                        return QuotesResult(quotes, data.notices ?: emptyList())
                    }
                    // Informational and redirection results are passed to Unsupported.fail. If
                    // that returns, execution leaves the when and returns null.
                    1 -> Unsupported.fail("Client does not support Informational responses.")
                    2 -> Unsupported.fail("Client does not support Redirection responses.")
                    3 -> {
                        val error = result as ClientErrorResponse<*>
                        val errorMessage = error.message ?: ""
                        val statusCode = error.statusCode
                        throw ClientException(
                            RequestSupport.statusMessage("Client error : ", statusCode, " ", errorMessage),
                            statusCode,
                            result,
                        )
                    }
                    4 -> {
                        val error = result as ServerErrorResponse<*>
                        val errorMessage = error.message ?: ""
                        val statusCode = error.statusCode
                        throw ServerException(
                            Messages.builder(statusCode, "Server error : ", " ", errorMessage, " ").append(error.body).toString(),
                            statusCode,
                            result,
                        )
                    }
                    else -> Branches.unreachable()
                }
            } else {
                IllegalStates.fail("Missing Accept header. This is required.")
            }
            // Reached after an error-path fail call returns, so the v3 path then returns null.
            quotesResult = null
        } else {
            IllegalStates.fail("baseUrl is invalid.")
        }
    } else {
        val fromChainId = from.chain.info().id
        // The non-v3 path applies the same rule: only one of fromAmount and toAmount is non-null,
        // chosen by amountIsOutput.
        var fromAmount: String? = amount.N(10)
        if (amountIsOutput) {
            fromAmount = null
        }
        val toChainId = to.chain.info().id
        val toAmountText = amount.N(10)
        val toAmount = if (!amountIsOutput) null else toAmountText
        val fromAddress = from.asset().address
        val toAddress = to.asset().address
        val request = QuoteRequest(
            fromChainId, toChainId, fromAddress, toAddress, fromAmount, toAmount, slippage, mode, providers,
        )
        // The generated getQuotes call sends QuoteRequest with the caller's walletId and the
        // current token. Its exceptions are not caught here.
        val response = (apiProvider.exchangeApis().crossChainApi.value as CrossChainApi)
            .getQuotes(request, walletId, tokenProvider.current())
        // Unlike the v3 mapping, each Quote keeps the steps from the response entry.
        val quotes = response.quotes.map {
            Quote(
                it.id, it.provider, it.tool, it.amountIn, it.amountOut, it.estimatedSeconds,
                it.confirmations, it.routeId, it.fees, it.expiresAt, it.steps,
            )
        }
        // A null notices list again becomes empty, so both paths give QuotesResult the same shape.
        quotesResult = QuotesResult(quotes, response.notices ?: emptyList())
    }
    return quotesResult
}
