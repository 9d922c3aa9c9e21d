/*
 * Trade screen state built as a chain of cached flows, running from wallet data, user actions,
 * activator state, clock ticks and the amount input to a quote result and a submit-enabled flag.
 * Wallets from the balance source feed addressFlow and filteredSource. These join the folded
 * action count and the activator state in combinedRunning, which drives the loading, deposit and
 * quote stages. Amount input, blocked addresses and the sending and loading flags join in
 * formState and quoteTrigger, whose newest value drives quoteResult. The init block starts tasks
 * on three scopes, and the suspend helpers log failures other than cancellation and return null or
 * false.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TradeViewModel2(
    val settings: AccountRef,
    val addressRepository: WalletRepository,
    val depositService: WalletSyncService,
    val balanceSource: HermesDelegateService,
    activator: PerpsActivator,
    val preferences: Clock2,
    val apiService: ApiRequests,
    connectivityMonitor: ConnectivityMonitor,
    val savedState: SavedStateHandle
) : ActionDispatcher5(), Holder4 {

    var job: Job? = null
    /**
     * Set by the first region_restricted error in handleTransferError, so Interop goes to the
     * action bus only once per instance.
     */
    var regionRestrictedNotified: Boolean = false
    var pendingRequest: SignRequest? = null
    /**
     * handleTransferError sends Interop through this bus's channel, and actionFlow exposes the
     * bus's flow.
     */
    val actionBus = EventChannel<Any?>()
    val actionFlow = actionBus.flow as Flow<*>
    val sendingFlag = MutableStateFlow(false)
    val sendingFlagFlow = sendingFlag
    val toggleState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(0)
    /**
     * Holds keys of assets found blocked by handleTransferError. Keys are only ever added here,
     * and formState and the quote trigger read the set.
     */
    val blockedAddresses = MutableStateFlow<Set<String>>(emptySet())
    val toggleStateFlow = toggleState
    /**
     * Wallet values with nulls and repeated equal values dropped, cached with null until the first
     * one arrives.
     */
    val addressFlow = MappedFlow((balanceSource as DefaultHermesDelegateService).wallets, 18.toByte())
        .filterNotNull()
        .distinctUntilChanged()
        .cacheState(initial = null)
    /**
     * transformLatest cancels the running transform when a new address arrives, so only the newest
     * one is processed.
     */
    val filteredSource = addressFlow.filterNotNull()
        .transformLatest(ViewModelTransform(this, null, 6.toByte()))
        .cacheState(initial = null)
    val cachedSource = MappedFlow(filteredSource, 19.toByte()).cacheState(initial = false)
    val derivedState = ErrorHandlerFlow(addressFlow.filterNotNull(), this, 25.toByte()).cacheState(initial = false)
    /**
     * Folds the mapped actions into a running value that starts at 0, with ItemDetails doing each
     * step.
     */
    val actionState = MappedFlow(actions, 25.toByte())
        .runningFold(0, ItemDetails(3, null, 7.toByte()))
        .cacheState(initial = 0)
    /**
     * Emits once all three sources have a value, then again on each change from any of them.
     */
    val combinedRunning = combine(
        addressFlow.filterNotNull(),
        actionState,
        (activator as DefaultPerpsActivator).state,
        CombineStep(4, null, 1.toByte())
    )
    /**
     * The one slot of extra buffer lets an emission be held without suspending the emitter while
     * collectors catch up.
     */
    val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    /**
     * stateAfterLoading and depositAction both derive from combinedRunning through separate
     * TradeOwner steps, and each drops work for stale inputs.
     */
    val stateAfterLoading = combinedRunning.transformStateLatest(TradeOwner(this, null, 0.toByte()))
        .onEach(ActivityLauncher(this, null, 3.toByte()))
        .cacheStateWithLoading()
    val loadedState = MappedFlow(stateAfterLoading, 20.toByte()).cacheState(initial = EmptyBalance(null))
    /**
     * Recomputed on each clock tick as well as on each change of the loaded state.
     */
    val timedState = combine(loadedState, preferences.ticks, CombineHandler(this, null, 28.toByte()))
        .cacheState(initial = EmptyBalance(null))
    val depositAction = combinedRunning.transformStateLatest(TradeOwner(this, null, 1.toByte()))
        .cacheStateWithLoading()
    val actionState2 = MappedFlow(depositAction, 21.toByte()).cacheState(initial = false)
    val selectionState = ErrorHandlerFlow(MappedFlow(actions, 26.toByte()), this, 26.toByte())
        .cacheState(initial = null)
    /**
     * runningFold starts from null and feeds each combined pair together with the previous result,
     * so this state carries history across emissions.
     */
    val runningFoldState = combine(loadedState, selectionState, StateCombiner)
        .runningFold(null, CombineHandler(3, null, 27.toByte()))
        .cacheState(initial = null)
    val depositState = combine(runningFoldState, preferences.ticks, CombineHandler(this, null, 26.toByte()))
        .cacheState(initial = null)
    /**
     * Quoting waits for a non-null filteredSource. runningFoldState counts as changed only when
     * the key chosen by KeySelector changes.
     */
    val quoteSource = MappedFlow(
        combine(
            filteredSource.filterNotNull(),
            runningFoldState.distinctUntilChangedBy(KeySelector(5.toByte())),
            actionState,
            FourWayCombiner(4, null, 0.toByte())
        ).transformStateLatest(StateLoader(this, null, 25.toByte())),
        22.toByte()
    ).cacheState(initial = null)
    /**
     * Starts with empty text and a false flag, and amountText and amountFlag are both derived from
     * it.
     */
    val amountInput = MutableStateFlow(AmountInput("", false, null))
    val amountText = MappedFlow(amountInput, 23.toByte()).cacheState(initial = "")
    val amountFlag = MappedFlow(amountInput, 24.toByte()).cacheState(initial = false)
    val formState = combine(
        amountText,
        amountFlag,
        runningFoldState,
        quoteSource,
        blockedAddresses,
        FormCombiner(this, null, 1.toByte())
    ).cacheState(initial = null)
    /**
     * The five inputs are merged, then joined with loadingState. distinctUntilChanged keeps equal
     * repeats from restarting the quote.
     */
    val quoteTrigger = combine(
        formState,
        runningFoldState,
        filteredSource,
        actionState2,
        sendingFlagFlow,
        StateMerger(null, 0.toByte())
    ).combine(loadingState, LoadingCombiner(3, null, 2.toByte())).distinctUntilChanged()
    /**
     * A new trigger cancels the quote still being produced for the previous one, and IdleState
     * stands until the first result.
     */
    val quoteResult = quoteTrigger.transformLatest(QuoteTransform(this, null, 2.toByte()))
        .cacheState(initial = IdleState)
    val submitEnabled = combine(
        runningFoldState,
        formState,
        actionState2,
        sendingFlagFlow,
        quoteResult,
        StateMerger(null, 1.toByte())
    ).cacheState(initial = false)

    /**
     * Starts one main-scope task and one background task, then seven state-scope tasks. One of the
     * state-scope tasks also receives the connectivity monitor.
     */
    init {
        mainScope.launch(block = ViewModelTask(this, null, 7.toByte()))
        bgScope.launch(block = DepositTask(this, null, 0.toByte()))
        stateScope.launch(block = DepositTask(this, null, 1.toByte()))
        stateScope.launch(block = DepositTask(this, null, 2.toByte()))
        stateScope.launch(block = DepositTask(this, null, 3.toByte()))
        stateScope.launch(block = ViewModelTask(connectivityMonitor, this, null, 8.toByte()))
        stateScope.launch(block = DepositTask(this, null, 4.toByte()))
        stateScope.launch(block = DepositTask(this, null, 5.toByte()))
        stateScope.launch(block = DepositTask(this, null, 6.toByte()))
    }

    /**
     * Returns provisionWallet's result, and any failure other than cancellation is logged and
     * counts as false. Rethrowing CancellationException lets coroutine cancellation pass through.
     */
    suspend fun validateAddress(address: String): Boolean = try {
        depositService.provisionWallet(address)
    } catch (ex: CancellationException) {
        throw ex
    } catch (e: Throwable) {
        AppLogger.logError(e)
        false
    }

    /**
     * True when the refreshed list has any selectable wallet with a different id. For example,
     * with wallets A (selectable) and B (not selectable) and walletId A, the result is false.
     */
    suspend fun isOwnWallet(walletId: String): Boolean = try {
        (balanceSource as DefaultHermesDelegateService).refresh().any { it.isSelectable && it.id != walletId }
    } catch (ex: CancellationException) {
        throw ex
    } catch (e: Throwable) {
        AppLogger.logError(e)
        false
    }

    /**
     * Run [block], returning null on any non-cancellation throwable and logging it.
     * Cancellation still propagates.
     */
    suspend fun <T> runSafely(block: suspend () -> T): T? = try {
        block()
    } catch (ex: CancellationException) {
        throw ex
    } catch (e: Throwable) {
        AppLogger.logError(e)
        null
    }

    /**
     * Returns the repository's deposit minimum, or null on any failure other than cancellation.
     * AddressBlockedException must be caught before Throwable so that blocked assets get recorded.
     */
    suspend fun handleTransferError(address: String, asset: HermesAddress): PerpsDepositMinimum? {
        try {
            return addressRepository.validateDepositAddress(address, asset)
        } catch (ex: CancellationException) {
            throw ex
        } catch (blocked: AddressBlockedException) {
            AppLogger.logError(blocked)
            // The membership check keeps a repeated block of the same asset from changing state or
            // reaching analytics again.
            if (AddressKeys.of(asset) !in blockedAddresses.value) {
                blockedAddresses.update { it + AddressKeys.of(asset) }
                // The blocked-address event is reported only once per saved state.
                if (savedState.get<Any?>("address_blocked_sent") != true) {
                    savedState["address_blocked_sent"] = true
                    SwapReportingUtils.analytics().trackEvent(EventScope.Background, AnalyticsEvent.AddressBlocked)
                }
            }
            return null
        } catch (e: Throwable) {
            AppLogger.logError(e)
            // Only errors that map to AuthInfo with code region_restricted send Interop. trySend
            // never suspends, and it fails instead of waiting if the channel cannot take the
            // value.
            val error = ApiErrors.from(e) as? AuthInfo
            // The regional restriction is announced only once.
            if (error != null && error.code == "region_restricted" && !regionRestrictedNotified) {
                regionRestrictedNotified = true
                (actionBus.channel as Channel<Any?>).trySend(Interop)
            }
            return null
        }
    }

    /**
     * Sends perps_deposit_started at most once per saved state, and counts eligible assets only
     * when the sources are fresh.
     */
    fun trackDepositStarted(sources: PerpsDepositSources?) {
        if (savedState.get<Any?>("deposit_started_sent") == true) return
        savedState["deposit_started_sent"] = true

        val items = sources?.takeIf { it.fresh }?.items
        // An item counts when its price is positive and computeRate on its value reaches
        // minimumDepositValue. For example, amountInteger 1500 with decimals 2 gives 15.00, and at
        // price 2 the value passed is 30.00.
        val eligibleAssetsCount = items?.count { item ->
            val amount = BigDecimal(item.amountInteger, item.decimals)
            val value = item.price?.takeIf { it.signum() > 0 }?.let { price ->
                SwapReportingUtils.computeRate(items, item, amount.multiply(price))
            }
            value != null && value >= SwapReportingUtils.minimumDepositValue
        }

        // eligible_assets_count is left out when sources is null or not fresh, so the call from
        // onCleared sends only wallet_mode.
        val properties = hashMapOf<String, Any>("wallet_mode" to "multi")
        if (eligibleAssetsCount != null) {
            properties["eligible_assets_count"] = eligibleAssetsCount
        }
        SwapReportingUtils.analytics().track("perps_deposit_started", properties)
    }

    /**
     * Sends the deposit-started event if it has not gone out yet, then lets the base class clear.
     */
    public override fun onCleared() {
        trackDepositStarted(null)
        super.onCleared()
    }
}
