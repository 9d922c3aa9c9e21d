/*
 * Runs one of thirty small background tasks through a single suspend lambda class, with a byte
 * variant choosing the task. Coroutine builders call invoke, which uses create to build a fresh
 * copy holding the run's own arguments and then calls invokeSuspend on that copy. invokeSuspend
 * casts the stored input and captured objects and hands them to the matching top-level function.
 * Those functions update view-model and Compose state, persist settings and wallet data as JSON,
 * delete database rows, fetch market data, write a bitmap to the cache, list cameras and map a
 * realtime-token response. None of them suspends, so each run finishes in one pass and its return
 * value becomes the lambda's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.MethodViewModel
import com.peldevex.icu.Coins
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

import androidx.compose.runtime.MutableState
/**
 * Suspend lambda shared by several features; [variant] selects which task runs,
 * [input] and [captured] carry its two arguments.
 */
class BackgroundTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; values 0 to 28 have their own
     * branches, and any other value behaves like 29 in create and invokeSuspend.
     */
    @JvmField
    val variant: Byte

    /**
     * Fixed when the lambda is built and passed unchanged by create into every new copy; each
     * variant expects its own type here and a mismatch fails with ClassCastException.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var input: Any?

    constructor(input: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        // super(2, completion) declares arity two, matching Function2. This constructor fixes both
        // task arguments up front, for the variants that ignore the value the lambda is invoked
        // with.
        this.variant = variant
        this.input = input
        this.captured = captured
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        // input starts null here; the variants built this way (0, 3, 4, 7, 8, 17, 19) have it set
        // from the invocation value right after construction in create.
        this.variant = variant
        this.input = null
        this.captured = captured
    }

    /**
     * Builds the instance that actually runs. For variants 0, 3, 4, 7, 8, 17 and 19 the new copy
     * takes value as its input; for all others value is dropped and the current input and captured
     * are carried over. This keeps concurrent runs from sharing a mutable input field.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = this.captured
        return when (variant.toInt()) {
            0 -> {
                val task = BackgroundTaskLambda(captured as Repository?, completion, 0)
                task.input = value
                task
            }
            // Example: a lambda built with variant 1 and a currency as input is copied with the
            // same currency and view model, whatever scope it is invoked with.
            1 -> BackgroundTaskLambda(input as WalletCurrency?, captured as MethodViewModel?, completion, 1)
            2 -> BackgroundTaskLambda(input as WalletCurrency?, captured as CurrencyPickerViewModel?, completion, 2)
            3 -> {
                val task = BackgroundTaskLambda(captured as StatusViewModel?, completion, 3)
                task.input = value
                task
            }
            4 -> {
                val task = BackgroundTaskLambda(captured as MethodJobsViewModel?, completion, 4)
                task.input = value
                task
            }
            5 -> BackgroundTaskLambda(input as OperationStatus?, captured as EventSink?, completion, 5)
            6 -> BackgroundTaskLambda(input as LegacyViewModel?, captured as LegacyState?, completion, 6)
            7 -> {
                val task = BackgroundTaskLambda(captured as TextFieldHolder?, completion, 7)
                task.input = value
                task
            }
            8 -> {
                val task = BackgroundTaskLambda(captured as StateHolder?, completion, 8)
                task.input = value
                task
            }
            9 -> BackgroundTaskLambda(input as ArrayList<*>?, captured as CoinsRepository?, completion, 9)
            10 -> BackgroundTaskLambda(input as TradeViewModel?, captured as MutableState<Any?>?, completion, 10)
            11 -> BackgroundTaskLambda(input as OrderViewModel?, captured as MutableState<Any?>?, completion, 11)
            12 -> BackgroundTaskLambda(input as AutoCloseViewModel?, captured as MutableState<Any?>?, completion, 12)
            13 -> BackgroundTaskLambda(input as Context?, captured as Bitmap?, completion, 13)
            14 -> BackgroundTaskLambda(input as CameraScanner?, captured as CamerasCallback?, completion, 14)
            15 -> BackgroundTaskLambda(input as ProposalStorage?, captured as String?, completion, 15)
            16 -> BackgroundTaskLambda(input as AmountInputModel?, captured as AmountLimits?, completion, 16)
            17 -> {
                val task = BackgroundTaskLambda(captured as BatchCollector?, completion, 17)
                task.input = value
                task
            }
            18 -> BackgroundTaskLambda(input as List<*>?, captured as FrameAnimationDrawable?, completion, 18)
            19 -> {
                val task = BackgroundTaskLambda(captured as LegacyStore?, completion, 19)
                task.input = value
                task
            }
            20 -> BackgroundTaskLambda(input as WalletsState?, captured as LegacyStore?, completion, 20)
            21 -> BackgroundTaskLambda(input as LegacySettingsSync?, captured as WalletCurrency?, completion, 21)
            22 -> BackgroundTaskLambda(input as LegacySettingsSync?, captured as AppLanguage?, completion, 22)
            23 -> BackgroundTaskLambda(input as LegacySettingsSync?, captured as SearchEngine?, completion, 23)
            24 -> BackgroundTaskLambda(input as LegacySettingsSync?, captured as String?, completion, 24)
            25 -> BackgroundTaskLambda(input as LegacySettingsSync?, captured as AppTheme?, completion, 25)
            26 -> BackgroundTaskLambda(input as SettingsEntry?, captured as String?, completion, 26)
            27 -> BackgroundTaskLambda(input as RampArgs?, captured as AmountInputModel?, completion, 27)
            28 -> BackgroundTaskLambda(input as Function0<*>?, captured as RealtimeTokenSource?, completion, 28)
            else -> BackgroundTaskLambda(input as ConnectionController?, captured as ConnectionListener?, completion, 29)
        }
    }

    /**
     * Each call goes through create, so the running instance is never the template itself, and
     * then runs it at once with Unit. The branches differ only in the static type p1 is cast to;
     * variants in the else branch expect a CoroutineScope or null, and only variant 4 keeps it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> (create(p1 as ScrollOffset?, p2 as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Unit)
            3 -> (create(p1 as LoadStatus?, p2 as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Unit)
            7 -> (create(p1 as String?, p2 as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Unit)
            8 -> (create(p1 as ScreenState?, p2 as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Unit)
            17 -> (create(p1, p2 as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as BackgroundTaskLambda).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the resume result carries a failure; otherwise the result is not used by any
        // task.
        Result<Any?>(result).throwOnFailure()
        // The value returned here is the lambda's result: a Boolean for 0, a Job for 4, a result
        // object for 9 and 28, a File for 13, and Unit for the rest.
        return when (variant.toInt()) {
            0 -> checkOffsetsWithinBounds(input as ScrollOffset, captured as Repository)
            1 -> openWalletInMethod(input as WalletCurrency?, captured as MethodViewModel)
            2 -> publishSelectedCurrency(input as WalletCurrency?, captured as CurrencyPickerViewModel)
            3 -> emitWhenLoaded(input as LoadStatus, captured as StatusViewModel)
            4 -> launchMethodJobs(input as CoroutineScope, captured as MethodJobsViewModel)
            5 -> dispatchCompleted(input as OperationStatus?, captured as EventSink)
            6 -> sendLegacyAction(input as LegacyViewModel, captured as LegacyState)
            7 -> setFromString(input as String, captured as TextFieldHolder)
            8 -> setScreenState(input as ScreenState, captured as StateHolder)
            9 -> fetchNestedItems(input as ArrayList<*>, captured as CoinsRepository)
            10 -> resetFlagAndNotify(captured as MutableState<Any?>, input as TradeViewModel)
            11 -> submitPendingOrder(captured as MutableState<Any?>, input as OrderViewModel)
            12 -> submitAutoCloseDraft(captured as MutableState<Any?>, input as AutoCloseViewModel)
            13 -> saveBitmapToCache(input as Context, captured as Bitmap)
            14 -> enumerateCameras(captured as CamerasCallback, input as CameraScanner)
            15 -> deleteSessionRows(input as ProposalStorage, captured as String)
            16 -> updatePriceRange(input as AmountInputModel, captured as AmountLimits?)
            17 -> appendToQueue(input, captured as BatchCollector)
            18 -> applyBoundsAndInvalidate(input as List<BitmapDrawable>, captured as FrameAnimationDrawable)
            19 -> {
                // This task reads the database from the store's own state; the invocation value
                // stored in input is not used.
                val store = captured as LegacyStore
                ensureWalletsStore(store, store.database.value as KeyValueDatabase?)
            }
            20 -> saveWalletsStore(input as WalletsState, captured as LegacyStore)
            21 -> saveTonPriceCurrency(input as LegacySettingsSync, captured as WalletCurrency)
            22 -> saveSelectedLanguage(input as LegacySettingsSync, captured as AppLanguage)
            23 -> saveSearchEngine(input as LegacySettingsSync, captured as SearchEngine)
            24 -> saveSelectedCountry(input as LegacySettingsSync, captured as String)
            25 -> saveSelectedTheme(input as LegacySettingsSync, captured as AppTheme)
            // Variant 26 carries a settings entry and a string but performs no work.
            26 -> Unit
            27 -> applyRampInitialAmount(input as RampArgs, captured as AmountInputModel)
            28 -> fetchRealtimeToken(input as Function0<*>)
            else -> stopDispatcher(input as ConnectionController, captured as ConnectionListener)
        }
    }
}

/**
 * Negates both coordinates and returns true when either negated value exceeds the limit. Example:
 * x = -120, y = -10, maxOffset = 100 gives 120 > 100, so true; a positive x or y yields a negative
 * value that cannot exceed a limit of zero or more.
 */
