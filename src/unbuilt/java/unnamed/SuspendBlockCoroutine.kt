/*
 * Collects suspend helpers that each finish one asynchronous step: chunked remote loads, deep-link
 * URLs built from install referrer parameters, cached browser data, device credential prompts, fee
 * estimates from cell counts, token lookups driven by sign templates, queue and log upkeep, and
 * Compose recomposer, text cursor and drag work. The class keeps no state. Each method reads and
 * writes only the objects passed to it, plus shared singletons such as SnapshotGlobals,
 * RequestCounter and RecomposeController.running. Several methods hand their body to lambda
 * objects started in the caller's scope. They use finally blocks so that holders, observers,
 * listeners and leases are reset even when a coroutine is cancelled.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.ledgerkit.LedgerFailureException
import com.peldevex.wallet.data.browser.entities.BrowserDataEntity

import io.garvora.models.Account
import io.garvora.models.AccountStatus

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import androidx.compose.runtime.MutableState

/**
 * Has no fields, so how its methods behave under concurrent calls depends only on the arguments
 * and the shared singletons they touch.
 */
class SuspendBlockCoroutine {
    /**
     * Loads the items one chunk at a time, with at most 32 items per chunk, and waits for each
     * chunk before starting the next. For example, 70 items become chunks of 32, 32 and 6, so
     * loadBatch is called three times. An empty list returns an empty map without calling the API.
     */
    suspend fun submitBatch(items: List<*>, api: RemoteApi): Map<*, *> {
        var result: Map<Any?, Any?> = emptyMap()
        for (chunk in items.chunked(32)) {
            // Map plus map builds a new map, and the right side wins on a key clash, so a key
            // returned by a later chunk replaces the earlier value.
            result = result + (api.loadBatch(chunk) as Map<Any?, Any?>)
        }
        return result
    }

    /**
     * The return type is Nothing, so this method never returns normally. It ends only by throwing,
     * usually with the cancellation that stops host.runSession.
     */
    suspend fun runViewSession(
        scope: CoroutineScope,
        host: SessionHost,
        onSession: ((ViewSession) -> Unit)?,
        holder: SessionHolder,
        listener: SessionListener
    ): Nothing {
        val controller = ViewController(host.view)
        val session = ViewSession(host.view, SessionCallbacks(listener), controller)
        if (DebugFlags.enabled) {
            // Starts a side task only when debug flags are on. The task gets the holder and the
            // controller, and it runs in the caller's scope rather than inside this method.
            scope.launch(block = ScopedTaskLambda(holder, controller, null, 2))
        }
        // The session reaches the callback before it is stored in holder.current.
        onSession?.invoke(session)
        holder.current = session
        try {
            // Runs until the session is cancelled.
            host.runSession(session)
        } catch (e: Throwable) {
            // Clears the holder so it does not keep a session that has ended. Rethrowing lets
            // cancellation and failures reach the caller.
            holder.current = null
            throw e
        }
    }

    suspend fun openDeepLink(
        params: Map<String, String>,
        store: ReferrerStore,
        source: ReferrerSource,
        onLink: (DeepLinkEvent) -> Unit
    ) {
        // The referrer is fetched even when link options are off. In that case it is not used.
        val referrer = store.fetchReferrer(source) as String?
        val url: String
        // When link options are off, the URL is built from params alone. Otherwise referrer pairs
        // are merged under params.
        if (!linkOptions(params).isEnabled()) {
            url = buildLinkUrl(params)
        } else {
            var referrerParams: Map<String, String>
            if (referrer != null && !referrer.isBlank()) {
                // Each part is read as key=value, and both halves are URL-decoded separately.
                // Pairs whose key is blank after decoding are dropped.
                val pairs = referrer.split(*charArrayOf()).map { part ->
                    var key = part.substringBefore('=')
                    try {
                        key = URLDecoder.decode(key, Charsets.UTF_8.name())
                    } catch (e: IllegalArgumentException) {
                        // Malformed escapes keep the raw text.
                    }
                    // A part with no '=' becomes its whole text as the key with an empty value,
                    // because substringAfter returns the given default "".
                    var value = part.substringAfter('=', "")
                    try {
                        value = URLDecoder.decode(value, Charsets.UTF_8.name())
                    } catch (e: IllegalArgumentException) {
                        // Malformed escapes keep the raw text.
                    }
                    key to value
                }.filter { !it.first.isBlank() }
                referrerParams = sanitizeParams(pairs.toMap())
                // The whole referrer map is used only if the sanitized pairs contain af_tranid.
                // Otherwise every referrer pair is discarded.
                if (!referrerParams.containsKey("af_tranid")) {
                    referrerParams = emptyMap()
                }
            } else {
                referrerParams = emptyMap()
            }
            val filtered = LinkedHashMap<String, String>()
            for ((key, value) in referrerParams) {
                // The false argument makes the prefix match case-sensitive. Only keys starting
                // with exactly deep_link_ are kept out.
                if (!key.startsWith("deep_link_", false)) {
                    filtered[key] = value
                }
            }
            // params is on the right, so caller values win. Example: referrer gives af_tranid=x,
            // deep_link_value=y and source=r, and params has source=p. The merged map is
            // {af_tranid=x, source=p}.
            url = buildLinkUrl(filtered + params)
        }
        val uri = Uri.parse(url)
        onLink(DeepLinkEvent(uri, true, true))
    }

