/*
 * Factories that capture their arguments and return suspend lambdas for a coroutine to run later.
 * The lambdas cover validation, signing, cache and repository reads, UI state updates, flow
 * collection and chart loading. Several share state with other code through a lock or mutex:
 * validateTask uses state.lock, clearQueueTask uses queue.mutex and refreshStateTask uses
 * holder.mutex. loadChartTask works out a time window and fetches price rows, either through
 * TradingApi.getAssetCharts or through requestAssetChart, then parses those rows into ChartPoint
 * values. requestAssetChart builds and runs a synchronous OkHttp request and sorts the response
 * into a result category, using createBody to encode a request body and readBody to decode the
 * response by media type.
 */
package unnamed
import okio.ByteString.Companion.encodeUtf8
import okhttp3.Request

import okhttp3.Response
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.api.entity.EthenaEntity
import com.peldevex.wallet.data.staking.entities.StakingEntity
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ClientError as ClientErrorResult
import unnamed.ServerError as ServerErrorResult
import okhttp3.Headers
import androidx.compose.runtime.MutableState

/**
 * The returned lambda runs the validator and then, in a finally block under state.lock, merges the
 * outcome into shared state. That merge also runs when the validator throws. A null validator
 * result makes the !! inside the lock throw a NullPointerException.
 */
fun validateTask(state: ValidationState): suspend CoroutineScope.() -> Boolean? = {
    val holder = ResultHolder(0)
    try {
        // Whatever is stored here is also the lambda's own return value.
        holder.value = (state.validator as ValidatorLambda).invoke() as Boolean?
    } finally {
        synchronized(state.lock) {
            // The OR makes validity sticky: after a true result, a later false leaves isValid
            // true.
            state.isValid = state.isValid || holder.value!!
            var retry: PendingAction? = null
            if (!holder.value!!) {
                // A fresh retry action is built only when validation fails.
                retry = (state.retryFactory as PendingActionFactory).create()
            }
            // Every run overwrites retry, so a successful run resets any earlier retry to null.
            state.retry = retry
        }
    }
    holder.value
}

/**
 * Watch-only wallets fail before any key is requested. Otherwise the key for wallet.id with
 * purpose SIGN_DATA is fetched and used to sign the raw bytes.
 */
fun signDataTask(wallet: WalletEntity, signManager: SignManager, data: ByteArray): suspend CoroutineScope.() -> Any? = {
    if (wallet.isWatchOnly()) {
        throw SigningUnavailableException()
    }
    val key = signManager.requestKey(wallet.id, KeyPurpose.SIGN_DATA)
    SigningKey.sign(key as SigningKey, data)
}

/**
 * A null signer result becomes SigningUnavailableException, so callers get either a SignResult or
 * that exception.
 */
fun signMessageTask(signManager: SignManager, message: String): suspend (SignSession) -> SignResult = { session ->
    (signManager.signer as Signer).sign(session, message) as SignResult? ?: throw SigningUnavailableException()
}

/**
 * The receiver scope and the channel are wrapped together so the block can launch work and send
 * through the same object.
 */
fun produceTask(channel: Channel<Any?>, block: suspend (ChannelScope) -> Unit): suspend CoroutineScope.() -> Unit = {
    block(ChannelScope(this, channel))
}

/**
 * Only items whose source is a TrackedSource count, and duplicate addresses are removed in
 * first-seen order. zip pairs each address with the cache entry at the same position and stops at
 * the shorter list. A missing entry maps to 0: addresses [a, b] with entries [timestamp 5, null]
 * give {a=5, b=0}.
 */
fun loadTimestampsTask(items: List<AssetItem>, repository: TokenRepository): suspend CoroutineScope.() -> Map<String, Long> = {
    val addresses = items.filter { it.source is TrackedSource }.map { it.asset.address as String }.toSet().toList()
    val cached = (repository.store as CacheStore).getAll(addresses, CachedBalance.serializer(), false) as Iterable<CachedBalance?>
    addresses.zip(cached) { address, entry -> address to (entry?.timestamp ?: 0L) }.toMap()
}

/**
 * Items are deduplicated by equals before the load. coroutineScope does not return until every
 * child started by BalanceLoadLambda has finished.
 */