internal fun checkOffsetsWithinBounds(offset: ScrollOffset, repository: Repository): Boolean {
    val f = offset.x * -1
    val f2 = offset.y * -1
    val i = repository.limits.maxOffset
    return f > i || f2 > i
}

/**
 * A null currency is ignored and sends no action.
 */
internal fun openWalletInMethod(currency: WalletCurrency?, model: MethodViewModel) {
    if (currency != null) {
        model.sendAction(CurrencySelectedAction(currency))
    }
}

/**
 * Replaces the picker state with a copy that keeps its content and sets the chosen code. Nothing
 * is emitted when the currency is null or when the current value is not a CurrencyPickerState.
 */
internal fun publishSelectedCurrency(currency: WalletCurrency?, model: CurrencyPickerViewModel) {
    if (currency != null) {
        val state = model.state
        val value = state.value
        var current: CurrencyPickerState? = null
        if (value is CurrencyPickerState) {
            current = value
        }
        if (current != null) {
            state.tryEmit(CurrencyPickerState(current.content, currency.code))
        }
    }
}

/**
 * Only a LoadedStatus triggers a reload request; any other status is ignored.
 */
internal fun emitWhenLoaded(status: LoadStatus, model: StatusViewModel) {
    if (status is LoadedStatus) {
        model.reloadRequests.tryEmit(Unit)
    }
}