    suspend fun loadBrowserData(
        repository: BrowserRepository,
        category: String,
        locale: Locale,
        tag: String,
        network: NetworkType
    ): BrowserDataEntity? {
        // The cache key is built from category, locale and tag only. The network is not part of
        // it, so a cached entry is returned for any network.
        val key = BrowserRepository.cacheKey(category, locale, tag)
        val cached = repository.cache.value.get(key) as BrowserDataEntity?
        if (cached != null) {
            return cached
        }
        // On a cache miss the repository loads with the network included. The result may be null.
        return repository.load(category, network, locale, tag) as BrowserDataEntity?
    }

    suspend fun awaitDeferredAndCancel(scope: CoroutineScope, api: SyncApi, session: SyncSession): Any? {
        // Starts a helper task first so that its Deferred can be passed into api.sync. sync can
        // then await or use it while it runs.
        val deferred = scope.async(block = ScopedTaskLambda(session, api, null, 8))
        val result = api.sync(session.params, deferred) as SyncResult
        // Cancels the helper once sync has returned, so it does not keep running after the sync
        // result is known.
        deferred.cancel()
        return SyncOutcome(session, result)
    }

    suspend fun sendPayload(
        provider: ServiceProvider,
        target: String,
        request: PayloadRequest,
        options: PayloadOptions,
        factory: ConfigFactory
    ): Any? {
        val sender = provider.registry.sender.value as PayloadSender
        // The config is chosen per account, keyed by request.account.key(), and each call gets a
        // fresh config from the factory.
        val config = factory.forAccount(request.account.key())
        return sender.send(target, request, options, config)
    }

    suspend fun refreshLookupState(state: ValueProducerScope, source: LookupSource, query: String) {
        // The query counts as valid only when lookup returns a non-null result whose isValid() is
        // true.
        val valid = try {
            val result = (source as RemoteApi).lookup(query) as LookupResult?
            result != null && result.isValid()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine still stops instead of writing a
            // value.
            throw e
        } catch (e: Exception) {
            ErrorReporter.instance.report(e)
            // Any other failure is reported and treated as valid. A lookup that throws therefore
            // never marks the query as invalid.
            true
        }
        state.value = valid
    }

    suspend fun observeFieldState(
        field: InputFieldState,
        value: MutableState<Any?>,
        selection: SelectionState,
        handler: FieldHandler,
        events: FieldEvents
    ) {
        try {
            // Reads value through snapshotValues, and each emission goes to the merged collector
            // that updates the field, selection, handler and events.
            val flow = snapshotValues(StateReadLambda(value, 20))
            flow.collect(MergedFlowCollector(field, selection, handler, events, 1))
        } finally {
            // Releases the field state however collection ends: normal completion, an error or
            // cancellation.
            releaseFieldState(field)
        }
    }

