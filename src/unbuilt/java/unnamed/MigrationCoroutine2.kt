/*
 * Bundles many unrelated suspend bodies into one callable object, and the kind byte picks which
 * body invoke runs. data and arg hold that body's inputs as untyped values and are cast only
 * inside the chosen branch. invoke's receiver serves as a CoroutineScope or a FlowCollector for
 * the branches that need one. Several longer bodies sit in private helpers that read the same two
 * fields and are reached only through invoke. The object keeps no mutable state of its own, so
 * each call acts only on the objects it casts.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import android.net.Uri
import android.util.Log

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.screen.root.RootActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.State

/**
 * A kind that does not match the real types of data and arg fails with ClassCastException at the
 * first cast inside invoke, not when the object is built.
 */
class MigrationCoroutine2(
    private val data: Any?,
    private val arg: Any?,
    private val kind: Byte,
) {
    /**
     * Leaves data null. Branch 9 reads a null data as a target of 1.0 and branch 11 skips the
     * cancel on a null Job, so both run correctly through this constructor.
     */
    constructor(arg: Any?, kind: Byte) : this(null, arg, kind)

    /**
     * Makes a single load attempt for deviceId. A failure is passed to onLoadFailed and then
     * showError once, and the call then returns normally.
     */
    private suspend fun loadWithRetry() {
        // Inside this block, accountsLoader, deviceId, state, events and refresh all resolve
        // against the cast request.
        with(arg as AccountRequest) {
            try {
                val loaded = accountsLoader.load(deviceId)
                // A null model is passed on as a null model parameter, so tracking still happens
                // without device details.
                val model = AnalyticsMappers.resolveDeviceModel(deviceStore, deviceId) as DeviceModel?
                val walletTracker = AnalyticsProvider.instance().trackers.walletTracker
                val networks = loaded.networks
                val accounts = loaded.accounts.map { account -> WalletAccount.from(account) }
                walletTracker.trackAccounts(
                    AnalyticsMappers.toAccountList(accounts.toMutableSet().toList()),
                    if (model != null) AnalyticsMappers.toModelParam(model) else null,
                )
                AnalyticsMappers.trackNetworks(
                    AnalyticsProvider.instance().trackers.walletTracker,
                    AnalyticsAction.AddNetworks,
                    networks,
                    model,
                )
                (events.channel as Channel<Any?>).trySend(
                    AccountsLoadedEvent(loaded.accounts, networks.values.firstOrNull())
                )
                // refresh runs only after the event is offered. trySend does not suspend, and its
                // result is not checked.
                refresh()
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic catch, so a cancelled load is not
                // reported through onLoadFailed or showError.
                throw e
            } catch (e: Exception) {
                onLoadFailed(e)
                showError(e)
            } finally {
                // Runs on success, on failure and on cancellation, so isLoading is always cleared.
                state.update { it.copy(isLoading = false) }
            }
        }
    }

    private suspend fun migrateWallets() {
        val vm = arg as BuyCryptoViewModel
        // Loading is turned on and the error flag reset before the load, so a previous failure is
        // not shown during a new attempt.
        vm._isLoading.tryEmit(true)
        vm._state.tryEmit(false)
        try {
            val result = try {
                withContext(vm.getBgDispatcher(), LoadTask(vm, null, 8))
            } catch (e: Throwable) {
                vm.verifyError(e)
                Logger.error(e, "Failed to load migratable wallets")
                null
            }

            if (result != null) {
                vm._data.tryEmit(result)
                // Keeps an existing selection. When there is none, the first wallet's id is
                // picked, and an empty result emits null.
                if (vm._uiSelectedId.value == null) {
                    vm._uiSelectedId.tryEmit(result.firstOrNull()?.wallet?.id)
                }
                // The selection screen is tracked only when at least one wallet was returned.
                if (result.isNotEmpty()) {
                    AnalyticsProvider.instance().trackers.screenTracker
                        .track("migrate_wallet_selection_view", emptyMap())
                }
            } else {
                // A failed load shows the error flag and clears any selection.
                vm._state.tryEmit(true)
                vm._uiSelectedId.tryEmit(null)
            }
        } finally {
            // Runs even if emitting or tracking throws, so the loading indicator cannot stay on.
            vm._isLoading.tryEmit(false)
        }
    }

    private suspend fun processChannel(receiver: Any?) {
        val animator = arg as ChannelAnimator
        val scope = receiver as CoroutineScope
        try {
            // receive suspends and can be cancelled. Cancellation while waiting leaves the loop by
            // exception, and the finally block still runs.
            while (scope.coroutineContext.isActive) {
                val request = animator.requests.receive() as AnimationRequest
                // Both values are read from animator.density again for each request, so a density
                // replaced between requests is picked up.
                val largePx = animator.density.h0(6.0f)
                val smallPx = animator.density.h0(1.0f)
                animator.animate(animator.target, request, largePx, smallPx)
            }
        } finally {
            // job is cleared on every exit: a normal end, cancellation or an exception.
            animator.job = null
        }
    }

    /**
     * Returns true only when no code existed before and the new code was saved and then verified.
     */
    private suspend fun checkCode(): Boolean {
        val code = arg as String
        val manager = data as VaultAuthManager
        val storedCode = manager.storage.store().values().read("code")
        // A stored value counts only when it is not blank. For a null, empty or whitespace-only
        // value the vault is asked instead.
        val hasCode = if (storedCode != null && !storedCode.isBlank()) true else manager.vault.hasCode()

        // An existing code is never overwritten. The call returns false without saving.
        if (hasCode) {
            return false
        }

        // The code is saved before verification, so a failed verification has to be undone by the
        // reset below.
        manager.storage.store().save(code)

        if (withContext(Dispatchers.IO, VerifyCodeTask(code, manager, null))) {
            return true
        }
        // NonCancellable lets the reset finish even if the caller was cancelled during
        // verification.
        withContext(NonCancellable, ResetTask(manager, null, 0))
        return false
    }

    private suspend fun shouldShowPrompt(): Boolean {
        val manager = arg as VaultAuthManager
        // Any nonzero result from this check returns false before the manager is consulted.
        if (ng3.t(data as RootActivity).m(15) != 0) return false

        // Before the vault is ready the settings flag decides. After that, the configured status
        // of the loaded security decides.
        return if (!manager.isVaultReady()) {
            manager.settings.isEnabled()
        } else {
            manager.vault.loadSecurity().isConfigured
        }
    }

    private suspend fun fetchVaultState(): VaultState {
        val vault = data as VaultRepository
        // Looks up the state under arg and falls back to the lookup with an empty key when that
        // misses.
        val state = vault.findState(arg as String) ?: vault.findState("")
        // When both lookups miss, the result is a VaultState that carries the error rather than a
        // thrown exception.
        if (state == null) {
            val error = Throwable("No vault state found")
            return VaultState(kf0(0), "Failed found", error)
        }
        return state
    }

    private suspend fun connectWithFallback() {
        val state = arg as ConnectionState
        val manager = data as ConnectionManager
        try {
            manager.runner.run(ConnectTask(manager, null, 1))
        } catch (e: Exception) {
            e.message
            // When no fallback is allowed, the exception ends here and the call returns normally.
            if (manager.canFallback(state)) {
                val fallback = manager.nodeSelector.fallbackFor(state.node)
                // current points at the fallback node with its error cleared before the new
                // connect starts.
                manager.current = state.copy(node = fallback, error = null)
                val store = manager.nodeStore
                // Saving the fallback node is launched in a separate scope and not awaited, so the
                // connect below runs alongside it.
                CoroutineScope(store.context).launch(block = SaveNodeTask(store, fallback, null))
                manager.connect(fallback.url, ConnectionSource.FALLBACK)
            }
        }
    }

    /**
     * Returns the selected branch's value, or Unit for branches that only have side effects.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val request = arg as ResultProvider
                val executor = data as RequestExecutor
                try {
                    // The executor's result, or on a non-cancellation failure the result of
                    // handleFailure, becomes the return value.
                    executor.execute(request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    executor.handleFailure(request, e)
                }
            }

            1 -> {
                val node = data as js
                // The sign passed to w0m.f is -1 when node.r1() is true and 1 otherwise. node.t3's
                // orientation then selects which of the two w0m calls gets the result.
                val velocity = w0m.f((arg as xk5).a, if (node.r1()) -1.0f else 1.0f)
                node.q1(if (node.t3 == Orientation.Vertical) w0m.c(velocity) else w0m.b(velocity))
                Unit
            }

            2 -> {
                // The FrameHandler is registered before the null check, so it is registered even
                // when there are no events to collect.
                daj.g(coroutineContext).l(FrameHandler(FrameCallback(22), 2))
                val events = (data as EventHost).events() ?: return Unit
                events.collect(EventForwarder(arg as EventHandler, 0))
            }

            3 -> {
                val dispatcher = arg as EventDispatcher
                try {
                    // Handles the queued events in order. The finally block cancels and clears
                    // flushJob whether the loop ends normally or by exception.
                    for (event in dispatcher.queue) {
                        dispatcher.handle(event as QueuedEvent)
                    }
                } finally {
                    dispatcher.flushJob?.cancel()
                    dispatcher.flushJob = null
                }
                Unit
            }

            4 -> {
                val dispatcher = arg as EventDispatcher
                val scope = receiver as CoroutineScope
                while (scope.isActive) {
                    // The delay comes first, so the first flush happens one interval after start,
                    // and cancellation during a delay exits without a final flush.
                    delay(dispatcher.flushInterval)
                    dispatcher.flush()
                }
                Unit
            }

            5 -> {
                val collector = receiver as FlowCollector<Any?>
                val source = arg as TokenListSource
                val repository = source.repository
                // Fetches on the io dispatcher with the params' id and query. The sorted list is
                // emitted once.
                val list = withContext(
                    AppDispatchers.io,
                    FetchTask(repository, source.params.id, source.params.query, null)
                )
                collector.emit(list.sortedWith(ListComparator(SortSelector(22), 0)))
                Unit
            }

            6 -> {
                val model = data as BackupViewModel
                // When currentKey is null, nothing is emitted and only the loading flag is
                // toggled.
                model.isLoading.tryEmit(true)
                try {
                    val key = model.accountStore.currentKey()
                    if (key != null) {
                        val words = model.authRunner.authorize(
                            AuthPurpose.BACKUP,
                            ExportWordsTask(model, key, null, 13)
                        ) as Array<String>
                        model.words.tryEmit(words.toList())
                        // The callback from arg runs on the main dispatcher, and only after the
                        // words have been emitted.
                        withContext(Dispatchers.Main, MainCallbackTask(arg as () -> Any?, null, 0))
                    }
                } catch (e: Throwable) {
                    // Failures are ignored; the loading flag is reset below either way.
                }
                // This line sits after the catch, so it runs on every path that does not throw
                // past the catch.
                model.isLoading.tryEmit(false)
                Unit
            }

            7 -> {
                // Cancellation during the 10-second wait skips the refresh.
                delay(10000L)
                (data as WalletUpdater).refresh(arg as WalletEntity)
                Unit
            }

            8 -> {
                val model = arg as QuoteModel
                // With forceReload the value returned by reload is the result. Otherwise the call
                // suspends until the mapped state emits once.
                if ((data as LoadConfig).forceReload) {
                    model.reload()
                } else {
                    MappedFlow(model.state, 28).first()
                }
            }

            9 -> {
                // Example: for a current value of 0.4 and a target of 1.0, f sets it directly. For
                // a current 1.0 and a target 0.4, the change goes through v10.a.
                val target = (data as Float?) ?: 1.0f
                val animatable = arg as v10
                if (target >= (animatable.d() as Number).toFloat()) {
                    animatable.f(target)
                } else {
                    v10.a(animatable, target, aee.i(1000, 0, hs5.d, 2), null, 12)
                }
                Unit
            }

            10 -> {
                val model = arg as SendViewModel
                // The transfer is stored on the model before emulation, so it is already set when
                // an error path returns early.
                val transfer = withContext(Dispatchers.IO, LoadTransferTask(model, null))
                model.transfer = transfer
                val result = withContext(Dispatchers.IO, EmulateTask(model, transfer, null))

                // The cases are checked in order and the first match wins. A failed emulation is
                // therefore never checked against the other balance rules.
                val error = when {
                    result is EmulationFailure && result.error is InsufficientBalanceError -> {
                        val failure = result.error as InsufficientBalanceError
                        InsufficientBalanceEvent(
                            AmountInfo(failure.required),
                            AmountInfo(failure.available),
                            false,
                            BalanceErrorType.InsufficientTONBalance,
                        )
                    }

                    // Example: a fee of 0.1 plus an amount of 5 against a balance of 5 gives 5.1 >
                    // 5. The event then reports the balance of 5 against the needed 5.1.
                    result is EmulationSuccess && !transfer.payFeeInTon &&
                        result.estimate.fee.plus(transfer.amount).compareTo(transfer.balance.value) > 0 -> {
                        InsufficientBalanceEvent(
                            AmountInfo(transfer.balance.token, transfer.balance.value),
                            AmountInfo(transfer.balance.token, result.estimate.fee.plus(transfer.amount)),
                            false,
                            BalanceErrorType.InsufficientGaslessBalance,
                        )
                    }

                    // Applies only when the token is neither TON nor a max send. For example, an
                    // amount of 12 against a balance of 10 reports a jetton shortfall.
                    !transfer.isTon() && !transfer.isMax() &&
                        transfer.amount.compareTo(transfer.balance.value) > 0 -> {
                        InsufficientBalanceEvent(
                            AmountInfo(transfer.balance.token, transfer.balance.value),
                            AmountInfo(transfer.balance.token, transfer.amount),
                            false,
                            BalanceErrorType.InsufficientJettonBalance,
                        )
                    }

                    else -> null
                }

                // When an error is found, the event is offered, the state is reduced and
                // handleEmulation is skipped.
                if (error != null) {
                    (model.events.channel as Channel<Any?>).trySend(error)
                    model.updateState(model, StateReducer(1))
                    return Unit
                }
                model.handleEmulation(result)
                Unit
            }

            11 -> {
                val blink = arg as rk4
                (data as Job?)?.cancelAndJoin()
                try {
                    blink.c.i(1.0f)
                    if (!blink.a) {
                        // When a is false the value stays at 1.0 until cancellation. Otherwise it
                        // alternates every 500 ms, and only cancellation or an exception ends it.
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500L)
                        blink.c.i(0.0f)
                        delay(500L)
                        blink.c.i(1.0f)
                    }
                } finally {
                    // Always leaves the value at 0.0 when the branch ends.
                    blink.c.i(0.0f)
                }
            }

            12 -> {
                val repository = arg as DAppsRepository
                val apps = repository.apps
                try {
                    // A cache that has expired is refreshed before the first load. An empty load
                    // triggers one more refresh and load.
                    repository.restore()
                    if (repository.cachePolicy.isExpired()) {
                        repository.refreshApps()
                    }
                    val list = withContext(Dispatchers.IO, LoadAppsTask(repository, null, 6))
                    if (list.isNotEmpty()) {
                        apps.value = list
                    } else {
                        repository.refreshApps()
                        apps.value = withContext(Dispatchers.IO, LoadAppsTask(repository, null, 6))
                    }
                } catch (e: Throwable) {
                    // Any Throwable is reported through hz6 and leaves apps as an empty list.
                    hz6.a().b(e)
                    apps.value = emptyList()
                }
                Unit
            }

            13 -> {
                val repository = arg as DAppsRepository
                val uri = data as Uri
                val host = uri.host
                if (host != null) {
                    // Tries the first three entries of manifestPaths on the https host. The first
                    // parse that succeeds is returned, and each failure is reported before the
                    // next path is tried.
                    for (index in 0 until 3) {
                        val url = "https://" + host + "/" + DAppsRepository.manifestPaths[index]
                        try {
                            val http = repository.http
                            val headers = kf0(0)
                            headers.put("Connection", "close")
                            return AppManifestParser.parse(HttpRequests.get(http.client, url, headers))
                        } catch (e: Throwable) {
                            hz6.a().b(e)
                        }
                    }
                }
                // Reached when the host is null or all three attempts fail.
                repository.fetchFromPage(uri)
            }

            14 -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emit(Unit)
                // The collector receives Unit and then at most six ticks, so at most seven values
                // in all.
                collector.emitAll(flow(TickSource(arg as Ticker, null, 1)).take(6))
                Unit
            }

            15 -> {
                // Suspends until the observed state satisfies the predicate, and only then scrolls
                // to position 0.
                FlowBuilders.observe(StateReader(arg as State<Any?>, 0)).first(ReadyPredicate(2, null, 14))
                Scroller.scrollTo(data as Scroller, 0)
                Unit
            }

            16 -> {
                val sessions = data as m07
                val settings = sessions.b
                // Returns early unless at least one subscriber's P() is true.
                if (q07.a.b().values.none { subscriber -> subscriber.a.P() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                settings.b()
                // The first non-null of the two settings sources decides. When both are null, the
                // default is enabled.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.a
                    val listener = uz6(4)
                    // a() is called on app before the listener is added to app.j.
                    app.a()
                    app.j.add(listener)
                }
                Unit
            }

            17 -> {
                val collector = receiver as FlowCollector<Any?>
                (arg as Job).join()
                // join returns once the job has completed, whether normally or by cancellation.
                // false is then emitted once.
                collector.emit(false)
                Unit
            }

            18 -> {
                // Polls the block every 100 ms until it yields a value or the scope is no longer active.
                val scope = receiver as CoroutineScope
                val block = arg as suspend CoroutineScope.() -> Any?
                while (scope.isActive) {
                    val blockResult = block.invoke(scope)
                    if (blockResult != null) {
                        return blockResult
                    }
                    // The delay follows each attempt, so a block that succeeds on its first call
                    // returns without waiting.
                    delay(100L)
                }
                null
            }

            19 -> {
                val request = arg as LedgerConnectRequest
                val model = request.model
                val viewModel = data as LedgerConnectViewModel
                val tracker = viewModel.importTracker
                val connection = viewModel.connection

                // Suspends until a non-null connection state satisfies the predicate built with
                // mode 1. Analytics are sent only for a LedgerImportOrigin.
                val connected = connection.state.filterNotNull().first(StatePredicate(request, null, 1))
                val transport = connected.transport
                tracker.trace?.markConnected()
                val origin = tracker.origin as? LedgerImportOrigin
                if (origin != null) {
                    val from = origin.from
                    val ledgerModel = if (model != null) AnalyticsMappers.toLedgerModelInfo(model) else null
                    // Ordinal 0 uses the typed tracking call. Ordinal 1 sends a generic USB event
                    // and adds ledger_model only when it is known.
                    when (transport.ordinal) {
                        0 -> ImportTracker.current().importAnalytics.trackLedgerConnected(
                            WalletMode.Multi,
                            WalletSource.Ledger,
                            from,
                            ledgerModel,
                        )

                        1 -> {
                            val analytics = ImportTracker.current().importAnalytics
                            val params = hashMapOf(
                                "wallet_mode" to "multi",
                                "wallet_source" to "ledger",
                                "from" to from.value,
                            )
                            if (ledgerModel != null) {
                                params["ledger_model"] = ledgerModel.name
                            }
                            analytics.track("wallet_import_ledger_usb_connected", params)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // A second wait, with predicate mode 0, must pass before the app-opened trace and
                // event are recorded.
                connection.state.filterNotNull().first(StatePredicate(request, null, 0))
                tracker.trace?.mark(TraceEvent.AppOpened)
                val openedOrigin = tracker.origin as? LedgerImportOrigin
                if (openedOrigin != null) {
                    val analytics = ImportTracker.current().importAnalytics
                    analytics.trackLedgerOpened(
                        WalletMode.Multi,
                        WalletSource.Ledger,
                        openedOrigin.from,
                        if (model != null) AnalyticsMappers.toLedgerModelInfo(model) else null,
                    )
                }
                Unit
            }

            20 -> {
                loadWithRetry()
                Unit
            }

            21 -> {
                val model = data as WalletViewModel
                val state = arg as WalletScreenState
                val updater = model.updater
                // When waitForChange returns null the branch ends without a reload.
                val seqno = updater.waitForChange(
                    state.wallet.entity,
                    20,
                    15000L,
                    SeqnoCondition(3, state.pending.count),
                )
                if (seqno == null) {
                    return Unit
                }
                model.reload()
                Unit
            }

            22 -> {
                migrateWallets()
                Unit
            }

            23 -> {
                processChannel(receiver)
                Unit
            }

            24 -> {
                checkCode()
            }

            25 -> {
                shouldShowPrompt()
            }

            26 -> {
                val producer = arg as Producer
                val channel = producer.channel
                // produce runs first. send may then suspend until the channel accepts the value.
                channel.send(producer.produce())
                Unit
            }

            27 -> {
                fetchVaultState()
            }

            28 -> {
                connectWithFallback()
                Unit
            }

            else -> {
                val worker = arg as ChannelWorker
                // Throws IllegalStateException unless at least one item remains.
                check((worker.counter.remaining as AtomicInteger).get() > 0)
                while (true) {
                    worker.scope.ensureActive()
                    val action = worker.action as suspend (Any?) -> Any?
                    val item = worker.queue.receive()
                    action(item)
                    // Each handled item decrements the counter, and the loop stops when it reaches
                    // 0. For example, a starting count of 2 handles two items and then returns.
                    if ((worker.counter.remaining as AtomicInteger).decrementAndGet() == 0) {
                        break
                    }
                }
                Unit
            }
        }
    }
}