/**
 * Starts three concurrent children in the scope, built from MethodJobLambda variants 0, 1 and 2.
 * Only the third Job is returned, so cancelling it leaves the first two running, while cancelling
 * the scope stops all three.
 */
internal fun launchMethodJobs(scope: CoroutineScope, model: MethodJobsViewModel): Job {
    scope.launch(block = MethodJobLambda(model, null, 0))
    scope.launch(block = MethodJobLambda(model, null, 1))
    return scope.launch(block = MethodJobLambda(model, null, 2))
}

/**
 * Only COMPLETED dispatches; the sink is cast to DefaultEventSink, so any other EventSink
 * implementation throws ClassCastException at that point.
 */
internal fun dispatchCompleted(status: OperationStatus?, sink: EventSink) {
    if (status == OperationStatus.COMPLETED) {
        (sink as DefaultEventSink).dispatch(16)
    }
}

/**
 * The selection is read from the state at the moment the task runs, not when the lambda was built.
 */
internal fun sendLegacyAction(model: LegacyViewModel, state: LegacyState) {
    model.sendAction(LegacyAction(state.selection))
}

internal fun setFromString(text: String, holder: TextFieldHolder) {
    holder.controller.setText(text)
}

internal fun setScreenState(state: ScreenState, holder: StateHolder) {
    holder.state.value = state
}

