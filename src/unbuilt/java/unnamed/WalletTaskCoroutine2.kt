/*
 * Builds suspend lambdas that callers run inside a coroutine scope, a producer or a flow
 * transform, each carrying out one task against the repository, model or engine passed in. Several
 * tasks start two `async` loads together and await both before combining the results. Others
 * report back through shared holders instead of return values: `Ref.ObjectRef` fields, an
 * `AtomicReference`, a `MutableStateFlow` or a cleanup list. `switchTargetTask` and
 * `flushPendingTask` share the dispatcher's `mutex` and `pending` queue. Entries queued by the
 * first are only sent once the second sees a ready active target.
 */
package unnamed

import android.net.Uri
import com.walletconnect.android.internal.common.model.AppMetaDataType
import com.walletconnect.android.internal.common.scope
import com.walletconnect.android.internal.utils.CoreValidator
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.data.dapps.entities.AppEntity
import com.peldevex.wallet.data.rates.entity.RatesEntity
import io.quarazo.apis.WalletApi
import io.quarazo.models.MigrateBatteryRequest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Removes a stored entry from disk, memory and the database while holding the repository lock. */
internal fun removeEntryTask(
    repository: EntryRepository,
    key: String,
): suspend CoroutineScope.() -> Unit = {
    repository.mutex.withLock {
        // The whole removal runs under `repository.mutex`, so concurrent removals cannot
        // interleave. An unknown key returns at once and touches no store.
        val entry = repository.entries.get(key) ?: return@withLock
        val keys = listOf(key)
        // Stores are cleared in a fixed order: files on disk, the memory map, the `files` map,
        // then the database rows.
        withContext(Dispatchers.IO) {
            repository.deleteFiles(keys)
        }
        repository.memory.remove(key)
        val files = repository.files
        withContext(Dispatchers.IO) {
            files.remove(key)
        }
        val database = repository.database
        // The database rows are deleted by the entry's url together with every variant of the key,
        // so the list holds one url followed by the variants.
        val related = listOf(entry.url) + keyVariants(key)
        // All related rows are deleted in one transaction, so they are removed together or not at
        // all.
        runInTransaction(database.db) {
            database.delete(key, related)
        }
        // Listeners are notified only after every store is cleared, while the lock is still held.
        repository.events.onRemoved(key)
    }
}

/** Loads both values in parallel and returns them as a pair. */
internal fun loadSendDataTask(
    model: SendModel,
    item: TransferItem,
    feeRequest: FeeRequest,
): suspend CoroutineScope.() -> Pair<Any?, Any?> = {
    val first = async { model.loadTransfer(item) }
    val second = async { model.loadFee(feeRequest) }
    first.await() to second.await()
}

/** Signs a single item directly, or a batch through the account of the first item. */
internal fun signTask(
    items: List<TransferItem>,
    model: SendModel,
    item: TransferItem,
    context: SignContext,
    feeRef: Ref.ObjectRef<FeeMethod>,
    options: SignOptions,
): suspend CoroutineScope.() -> SignResult = {
    val signer = model.signer
    if (items.size == 1) {
        // `feeRef.element` is read at call time, so the caller may change the fee method in the
        // holder up to this point.
        signer.sign(item, context, feeRef.element, options)
    } else {
        // Any size other than one takes this branch, and the whole batch is signed with the first
        // item's account. An empty list reaches this branch too, where `first()` throws
        // `NoSuchElementException`.
        val account = items.first().params().wallet.account()
        signer.keystore.get().forKey(account.key().id).transport.client
            .signAll(items, context, feeRef.element, options.forAccount(account))
    }
}

/**
 * Starts the estimate and the balances loads in parallel. Fee options need the estimated
 * transaction, so they are loaded only after the estimate arrives while balances may still be
 * loading. The model fields are set in the order estimate, fee options, balances.
 */
internal fun loadTronDataTask(
    model: TronSendModel,
    params: TronParams,
    wallet: TronWallet,
): suspend CoroutineScope.() -> Unit = {
    val estimateDeferred = async { model.loadEstimate(params, wallet) }
    val balancesDeferred = async { model.loadBalances(wallet) }
    model.estimate = estimateDeferred.await()
    val tx = model.estimate?.estimatedTx
    model.feeOptions = model.loadFeeOptions(tx)
    model.balances = balancesDeferred.await()
}