fun loadBalancesTask(repository: TokenRepository, key: String, items: List<Any?>): suspend CoroutineScope.() -> Any? = {
    val unique = items.distinct()
    coroutineScope(BalanceLoadLambda(unique, repository, key, null, 3.toByte()) as suspend CoroutineScope.() -> Any?)
}

fun fetchBalanceTask(repository: TokenRepository, key: String, request: BalanceRequest): suspend CoroutineScope.() -> Any? = {
    (repository.store as CacheStore).fetch(key, request.address)
}

fun storeTask(store: PreferenceStore, first: String, second: String): suspend CoroutineScope.() -> Any? = {
    store.transaction(StoreLambda(store, first, second, null, 19.toByte()))
}

/**
 * Reads only the in-memory pool and detail caches under one shared key. The result is null when
 * pools are missing, or when requireDetails is set and details are missing.
 */
fun stakingTask(
    repository: StakingRepository,
    accountId: String,
    network: Network,
    requireDetails: Boolean,
): suspend CoroutineScope.() -> StakingEntity? = {
    val key = StakingRepository.cacheKey(network, accountId)
    val memory = repository.memory
    var entity: StakingEntity? = null
    val pools = (memory.pools as MemoryCache).get(key) as List<Any?>?
    if (pools != null) {
        val details = (memory.details as MemoryCache).get(key) as List<Any?>?
        if (!requireDetails || details != null) {
            // When details are optional and absent, an empty list is used. For example, pools
            // present, details null and requireDetails false give an entity with empty details.
            entity = StakingEntity(pools, details ?: emptyList())
        }
    }
    entity
}

/**
 * The queue is drained while queue.mutex is held, so other code holding the same mutex cannot add
 * or read entries until it is empty.
 */
fun clearQueueTask(queue: EventQueue): suspend CoroutineScope.() -> Unit = {
    queue.mutex.withLock {
        while (!queue.pending.isEmpty()) {
            queue.pending.poll()
        }
    }
}

fun syncTask(client: SyncClient, config: SyncConfig): suspend (SyncSession) -> Any? = { session ->
    SyncUtils.runSync(client, config, session)
}

/**
 * Tracked rows are re-sourced to source and made visible, and all other rows pass through
 * unchanged. The whole list is then pushed in a single state update.
 */
fun updateRowsTask(viewModel: TokenListViewModel, rows: ArrayList<TokenRow>, source: TrackedSource): suspend CoroutineScope.() -> Any? = {
    val state = viewModel.rowsState
    val updated = rows.map { row ->
        if (TokenRowUtils.isTracked(row)) {
            row.copy(item = AssetItem.withSource(row.item, source), isHidden = false)
        } else {
            row
        }
    }
    state.update(updated)
}

/**
 * The Int argument is not used; only the captured filter and cursor reach the view model.
 */
fun loadHistoryTask(viewModel: HistoryViewModel, filter: HistoryFilter, cursor: HistoryCursor): suspend (Int) -> Any? = {
    viewModel.load(filter, cursor)
}

/**
 * When disabled, the lambda only forces visible to true. When enabled and visible, it hides the
 * view and, if the current step is in the Review stage, also collapses and closes the sheet. When
 * enabled but already hidden, it does nothing.
 */
fun closeReviewTask(
    enabled: Boolean,
    sheet: MutableState<Any?>,
    visible: MutableState<Any?>,
    step: StepSource,
): suspend CoroutineScope.() -> Unit = {
    if (!enabled) {
        visible.value = true
    } else if (visible.value as Boolean) {
        visible.value = false
        val current = step.value as StepState?
        if (current?.stage == FlowStage.Review) {
            val controller = sheet.value as SheetController?
            if (controller != null) {
                controller.expanded.value = false
                controller.animation.close()
            }
        }
    }
}

/**
 * Each event runs EventLambda as a side effect and is then merged with the projected scan updates.
 * collect suspends until both flows finish or the coroutine is cancelled.
 */
fun observeEventsTask(source: EventSource, scanState: ScanState, controller: ScreenController): suspend CoroutineScope.() -> Unit = {
    val events = (source.events as Flow<Any?>).onEach(EventLambda(controller, null, 16.toByte()) as suspend (Any?) -> Unit)
    val merged = merge(events, ProjectedFlow(scanState.updates, controller, 14.toByte()) as Flow<Any?>)
    merged.collect(ControllerCollector(controller, 27.toByte()))
}