/**
 * Splits the prepared id list into chunks of ten and sends one request per chunk in sequence.
 * Example: 23 ids give chunks of 10, 10 and 3 and three requests. Mapped items are appended in
 * chunk order, and DTOs the mapper turns into null are dropped.
 */
internal fun fetchNestedItems(ids: ArrayList<*>, repository: CoinsRepository): Any {
    val chunks = ids.y0().v0().chunked(10)
    // An empty id list returns an empty success without any network call.
    if (chunks.isEmpty()) {
        return OkResult(emptyList<Any>())
    }

    // A failure in any chunk discards the items already collected and returns FailedResult instead
    // of a partial list.
    return try {
        val arrayList = ArrayList<CoinInfo>()
        for (chunk in chunks) {
            val appConfig = repository.appConfig
            val featureConfig = repository.featureConfig
            val api = appConfig.network().api()
            val perpetuals = MarketType.perpetuals
            // Each id must be a Number; it is converted to Int and mapped through IdMapper before
            // being sent.
            val list2 = (chunk as List<*>).map { IdMapper.map((it as Number).toInt()) }
            val accountId = featureConfig.accountId()
            val languageCode = featureConfig.languageCode()
            val platformName = featureConfig.platformName()
            // The request always asks for perpetual markets priced in USD, passing the config
            // values read above along with fixed arguments.
            val items = UntonApi.requestMarkets(
                api, accountId, "USD", languageCode, featureConfig.appVersion(), platformName,
                featureConfig.countryCode(), featureConfig.deviceId(), perpetuals,
                null, null, null, null, null, null, list2, null, 10, 365825
            ).items
            val arrayList3 = items.mapNotNull { CoinInfoMapper.fromDto(it) }
            arrayList.addAll(arrayList3)
        }
        OkResult(arrayList)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of reporting the cancellation as
        // an error.
        if (e is CancellationException) {
            throw e
        }
        AppLogger.logError(e)
        FailedResult(ErrorMapper.toError(e))
    }
}

/**
 * The flag must hold a Boolean; a null value fails the cast. It is cleared before the action is
 * sent, so running the task again while it is false sends nothing.
 */
internal fun resetFlagAndNotify(flag: MutableState<Any?>, model: TradeViewModel) {
    if (flag.value as Boolean) {
        flag.value = false
        model.sendAction(DismissAction)
    }
}

/**
 * An order is submitted only when both it and its id are non-null. The state is cleared first so
 * the same order is sent once; a pending order without an id stays in place.
 */
internal fun submitPendingOrder(pendingState: MutableState<Any?>, model: OrderViewModel) {
    val pending = pendingState.value as PendingOrder?
    if (pending != null) {
        val id = pending.id
        if (id != null) {
            pendingState.value = null
            model.sendAction(SubmitOrderAction(id, pending.amount, pending.price))
        }
    }
}

internal fun submitAutoCloseDraft(draftState: MutableState<Any?>, model: AutoCloseViewModel) {
    // The draft is cleared before the action is sent; its enabled flag chooses between the enable
    // and disable actions for the same target.
    val draft = draftState.value as AutoCloseDraft?
    if (draft != null) {
        draftState.value = null
        val target = draft.target
        model.sendAction(if (draft.enabled) EnableAutoCloseAction(target) else DisableAutoCloseAction(target))
    }
}

/**
 * Writes to a fixed file name under the cache's shared folder, so each call overwrites the
 * previous image. Android ignores the quality value for PNG, which is lossless. use closes the
 * stream even when compression throws.
 */
internal fun saveBitmapToCache(context: Context, bitmap: Bitmap): File {
    val cacheDir = context.cacheDir
    val directory = File(cacheDir, "shared")
    directory.mkdirs()
    val file = File(directory, "perps_position.png")
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
    return file
}