/** Resolves the dApp for the uri and updates its name and icon from the browser catalog when possible. */
internal fun resolveAppTask(
    dapps: DAppsRepository,
    uri: Uri,
    browser: BrowserRepository,
    settings: SettingsRepository,
    wallet: WalletEntity,
): suspend CoroutineScope.() -> AppEntity = task@{
    val app = dapps.getApp(uri)
    // The browser catalog lookup is keyed by country, network, locale, uri and account id.
    val browserApp = browser.findApp(settings.country, wallet.network, settings.locale, uri, wallet.accountId)
    // A catalog match takes priority and replaces both the name and the icon, even when the app
    // already has an icon.
    if (browserApp != null) {
        val updated = app.copy(name = browserApp.name, iconUrl = browserApp.icon.toString())
        dapps.update(updated)
        return@task updated
    }
    // Without a catalog match, an app that does not need an icon is returned unchanged and is not
    // written back.
    if (!app.needsIcon) {
        return@task app
    }
    // Otherwise the favicon url becomes the icon and the change is saved.
    val updated = app.copy(iconUrl = app.faviconUrl)
    dapps.update(updated)
    updated
}

/** Runs every applicable preferences migration and records its cleanup step. */
internal fun <T> runMigrationsTask(
    migrations: List<PrefsMigration<T>>,
    cleanups: ArrayList<suspend () -> Unit>,
): suspend (T) -> T = { data ->
    var current = data
    for (migration in migrations) {
        // Each migration tests and transforms the output of the previous one, so list order
        // matters. Cleanups are only collected here, in the order the migrations ran, for the
        // caller to run later.
        if (migration.shouldMigrate(current)) {
            cleanups.add { migration.cleanUp() }
            current = migration.migrate(PrefsView(migration.sharedPrefs, migration.keySet), current)
        }
    }
    current
}

/**
 * Returns true when there is nothing to move or the migration succeeds, and false after any other
 * failure, which is logged. Cancellation is rethrown so the calling coroutine still stops.
 */