    suspend fun bringCursorIntoView(
        requester: ViewportRequester,
        cursor: CursorValue,
        field: InputFieldState,
        holder: LayoutHolder,
        offsets: OffsetMap
    ) {
        val measure = field.layout
        val layout = holder.layout
        // The selection end is mapped into transformed-text offsets, because the layout measures
        // the transformed text.
        val offset = offsets.toTransformed(selectionEnd(cursor.selection))
        // Example: for text "abc" (length 3), offset 1 gives cursorRect(1), and offset 3 gives
        // cursorRect(2), the rect of the last character. The third branch runs only when the
        // offset is 0 and the length is 0.
        val bounds = if (offset < layout.layoutInput.annotated.text.length) {
            layout.cursorRect(offset)
        } else if (offset != 0) {
            layout.cursorRect(offset - 1)
        } else {
            // Empty text: a one pixel wide caret with the default line height.
            val height = (measureDefaultSize(
                measure.style as TextStyle,
                measure.density as DensitySpec,
                measure.fontResolver as FontResolver
            ) and 0xffffffffL).toInt().toFloat()
            // The height is the low 32 bits of the packed size, taken as an Int pixel count and
            // converted to Float. The bits are not reinterpreted as a float.
            Bounds(0.0f, 0.0f, 1.0f, height)
        }
        requester.bringIntoView(bounds)
    }

    suspend fun confirmDeviceCredential(context: Context, title: String): Boolean {
        // Returns false without prompting when there is no host activity, when its lifecycle is
        // before CREATED, or when the keyguard service or the intent is null.
        val activity = findHostActivity(context) ?: return false
        if ((activity.lifecycle as LifecycleTracker).currentState < LifecycleStage.CREATED) {
            return false
        }
        val keyguard = activity.getSystemService(KeyguardManager::class.java) ?: return false
        val intent = keyguard.createConfirmDeviceCredentialIntent(title, null) ?: return false
        // These holders carry the launcher and the observer out of the suspend block, so the
        // finally block can undo both even after cancellation.
        val launcherHolder = ValueHolder(0)
        val observerHolder = ValueHolder(0)
        try {
            return suspendCancellableCoroutine<Boolean> { continuation ->
                val observer = ContinuationLifecycleObserver(continuation, 3)
                // The lifecycle observer also receives the continuation, so lifecycle events can
                // resume it as well as the result callback.
                activity.lifecycle.addObserver(observer)
                observerHolder.value = observer
                val launcher = activity.activityResultRegistry.register(
                    "device_credential_" + RequestCounter.counter.incrementAndGet(),
                    MergedResultContract(3),
                    ContinuationResultCallback(continuation)
                )
                launcherHolder.value = launcher
                try {
                    launcher.launch(intent, null)
                } catch (e: ActivityNotFoundException) {
                    // The isActive check stops a second resume if the continuation has already
                    // been completed or cancelled.
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }
            }
        } finally {
            (launcherHolder.value as ResultRegistration?)?.unregister()
            val observer = observerHolder.value as StageObserver?
            if (observer != null) {
                activity.lifecycle.removeObserver(observer)
            }
        }
    }