fun itemTask(handler: suspend (ItemView, Long) -> Unit, view: ItemView, item: ListItem): suspend CoroutineScope.() -> Unit = {
    handler(view, item.id)
}

/**
 * The fetch runs on the IO dispatcher. Only a non-null entity is cached under accountId, and it is
 * returned either way.
 */
fun loadEthenaTask(repository: EthenaRepository, accountId: String, query: String): suspend CoroutineScope.() -> EthenaEntity? = {
    val api = repository.api
    val entity = withContext(
        Dispatchers.IO,
        EthenaFetchLambda(api, accountId, query, null, 0.toByte()) as suspend CoroutineScope.() -> Any?,
    ) as EthenaEntity?
    if (entity != null) {
        repository.cache.put(entity, accountId)
    }
    entity
}

/**
 * Both dates are in epoch seconds, and the window ends now. For example, endDate 10,000 and
 * period.seconds 3,600 give startDate 6,400.
 */
fun loadChartTask(
    period: ChartPeriod,
    useDirectRequest: Boolean,
    source: ChartSource,
    assetId: String,
): suspend CoroutineScope.() -> List<ChartPoint> = {
    val endDate = System.currentTimeMillis() / 1000L
    val startDate = endDate - period.seconds
    val rows: List<*>
    if (useDirectRequest) {
        // This path builds the HTTP request by hand; the other branch passes the same device
        // values to TradingApi.getAssetCharts.
        rows = requestAssetChart(source, assetId, startDate, endDate)
    } else {
        val tradingApi = source.provider.api().tradingApi()
        val device = source.device
        val language = device.language()
        val storeCountryCode = device.storeCountryCode()
        val deviceCountryCode = device.deviceCountryCode()
        val simCountry = device.simCountry()
        val timezone = device.timezone()
        val isVpnActive = device.isVpnActive()
        val currency = device.currency()
        rows = TradingApi.getAssetCharts(
            tradingApi,
            assetId,
            language,
            currency,
            storeCountryCode,
            simCountry,
            deviceCountryCode,
            timezone,
            isVpnActive,
            startDate,
            endDate,
        ) as List<*>
    }

    // Each row is [timestamp, price]; rows that do not parse are skipped.
    val points = ArrayList<ChartPoint>()
    for (row in rows.filterNotNull()) {
        // A non-null row that is not a List makes this cast throw rather than be skipped.
        val values = row as List<*>
        val time = values.getOrNull(0) as String?
        var point: ChartPoint? = null
        if (time != null) {
            val timestamp = time.toLongOrNull()
            if (timestamp != null) {
                // For example, ["1700", "12.5"] yields ChartPoint(1700, 12.5), while ["abc", "1"]
                // and ["1700"] yield no point.
                val price = (values.getOrNull(1) as String?)?.toFloatOrNull()
                if (price != null) {
                    point = ChartPoint(timestamp, price)
                }
            }
        }
        if (point != null) {
            points.add(point)
        }
    }
    points
}

/**
 * Builds, runs and decodes one synchronous chart request. The call blocks the current thread and
 * either returns the decoded rows or throws.
 */