internal fun migrateBatteryTask(
    repository: MigrationRepository,
    wallet: WalletEntity,
    migrationKey: String,
    newWalletId: String,
): suspend CoroutineScope.() -> Boolean = task@{
    val battery = repository.battery
    try {
        val auth = repository.authSource.getAuth(wallet.id)
        // A missing token or balance throws here and is turned into `false` by the outer catch.
        val token = auth.token ?: throw IllegalStateException("No TonConnect auth for the legacy wallet")
        val balance = battery.getBalance(wallet, auth)
        val coins = balance?.balance ?: throw IllegalStateException("Legacy battery balance is unavailable")
        // A zero or negative balance counts as success without calling the migration API.
        if (!coins.isPositive) {
            return@task true
        }
        try {
            // Only `IllegalStateException` from the pending-message check is tolerated and logged.
            // Other exceptions abort the migration through the outer catch.
            repository.messages.checkPendingMessages(wallet, auth)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            AppLog.w("MigrationRepository", "Battery still has pending messages, migrating it anyway", e)
        }
        val api: WalletApi = repository.apiProvider.battery.wallet.get(wallet.network)
        val migration = api.migrateBattery(
            MigrateBatteryRequest(migrationKey, wallet.publicKey),
            token,
            newWalletId,
        )
        AppLog.d("MigrationRepository", "Battery migrated: " + migration.movedCharges + " charges")
        // The legacy balance is requested again after the move; its result is not used here.
        battery.getBalance(wallet, auth)
        val newWallet = repository.walletSource.getWallet(newWalletId)
        // The new wallet's balance is refreshed only if the wallet can be found by its id.
        if (newWallet != null) {
            battery.refreshBalance(newWallet, true)
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLog.e("MigrationRepository", "Failed to migrate battery", e)
        false
    }
}

/**
 * Progress from the loader is written straight into `progress`. A page is sent on success,
 * `NoDataError` when the result is empty, and the loader's error on failure.
 */
internal fun loadPageTask(
    loader: PageLoader,
    request: PageRequest,
    params: PageParams,
    producer: ProducerScope<Any?>,
    lastKey: AtomicReference<String>,
    progress: MutableStateFlow<Any?>,
): suspend CoroutineScope.() -> Unit = {
    when (val result = loader.load(request, params) { progress.value = it }) {
        is LoadSuccess -> producer.send(result.page)
        is LoadEmpty -> sendError(producer, lastKey, NoDataError)
        is LoadFailure -> {
            val key = result.lastKey
            // A failure without a key leaves the previously stored `lastKey` unchanged.
            if (key != null) {
                lastKey.set(key)
            }
            sendError(producer, lastKey, result.error)
        }
    }
}

/** Registers a frame entry once the frames host is attached and keeps it until the channel closes. */
internal fun moonPayFrameTask(
    config: FrameConfig,
    handler: FrameHandler,
    events: Flow<Any?>,
    frames: MoonPayFrames,
): suspend ProducerScope<Any?>.() -> Unit = {
    val state = frames.state
    val entry = MoonPayFrames.Entry(config, handler, events, channel, frames::remove)
    while (true) {
        // Suspends until a host is attached.
        state.first { it.host != null }
        var attached = false
        // `update` may rerun its lambda on contention, so `attached` reflects the last attempt. If
        // the host was removed between `first` and `update`, nothing is added and the loop waits
        // for a host again.
        state.update { current ->
            attached = current.host != null
            if (attached) current.copy(entries = current.entries + entry) else current
        }
        if (attached) {
            // Keeps the producer open until its channel closes, then removes the entry.
            awaitClose { frames.remove(entry) }
            break
        }
    }
}

/** Stores the network response in the cache and builds the fetch result from it. */
internal fun fetchResponseTask(
    snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
    fetcher: HttpFetcher,
    cachedResponseRef: Ref.ObjectRef<NetworkResponse?>,
): suspend (NetworkResponse) -> FetchResult? = { response ->
    snapshotRef.element = fetcher.writeToCache(snapshotRef.element, cachedResponseRef.element, response)
    fetcher.checkResponse(response)
    val snapshot = snapshotRef.element
    if (snapshot != null) {
        // When a cache snapshot exists, the response is read back from it and the result's content
        // type comes from the cached headers.
        cachedResponseRef.element = fetcher.readResponse(snapshot)
        val source = fetcher.toSource(snapshot)
        FetchResult(
            source,
            HttpFetcher.mimeType(fetcher.url, cachedResponseRef.element?.headers?.contentType()),
            ResultSource.NETWORK,
        )
    } else {
        // Without a snapshot, the body is read fully into memory. An empty body gives `null`
        // instead of a result.
        val body = response.body ?: throw IllegalStateException("body == null")
        val buffer = readBuffer(body)
        if (buffer.size > 0L) {
            FetchResult(
                BufferSource(buffer, fetcher.fileSystem(), null),
                HttpFetcher.mimeType(fetcher.url, response.headers.contentType()),
                ResultSource.NETWORK,
            )
        } else {
            null
        }
    }
}

/** Re-emits the latest level, or SILENCE when nothing arrives within the interval. */
internal fun levelTickerTask(
    levels: LevelFlow,
    collector: FlowCollector<AudioLevel>,
    intervalMs: Long,
): suspend CoroutineScope.() -> Nothing = {
    val channel = levels.conflate().produceIn(this)
    while (true) {
        // `conflate` keeps only the newest level, so stale values are skipped. With `intervalMs`
        // 100, a 100 ms gap without a new level emits SILENCE. The loop ends only through
        // cancellation.
        val level = withTimeoutOrNull(intervalMs) { channel.receive() } ?: AudioLevel.SILENCE
        collector.emit(level)
    }
}

internal fun checkAddressTask(
    address: String,
    viewModel: SendAddressViewModel,
): suspend CoroutineScope.() -> Any = task@{
    val parsed = parseAddress(address)
    // A network mismatch is rejected before any network request is made.
    if (parsed.hasNetwork && parsed.testnet != viewModel.wallet.testnet) {
        return@task AddressInvalid
    }
    val accountDeferred = async { viewModel.loadAccount(address) }
    val infoDeferred = async { viewModel.loadAddressInfo(address) }
    // An account that cannot be loaded makes the address invalid, whatever the address info says.
    val account = accountDeferred.await() ?: return@task AddressInvalid
    val info = infoDeferred.await()
    // A null scam flag counts as not scam.
    if (account.isScam == true) {
        return@task AddressScam
    }
    AddressValid(address, isFriendlyAddress(address), info, account, viewModel.wallet.testnet, parsed)
}

/** Finds unexpired pairings that have a settled session and launches their handling in the WalletConnect scope. */
internal fun cleanUpPairingsTask(engine: PairingEngine): suspend CoroutineScope.() -> Unit = {
    try {
        // The stored pairings are read inside `supervisorScope`.
        val pairings = supervisorScope { engine.pairingStore.getAll() }
        val models = pairings.map { pairing ->
            toPairingModel(pairing, engine.metadataStorage.getByTopicAndType(pairing.topic, AppMetaDataType.PEER))
        }
        // Pairings without an expiry are dropped together with expired ones.
        val active = models.filter { model ->
            val expiry = model.expiry
            expiry != null && !CoreValidator.isExpired(expiry)
        }
        val settled = ArrayList<PairingModel>()
        for (model in active) {
            // The settled sessions are fetched again for each pairing. A failure is logged and
            // that pairing is skipped.
            val matched = try {
                engine.getSessionsUseCase.getListOfSettledSessions()
                    .firstOrNull { it.topic.value == model.topic } != null
            } catch (e: Exception) {
                engine.logger.error(e)
                false
            }
            if (matched) {
                settled.add(model)
            }
        }
        for (model in settled) {
            // Removals are launched in the shared WalletConnect scope and are not awaited, so this
            // task can finish before they do.
            scope.launch { engine.removePairing(model) }
        }
    } catch (e: Exception) {
        engine.logger.error(e)
    }
}

internal fun switchTargetTask(
    dispatcher: RequestDispatcher,
    target: RequestTarget,
): suspend CoroutineScope.() -> Unit = task@{
    // When a different target is active, a `null` entry is dispatched to it and nothing is queued.
    // With no active target, or the same one, a `null` entry is queued under the mutex for a later
    // flush.
    var enqueue = true
    val current = dispatcher.activeTarget
    if (current != null && target != current) {
        val deferred = dispatcher.dispatch(null, current)
        deferred.invokeOnCompletion { dispatcher.onDispatched(deferred, null, current) }
        enqueue = false
    }
    if (!enqueue) {
        return@task
    }
    dispatcher.mutex.withLock {
        dispatcher.pending.add(null)
    }
}

internal fun flushPendingTask(dispatcher: RequestDispatcher): suspend CoroutineScope.() -> Unit = task@{
    // Nothing is sent until there is an active target that is ready. Queued entries stay in
    // `pending` until then.
    val target = dispatcher.activeTarget ?: return@task
    if (!target.isReady()) {
        return@task
    }
    dispatcher.mutex.withLock {
        // The queue is drained under the mutex, so `switchTargetTask` cannot add entries during
        // the drain. Each dispatch reports its entry and target to `onDispatched` when it
        // completes.
        while (dispatcher.pending.isNotEmpty()) {
            val entry = dispatcher.pending.poll()
            val deferred = dispatcher.dispatch(entry, target)
            deferred.invokeOnCompletion { dispatcher.onDispatched(deferred, entry, target) }
        }
    }
}

/** Loads token balances and combines them with rates; testnet gets empty rates. */
internal fun loadTokensTask(
    repository: TokenRepository,
    currency: WalletCurrency,
    accountId: String,
    address: String,
    network: TonNetwork,
): suspend CoroutineScope.() -> Any? = task@{
    // Balances are fetched on the IO dispatcher. A null result makes the whole task return `null`.
    val balances = withContext(Dispatchers.IO) {
        repository.fetchBalances(accountId, network, currency, address)
    } ?: return@task null
    // Testnet skips the rates request and uses an empty rates map for the chosen currency.
    if (network.isTestnet()) {
        return@task TokenRepository.buildState(currency, balances, RatesEntity(currency, HashMap()), network)
    }
    // Rates are requested only for the addresses of tokens that have balances.
    val tokens = balances.map { it.token.address }
    val rates = repository.rates.getRates(network, currency, tokens)
    TokenRepository.buildState(currency, balances, rates, network)
}