    suspend fun estimateFee(
        estimator: FeeEstimator,
        wallet: WalletEntity,
        account: Account,
        root: Cell,
        messages: ArrayList<Cell>
    ): Any? {
        // Loads the fee config on the IO dispatcher. The rest of the calculation runs on the
        // caller's dispatcher.
        val config = withContext(Dispatchers.IO, IoTaskLambda(estimator, wallet.h(), null, 5)) as FeeConfig
        val clock = estimator.clock
        val network = wallet.h()
        val version = wallet.i
        val now = clock.now(network)
        val active = account.status != AccountStatus.uninit && account.status != AccountStatus.nonexist
        // Storage fees grow with the time since the account's last activity.
        val elapsed: Long = now - account.lastActivity
        // A single visited set is used across all root cells, so a cell shared by several branches
        // is counted once.
        val visited = LinkedHashSet<Any?>()
        var rootCells = 0
        var rootBits = 0
        for (cell in root.cellList()) {
            val pair = FeeEstimator.countCells(cell, visited)
            rootCells += pair.first
            rootBits += pair.second
        }
        var forwardFee = 0L
        for (message in messages) {
            // Each message gets its own set, so a cell that appears in two messages is counted
            // once per message.
            val seen = LinkedHashSet<Any?>()
            var cells = 0
            var bits = 0
            for (cell in message.cellList()) {
                val pair = FeeEstimator.countCells(cell, seen)
                cells += pair.first
                bits += pair.second
            }
            val cellCost = config.forwardCellPrice * cells
            val bitPrice = config.forwardBitPrice
            // Example: with 2 cells, 700 bits, a cell price of 1000 and a bit price of 100, the
            // sum is (2000 + 70000) / 65536 = 1.0986, which rounds up to 2. That message then adds
            // forwardBasePrice + 2 to the total.
            forwardFee = config.forwardBasePrice + ceil((cellCost + bitPrice * bits) / 65536.0).toInt() + forwardFee
        }
        val prices = if (!active) {
            // Accounts with status uninit or nonexist use fixed storage units of 103 cells and 1
            // bit, and skip the per-version table.
            103 to 1
        } else {
            val fees = FeeEstimator.versionFees[version] as VersionFees?
            if (fees == null) {
                // An unknown version for an active account stops the estimate here, and the method
                // returns null.
                failUnknown(version, "Unknown wallet version: ")
                return null
            }
            fees.storageCells.toInt() to fees.storageBits.toInt()
        }
        val storageCells = prices.first
        val storageBits = prices.second
        val storageBase = storageCells * config.storageCellPrice
        // Example: 103 cells at a cell price of 500, 1 bit at a bit price of 1, and 100 elapsed
        // give (1 + 51500) * 100 / 65536 = 78.58, which rounds up to 79.
        val storageFee = ceil((storageBits * config.storageBitPrice + storageBase) * elapsed / 65536.0).toLong()
        val count = messages.size
        // The version table is read again here. This lookup still catches an unknown version for
        // inactive accounts, which skipped the first one.
        val fees = FeeEstimator.versionFees[version] as VersionFees?
        if (fees != null) {
            val baseGas = fees.baseGas
            val total = sumFees(
                storageFee,
                forwardFee,
                (fees.perMessageGas * count + baseGas) * config.gasPrice,
                FeeEstimator.computeImportFee(config, rootCells, rootBits)
            )
            // The summed fee is scaled by feeMultiplier / feeDivisor with HALF_EVEN rounding. It
            // is then converted from units using 9 decimals.
            val decimal = BigDecimal(total)
                .multiply(FeeEstimator.feeMultiplier)
                .divide(FeeEstimator.feeDivisor, RoundingMode.HALF_EVEN)
            return coinsFromUnits(9, decimal.toLong())
        }
        failUnknown(version, "Unknown wallet version: ")
        return null
    }

    suspend fun resolveTemplateTokens(
        scope: CoroutineScope,
        template: SignTemplate,
        payload: SignPayload,
        tokens: TokenService,
        chainId: Long?
    ): List<Any?> {
        // buildSet drops duplicate keys and keeps the order in which they were first found. Fields
        // of any kind other than Token or Amount add nothing.
        val keys = buildSet<String> {
            for (field in template.fields) {
                val kind = field.kind
                if (kind == FieldKind.Token) {
                    val path = field.path.split(*charArrayOf())
                    var nodes: Iterable<JsonNode> = listOf(payload.root)
                    // Walks the path; "[]" expands array items.
                    for (segment in path) {
                        val next = ArrayList<JsonNode>()
                        for (node in nodes) {
                            // A "[]" step on a node that is not an array yields nothing. A named
                            // step on a non-object node, or on a missing key, also yields nothing,
                            // so that path branch ends.
                            val children: Iterable<JsonNode> = if (segment == "[]") {
                                (node as? JsonArrayNode) ?: emptyList()
                            } else {
                                listOfNotNull((node as? JsonObjectNode)?.get(segment) as JsonNode?)
                            }
                            next.addAll(children)
                        }
                        nodes = next
                    }
                    val node = nodes.firstOrNull { it !is JsonNullNode }
                    if (node != null) {
                        // Only the first non-null match per field is used. It is lowercased with
                        // Locale.ROOT, so keys that differ only in case merge, and the default
                        // locale cannot change them.
                        add(nodeText(node).lowercase(Locale.ROOT))
                    }
                    continue
                }
                if (kind == FieldKind.Amount) {
                    val decimals = field.decimals
                    // Amount fields add the native token key only when decimals is exactly 255. A
                    // null value or any other value is skipped.
                    if (decimals == null || decimals != 255) {
                        continue
                    }
                    val nativeKey = payload.nativeTokenKey()
                    if (nativeKey != null) {
                        add(nativeKey)
                    }
                }
            }
        }.toList()
        // Starts one async lookup per distinct key, so all lookups run concurrently in the
        // caller's scope.
        val requests = keys.map { key ->
            scope.async(block = AsyncTaskLambda(17, null, tokens, chainId, key))
        }
        // awaitAll fails as soon as any lookup fails. Lookups that return null are dropped from
        // the result.
        return requests.awaitAll().filterNotNull()
    }

