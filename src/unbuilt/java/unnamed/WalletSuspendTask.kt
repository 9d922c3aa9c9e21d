/*
 * Runs one of several unrelated suspend jobs from a single callable object, chosen by a byte code
 * stored at construction. The four slots first to fourth hold that job's inputs, and each private
 * run method casts them to the types it expects. invoke casts its receiver to a coroutine scope,
 * flow collector or deferred only for the kinds that use it; the other kinds ignore it. The
 * constructors fix which slots are filled and, for the typed ones, the kind, so a slot's meaning
 * depends on the kind chosen.
 */
package unnamed

import android.content.Context

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.data.battery.entity.BatteryBalanceEntity

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block whose work is picked by [kind]; the receiver is the scope, collector or
 * deferred the block is started with.
 */
class WalletSuspendTask(
    @JvmField val kind: Byte,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val fourth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Sets kind 1, the data-signing path: the slots hold the wallet, signing service, activity and
     * the bytes to sign.
     */
    constructor(
        entity: WalletEntity,
        signingService: SigningService,
        activity: HostActivity,
        data: ByteArray
    ) : this(1, entity, signingService, activity, data)

    /**
     * Sets kind 2, the migration path: the context in first is used to find an activity, and the
     * client, wallet and migration task fill the other slots.
     */
    constructor(
        context: Context,
        client: ApiClient2,
        entity: WalletEntity,
        task: WalletMigrationTask
    ) : this(2, context, client, entity, task)

    /**
     * The generic constructors leave the leading slots null, so the caller must pick a kind whose
     * run method reads only the slots filled here.
     */
    constructor(fourth: Any?, kind: Byte) : this(kind, null, null, null, fourth)

    constructor(third: Any?, fourth: Any?, kind: Byte) : this(kind, null, null, third, fourth)

    constructor(second: Any?, third: Any?, fourth: Any?, kind: Byte) : this(kind, null, second, third, fourth)

    /**
     * A wrong cast here, or in a run method, throws ClassCastException, so the kind and the slot
     * contents must agree.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                return runExclusive(receiver as CoroutineScope)
            }

            1.toByte() -> {
                return runEntity()
            }

            2.toByte() -> {
                return runMigrate(first as Context?)
            }

            3.toByte() -> {
                return runWallets(receiver as CoroutineScope)
            }

            4.toByte() -> {
                return runFlow(receiver as CoroutineScope)
            }

            5.toByte() -> {
                return runObserve(receiver as FlowCollector<Any?>)
            }

            6.toByte() -> {
                return runBalances(receiver as CoroutineScope)
            }

            7.toByte() -> {
                return runEstimate(receiver as Deferred<*>)
            }

            8.toByte() -> {
                return runFindWallet()
            }

            9.toByte() -> {
                return runPayload()
            }

            10.toByte() -> {
                return runEmitAccount(receiver as FlowCollector<Any?>)
            }

            11.toByte() -> {
                return runBattery()
            }

            12.toByte() -> {
                return runBridge()
            }

            13.toByte() -> {
                return runNotify()
            }

            else -> {
                // Kind 14 and any code not matched above, negative values included, reach the
                // foreground path.
                return runForeground()
            }
        }
    }

    // Cancels the call that was running before this one and clears the slot once this one ends.
    private suspend fun runExclusive(scope: CoroutineScope): Any? {
        // The value comes from calling the block in second synchronously with the scope, before
        // any earlier call is cancelled.
        val current = ActiveJob(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?).invoke(scope))
        val slot = third as AtomicReference<ActiveJob?>
        // The slot is swapped before the earlier job is cancelled, so a third caller arriving
        // meanwhile cancels this call, not the older one.
        val previous = slot.getAndSet(current)
        previous?.job?.cancelAndJoin()
        try {
            // The suspend block in fourth receives the value computed from second.
            return (fourth as suspend (Any?) -> Any?).invoke(current.value)
        } finally {
            // The loop ends once the slot is cleared or holds another entry, so it resets the slot
            // only when it still holds this call's entry and leaves a newer call's entry in place.
            while (!slot.compareAndSet(current, null) && slot.get() === current) {
            }
        }
    }

    private suspend fun runEntity(): Any? {
        val walletEntity = first as WalletEntity
        val signingService = second as SigningService
        val activity = third as HostActivity
        val bArr = fourth as ByteArray
        // Signing is refused before any passcode prompt when the wallet cannot sign.
        if (!walletEntity.canSign()) {
            throw SignNotSupportedException()
        }
        // A declined passcode surfaces as a cancellation rather than a signing error.
        if (!signingService.passcode.confirm(activity, FailureCountryBody.SIGN_DATA)) {
            throw CancellationException()
        }
        return WalletRepository5.signData(
            signingService.accounts, activity, signingService.vault,
            walletEntity.id, bArr, FailureCountryBody.SIGN_DATA
        )
    }

    private suspend fun runMigrate(context: Context?): Any? {
        val activity = Typefaces.findActivity(context)
        // Migration needs an activity to unlock the wallet; without one the rejection is logged
        // and null is returned without unlocking.
        if (activity == null) {
            Logger10.reject("Context must be an Activity")
            return null
        } else {
            val signingService = (this.second as ApiClient2).signing
            val walletEntity = this.third as WalletEntity
            val intent = FailureCountryBody.MIGRATE_WALLET
            val unlocked = signingService.unlockWallet(activity, walletEntity, intent)
            return (this.fourth as WalletMigrationTask).invoke(unlocked)
        }
    }

    private suspend fun runWallets(scope: CoroutineScope): Any? {
        val str = this.fourth as String
        val repository = this.third as TokenRepository
        val list = this.second as List<String>
        // With one or two ids, each id is fetched on its own in parallel and the pairs become a
        // map.
        if (list.size <= 2) {
            return list.map { id ->
                scope.async(block = IdTokensTask(id, repository, str, null))
            }.awaitAll().toMap()
        }
        // With three or more ids, one fetch per token source runs instead. For ids a, b and c, the
        // entries are flattened, grouped by owner wallet id and looked up per id.
        val results = TokenSource.entries.map { source ->
            scope.async(block = SourceTokensTask(repository, str, source, null, 6))
        }.awaitAll()
        // Entries without an owner id are grouped under the empty key.
        val grouped = results.flatten().groupBy { (it as TokenEntry).info.meta.owner?.wallet?.id ?: "" }
        // An id with no grouped entries still gets a result, built from an empty list.
        return list.associateWith { TokenRepository.fromEntries(grouped[it] ?: emptyList()) }
    }

    private suspend fun runFlow(scope: CoroutineScope): Any? {
        val provider = this.fourth as ProviderFunctions
        try {
            // Events are taken one at a time and handled in arrival order until the scope is no
            // longer active; receive suspends while the channel is empty.
            while (scope.coroutineContext.isActive) {
                val state = provider.state as ProviderState
                val event = provider.channel.receive() as ProviderEvent
                provider.handle(state, event)
            }
        } finally {
            // pending is cleared whether the loop ends normally, by cancellation or by an
            // exception from handle.
            provider.pending = null
        }
        return Unit
    }

    private suspend fun runObserve(collector: FlowCollector<Any?>): Any? {
        val tracker = this.second as TableObserverTracker
        val tableIds = this.third as IntArray
        val states = tracker.tableStates as TableStates
        // Counts are changed under the shared lock so concurrent observers of the same tables see
        // consistent values.
        val needsSync = states.lock.withLock {
            var added = false
            for (tableId in tableIds) {
                // The first observer of a table, whose count goes from 0 to 1, marks a sync as
                // pending.
                if (states.observerCounts[tableId]++ == 0L) {
                    states.syncPending = true
                    added = true
                }
            }
            // A sync runs when this call added a table or when a sync was already pending or
            // forced.
            added || states.syncPending || states.syncForced
        }
        if (needsSync) {
            val context = DatabaseContexts.resolve(tracker.database as DatabaseHost, false)
            // The sync runs on the context resolved from the tracker's database before change
            // collection starts.
            withContext(context, TrackerSyncTask(tracker, null, 24))
        }
        try {
            (tracker.invalidations as InvalidationSource).collectChanges(
                TableChangeCollector(EmissionState(0), collector, this.fourth as Array<String>, tableIds)
            )
            // The code treats collectChanges returning normally as impossible, so reaching this
            // line throws.
            throw UnreachableException(0)
        } finally {
            states.lock.withLock {
                for (tableId in tableIds) {
                    // The last observer leaving a table, whose count goes from 1 to 0, marks a
                    // sync as pending again so the table can be dropped from tracking.
                    if (states.observerCounts[tableId]-- == 1L) {
                        states.syncPending = true
                    }
                }
            }
        }
    }

    private suspend fun runBalances(scope: CoroutineScope): Any? {
        val repository = this.fourth as TokenRepository
        val assets = this.third as List<WalletAsset>
        // No assets yields an empty result without a network call.
        if (assets.isEmpty()) {
            return AssetBalances(emptyList(), null)
        }
        // The status is fetched once for the first asset's account address and shared by every
        // balance task.
        val address = assets.first().account.address
        val api = repository.api as AccountApi
        val status = api.getStatus(Addresses.normalize(address))
        val owners = status.owners
        // confirmed is true when the account has no owners, or when its own address is an owner
        // and the threshold is 1.
        val confirmed = owners == null ||
            (owners.members.any { it.address == status.address } && owners.threshold == 1)
        val deferreds = assets.map { asset ->
            when (val token = asset.token) {
                is NativeAsset -> scope.async(block = AssetBalanceTask(6, null, asset, repository, status, confirmed))
                is BatteryAsset -> {
                    // A battery asset aborts the whole call: the return exits runBalances, not
                    // just the map lambda, and tasks already started in the scope are not awaited
                    // here.
                    Logger10.reject("Battery is not an on-chain asset")
                    return null
                }
                is TokenAsset -> {
                    val type = token.type
                    // Only token types that map to 1 are supported; any other type is reported and
                    // the call returns null.
                    when (TokenTypeMappings.byOrdinal[type.ordinal]) {
                        1 -> scope.async(block = AssetBalanceTask(7, null, asset, repository, token, confirmed))
                        else -> {
                            Failures.unsupported(type, "Unsupported type: ")
                            return null
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // awaitAll keeps the order of assets in the result.
        return AssetBalances.of(deferreds.awaitAll())
    }

    private suspend fun runEstimate(deferred: Deferred<*>): Any? {
        val request = this.second as EstimateRequest
        val account = request.account
        val memo = request.memo
        val estimator = (this.third as WalletServices).estimator
        // Without a memo the estimate uses only the account address and the deferred.
        if (memo == null) {
            return estimator.estimate(account.address, deferred)
        }
        val assetAddress = (this.fourth as WalletAsset).account.address
        val accountAddress = account.address
        val amount = request.amount
        val task = EstimateTask(estimator, assetAddress, accountAddress, memo, amount, null, 2)
        // With a memo the estimate runs inside its own child scope, so the work it starts finishes
        // or fails before this returns.
        return coroutineScope(ScopedEstimateTask(6, null, estimator, accountAddress, deferred, task))
    }

    private suspend fun runFindWallet(): Any? {
        val network = this.fourth as Network
        val query = this.third as String
        val finder = this.second as WalletFinder
        // A wallet already known locally is returned before any remote load.
        val entity = finder.accounts.findWallet(network, query)
        if (entity != null) {
            return entity
        }
        // The remote fallback is tried only on MAINNET; other networks return null when the local
        // lookup misses.
        if (network != Network.MAINNET) {
            return null
        }
        val wallets = (finder.store as ApiRequests).loadWallets()
        for (wallet in wallets) {
            val candidate = finder.converter.toEntity(wallet)
            // The first loaded wallet that converts and whose address matches the query wins;
            // wallets that fail to convert are skipped.
            if (candidate != null && AddressMatcher.matches(candidate.address, query)) {
                return candidate
            }
        }
        return null
    }

    private suspend fun runPayload(): Any? {
        val session = this.first as CacheSession
        val config = this.second as ConfigType
        val map = this.third as MutableMap<String?, String?>
        val ws = this.fourth as WalletSession
        val awaitAsync = session.prepare(config, map, ws) as Deferred<*>
        // The result of the deferred is discarded; only its completion, or its exception, matters
        // to the caller.
        awaitAsync.await()
        return Unit
    }

    private suspend fun runEmitAccount(collector: FlowCollector<Any?>): Any? {
        val loader = (this.third as PlaylistHolder).accountLoader
        val id = this.fourth as String
        // The account load runs on the IO dispatcher, and its result is emitted on the collector's
        // own context afterwards.
        val result = withContext(
            Dispatchers.IO, AccountLoadTask(id, false, loader, Network.MAINNET, true, null)
        )
        collector.emit(result)
        return Unit
    }

    private suspend fun runBattery(): Any? {
        val dVar = this.second as PlaylistHolder
        val walletEntity = (dVar.walletSource as WalletFinder).findById(this.third as String)
        // Unknown and watch-only wallets get no battery data.
        if (walletEntity == null || walletEntity.isWatchOnly()) {
            return null
        }
        val strategy = this.fourth as LoadStrategy
        val repository = dVar.batteryRepository
        val entity: BatteryBalanceEntity
        // Any strategy other than CacheOnly calls the repository, which is asked to refresh only
        // for Network. CacheOnly reads the stored balance on IO and returns null when none is
        // stored.
        if (strategy != LoadStrategy.CacheOnly) {
            entity = repository.getBalance(walletEntity, strategy == LoadStrategy.Network)
        } else {
            entity = withContext(Dispatchers.IO, CachedBalanceTask(repository, walletEntity, null, 0))
                ?: return null
        }
        val balance = entity.balance
        val config = dVar.config
        val network = walletEntity.network()
        // A balance is shown unless the wallet's network is flagged restricted and the balance is
        // not positive. For example, a zero balance on a restricted network returns null.
        if (!config.store.forNetwork(network).flags.restricted || balance.isPositive()) {
            val value = balance.value
            return WalletBattery(
                this.third as String,
                value.divide(CoinDivision.divisor).toFloat(),
                dVar.prefs.batteryEnabled,
                balance.isZero(),
                entity != BatteryBalanceEntity.Empty && value.signum() == 0
            )
        }
        return null
    }

    private suspend fun runBridge(): Any? {
        val walletConnectBridge = this.second as WalletConnectBridge
        val str = this.third as String
        val str2 = this.fourth as String
        val result = walletConnectBridge.client.send(str, str2)
        // The reply is passed to the message handler only on success, and the Result goes back to
        // the caller either way.
        result.onSuccess {
            walletConnectBridge.handleMessage(str, it, true, MessageType.Request)
        }
        return result
    }

    private suspend fun runNotify(): Any? {
        val walletSyncService = this.fourth as WalletSyncService
        val context = walletSyncService.context
        val selectedId = walletSyncService.preferences.selectedWalletId()
        if (selectedId == null) {
            // Each failure shows its own string resource and ends the call with Unit, and none of
            // the flows are updated.
            walletSyncService.showError(context.getString(2131953754))
            return Unit
        }
        // runCatching turns any load exception, cancellation included, into the same error path as
        // a missing result.
        val wallets = runCatching { (walletSyncService.walletStore as ApiRequests).loadWallets() }.getOrNull()
        if (wallets == null) {
            walletSyncService.showError(context.getString(2131953751))
            return Unit
        }
        val wallet = wallets.find { it.id == selectedId }
        if (wallet == null) {
            walletSyncService.showError(context.getString(2131953753))
            return Unit
        }
        // Wallets, the selected wallet and the derived state are pushed in that order, and the
        // state is built from the same list.
        walletSyncService.walletsFlow.tryEmit(wallets)
        walletSyncService.selectedWalletFlow.tryEmit(wallet)
        val stateFlow = walletSyncService.stateFlow
        stateFlow.tryEmit(walletSyncService.buildState(wallets))
        return Unit
    }

    private suspend fun runForeground(): Any? {
        val worker = this.first as BackgroundWorker
        val descriptor = this.second as WorkDescriptor
        // The worker's foreground info is awaited first; without it the worker cannot be promoted,
        // so the failure is logged and null is returned.
        val info = WorkerFutures.awaitFor(worker.getForegroundInfoAsync(), worker)
        if (info == null) {
            Logger10.fail(
                StringUtils2.concat(
                    "Worker was marked important (", descriptor.workerName, ") but did not provide ForegroundInfo"
                )
            )
            return null
        }
        WorkLog.get()
        val runner = this.third as ForegroundRunner
        val context = this.fourth as Context
        val id = worker.getId()
        val executor = runner.executors.serialExecutor
        // The foreground switch is queued on the runner's serial executor, and this call suspends
        // until the resulting future completes.
        val task = SetForegroundTask(runner, id, info, context, 13)
        val future = FutureBuilder.build(NamedFutureCall(executor, "setForegroundAsync", task, 9))
        return FutureResults.await(future)
    }
}