/**
 * Camera ids that throw IllegalArgumentException while parsing, or parse to null, are skipped, and
 * the rest keep the order of cameraIdList. The scanner is told before the callback. Any other
 * exception, for example from reading the id list, reports the error to both with no list.
 */
internal fun enumerateCameras(callback: CamerasCallback, scanner: CameraScanner) {
    try {
        val cameraIdList = scanner.cameraManager.cameraIdList
        val cameras = ArrayList<CameraInfo>()
        for (cameraId in cameraIdList) {
            var camera: CameraInfo? = null
            try {
                camera = CameraInfoParser.parse(cameraId, null, null)
            } catch (ignored: IllegalArgumentException) {
            }
            if (camera != null) {
                cameras.add(camera)
            }
        }
        cameras.toString()
        scanner.onCamerasResult(null, cameras)
        callback.onSuccess(cameras)
    } catch (e: Exception) {
        scanner.onCamerasResult(e, null)
        callback.onError(e)
    }
}

/**
 * Deletes the namespace rows, then the optional namespace rows, and the proposals last. The first
 * two deletes find their session through ProposalDao by proposer_key, so removing the proposals
 * first would leave those rows behind. Each delete is followed by notifyQueries with the same
 * identifier so that observers of that query refresh.
 */
internal fun deleteSessionRows(storage: ProposalStorage, proposerKey: String) {
    val namespaceQueries = storage.namespaceQueries
    (namespaceQueries.driver as zz).l(
        1506589431,
        "DELETE FROM ProposalNamespaceDao\nWHERE session_id = (\n   SELECT request_id\n   FROM ProposalDao\n   WHERE proposer_key = ?\n)",
        ProposalBinder(proposerKey, 1)
    )
    namespaceQueries.notifyQueries(1506589431, ProposalNotifier(6))

    val optionalNamespaceQueries = storage.optionalNamespaceQueries
    (optionalNamespaceQueries.driver as zz).l(
        -810726678,
        "DELETE FROM OptionalNamespaceDao\nWHERE session_id = (\n   SELECT request_id\n   FROM ProposalDao\n   WHERE proposer_key = ?\n)",
        StringBinder(proposerKey, 14)
    )
    optionalNamespaceQueries.notifyQueries(-810726678, QueryNotifier(22))

    val proposalQueries = storage.proposalQueries
    (proposalQueries.driver as zz).l(
        -1977294937,
        "DELETE FROM ProposalDao\nWHERE proposer_key = ?",
        ProposalBinder(proposerKey, 0)
    )
    proposalQueries.notifyQueries(-1977294937, ProposalNotifier(4))
}

/**
 * Stores the limits, then checks the current amount. Only a positive amount is checked, the
 * minimum only when it is positive and the maximum only when it is present. Example: min 10, max
 * 100 gives BelowMinimum for 5, AboveMaximum for 150 and no error for 50. A zero amount or null
 * limits clear the error.
 */
internal fun updatePriceRange(model: AmountInputModel, limits: AmountLimits?) {
    var error: Any? = null
    model.limits = limits
    val coins: Coins = model.currentAmount()
    if (coins.isPositive() && limits != null) {
        val maximum = limits.maxAmount
        val minimum = limits.minAmount
        if (minimum.isPositive() && coins.compareTo(minimum) < 0) {
            error = BelowMinimum(minimum)
        } else if (maximum != null && coins.compareTo(maximum) > 0) {
            error = AboveMaximum(maximum)
        }
    }
    model.errorState.value = error
}

/**
 * Adds the item, then drains every element already waiting in the channel without suspending, and
 * passes the whole buffer to onBatch. The buffer is not cleared here.
 */
internal fun appendToQueue(item: Any?, collector: BatchCollector) {
    val buffer = collector.buffer
    buffer.addLast(item)
    val channel = collector.channel
    var received = channel.tryReceive()
    while (received.isSuccess) {
        buffer.addLast(received.getOrThrow())
        received = channel.tryReceive()
    }
    Objects.toString(buffer)
    collector.onBatch.invoke(buffer)
}