    suspend fun collectWhileActive(
        state: ValueProducerScope,
        lifecycle: LifecycleRef,
        stage: LifecycleStage,
        context: CoroutineContext,
        source: Flow<*>
    ) {
        // This method only binds the lifecycle and the stage to the lambda. All collection from
        // source into state is done by the lambda.
        repeatWhileActive(lifecycle, stage, LifecycleCollectLambda(context, source, state, null, 14))
    }

    suspend fun removePendingEvents(queue: EventQueue, items: List<*>) {
        // Removes under the queue's mutex so this does not interleave with other code that locks
        // it. removeAll drops every queued element equal to any element in items.
        queue.mutex.withLock {
            queue.items.removeAll(items)
        }
    }

    suspend fun removePendingRequests(queue: RequestQueue, items: List<*>) {
        // Same removal as for events, done under the request queue's own mutex.
        queue.mutex.withLock {
            queue.items.removeAll(items)
        }
    }

    suspend fun recordEvent(
        repository: EventLogRepository,
        kind: EventKind,
        subject: String?,
        details: String,
        extra: String
    ) {
        val dao = repository.dao
        // A null subject is stored as an empty string. The timestamp is the wall-clock time of
        // this call, not the time of the event.
        val record = EventLogRecord(kind.name, subject ?: "", System.currentTimeMillis(), details, extra)
        runDatabaseOperation(dao.database, false, true, DaoWriteLambda(dao, record, 12))
    }

    suspend fun decodeFlowBody(scope: WriterScope, reader: BodyWriter, body: Any, format: BodyFormat, charset: Charset) {
        // body must be a Flow. Any other type fails the cast with ClassCastException before
        // anything is written.
        reader.writeTo(body as Flow<*>, format, charset, scope)
    }

    suspend fun collectLedgerProgress(
        scope: CoroutineScope,
        connector: LedgerTransport,
        device: LedgerSession,
        session: LedgerCommand,
        block: Function2<*, *, *>
    ): Any? {
        val progress = LedgerProgressReporter(connector, device, session)
        // The listener is set before the task starts, so progress reported by the very first steps
        // is not lost.
        connector.progressListener = progress::report
        val deferred = scope.async(block = AsyncTaskLambda(device, progress, block, null, 28))
        // The deferred is stored on the device session, so other code holding the device can reach
        // the running task.
        device.pendingResult = deferred
        try {
            return deferred.await()
        } catch (e: CancellationException) {
            // A cancellation caused by the device is turned into a LedgerFailureException. Any
            // other cancellation is rethrown as is.
            if (device.cancelledByDevice) {
                throw LedgerFailureException(LedgerCancelled, null, 6)
            }
            throw e
        } finally {
            // Replaces the listener on every exit, so the transport no longer reports to this
            // call's reporter.
            connector.progressListener = ProgressResetLambda(21)
        }
    }

    suspend fun openLogFiles(handle: LogStorage, log: LogWriter) {
        // Both file fields are assigned under the log mutex, so writers locking it see them set
        // together.
        log.mutex.withLock {
            log.fileMain = File(handle.logsDir, "main.log")
            log.fileSystem = File(handle.logsDir, "system.log")
            // && short-circuits: the system file is not created if the main file fails. The flush
            // job starts only when both files exist, but the file fields stay assigned either way.
            if (ensureFileExists(log.fileMain) && ensureFileExists(log.fileSystem)) {
                log.job = handle.scope.launch(block = LogFlushLambda(log, null, 6))
            }
        }
    }

    suspend fun logRequestBody(
        buffer: CallLogger,
        body: BodyChannel,
        charset: Charset,
        sb: StringBuilder
    ): Unit {
        try {
            // Any failure while reading or decoding the body becomes null, so the placeholder is
            // logged instead.
            val text: String? = try {
                decodeText(readRemainingPacket(body), charset, 2)
            } catch (e: Throwable) {
                null
            }
            val shown = text ?: "[request body omitted]"
            // Produces "BODY START", a newline, the text, a newline and then "BODY END".
            sb.append("BODY START").append('\n').append(shown).append('\n').append("BODY END")
        } finally {
            // Appends and flushes whatever the builder holds, even if appending the body failed.
            buffer.appendRequestLine(sb.toString())
            buffer.flush()
        }
    }

