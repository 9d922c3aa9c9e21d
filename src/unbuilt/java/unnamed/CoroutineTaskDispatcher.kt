/*
 * Runs one of thirty tasks against an untyped receiver, picked by the stage byte, with each branch
 * casting the receiver to the type it needs. create copies the receiver and stage into a fresh
 * instance bound to the given continuation. invoke runs that copy's invokeSuspend with Unit, so
 * calling the object as a two-argument function runs the chosen branch. Every branch returns its
 * result directly and never the suspension marker. Longer work is handed off by launching other
 * blocks on scopes the receiver owns. Shared state lives only in the receivers, such as
 * preferences, caches, view-model values and the camera graph, and several branches guard it with
 * the receiver's own lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlin.coroutines.Continuation

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.os.SystemClock
import android.os.Trace
import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.walletconnect.android.internal.common.json_rpc.model.JsonRpcHistoryRecord
import com.walletconnect.android.internal.common.model.AppMetaDataType
import com.walletconnect.android.internal.common.scope
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.security.CryptoBox
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity
import io.quarazo.models.NetworkFees
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Suspend block shared by several call sites; [stage] selects which task runs on [receiver].
 */
class CoroutineTaskDispatcher(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val stage: Byte
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Takes the continuation first and forwards to the primary constructor, so both orders give an
     * identical object.
     */
    constructor(completion: Continuation<Any?>?, receiver: Any?, stage: Byte) : this(receiver, completion, stage)

    /**
     * Reads and removes referral_code inside one block synchronized on the storage lock, so among
     * callers sharing that lock a stored code is handed out at most once. Returns null when
     * nothing is stored. The removal is committed with apply, which writes to disk asynchronously.
     */
    private fun consumeReferralCode(): String? {
        val storage = receiver as ReferralStorage
        var code: String? = null
        synchronized(storage.lock) {
            val string = storage.preferences().getString("referral_code", null)
            if (string != null) {
                val editor = storage.preferences().edit()
                editor.remove("referral_code")
                editor.apply()
                code = string
            }
        }
        return code
    }

    /**
     * Any stage outside 0..28, including negative bytes, is mapped to 29, which invokeSuspend
     * handles in its final else branch; for example stage -1 becomes 29.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        // stages 8 and 29 are built through the completion-first constructor
        when (stage.toInt()) {
            8 -> CoroutineTaskDispatcher(completion, receiver, 8)
            in 0..28 -> CoroutineTaskDispatcher(receiver, completion, stage)
            else -> CoroutineTaskDispatcher(completion, receiver, 29)
        }

    /**
     * p1 is ignored because create ignores its value. p2 must be a Continuation, or the cast
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as CoroutineTaskDispatcher).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // The result argument is never read; only the stage decides what runs.
        when (stage.toInt()) {
            // Stage 0 fetches an items list and returns a String array of domain patterns, or an
            // empty array.
            0 -> {
                val api = receiver as WalletApi
                val json = Calls.execute(HttpCallBlock(api.httpClient, 1)) as String?
                if (json != null) {
                    // Each item must carry a url string; org.json throws if a key is absent.
                    val items: JSONArray? = JSONObject(json).getJSONArray("items")
                    if (items != null) {
                        val urls = ArrayList<String>()
                        for (index in 0 until items.length()) {
                            urls.add(items.getJSONObject(index).getString("url"))
                        }
                        val domains = urls.map { if (it.startsWith("www.")) "*." + it.substring(4) else it }
                        // Handles starting with "@" become links, e.g. "@news" becomes
                        // "t.me/news".
                        val telegramLinks = domains.filter { it.startsWith("@") }.map { "t.me/" + it.substring(1) }
                        val wildcards = domains.filter { it.startsWith("*.") }
                        // A plain entry is kept when it is neither a handle nor a wildcard and
                        // does not end with "." followed by any wildcard string exactly as
                        // written.
                        val plainDomains = domains.filter { domain ->
                            !domain.startsWith("@") && !domain.startsWith("*.") &&
                                wildcards.none { domain.endsWith(".$it") }
                        }
                        // The order is wildcards, then plain domains, then t.me links; duplicates
                        // are not removed.
                        return (wildcards + plainDomains + telegramLinks).toTypedArray()
                    }
                }
                // Reached when the call returns null or items is null.
                return emptyArray<String>()
            }

            // Stage 1 starts the worker only once. started is set before launching, so later calls
            // return Unit without launching anything.
            1 -> {
                val worker = receiver as ScopedWorker
                if (!worker.started) {
                    worker.started = true
                    worker.mainJob = worker.scope.launch(
                        block = WorkerBlock(worker, null, 3) as suspend CoroutineScope.() -> Unit
                    )
                    // Any earlier secondary job is cancelled before the new one replaces it.
                    worker.secondaryJob?.cancel()
                    worker.secondaryJob = worker.scope.launch(
                        block = WorkerBlock(worker, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }

            // Returns Unit after finishing the holder and null when there is none, so the result
            // tells whether anything was finished.
            2 -> {
                val holder = (receiver as ScreenController).holder
                if (holder != null) {
                    holder.finish()
                    return Unit
                }
                return null
            }

            3 -> {
                (receiver as ResourceReleaser).release()
                return Unit
            }

            4 -> {
                (receiver as Refresher).refresh(true)
                return Unit
            }

            // Stage 5 delegates to the client's fetch with false and returns its result unchanged.
            5 -> return ((receiver as ClientHolder).client as ApiHttpClient).fetch(false)

            // Stage 6 turns every stored record into an AppConnectEntity. A record is silently
            // dropped when a required field is missing, its network or type id is unknown, its url
            // fails to normalize, or its key pair cannot be restored.
            6 -> {
                val loader = receiver as AppConnectLoader
                val records = loader.storage.getAll() as Iterable<AppConnectRecord>
                val entities = ArrayList<AppConnectEntity>()
                for (record in records) {
                    val entity = run build@{
                        val accountId = record.accountId ?: return@build null
                        // A missing network id defaults to -239 before the lookup in Network.all.
                        val networkId = record.networkId ?: -239
                        val network = Network.all.firstOrNull { it.id == networkId } ?: return@build null
                        val type = ConnectionType.all.firstOrNull {
                            val typeId = record.typeId
                            // A record without a type id matches no type, so the record is
                            // dropped.
                            typeId != null && it.id.toInt() == typeId
                        } ?: return@build null
                        val timestamp = record.timestamp ?: return@build null
                        val url = record.url ?: return@build null
                        val appUrl = UriUtils.normalize(Uri.parse(url)) ?: return@build null
                        val keyPairBytes = record.keyPair ?: return@build null
                        // Empty key bytes, or any Throwable while unparcelling, yield null, which
                        // drops the record instead of failing the whole load.
                        val parcelable: Parcelable? = if (keyPairBytes.isNotEmpty()) {
                            try {
                                val parcel = ParcelUtils.fromBytes(keyPairBytes)
                                // CREATOR is read reflectively as a static field, hence the null
                                // receiver passed to get.
                                val creator = CryptoBox.KeyPair::class.java.getDeclaredField("CREATOR").get(null)
                                    as? Parcelable.Creator<*>
                                    ?: throw IllegalArgumentException(
                                        "Could not access CREATOR field in class " + CryptoBox.KeyPair::class.simpleName
                                    )
                                val created = creator.createFromParcel(parcel) as Parcelable
                                parcel.recycle()
                                created
                            } catch (e: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        val keyPair = parcelable as CryptoBox.KeyPair? ?: return@build null
                        // clientId is optional and is passed on even when null.
                        val clientId = record.clientId
                        // The push flag is looked up per account, network and normalized app url.
                        val pushEnabled = loader.pushSettings.isEnabled(accountId, network, appUrl)
                        AppConnectEntity(accountId, network, clientId, type, appUrl, keyPair, timestamp, pushEnabled)
                    }
                    if (entity != null) {
                        entities.add(entity)
                    }
                }
                return entities
            }

            // Stage 7 returns true only when the dapps database exists, fails to open or prepare
            // with an error judged to be corruption, and is then reported and deleted. A missing
            // file, a clean open or any other error returns false and keeps the file.
            7 -> {
                val context = receiver as Context
                val databasePath: File = context.getDatabasePath("dapps")
                if (!databasePath.exists()) {
                    return false
                }
                val absolutePath = databasePath.absolutePath
                var connection: DatabaseConnection? = null
                var corruption: Throwable? = null
                try {
                    try {
                        // Preparing a trivial query against sqlite_master forces the file header
                        // to be read, so a damaged file fails here rather than later.
                        connection = DatabaseDriver(0).open(2, absolutePath)
                        (connection.prepare("SELECT 1 FROM sqlite_master LIMIT 0") as DatabaseStatement).close()
                    } catch (e: Throwable) {
                        val message = e.message
                        // Corruption is recognized by message text or by the first group of
                        // codePattern. Masking with 0xff reduces an extended code to its primary
                        // code, e.g. 267 and 0xff is 11.
                        if (message != null) {
                            // 11 is SQLITE_CORRUPT, 26 is SQLITE_NOTADB
                            val corrupted = message.contains("malformed") ||
                                message.contains("not a database") ||
                                SqliteErrors.codePattern.find(message)?.groupValues?.get(1)?.toIntOrNull()
                                    ?.let { (it and 0xff) == 11 || (it and 0xff) == 26 } == true
                            if (corrupted) {
                                corruption = e
                            }
                        }
                    }
                } finally {
                    // Errors while closing are swallowed so they cannot replace the verdict
                    // reached above.
                    try {
                        connection?.close()
                    } catch (e: Throwable) {
                    }
                }
                if (corruption == null) {
                    return false
                }
                // The exception is reported before deleteDatabase, so the record exists even
                // though the file is then gone.
                CrashReporter.getInstance().recordException(corruption)
                context.deleteDatabase("dapps")
                return true
            }

            // Stage 8 closes the receiver's resource when one is set.
            8 -> {
                (receiver as ResourceOwner).resource?.close()
                return Unit
            }

            // Stage 9 does cache upkeep under the cache lock and does nothing once the cache is
            // uninitialized or closed.
            9 -> {
                val cache = receiver as Cache
                synchronized(cache.lock) {
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    try {
                        // A failed trim only sets trimFailed; the journal check below still runs.
                        cache.trimToSize()
                    } catch (e: IOException) {
                        cache.trimFailed = true
                    }
                    try {
                        // The journal is rewritten once operationCount reaches 2000; at 1999
                        // nothing happens.
                        if (cache.operationCount >= 2000) {
                            cache.rewriteJournal()
                        }
                    } catch (e: IOException) {
                        cache.rebuildFailed = true
                        // After a failed rewrite the writer is swapped for one that discards
                        // output, so later journal writes do not throw.
                        cache.journalWriter = BufferedSinkAdapter(DiscardingSink())
                    }
                }
                return Unit
            }

            // Stage 10 collects the pending session requests that parse and map successfully and
            // skips the rest.
            10 -> {
                val loader = receiver as PendingRequestsLoader
                val requests = ArrayList<Any>()
                for (record: JsonRpcHistoryRecord in loader.jsonRpcHistory.getListOfPendingSessionRequests()) {
                    val serializer: JsonRpcSerializer = loader.serializer
                    val body = record.body
                    // runCatching turns any parse exception into null, and fromJson itself may
                    // also return null; both cases skip the record.
                    val request = runCatching {
                        serializer.moshi.adapter(SignRpc.SessionRequest::class.java).fromJson(body)
                    }.getOrNull()
                    val pending = if (request != null) PendingRequestMapper.toPendingRequest(request, record) else null
                    if (pending != null) {
                        requests.add(pending)
                    }
                }
                return requests
            }

            // Stage 11 keeps only acknowledged sessions whose expiry is still valid. Each one is
            // merged with the app's own metadata and the peer metadata stored for its topic before
            // being mapped.
            11 -> {
                val loader = receiver as ActiveSessionsLoader
                val sessions = (loader.sessionStorage.getAll() as Iterable<SessionRecord>)
                    .filter { it.isAcknowledged && Expiry.isValid(it.expiry) }
                    .map {
                        SessionRecord.withMetadata(
                            it,
                            loader.selfMetadata,
                            loader.metadataStorage.getByTopicAndType(it.topic, AppMetaDataType.PEER),
                            130751
                        )
                    }
                return sessions.map { SessionMapper.toSession(it) }
            }

            // Stage 12 returns the upper-cased response body, or null when the body is blank or
            // the request throws. Every Throwable is sent to the crash reporter.
            12 -> {
                try {
                    val body = (ApiHttpClient.request(
                        receiver as ApiHttpClient, ApiHost.PRIMARY, null, null, null, null, ResponseBlock(27), 30
                    ) as HttpResponse).body
                    if (!body.isBlank()) {
                        return body.uppercase()
                    }
                } catch (e: Throwable) {
                    CrashReporter.getInstance().recordException(e)
                }
                return null
            }

            // Stage 13 bumps the counter atomically, so concurrent runs are all counted.
            13 -> {
                (receiver as InvocationCounter).count.incrementAndGet()
                return Unit
            }

            // Stage 14 hands out and deletes the stored referral code.
            14 -> return consumeReferralCode()

            15 -> {
                (receiver as FlagState).setValue(true)
                return Unit
            }

            // Stage 16 does no work.
            16 -> return Unit

            17 -> {
                val api = (receiver as BatteryFeesLoader).api
                // Stage 17 returns the fees or null, whatever the call yields.
                return Calls.execute(ApiCallBlock(api, 11)) as NetworkFees?
            }

            18 -> {
                (receiver as RefreshTrigger).signal.notifyChanged()
                return Unit
            }

            19 -> return (receiver as SettingsSource).load()

            20 -> {
                // Stage 20 reads the value, caches it on the holder, and returns it even when
                // null.
                val holder = receiver as CachedValueHolder
                val value = ValueReader.read(holder.source, holder.key)
                holder.cached = value
                return value
            }

            21 -> {
                (receiver as PendingTaskHolder).pending = null
                return Unit
            }

            // Stage 22 falls back to WalletsStoreState.EMPTY when walletsStore is absent or its
            // JSON fails to build a state.
            22 -> {
                val json: JSONObject? = (receiver as JsonPreferences).getJson("walletsStore")
                return if (json == null) {
                    WalletsStoreState.EMPTY
                } else {
                    try {
                        WalletsStoreState(json)
                    } catch (e: Throwable) {
                        WalletsStoreState.EMPTY
                    }
                }
            }

            23 -> {
                // Stage 23 decodes the stored device id bytes as UTF-8 and returns null when none
                // are stored.
                val bytes: ByteArray? = (receiver as DeviceIdProvider).storage.secureStore.get("device_id")
                return bytes?.decodeToString()
            }

            // Stage 24 builds an exchange request for the selected withdraw method and emits it as
            // an event. It returns Unit with no event whenever a precondition fails.
            24 -> {
                val viewModel = receiver as BaseWalletScreenViewModel
                val selected = viewModel.selectedMethod.value as Pair<*, *>? ?: return Unit
                val methodKey = selected.first as String?
                val method = selected.second as WithdrawMethod?
                if (methodKey != viewModel.currentMethodKey.value) {
                    return Unit
                }
                val providerMethod = method as? ProviderMethod ?: return Unit
                // An address is needed only when the provider method requires one. A loading or
                // blocked screen also stops the request.
                val address = viewModel.address.value as String?
                if (providerMethod.requiresAddress && address == null ||
                    viewModel.isLoading.value as Boolean ||
                    viewModel.isBlocked.value as Boolean
                ) {
                    return Unit
                }
                val memo = providerMethod.memo
                // The memo is forwarded only when the method has one, the memo toggle is on and an
                // address exists.
                val acceptedMemo = if (memo != null && viewModel.isMemoEnabled.value as Boolean && address != null) memo else null
                val account = viewModel.account.value as WithdrawAccount? ?: return Unit
                val amountState = viewModel.amountInput.value as AmountState? ?: return Unit
                val tokenSelection = viewModel.tokenSelection.value as TokenSelection? ?: return Unit
                val token = tokenSelection.token
                val source = ExchangeSource(token.symbol, account.address, null, null, false, 28)
                val currency = token.asset().currency()
                val jetton = (token.asset() as? JettonTokenAsset)?.jetton
                val targetAsset = ExchangeTargets.create(currency, providerMethod.id, amountState.amount, address, jetton, 16)
                val target = ExchangeTarget(
                    targetAsset,
                    providerMethod.name,
                    viewModel.isMaxAmount.value as Boolean?,
                    acceptedMemo,
                    null,
                    16
                )
                val utmParameters: UtmParameters = viewModel.utmParameters
                val request = ExchangeRequest(source, target, null, null, viewModel.exchangeFlow, utmParameters, 12)
                val symbol = token.symbol
                val stablecoinSymbol = token.stablecoinSymbol
                // The amount goes through its plain string to a Double, e.g. 12.50 becomes 12.5.
                // Text that fails to parse counts as 0.0.
                val amount = amountState.current().value.toPlainString().toDoubleOrNull() ?: 0.0
                val details = WithdrawDetails(symbol, stablecoinSymbol, amount)
                val funnel: StatActionStatFunnel = viewModel.statFunnel
                val tracker = funnel.tracker()
                // The tracked event reuses the same amount and symbol that go into the withdraw
                // details.
                tracker.track(
                    "withdraw_click_insert_amount_continue",
                    mapOf(
                        "from" to funnel.source.value,
                        "withdraw_option" to funnel.option.value,
                        "sell_asset" to symbol,
                        "stablecoin_symbol" to stablecoinSymbol,
                        "buy_asset" to symbol,
                        "amount" to amount
                    )
                )
                // trySend never suspends, and its result is not checked.
                val events = viewModel.events
                val event = OpenExchange(request, details)
                (events.channel as Channel<Any?>).trySend(event)
                return Unit
            }

            // Stage 25 accepts a null receiver and then just returns Unit.
            25 -> {
                val session = receiver as UseCaseSession?
                if (session != null) {
                    session.closeListener?.onSessionClosed(session)
                }
                return Unit
            }

            // Stage 26 returns the receiver itself.
            26 -> return receiver as ScreenState

            // Stage 27 launches the handler's block on the imported scope and returns at once
            // without waiting.
            27 -> {
                val walletConnectScope: CoroutineScope = scope
                val handler = receiver as SessionRequestHandler
                walletConnectScope.launch(block = EngineBlock(handler, null, 11) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            // Stage 28 acts only in the idle state. A fresh last check moves straight to ready.
            // Otherwise the error is hidden and the state becomes checking before the check is
            // launched, so repeated calls while checking do nothing.
            28 -> {
                val viewModel = receiver as WalletUpdateViewModel
                if (viewModel.state() is IdleUpdateState) {
                    val lastCheck = viewModel.source.lastCheck()
                    if (lastCheck != null && CheckStamps.isFresh(lastCheck, SystemClock.elapsedRealtime())) {
                        viewModel.setState(ReadyUpdateState)
                    } else {
                        viewModel.errorVisible.setValue(false)
                        viewModel.setState(CheckingUpdateState)
                        viewModel.scope.launch(block = UpdateCheckBlock(viewModel, null, 2) as suspend CoroutineScope.() -> Unit)
                    }
                }
                return Unit
            }

            else -> {
                // Stage 29, and any stage create maps to it, starts the camera graph unless the
                // controller has already stopped.
                val controller = receiver as CameraController
                if (!controller.stopped.isSet()) {
                    val camera = controller.graph.camera()
                    val graph = controller.graph
                    // The graph config is pointed at the current camera before the state tracker
                    // is reset.
                    graph.config.camera = graph.camera()
                    val tracker = graph.stateTracker
                    val currentCamera = graph.camera()
                    // Under the tracker lock, a tracker that is not closed is walked through
                    // CLOSING and then CLOSED, so both transitions are recorded before the camera
                    // and state are reset.
                    synchronized(tracker.lock) {
                        val state = tracker.state
                        if (state != CameraState.CLOSED) {
                            tracker.transition(CameraState.CLOSING, null)
                            tracker.transition(CameraState.CLOSED, null)
                        }
                        tracker.camera = currentCamera
                        tracker.state = CameraState.CLOSED
                    }
                    // Starting a camera that was already closed only logs a warning and returns
                    // null.
                    if (camera.closed.isSet()) {
                        Logs.warn(camera, " after calling close()", "Cannot start ")
                        return null
                    }
                    // The trace section spans observer notification and session opening.
                    Trace.beginSection("$camera#start")
                    val observers = camera.observers
                    observers.toString()
                    // The lifecycle is set to STARTED first, then each observer is told on its own
                    // executor.
                    observers.state.setValue(LifecycleState.STARTED)
                    for (observer in observers.observers as List<StateObserver>) {
                        observer.target.onState(observer.executor(), LifecycleState.STARTED)
                    }
                    val sessionController = camera.sessionController as SessionController
                    synchronized(sessionController.lock) {
                        sessionController.open()
                    }
                    Trace.endSection()
                    val surfaceMap = controller.graph.surfaceMap.value as Map<*, *>
                    val sessionState = controller.sessionState.value as SessionState
                    // A session is used only while the session status reports ready.
                    val session = if ((sessionState.status.value as SessionStatus).isReady()) {
                        sessionState.session.value as UseCaseSession?
                    } else {
                        null
                    }
                    if (session != null) {
                        // At most one stream, the first one the config lacks, is configured per
                        // run, and the result is discarded.
                        val configured = Collections.unmodifiableList(session.config.streams)
                        // first stream that the session config does not cover yet
                        val missing = (session.allStreams() as Iterable<StreamSpec>).firstOrNull { !configured.contains(it) }
                        if (missing != null) {
                            controller.graph.configure(listOf(missing)).firstOrNull()
                        }
                    }
                    // Surface setup runs only if the status is still ready when read again here.
                    if (((controller.sessionState.value as SessionState).status.value as SessionStatus).isReady()) {
                        val surfaceManager = controller.surfaceManager.value as SurfaceManager
                        val state = controller.sessionState.value as SessionState
                        // Under the surface manager lock, setup may happen only once and never
                        // after a stop or a pending close; each violation throws
                        // IllegalStateException.
                        val deferred: Deferred<*> = synchronized(surfaceManager.lock) {
                            if (surfaceManager.setupJob != null) {
                                throw IllegalStateException("Surfaces should only be set up once!")
                            }
                            if (surfaceManager.stopSignal != null) {
                                throw IllegalStateException("Surfaces being setup after stopped!")
                            }
                            if (surfaceManager.pendingClose != null) {
                                throw IllegalStateException("Check failed.")
                            }
                            val surfaces = state.surfaces.value as List<*>
                            // A validation failure launches the error block and yields a Deferred
                            // already completed with false, and no setupJob is stored.
                            val invalid = try {
                                SurfaceValidator.validate(surfaces)
                                null
                            } catch (e: SurfaceException) {
                                e
                            }
                            if (invalid != null) {
                                surfaceManager.threads.scope.launch(
                                    block = SurfaceErrorBlock(state, invalid, null, 22) as suspend CoroutineScope.() -> Unit
                                )
                                CompletableDeferred(false)
                            } else {
                                // Setup runs asynchronously. The surfaces are released through the
                                // completion handler, and setupJob is stored under the lock so a
                                // second setup attempt throws.
                                val setup = surfaceManager.threads.scope.async(
                                    block = SurfaceSetupBlock(state, surfaceManager, surfaces, surfaceMap, camera, null)
                                        as suspend CoroutineScope.() -> Boolean
                                )
                                setup.invokeOnCompletion(SurfaceReleaseHandler(surfaces, 6) as (Throwable?) -> Unit)
                                surfaceManager.setupJob = setup
                                setup
                            }
                        }
                        // The default callback is attached to whichever Deferred was produced,
                        // whether a real setup or the completed false.
                        deferred.invokeOnCompletion(CompletionCallbacks.DEFAULT as (Throwable?) -> Unit)
                    }
                }
                return Unit
            }
        }
    }
}