private fun requestAssetChart(source: ChartSource, assetId: String, startDate: Long, endDate: Long): List<*> {
    val api = source.provider.api().tradingApi()
    val device = source.device
    val language = device.language()
    val storeCountryCode = device.storeCountryCode()
    val deviceCountryCode = device.deviceCountryCode()
    val simCountry = device.simCountry()
    val timezone = device.timezone()
    val isVpnActive = device.isVpnActive()
    val currency = device.currency()

    // Device values that are null are left out of the query, while the VPN flag, both dates and
    // the point count are always sent. LinkedHashMap keeps insertion order, so parameters appear
    // in the URL in this order.
    val query = LinkedHashMap<String, List<String>>()
    if (currency != null) {
        RequestUtils.putParam(currency, "currency", query)
    }
    if (storeCountryCode != null) {
        RequestUtils.putParam(storeCountryCode, "store_country_code", query)
    }
    if (simCountry != null) {
        RequestUtils.putParam(simCountry, "sim_country", query)
    }
    if (deviceCountryCode != null) {
        RequestUtils.putParam(deviceCountryCode, "device_country_code", query)
    }
    if (timezone != null) {
        RequestUtils.putParam(timezone, "timezone", query)
    }
    query["is_vpn_active"] = listOf(isVpnActive.toString())
    query["start_date"] = listOf(startDate.toString())
    query["end_date"] = listOf(endDate.toString())
    // Every request asks the server for 200 chart points.
    query["points_count"] = listOf(200.toString())

    val headers = LinkedHashMap<String, String>()
    headers["X-Lang"] = language.toString()
    headers["Accept"] = "application/json"
    val method = RequestMethod.GET
    // The asset id is URI-encoded before substitution, so characters such as '/' in it cannot add
    // path segments.
    val path = "/api/v2/trading/assets/{assetId}/charts".replace(
        "{assetId}",
        TradingApi.encodeUriComponent(assetId.toString()),
        false,
    )

    val baseUrl = api.baseUrl
    var base: HttpAddress? = null
    // A parse failure is swallowed here so that the null check below reports it as an
    // IllegalStateException.
    try {
        val builder = HttpAddressBuilder()
        builder.parse(null, baseUrl)
        base = builder.build()
    } catch (e: IllegalArgumentException) {
        // an unparsable base URL is reported below
    }
    if (base == null) {
        error("baseUrl is invalid.")
    }
    val urlBuilder = base.newBuilder()
    // Each query key is then expanded into one parameter per value, so a key with two values
    // appears twice in the URL.
    val queryEntries = RequestUtils.addPathSegments(path, charArrayOf('/'), urlBuilder, query)
    while (queryEntries.hasNext()) {
        val entry = queryEntries.next() as Map.Entry<String, List<String>>
        for (value in entry.value) {
            urlBuilder.addQueryParameter(entry.key, value)
        }
    }
    val url = urlBuilder.build()

    // Accept is already set above, so both checks pass with application/json.
    if (headers["Accept"].isNullOrEmpty()) {
        headers["Accept"] = "application/json"
    }
    if (headers["Accept"].isNullOrEmpty()) {
        error("Missing Accept header. This is required.")
    }
    // Only X-Lang and Accept have been put in headers, so Content-Type is absent here and
    // mediaType ends up null.
    val contentType = headers["Content-Type"]
    val mediaType = if (contentType != null) {
        // For example, "Application/JSON; charset=utf-8" becomes "application/json".
        TextCase.lowercase(Locale.US, contentType.substringBefore(";"), Locale.US)
    } else {
        null
    }

    val requestBuilder: Request.Builder
    // The method's ordinal selects a builder branch. The branches that carry a body get it from
    // createBody using mediaType.
    when (method.ordinal) {
        0 -> requestBuilder = RequestUtils.newRequestBuilder(url)
        1 -> {
            requestBuilder = RequestUtils.newRequestBuilder(url)
            requestBuilder.post(createBody(mediaType))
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
            requestBuilder = RequestUtils.newRequestBuilder(url)
            requestBuilder.put(createBody(mediaType))
        }
        5 -> {
            requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.patch(createBody(mediaType))
        }
        6 -> {
            requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.delete(createBody(mediaType))
        }
        else -> throw NoWhenBranchMatchedException()
    }

    val headerBuilder = Headers.Builder()
    for ((name, value) in headers) {
        headerBuilder.add(name, value)
    }
    // Request.Builder.headers replaces every header set so far with the map built above.
    requestBuilder.headers(headerBuilder.build())
    val request = requestBuilder.build()
    val response = FirebasePerfOkHttpClient.execute(api.client.newCall(request))
    // Status, message and headers are read before use closes the response.
    val responseType = response.header("Content-Type")
    val body = response.body
    val message = response.message
    val responseHeaders = response.headers
    val code = response.code
    // use closes the response once it has been sorted into a result. Any error body text is read
    // inside it, before the close.
    val result: ApiResult = response.use {
        val responseMediaType = if (responseType != null) {
            TextCase.lowercase(Locale.US, responseType.substringBefore(";"), Locale.US)
        } else {
            null
        }
        when {
            response.isInformational -> Redirection(code, responseHeaders.toMultimap())
            ResponseUtils.isRedirect(response) -> Informational(message, code, responseHeaders.toMultimap())
            // Any remaining unsuccessful status is split into a client or a server error, with the
            // body text kept for the exception message.
            !response.isSuccessful -> {
                if (ResponseUtils.isClientError(response)) {
                    ClientErrorResult(message, body?.string(), code, responseHeaders.toMultimap())
                } else {
                    ServerErrorResult(message, body?.string(), code, responseHeaders.toMultimap())
                }
            }
            else -> SuccessResult(readBody(response, body, responseMediaType), code, responseHeaders.toMultimap())
        }
    }

    // Only the success category returns data. Every other category is turned into an exception,
    // and ClientException and ServerException also carry the status code and the full result.
    val data: Any = when (result.type.ordinal) {
        0 -> (result as SuccessResult).data!!
        1 -> throw UnsupportedOperationException("Client does not support Informational responses.")
        2 -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        3 -> {
            val error = result as ClientErrorResult<*>
            val errorMessage = error.message ?: ""
            // For example, status 404 with message "Not Found" gives "Client error : 404 Not
            // Found".
            throw ClientException("Client error : ${error.statusCode} $errorMessage", error.statusCode, result)
        }
        4 -> {
            val error = result as ServerErrorResult<*>
            val errorMessage = error.message ?: ""
            throw ServerException(
                "Server error : ${error.statusCode} $errorMessage ${error.body}",
                error.statusCode,
                result,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
    return data as List<*>
}

/**
 * Picks a request body by media type. A null type, or any application/...json type, gets
 * JsonBodies.EMPTY.
 */
private fun createBody(mediaType: String?): HttpBody {
    if (mediaType == "multipart/form-data") {
        val boundary = RequestUtils.newBoundary().encodeUtf8()
        val parts = ArrayList<Any?>()
        val type = MultipartHttpBody.DEFAULT_TYPE
        require(type.type == "multipart") { "multipart != $type" }
        val entries = RequestUtils.entryIterator(null)
        if (entries.hasNext()) {
            throw RequestUtils.partError(entries.next() as Map.Entry<*, *>)
        }
        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        return MultipartHttpBody(boundary, type, ListUtils.immutable(parts))
    }
    if (mediaType == "application/x-www-form-urlencoded") {
        val names = ArrayList<Any?>()
        val values = RequestUtils.formValues(null)
        // the request has no content, so this cast fails
        val form = null as Map<String, Any?>
        val iterator = form.entries.iterator()
        if (iterator.hasNext()) {
            throw RequestUtils.partError(iterator.next())
        }
        return FormHttpBody(names, values)
    }
    // A type outside application/...json gets UnsupportedOperationException if it is
    // application/xml. Any other such type, for example text/plain, gets RequestUtils.bodyError.
    if (mediaType != null && (!mediaType.startsWith("application/") || !mediaType.endsWith("json"))) {
        if (mediaType != "application/xml") {
            throw RequestUtils.bodyError(
                mediaType,
                "text/plain",
                "requestBody currently only supports JSON body, text body, byte body and File body.",
            )
        }
        throw UnsupportedOperationException("xml not currently supported.")
    }
    return JsonBodies.EMPTY
}

/**
 * The target type is fixed to List, so the File and Unit checks compare against List. Decoding is
 * then chosen by media type.
 */
private fun readBody(response: Response, body: HttpResponseBody?, mediaType: String?): Any? {
    val type: Class<*> = List::class.java
    if (body == null || type == Unit::class.java) {
        return null
    }
    if (type == File::class.java) {
        val disposition = response.header("Content-Disposition")
        var fileName: String? = null
        if (disposition != null) {
            // The group captures the filename value without surrounding quotes. For example,
            // attachment; filename="report.csv" yields report.csv.
            val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
            if (matcher.find()) {
                val group = matcher.group(1)
                if (group != null) {
                    // drop any directory part and stray separators
                    fileName = group.replace(Regex(".*[/\\\\]"), "").replace(Regex(";"), "")
                }
            }
        }
        var prefix = "download"
        val suffix: String?
        if (fileName == null) {
            suffix = ""
        } else {
            // For example, "report.csv" gives prefix "report" and suffix ".csv". "ab.txt" keeps
            // the prefix "download", and "readme" has a null suffix.
            val dot = fileName.lastIndexOf(".")
            val baseName: String
            if (dot == -1) {
                baseName = fileName
                suffix = null
            } else {
                baseName = fileName.substring(0, dot)
                suffix = fileName.substring(dot)
            }
            // temp file prefixes must be at least three characters long
            if (baseName.length >= 3) {
                prefix = baseName
            }
        }
        // Files.createTempFile uses ".tmp" when the suffix is null. Marking the file deleteOnExit
        // removes it when the JVM exits.
        val file = Files.createTempFile(prefix, suffix).toFile()
        file.deleteOnExit()
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                StreamUtils.copy(input, output)
            }
        }
        return file as List<*>
    }
    // A missing media type is treated as JSON. An empty body returns null, and any other text is
    // decoded as a nullable list of string lists, the [timestamp, price] rows parsed by
    // loadChartTask.
    if (mediaType == null || (mediaType.startsWith("application/") && mediaType.endsWith("json"))) {
        val text = body.use { it.string() }
        if (text.length == 0) {
            return null
        }
        return JsonProvider.get().decodeFromString(
            SerializerUtils.nullable(
                ListSerializerImpl(ListSerializerImpl(StringSerializerImpl.INSTANCE, 0.toByte()), 0.toByte()),
            ) as Deserializer,
            text,
        )
    }
    if (mediaType == "application/octet-stream") {
        val bytes = body.use { it.bytes() }
        // as? yields null for any value that is not a List.
        return bytes as? List<*>
    }
    // Any media type not handled above, other than text/plain, is rejected here.
    if (mediaType != "text/plain") {
        throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
    }
    val text = body.use { it.string() }
    return text as? List<*>
}

fun loadAccountDataTask(viewModel: AccountViewModel, wallet: WalletEntity, query: String): suspend CoroutineScope.() -> Any? = {
    val api = viewModel.api
    val accountId = wallet.accountId
    val network = wallet.network()
    api.getAccountData(accountId, network, query, 0)
}

/**
 * The listener is notified before the mutex is taken, so it runs without the lock. Under the lock,
 * the current value is refreshed and any suspended waiter is resumed with the source value.
 */
fun refreshStateTask(owner: StateOwner): suspend CoroutineScope.() -> Unit = {
    val holder = owner as StateHolder
    val listener = holder.listener
    if (listener != null) {
        listener.onEvent(holder, StateEvents.REFRESH, holder.tag)
    }
    holder.mutex.withLock {
        holder.current = (holder.source as ValueSource).value
        val waiter = holder.waiter
        if (waiter != null) {
            waiter.resume((holder.source as ValueSource).value)
        }
        // Clearing the waiter means each stored continuation is resumed only once, since resuming
        // it a second time would throw.
        holder.waiter = null
    }
}

/**
 * The repository call runs on the IO dispatcher, with account id, query and network taken from the
 * wallet.
 */
fun loadEthenaForWalletTask(viewModel: EthenaViewModel, wallet: WalletEntity, query: String): suspend CoroutineScope.() -> Any? = {
    val repository = viewModel.repository
    val accountId = wallet.accountId
    val network = wallet.network()
    withContext(
        Dispatchers.IO,
        RepositoryLambda(2.toByte(), null, repository, accountId, query, network) as suspend CoroutineScope.() -> Any?,
    )
}

/**
 * Only providers that support the request contribute flows. Their flows are combined, and
 * distinctUntilChanged drops consecutive equal emissions before they reach the sink.
 */
fun observeWidgetsTask(registry: WidgetRegistry, request: WidgetRequest, sink: WidgetSink): suspend CoroutineScope.() -> Unit = {
    val providers = registry.providers as ArrayList<WidgetProvider>
    val flows = providers
        .filter { it.supports(request) }
        .map { it.observe(request.params) }
        .toList()
        .toTypedArray()
    val flow = (CombinedFlow(flows, 2.toByte()) as Flow<Any?>).distinctUntilChanged()
    flow.collect(WidgetCollector(sink, request, 24.toByte()))
}