    suspend fun requestAccountInfo(
        wallet: RequestScope,
        handle: TransactionService,
        entity: WalletEntity,
        request: WalletRef,
        handler: ResultHandler
    ): Any? {
        // request must be an IndexedWalletRef, because its index goes into the query. The last
        // query argument is always false.
        val query = AccountQuery(handle.chainId, (request as IndexedWalletRef).index, entity.c, false)
        return unwrapResponse(handle.fetchAccount(query, wallet, handler) as ServiceResponse)
    }

    suspend fun requestWalletInfo(
        wallet: RequestScope,
        handle: TransactionService,
        request: WalletRef,
        entity: WalletEntity,
        options: RequestOptions
    ): Any? {
        val address = entity.c
        // request must be a KeyedWalletRef. The response is returned as is, without the unwrapping
        // done for account info.
        return handle.fetchForWallet(request as KeyedWalletRef, address, wallet, options)
    }

    suspend fun collectConflatedFlow(
        collector: FlowCollector<*>,
        source: StreamSubscriber,
        stream: StreamState,
        target: StreamTarget
    ) {
        val scope = source.client
        val guard = ClientLease(scope)
        // The client lease is held for the whole collection and released in finally, even on
        // cancellation.
        guard.acquire(true)
        try {
            val holder = ValueHolder(0)
            // The holder starts with the stream state and is passed to the collector, which can
            // replace it.
            holder.value = stream
            // conflate lets a slow collector skip intermediate values and receive only the latest
            // one.
            val conflated = scope.subscribe(target.key, 30000L, 30000L, StreamCallbackLambda(1)).conflate()
            flow(FlowRelayLambda(conflated, null, 18)).collect(MergedFlowCollector(holder, source, target, collector))
        } finally {
            guard.release()
        }
    }

    suspend fun createAndRunSession(
        request: SessionRequest,
        config: SessionConfig,
        size: SessionSize,
        info: RunnerInfo,
        ui: SessionUi?
    ): Any? {
        // Settings are read once, when the task is built. ui is not passed in. Only whether it is
        // non-null reaches the task, as a flag.
        val task = SessionTask(request, config.settings.value, 0, request, size, info, ui != null)
        return task.run()
    }