/**
 * Gives every frame the drawable's bounds, then replaces the frames and resets the index to -1. A
 * non-empty list advances it to (-1 + 1) % size = 0 and redraws; an empty list leaves -1 and no
 * redraw.
 */
internal fun applyBoundsAndInvalidate(frames: List<BitmapDrawable>, drawable: FrameAnimationDrawable) {
    val iterator = frames.iterator()
    while (iterator.hasNext()) {
        iterator.next().setBounds(drawable.bounds)
    }
    drawable.frames = frames
    drawable.frameIndex = -1
    if (!frames.isEmpty()) {
        drawable.frameIndex = (drawable.frameIndex + 1) % drawable.frames.size
        drawable.invalidateSelf()
    }
}

/**
 * A missing database counts as found and not created. Otherwise, the first call on a database
 * without the marker key in scope 0 writes it and sets markerCreated, leaving markerFound
 * unchanged. Later calls see the key and report found, not created.
 */
internal fun ensureWalletsStore(store: LegacyStore, value: KeyValueDatabase?) {
    if (value == null) {
        store.markerFound = true
        store.markerCreated = false
    } else {
        if (value.get(0, "x") == null) {
            value.put(0, "x", "true")
            store.markerCreated = true
        } else {
            store.markerFound = true
            store.markerCreated = false
        }
    }
}

/**
 * Serialises the whole wallet state as one JSON object tagged with __version 2 and writes it under
 * walletsStore. Enums are stored by their name properties. Optional fields and the ledger and
 * keystone objects are omitted when null rather than written as null.
 */
internal fun saveWalletsStore(state: WalletsState, store: LegacyStore) {
    val jsonObject = JSONObject()
    jsonObject.put("selectedIdentifier", state.selectedIdentifier)
    jsonObject.put("biometryEnabled", state.biometryEnabled)
    jsonObject.put("lockScreenEnabled", state.lockScreenEnabled)
    val walletsArray = JSONArray()
    for (wallet in state.wallets) {
        val walletJson = JSONObject()
        walletJson.put("name", wallet.name)
        walletJson.put("color", wallet.color.colorName)
        walletJson.put("emoji", wallet.emoji)
        walletJson.put("identifier", wallet.identifier)
        walletJson.put("pubkey", wallet.pubkey)
        walletJson.put("network", wallet.network.networkName)
        walletJson.put("type", wallet.type.typeName)
        walletJson.put("version", wallet.version)
        walletJson.put("workchain", wallet.workchain)
        val allowedDestinations = wallet.allowedDestinations
        if (allowedDestinations != null) {
            walletJson.put("allowedDestinations", allowedDestinations)
        }
        val configPubKey = wallet.configPubKey
        if (configPubKey != null) {
            walletJson.put("configPubKey", configPubKey)
        }
        val ledger = wallet.ledger
        if (ledger != null) {
            val ledgerJson = JSONObject()
            ledgerJson.put("deviceId", ledger.deviceId)
            ledgerJson.put("deviceModel", ledger.deviceModel)
            ledgerJson.put("accountIndex", ledger.accountIndex)
            walletJson.put("ledger", ledgerJson)
        }
        val keystone = wallet.keystone
        if (keystone != null) {
            val keystoneJson = JSONObject()
            keystoneJson.put("xfp", keystone.xfp)
            keystoneJson.put("path", keystone.path)
            walletJson.put("keystone", keystoneJson)
        }
        walletsArray.put(walletJson)
    }
    jsonObject.put("wallets", walletsArray)
    jsonObject.put("__version", 2)
    store.writeScoped(-1, "walletsStore", jsonObject)
}

internal fun saveTonPriceCurrency(settings: LegacySettingsSync, currency: WalletCurrency) {
    // Read-modify-write: an existing object keeps its other keys and only currency is replaced; a
    // missing entry starts from an empty object. This key uses the scoped store with scope -1,
    // while the settings below use readValue and writeValue.
    var json = settings.store.readScoped("ton_price")
    if (json == null) {
        json = JSONObject()
    }
    json.put("currency", currency.code)
    settings.store.writeScoped(-1, "ton_price", json)
}

