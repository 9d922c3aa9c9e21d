/*
 * Holds one wallet's view state as a graph of cached flows. The actions stream, balances, throttle
 * updates, network config, cache and estimate sources are merged, combined and folded, and each
 * result is cached into a state that flows further down read in turn. Kotlin runs property
 * initializers top to bottom, so a flow may only read properties declared above it. Loads run
 * under transformLatest or transformStateLatest, so a newer key cancels an older load. Two suspend
 * methods work beside the graph: one gates a target onto the confirmation bus, the other
 * dispatches a reload and waits for the matching interaction.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withTimeoutOrNull

import com.peldevex.tonkeeper.R
/**
 * Parameters without val can be read only by the property initializers below; the methods can
 * reach only the val parameters.
 */
class WalletViewModel2(
    val walletIndex: Int,
    val walletAddress: String?,
    val repository: ChainClient,
    cacheRepository: CacheRepository,
    throttle: Throttle,
    val settings: PerpsOperationCoordinator,
    val networkStore: PerpsOrderService,
    val walletService: PerpsActivator,
    dispatcher2: Dispatcher2,
    eventTracker: EventTracker,
    val accountStore: AccountRef,
    apiClient: ApiClient,
    estimateController: EstimateController,
    val garvoRa: SettingsStore,
    val analytics: ConfigStore
) : ActionDispatcher5(), ActionHandler<PerpsActionBase> {

    val createdAtMillis = System.currentTimeMillis()

    /**
     * The dispatcher2 argument must be a DefaultDispatcher2: this cast runs during construction
     * and throws ClassCastException for any other implementation.
     */
    val balanceState = (dispatcher2 as DefaultDispatcher2).balances.cacheState()

    /**
     * Reads true until the mapped action stream first emits.
     */
    val isActiveState = MappingFlow(ActionTypeFlow(actions, 6), 19).cacheState(initialValue = true)

    /**
     * Folds three merged sources into an Int seeded with 0. drop(1) discards the first value
     * derived from isActiveState, so only its later changes reach the fold.
     */
    val counterState = merge(
        MappingFlow(ActionTypeFlow(actions, 7), 22),
        throttle.updates,
        MapFlow(SelectorFlow(isActiveState, 22).drop(1), 18)
    ).runningFold(0, IntFoldOperation(3, null, 3))
        .cacheState(initialValue = 0)

    /**
     * combine emits nothing until both balanceState and counterState have emitted at least once,
     * and then emits again on every change of either.
     */
    val combinedState = combine(balanceState, counterState, BalanceCounterCombine(this, null))
        .cacheState()

    /**
     * distinctUntilChanged keeps repeated balance projections from restarting the transform.
     * transformLatest cancels a running transform as soon as a new pair arrives.
     */
    val priceFlow = combine(
        MapFlow(balanceState, 22).distinctUntilChanged(),
        SelectorFlow(isActiveState, 23),
        PairCombine(3, null, 0)
    ).transformLatest(LatestTransform(0, null, this))

    /**
     * Starts as false. distinctUntilChanged keeps equal consecutive values from either merged
     * source out of the cached state.
     */
    val loadingState = merge(
        MapFlow(priceFlow, 23),
        MapFlow(ActionTypeFlow(actions, 8).onEach(ActionSideEffect(1, null, this)), 24)
    ).distinctUntilChanged()
        .cacheState(initialValue = false)

    val refreshSignal = MutableStateFlow(false)

    /**
     * A MutableStateFlow replays its current value to every collector, and drop(1) removes it, so
     * the initial false never reaches the mapping and only later writes do.
     */
    val delayState = MappingFlow(SelectorFlow(refreshSignal.drop(1), 24), 29)
        .cacheState(initialValue = 0L)

    /**
     * Any change among the four inputs cancels the running transform and starts a new one. The
     * running fold is seeded with 0, so the cached value starts at 0 before any transform result
     * arrives.
     */
    val queryPageState = combine(
        isActiveState,
        counterState,
        refreshSignal,
        MapFlow(balanceState, 25).distinctUntilChanged(),
        QuadCombine(5, null)
    ).transformLatest(LatestTransform(1, null, this))
        .runningFold(0, IntFoldOperation(3, null, 2))
        .cacheState(initialValue = 0)

    /**
     * Combinations that map to null are dropped, and equal consecutive selections are suppressed,
     * so the loaders downstream restart only when the selection really changes.
     */
    val selectionFlow = combine(balanceState, counterState, BalanceIndexCombine(3, null, 0))
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * Each new counter value restarts the market load through transformStateLatest, which cancels
     * the previous load.
     */
    val marketsState = counterState
        .transformStateLatest(MarketLoader(0, null, this))
        .cacheStateWithLoading()

    val marketOverviewState = MapFlow(marketsState, 26).cacheState()

    // A fixed address is used as is; otherwise the first address of the loaded overview
    val addressFlow = walletAddress?.let { flowOf(it) } ?: MapFlow(marketOverviewState, 27).take(1)

    /**
     * The fold is seeded with null, and filterNotNull removes that seed before the mapper runs.
     * runningReduce passes the first mapped value through unchanged and then merges each new value
     * with the previous result.
     */
    val interactionState = combine(selectionFlow, queryPageState, KeyCombine(3, null, 1))
        .distinctUntilChanged()
        .runningFold(null, SuspendOperation(3, null, 19))
        .filterNotNull()
        .transformStateLatest(InteractionMapper(this, null, 23))
        .runningReduce(ReduceOperation(3, null, 4))
        .cacheStateWithLoading()

    /**
     * The EachHandler side effect runs for every selected value before it is cached.
     */
    val detailsState = SelectorFlow(interactionState, 26)
        .onEach(EachHandler(1, null, this))
        .cacheStateWithLoading()

    val interactionFlagState = SelectorFlow(interactionState, 27).cacheState(initialValue = false)

    val detailsValueState = SelectorFlow(detailsState, 28).cacheState()

    val balanceItemsState = ViewModelMapFlow(
        SelectorFlow(balanceState, 29)
            .distinctUntilChanged()
            .transformLatest(LatestTransform(2, null, this)),
        this,
        0
    ).cacheState(initialValue = EmptyState)

    val selectionDetailsState = selectionFlow
        .transformLatest(LatestLoader(this, null, 5))
        .runningReduce(ReduceOperation(3, null, 3))
        .cacheStateWithLoading()

    val activeAddressFlow = combine(isActiveState, addressFlow, AddressCombine(3, null, 0))

    /**
     * The cache is observed through activeAddressFlow, which combines the active flag with the
     * address. addressFlow takes only one value, so the address side of these combines never
     * changes after its first emission.
     */
    val cachedState = combine(
        cacheRepository.observe(activeAddressFlow),
        addressFlow,
        SuspendOperation(3, null, 15)
    ).cacheState()

    /**
     * flowOn moves the combine and everything upstream of it onto the worker dispatcher. The
     * cached state below it is still collected in the caller's context.
     */
    val mergedOverviewState = combine(marketOverviewState, cachedState, SuspendOperation(3, null, 16))
        .flowOn(SharedDispatchers.worker)
        .cacheState()

    val overviewValueState = MapFlow(marketOverviewState, 0).cacheState()

    /**
     * The mainnet default entry is shown until the current network config emits.
     */
    val networkValueState = MapFlow(apiClient.networkConfig.current, 1)
        .distinctUntilChanged()
        .cacheState(initialValue = apiClient.networkConfig.configFor(ChainNetwork.MAINNET).defaultEntry)

    /**
     * Reports true until both marketsState and detailsState have emitted.
     */
    val isBusyState = combine(marketsState, detailsState, ReduceOperation(3, null, 2))
        .cacheState(initialValue = true)

    val marketsErrorState = MapFlow(marketsState.mapStateDataValueOrNull().mapResultErrorOrNull(), 2)
        .cacheState()

    /**
     * filterNotNull lets only real errors reach the side effect, so a null error value never
     * triggers it.
     */
    val reportedErrorState = marketsErrorState
        .filterNotNull()
        .onEach(ActionSideEffect(0, null, this))
        .cacheState()

    val detailsFlagState = MapFlow(detailsState, 3).cacheState(initialValue = false)

    val selectionMatchState = combine(interactionState, selectionFlow, SuspendOperation(3, null, 20))
        .cacheState(initialValue = false)

    val balanceItemsFlow = ViewModelMapFlow(balanceItemsState, this, 1).distinctUntilChanged()

    /**
     * runningFold emits its null seed at once, before any of the four merged sources fires. The
     * first projection of the selection is passed through distinctUntilChanged before the second
     * mapping.
     */
    val historyState = merge(
        MappingFlow(MapFlow(selectionDetailsState.filterAndMapStateData(), 28), 18),
        MapFlow(balanceItemsFlow, 4),
        MappingFlow(ActionTypeFlow(actions, 9), 20),
        MapFlow(MapFlow(selectionFlow, 5).distinctUntilChanged(), 6)
    )
        .runningFold(null, SuspendOperation(3, null, 13))
        .cacheState()

    val summaryItemsState = MapFlow(balanceItemsState, 7)
        .transformLatest(SummaryTransform(3, null))
        .cacheState(initialValue = EmptyState)

    val summaryState = MapFlow(summaryItemsState, 8).cacheState()

    val accountSummaryState = combine(
        summaryState,
        addressFlow,
        accountStore.state,
        TripleCombine(this, null, 5)
    ).cacheState()

    val toggleState = MappingFlow(ActionTypeFlow(actions, 10), 21).cacheState(initialValue = false)

    /**
     * The inner combine of three flag sources must emit once before the outer combine can produce
     * its first controls value.
     */
    val controlsState = combine(
        balanceItemsState,
        settings.modeFlow,
        settings.statusFlow,
        combine(isActiveState, eventTracker.store.flags, toggleState, FlagsCombine(4, null, 1)),
        ControlsCombine(5, null, 0)
    ).cacheState()

    val actionResultState = MapFlow(ActionTypeFlow(actions, 11).onEach(EachHandler(0, null, this)), 9)
        .cacheState()

    /**
     * All five inputs are combined on the worker dispatcher. EmptyOverview is the value until each
     * input has emitted.
     */
    val overviewState = combine(
        selectionDetailsState,
        cachedState,
        mergedOverviewState,
        summaryState,
        historyState,
        QuintCombine(null, 0)
    ).flowOn(SharedDispatchers.worker)
        .cacheState(initialValue = EmptyOverview)

    val availabilityState = combine(
        overviewState,
        selectionFlow,
        estimateController.estimates,
        AvailabilityCombine(this, null, 0)
    ).cacheState(initialValue = false)

    val overviewDataState = MapFlow(overviewState, 10).cacheState()

    val permissionsState = MapFlow(detailsState, 11).cacheState(initialValue = MarketPermissions.DEFAULT)

    val eventChannelHolder = ActionBus(2)

    val eventFlow = eventChannelHolder.flow

    val state2 = SessionError(walletIndex, repository, settings, networkStore, walletService)

    /**
     * Each send action is paired with the balance and details values and then handed to
     * transformStateFirst together with them.
     */
    val sendState = ActionTypeFlow(actions, 12)
        .withLatestFromBoth(balanceState, detailsValueState, TripleCombine(4, null, 4))
        .transformStateFirst(SubmitTransform(this, null, 25))
        .cacheStateWithEmpty()

    /**
     * The balance projection passes through distinctUntilChanged and then drop(1), so the first
     * projected balance is skipped and only later changes feed the merge.
     */
    val sendResultState = merge(
        SelectorFlow(sendState, 25).withLatestFrom(balanceState, SuspendOperation(3, null, 14)),
        MappingFlow(ActionTypeFlow(actions, 13), 23),
        MappingFlow(ActionTypeFlow(actions, 14), 24),
        MapFlow(MapFlow(balanceState, 12).distinctUntilChanged().drop(1), 13)
    ).cacheState()

    val sendEnabledState = combine(sendState.isLoading(), sendResultState, LoadingCombine(3, null, 7))
        .cacheState(initialValue = false)

    /**
     * In this class, requestConfirmation is the only code that writes to this bus.
     */
    val confirmChannelHolder = ActionBus(2)

    val confirmFlow = confirmChannelHolder.flow

    /**
     * Unlike the other action-driven states, this one maps the whole actions stream and not a
     * stream filtered to one action type.
     */
    val cancelState = MapFlow(actions, 29)
        .withLatestFrom(balanceState, SuspendOperation(3, null, 17))
        .withLatestFrom(interactionFlagState, CancelCombine(3, null, 0))
        .transformStateFirst(CancelTransform(this, null, 3))
        .cacheStateWithEmpty()

    val resetState = MappingFlow(ActionTypeFlow(actions, 0), 25).cacheState()

    val resetEnabledState = combine(resetState, cancelState.isLoading(), LoadingCombine(3, null, 8))
        .cacheState()

    val submitState = combine(
        selectionFlow,
        summaryState,
        resetEnabledState,
        TripleCombine(4, null, 3)
    ).cacheState(initialValue = false)

    val submitEnabledState = combine(submitState, detailsState, SubmitCombine(3, null, 0))
        .cacheState(initialValue = false)

    val detailItemsState = MapFlow(detailsValueState, 14).cacheState(initialValue = EmptyState)

    val detailExtraState = MapFlow(detailsValueState, 15).cacheState()

    val overviewIndexState = MapFlow(marketOverviewState, 16).cacheState(initialValue = 2)

    val overviewExtraState = MapFlow(marketOverviewState, 17).cacheState()

    val overviewResultState = combine(
        overviewState,
        mergedOverviewState,
        overviewExtraState,
        accountStore.state,
        OverviewCombine(this, null, 0)
    ).cacheState(initialValue = OverviewResult(EmptyOverview, null))

    val timeframeState = MappingFlow(ActionTypeFlow(actions, 1), 26)
        .cacheState(initialValue = ChartTimeframe.M5)

    /**
     * Each chart-type action folds over the previous type. Both the fold seed and the cached
     * initial value are CANDLE, so the first value is the same either way.
     */
    val chartTypeState = ActionTypeFlow(actions, 2)
        .runningFold(ChartType.CANDLE, ChartTypeFold(3, null, 5))
        .cacheState(initialValue = ChartType.CANDLE)

    val chartPointState = merge(
        MappingFlow(ActionTypeFlow(actions, 3), 27),
        MappingFlow(ActionTypeFlow(actions, 4), 28)
    ).cacheState()

    /**
     * Counts chart refresh actions from 0. An action that repeats the current timeframe still
     * changes the key below, because the count changes.
     */
    val chartRefreshState = ActionTypeFlow(actions, 5)
        .runningFold(0, IntFoldOperation(3, null, 1))
        .cacheState(initialValue = 0)

    /**
     * The timeframe and the refresh count form the load key. distinctUntilChanged stops a reload
     * for an equal key, and transformLatest cancels an in-flight load when the key changes.
     */
    val chartState = combine(timeframeState, chartRefreshState, KeyCombine(3, null, 0))
        .distinctUntilChanged()
        .transformLatest(LatestLoader(this, null, 4))
        .cacheStateWithLoading()

    val chartPointsState = MapFlow(chartState.mapStateDataValueOrNull(), 19)
        .cacheState(initialValue = EmptyState)

    val chartStatusState = MapFlow(chartState, 20).cacheState(initialValue = ChartStatus.LOADING)

    val chartFlagState = MapFlow(chartState.mapStateDataValueOrNull(), 21)
        .distinctUntilChanged()
        .transformLatest(ChartTransform(3, null, 1))
        .cacheState(initialValue = false)

    val selectedPointState = combine(chartPointsState, chartPointState, SuspendOperation(3, null, 18))
        .cacheState()

    val chartDisplayState = combine(
        chartPointsState,
        selectedPointState,
        chartPointState,
        chartTypeState,
        OverviewCombine(5, null, 1)
    ).cacheState()

    /**
     * Prefers the constructor address, then the address in the overview's current value, and
     * returns an empty string when neither is known. Unlike addressFlow, this reads the overview's
     * current value on every call, not only its first value.
     */
    fun currentAddress(): String {
        return walletAddress ?: marketOverviewState.value?.info?.address ?: ""
    }

    // Returns an error message resource or null; the target is only passed on once the checks allow it
    suspend fun requestConfirmation(
        filter: PerpsMarketFilter,
        entity: WalletEntity?,
        verify: Boolean
    ): Int? {
        // When verify is false, every check is skipped and the target is sent straight away.
        if (verify) {
            if (entity == null) {
                return R.string.global_error_on_create_wallet
            }
            // If activation ends with a CANCELLED failure, the method returns null without sending
            // anything. Any other failure returns the error resource.
            when (val activation = walletService.activate(entity)) {
                is OutcomeSuccess -> Unit
                is OutcomeFailure -> {
                    if (activation.reason == FailureReason.CANCELLED) {
                        return null
                    }
                    return R.string.global_error_on_create_wallet
                }
            }
            // The market load is given 15000 ms. On timeout, withTimeoutOrNull yields null, and
            // the method returns the error resource.
            val loaded = withTimeoutOrNull(15000L, MarketLoader(1, null, this))
                ?: return R.string.global_error_on_create_wallet
            // A loaded result with no value returns null without sending, so a null return does
            // not tell the caller whether the target was sent.
            val info = loaded.getOrNull() ?: return null
            val permissions = info.permissions
            var allowed = permissions.defaultAllowed
            val directAllowed = permissions.directAllowed
            // defaultAllowed applies unless the target type picks another flag. For example, a
            // SideTarget whose side has ordinal 0 uses directAllowed, any other side keeps
            // defaultAllowed, and a ToggleTarget with enabled false uses disabledAllowed.
            when (val target = filter.target) {
                is DirectTarget -> allowed = directAllowed
                is DefaultTarget -> Unit
                is SideTarget -> if (target.side.ordinal == 0) {
                    allowed = directAllowed
                }
                is ToggleTarget -> allowed = if (target.enabled) {
                    permissions.enabledAllowed
                } else {
                    permissions.disabledAllowed
                }
            }
            if (!allowed) {
                return null
            }
        }
        // trySend does not suspend, and its result is not checked here.
        confirmChannelHolder.channel.trySend(filter.target)
        return null
    }

    // Triggers a reload and waits for the interaction that belongs to the current counter
    suspend fun reloadAndAwaitFilter(): PerpsMarketFilter {
        // The counter is read before the reload is dispatched, so any change the action causes
        // cannot shift the value being matched.
        val counter = counterState.value
        sendAction(ReloadAction)
        // first suspends until an interaction satisfies the counter match, with no timeout here.
        // If the flow completes without a match, it throws NoSuchElementException.
        val match = SelectorFlow(interactionState, 21).first(CounterMatch(counter, null))
        return match.value.second.interaction
    }
}