    suspend fun runRecomposer(
        scope: CoroutineScope,
        controller: RecomposeController,
        request: RecomposeRequest,
        callback: RecomposeCallback
    ) {
        val job = scope.coroutineContext.job
        // Claims the runner slot under stateLock. It throws when the controller is closed, when
        // its state is at or before ShuttingDown, or when another job is already running it.
        synchronized(controller.stateLock) {
            controller.closeCause?.let { throw it }
            if ((controller.state.value as ControllerState).compareTo(ControllerState.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (controller.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            controller.runnerJob = job
            if (controller.pendingWork() != null) {
                reportMisuse("called outside of runRecomposeAndApplyChanges")
            }
        }
        val observer = ApplyObserverLambda(controller, 25)
        SnapshotGlobals.advance(SnapshotGlobals.globalSnapshot)
        synchronized(SnapshotGlobals.lock) {
            // The observer list is replaced with a new list under the global lock, not changed in
            // place.
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
        }
        val handle = ObserverHandle(observer, 22)
        val info = controller.info
        // Appends this controller's info to the shared ordered set without locking.
        while (true) {
            val current = RecomposeController.running.value as OrderedLinkSet
            val end = LinkEnd.marker
            val links = current.links
            // If this info is already present, the loop ends without a write. If the set is empty,
            // the info is both first and last, with end markers on both sides. Otherwise the old
            // last link's next becomes info, and info's previous becomes the old last.
            val next: OrderedLinkSet = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                OrderedLinkSet(info, info, links.put(info, Link(end, end)))
            } else {
                val last = current.last
                val lastLink = links.get(last)!! as Link
                OrderedLinkSet(
                    current.first,
                    info,
                    links.put(last, Link(lastLink.previous, info)).put(info, Link(last, end))
                )
            }
            // compareAndSet fails if another thread replaced the set after it was read, and the
            // loop then retries with the new set.
            if (current === next || RecomposeController.running.compareAndSet(current, next)) break
        }
        try {
            val list = synchronized(controller.stateLock) { controller.compositionsSnapshot() }
            for (i in 0 until list.size) {
                for (entry in (list[i] as ComposedGroup).slots.values) {
                    val scoped = entry as? ScopedObserver
                    if (scoped != null) {
                        // Detaches every scoped observer found in each composition's slots before
                        // the recompose loop starts.
                        scoped.owner?.detach(scoped, null)
                    }
                }
            }
            coroutineScope(RecomposeLoopLambda(request, callback, null, 14))
        } finally {
            // Undoes the setup in reverse: observer handle, runner slot, then the running-set
            // entry.
            handle.dispose()
            synchronized(controller.stateLock) {
                // Clears the slot only if this job still owns it, so a runner that started later
                // is not cleared.
                if (controller.runnerJob == job) {
                    controller.runnerJob = null
                }
                if (controller.pendingWork() != null) {
                    reportMisuse("called outside of runRecomposeAndApplyChanges")
                }
            }
            unregisterRunner(controller.info)
        }
    }

    suspend fun fetchWalletResult(key: String, target: ResourceLoader, source: String): Any? {
        val list = target.load(source, key) as List<*>
        // Returns a pair of the key and the grouped list, so the caller can match results to keys.
        return key to ResourceLoader.group(list)
    }

    suspend fun collectFilteredFlow(
        scope: CoroutineScope,
        source: SourceModel,
        filter: SourceFilter,
        sink: TargetSink,
        mapper: SourceMapper
    ) {
        // Snapshot reads that produce null are dropped, so the sink never receives null.
        val flow = snapshotValues(FlowSourceLambda(source, filter, sink, mapper, 9)).filterNotNull()
        flow.collect(ScopedFlowCollector(sink, scope, 16))
    }

    suspend fun launchGatedTask(
        scope: CoroutineScope,
        owner: TaskGate,
        input: TaskInput,
        handler: TaskHandler,
        options: TaskOptions
    ) {
        val task = GatedTaskLambda(scope, input, handler, options, null, 2)
        // Whether and when the task runs is decided by runGated and the owner gate, not by this
        // method.
        runGated(owner, task)
    }

    suspend fun trackFling(
        dispatcher: ScrollDispatcher,
        tracker: FlingTracker,
        axis: AxisConverter,
        sample: ValueHolder
    ) {
        // The first drag sample is dispatched right away, before any further events are awaited.
        var value = axis.reverseValue(axis.toAxisValue((sample.value as DragSample).offset))
        var converter = tracker.converter as AxisConverter
        converter.dispatchRemaining(
            converter.toAxisValue(dispatcher.dispatch(1, converter.reverseOffset(converter.toOffset(value))))
        )
        // A single sample that is already the last one ends tracking without waiting.
        if ((sample.value as DragSample).isLast) {
            return
        }
        while (true) {
            // Suspends until the next drag event arrives on tracker.events.
            sample.value = coroutineScope(ChannelReceiveLambda(tracker.events, null))
            val current = sample.value as DragSample
            val velocity = tracker.velocity as VelocityPair
            val time = current.time
            val offset = current.offset
            (velocity.x as AxisVelocity).addSample(time, Float.fromBits((offset shr 32).toInt()))
            (velocity.y as AxisVelocity).addSample(time, Float.fromBits((offset and 0xffffffffL).toInt()))
            // At most one already-queued event is taken, recorded for velocity and merged into the
            // current sample, so both are dispatched together.
            val pending = FlingTracker.pollPending(tracker.events)
            if (pending != null) {
                val pendingVelocity = tracker.velocity as VelocityPair
                val pendingTime = pending.time
                val pendingOffset = pending.offset
                (pendingVelocity.x as AxisVelocity).addSample(pendingTime, Float.fromBits((pendingOffset shr 32).toInt()))
                (pendingVelocity.y as AxisVelocity).addSample(
                    pendingTime,
                    Float.fromBits((pendingOffset and 0xffffffffL).toInt())
                )
                sample.value = (sample.value as DragSample).merge(pending)
            }
            value = axis.reverseValue(axis.toAxisValue((sample.value as DragSample).offset))
            // The converter is read again each round, so a converter replaced on the tracker
            // applies to the next dispatch.
            converter = tracker.converter as AxisConverter
            converter.dispatchRemaining(
                converter.toAxisValue(dispatcher.dispatch(1, converter.reverseOffset(converter.toOffset(value))))
            )
            // Tracking ends after the sample marked last has been dispatched.
            if ((sample.value as DragSample).isLast) {
                return
            }
        }
    }
}