internal fun saveSelectedLanguage(settings: LegacySettingsSync, language: AppLanguage) {
    // Same read-modify-write pattern: only selectedLanguage changes, and other keys in the stored
    // object are kept.
    var json = settings.store.readValue("in-app-language")
    if (json == null) {
        json = JSONObject()
    }
    json.put("selectedLanguage", language.languageCode)
    settings.store.writeValue("in-app-language", json)
}

internal fun saveSearchEngine(settings: LegacySettingsSync, engine: SearchEngine) {
    var json = settings.store.readValue("browser")
    if (json == null) {
        json = JSONObject()
    }
    // Any engine other than GOOGLE is stored as the second name.
    if (engine == SearchEngine.GOOGLE) {
        json.put("searchEngine", "Google")
    } else {
        json.put("searchEngine", "DuckDuckGo")
    }
    settings.store.writeValue("browser", json)
}

internal fun saveSelectedCountry(settings: LegacySettingsSync, country: String) {
    // Only selectedCountry is replaced; other keys in the stored object survive.
    var json = settings.store.readValue("fiat-methods")
    if (json == null) {
        json = JSONObject()
    }
    json.put("selectedCountry", country)
    settings.store.writeValue("fiat-methods", json)
}

internal fun saveSelectedTheme(settings: LegacySettingsSync, theme: AppTheme) {
    // Only selectedTheme is replaced, using the theme's name property rather than the enum
    // constant.
    var json = settings.store.readValue("app-theme")
    if (json == null) {
        json = JSONObject()
    }
    json.put("selectedTheme", theme.themeName)
    settings.store.writeValue("app-theme", json)
}

internal fun applyRampInitialAmount(args: RampArgs, model: AmountInputModel) {
    val amount = args.initialAmount
    // The initial amount is applied only when one is given and the field is still empty, so text
    // the user has already typed is never overwritten.
    if (amount != null && model.currentState().input.text.length == 0) {
        model.setInput(AmountParser.parse(amount))
    }
}

/**
 * Runs the request synchronously and maps the outcome. A thrown exception becomes TokenFailure,
 * except cancellation, which is rethrown. A success with a token gives TokenReceived, and a
 * missing body or token gives a failure. HTTP 403 gives TokenForbidden and other status codes a
 * failure naming the code. A null response or any other type falls through to the
 * unexpected-response failure.
 */
internal fun fetchRealtimeToken(request: Function0<*>): Any {
    val response: ApiResponse?
    try {
        response = request.invoke() as ApiResponse?
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return TokenFailure(e)
    }
    if (response != null) {
        if (response is SuccessResponse) {
            val body = response.body as RealtimeTokenBody?
            if (body != null) {
                val token = body.token
                if (token != null) {
                    return TokenReceived(token)
                }
            }
            return TokenFailure(IllegalStateException("Realtime token response has no token"))
        }
        if (response is HttpErrorResponse) {
            val statusCode = response.statusCode
            return if (statusCode == 403) {
                TokenForbidden
            } else {
                TokenFailure(IllegalStateException("Realtime token request failed: " + statusCode))
            }
        }
        if (response is FailureResponse) {
            val error = response.error
            if (error != null) {
                val message = error.toString()
                // Only a failure whose error text passes P with "realtime_disabled" is reported as
                // RealtimeDisabled; other failures report the response code.
                if (message.P("realtime_disabled", false)) {
                    AppLogger.info("Realtime is disabled on the backend")
                    return RealtimeDisabled
                }
            }
            return TokenFailure(IllegalStateException("Realtime token request failed: " + response.code))
        }
    }
    return TokenFailure(IllegalStateException("Unexpected realtime token response: " + response?.describe()))
}

internal fun stopDispatcher(controller: ConnectionController, listener: ConnectionListener) {
    // The listener is set before restart so that the restarted controller reports to the new
    // listener.
    controller.listener = listener
    controller.restart()
}
