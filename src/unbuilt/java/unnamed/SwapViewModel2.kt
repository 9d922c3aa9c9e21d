/*
 * Builds the swap screen as a chain of cached flows that starts from user actions and the swap,
 * asset and wallet services. The chain runs through pair setup, asset selection, per-side
 * balances, amount input, quote requests and loading, validation, confirmation and side effects.
 * Kotlin runs property initializers in textual order, so each flow can only refer to flows
 * declared above it. The suspend and helper functions below load quotes, balances, wallet info and
 * the saved source, and convert amount text. Several of them fall back to a default or null when a
 * call throws.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The db parameter is not kept as a property; it is read only while initializing isBlocked.
 * assetRepository, assetResolver and balanceSource are later cast to concrete implementation
 * classes, so construction or those calls throw ClassCastException if other implementations are
 * passed.
 */
class SwapViewModel2(
    val assetPair: AssetPairRequest,
    val context: Context,
    val legacyStore: AppDatabase,
    val assetRepository: ApiService,
    val swapService: SwapRepository,
    val swapEngine: PendingAccessCache,
    db: WalletState,
    val prefs: SettingsRepository2,
    val stateHolder: ConnectionState,
    val assetResolver: AssetResolver,
    val configProvider: ConfigProvider,
    val assetInfoFlow: ContactsRepository,
    val balanceSource: Dispatcher2
) : ViewModelBase(), FeatureContract {
    /**
     * Supplies refreshInterval, which sets the period used by quoteRefresh.
     */
    val timing = TimingConfig()
    /**
     * showError pushes ErrorEvent values into this bus's channel, and observers read them through
     * eventFlow.
     */
    val eventChannel = ActionBus(2)
    val eventFlow = eventChannel.events as Flow<*>

    /**
     * Init blocks and property initializers run in textual order, so these two launches happen
     * before any property declared below has been assigned.
     */
    init {
        bgScope.launch(block = SwapLoadTask(this, null, 0))
        bgScope.launch(block = FeatureStartTask(this, null, 13))
    }

    /**
     * Both flags are read once at construction and do not follow later flag changes;
     * isSwapAvailable needs both of its checks to pass.
     */
    val isFeatureEnabled = SwapFlag.instance.isEnabled()
    val isSwapAvailable = SwapExtraFlag.instance.isEnabled() && RuntimeFlags.current.enabled

    /**
     * Folds mapped actions into an Int starting at 0. pairSetupState combines it with pairState,
     * so each new value re-runs the pair setup.
     */
    val uiState = SwapMappedFlow(actions, 23)
        .runningFold(0, CounterReducer(3, null, 13))
        .cacheState(initial = 0)

    /**
     * The loader runs on each uiState value inside a loading/data wrapper. pairState keeps only
     * the data and drops consecutive repeats, so flows keyed on the pair rerun only when it
     * actually changes.
     */
    val swapState = cacheStateWithLoading(transformStateLatest(uiState, SwapLoadTask(this, null, 1)))

    val pairState = swapState.filterAndMapStateData().distinctUntilChanged()

    /**
     * Starts as true until the first derived value from swapState arrives.
     */
    val assetPairState = SwapDerivedFlow(swapState, 22).cacheState(initial = true)

    /**
     * Recomputes from the latest pair and starts as null before the first result.
     */
    val sourceInfo = StateFlows.mapLatestOf(pairState, SwapFlowTask(this, null, 4)).cacheState(initial = null)

    /**
     * Runs the setup task for each combination of the current pair and the uiState counter, and
     * keeps a loading wrapper around its result.
     */
    val pairSetupState = cacheStateWithLoading(
        transformStateLatest(
            combine(pairState, uiState, LatestCombiner(3, null, 8)),
            SwapStateTask(this, null, 1)
        )
    )

    /**
     * The mapped setup status starts as PairStatusInitial until pairSetupState yields a value.
     */
    val pairSetupStatus = SwapMappedFlow(pairSetupState, 0).cacheState(initial = PairStatusInitial)

    /**
     * Two command sources are merged: non-null setup data, and actions paired with the latest
     * assetPairState with null results dropped. The merged stream is folded through reduceAssets,
     * starting from an empty AssetPair, which is also the initial cached value.
     */
    val assetSelection = merge(
        SwapMappedFlow(pairSetupState.filterAndMapStateData().filterNotNull(), 6),
        SwapMappedFlow(
            FlowJoins.withLatestFrom(
                SwapMappedFlow(actions, 24),
                assetPairState,
                SelectionCombiner(3, null, 15)
            ).filterNotNull(),
            9
        )
    ).runningFold(
        AssetPair(),
        FeatureFunctionRef(
            3, this, SwapViewModel2::class.java, "reduceAssets",
            "reduceAssets(Lcom/peldevex/swap/screens/swap/SwapFeature\$AssetPair;Lcom/peldevex/swap/screens/swap/SwapFeature\$AssetCmd;)Lcom/peldevex/swap/screens/swap/SwapFeature\$AssetPair;",
            4, 9
        )
    ).cacheState(initial = AssetPair())

    /**
     * Projects the selected source asset out of assetSelection; it is null until selection
     * produces one.
     */
    val fromAsset = SwapMappedFlow(assetSelection, 10).cacheState(initial = null)

    /**
     * Projects the selected target asset out of assetSelection, null at first like fromAsset.
     */
    val toAsset = SwapMappedFlow(assetSelection, 11).cacheState(initial = null)

    /**
     * Counts tokensChanged emissions from 0. batteryInfo combines this count with pairState, so a
     * token change re-runs that lookup.
     */
    val tokensVersion = (assetRepository as ApiServiceImpl).tokensChanged
        .runningFold(0, CounterReducer(3, null, 11))
        .cacheState(initial = 0)

    /**
     * Reloads the balances for the current pair whenever pairState changes, and starts from
     * DefaultFiatCurrency.
     */
    val sideBalances = StateFlows.mapLatestOf(pairState, SwapFlowTask(this, null, 0))
        .cacheState(initial = DefaultFiatCurrency)

    /**
     * Both sides use the same sideState function with the shared sideBalances, so the from side
     * and the to side differ only in the asset flow they read.
     */
    val fromSideState = cacheStateWithLoading(
        combine(
            fromAsset, sideBalances,
            FeatureFunctionRef(
                3, this, SwapViewModel2::class.java, "sideState",
                "sideState(Lcom/peldevex/wallet/data/multichain/asset/AssetEntity;Ljava/util/Map;)Lcom/peldevex/mvi/graph/KState;",
                4, 11
            )
        )
    )

    /**
     * fromSideLoading feeds anyLoading, which in turn feeds isBusy.
     */
    val fromSideLoading = isLoading(fromSideState)

    val fromSide = SwapMappedFlow(fromSideState, 12).cacheState(initial = null)

    /**
     * Mirrors fromSideState, using toAsset in place of fromAsset.
     */
    val toSideState = cacheStateWithLoading(
        combine(
            toAsset, sideBalances,
            FeatureFunctionRef(
                3, this, SwapViewModel2::class.java, "sideState",
                "sideState(Lcom/peldevex/wallet/data/multichain/asset/AssetEntity;Ljava/util/Map;)Lcom/peldevex/mvi/graph/KState;",
                4, 10
            )
        )
    )

    val toSideLoading = isLoading(toSideState)

    val toSide = SwapMappedFlow(toSideState, 13).cacheState(initial = null)

    val fromSideView = FeatureBoundFlow(fromSide, this, 3).cacheState(initial = null)

    val toSideView = FeatureBoundFlow(toSide, this, 1).cacheState(initial = null)

    /**
     * Joins the pair and both side states into one value that the amount, quote, button and
     * request flows all read. Before the first emission it holds all nulls and false flags.
     */
    val sides = combine(pairState, fromSideState, toSideState, SidesCombiner(4, null, 17))
        .cacheState(initial = SwapSides(null, null, null, false, false))

    /**
     * Six event sources are merged: two action streams, service updates, from-asset changes
     * (deduplicated by key), selection changes and side changes. Each event is paired with the
     * latest sides and folded into AmountInput3, starting from an empty input.
     */
    val amountInput = FlowJoins.withLatestFrom(
        merge(
            SwapEventFlow(SwapMappedFlow(actions, 25), 27),
            SwapDerivedFlow(swapService.updates, 17),
            SwapDerivedFlow(fromAsset.distinctUntilChangedBy(KeySelector(11)), 18),
            SwapEventFlow(SwapDerivedFlow(assetSelection, 15), 28),
            SwapDerivedFlow(sides, 19),
            SwapEventFlow(FeatureActionFlow(SwapMappedFlow(actions, 26), this, 10), 29)
        ),
        sides,
        StateCombiner(3, null, 28)
    ).runningFold(AmountInput3(), FeatureReducer(this, null, 16))
        .cacheState(initial = AmountInput3())

    /**
     * Runs a side effect for each non-null action paired with the current sides; it emits nothing
     * of its own state.
     */
    val amountEffects = FlowJoins.withLatestFrom(
        SwapEventFlow(SwapMappedFlow(actions, 27), 26),
        sides,
        LatestCombiner(3, null, 10)
    ).filterNotNull()
        .onEach(SwapFlowTask(this, null, 1))
        .cacheState()

    /**
     * Re-derives presets whenever the setup result or the source asset changes.
     */
    val amountPresets = combine(SwapDerivedFlow(pairSetupState, 20), fromAsset, PairCombiner(3, null, 6))
        .cacheState(initial = null)

    /**
     * The preset from setup and a preset chosen by an action both overwrite the same value, so
     * whichever arrives last wins.
     */
    val selectedPreset = merge(
        SwapDerivedFlow(amountPresets, 21),
        ActionEventFlow(SwapMappedFlow(actions, 28), 0)
    ).cacheState(initial = null)

    /**
     * An action-driven counter; because quoteRequest combines it, each new count yields a new
     * request value even when the other inputs are unchanged.
     */
    val quoteTrigger = SwapMappedFlow(actions, 29)
        .runningFold(0, CounterReducer(3, null, 12))
        .cacheState(initial = 0)

    /**
     * Starts as null; the combiner receives this view model as well as sides, amount, preset and
     * trigger.
     */
    val quoteRequest = combine(sides, amountInput, selectedPreset, quoteTrigger, RequestCombiner(this, null, 1))
        .cacheState(initial = null)

    /**
     * Requests are deduplicated by a selected key before loading, so request changes that keep the
     * same key do not start another quote load.
     */
    val quoteState = cacheStateWithLoading(
        transformStateLatest(
            quoteRequest.distinctUntilChangedBy(KeySelector(12)),
            QuoteTask(this, null, 9)
        )
    )

    val quoteLoading = isLoading(quoteState)

    /**
     * Holds the quote data while loaded and null otherwise.
     */
    val quote = SwapDerivedFlow(quoteState.mapStateDataValueOrNull(), 23).cacheState(initial = null)

    /**
     * Folds every quote state into a QuoteSnapshot that starts as two nulls, so a previously
     * loaded quote can remain visible while a new one loads or fails.
     */
    val lastQuote = SwapDerivedFlow(
        quoteState.runningFold(QuoteSnapshot(null, null), FeatureReducer(this, null, 17)),
        24
    ).cacheState(initial = null)

    /**
     * Derived from both the quote state and the request that produced it; starts as Idle.
     */
    val quoteStatus = combine(quoteState, quoteRequest, PairCombiner(3, null, 3))
        .cacheState(initial = QuoteStatus.Idle)

    val quoteError = combine(quoteState, quoteStatus, PairCombiner(3, null, 2)).cacheState(initial = null)

    val quoteErrorText = SwapDerivedFlow(quoteError, 25).cacheState(initial = null)

    /**
     * distinctUntilChanged stops the same error from firing the effect twice in a row.
     */
    val quoteErrorEffects = SwapDerivedFlow(FeatureBoundFlow(quoteError, this, 2).distinctUntilChanged(), 16)
        .onEach(FeatureEffect(this, null, 0))
        .cacheState()

    val quoteDetails = combine(quote, lastQuote, quoteStatus, quoteError, FeatureCombiner(this, null, 4))
        .cacheState(initial = null)

    val quoteSummary = SwapDerivedFlow(quoteDetails, 26).cacheState(initial = null)

    /**
     * Combines the three loading flags; the initial false covers the time before any of them
     * emits.
     */
    val anyLoading = FlagsFlow(arrayOf(quoteLoading, fromSideLoading, toSideLoading), 0)
        .cacheState(initial = false)

    /**
     * Checks the from side against the amount and quote; no initial value is given.
     */
    val fromValidation = combine(fromSide, amountInput, quote, ValidationCombiner(this, null, 1)).cacheState()

    val toValidation = combine(toSide, amountInput, quote, ValidationCombiner(this, null, 0)).cacheState()

    val fromInvalid = combine(fromSide, fromValidation, PairCombiner(3, null, 1)).cacheState(initial = false)

    /**
     * Assembles what the swap needs from the quote, sides, amount and preset, and is null until
     * assembly succeeds.
     */
    val swapRequest = combine(quote, sides, amountInput, selectedPreset, RequestAssembler(5, null, 4))
        .cacheState(initial = null)

    /**
     * Pairs a filtered action with the latest swapRequest and runs the preparation task on it;
     * isPreparing reads the loading state of the result.
     */
    val swapPreparation = cacheStateWithEmpty(
        transformStateFirst(
            FlowJoins.withLatestFrom(
                FeatureActionFlow(ActionFilterFlow(actions, 0), this, 11),
                swapRequest,
                LatestCombiner(3, null, 9)
            ),
            PreparationTask(this, null, 1)
        )
    )

    /**
     * Button state comes from sides, amount, validation and the invalid flag; it starts as
     * ButtonIdle.
     */
    val buttonState = combine(sides, amountInput, fromValidation, fromInvalid, ButtonCombiner(this, null, 1))
        .cacheState(initial = ButtonIdle)

    val buttonEnabled = SwapDerivedFlow(buttonState, 27).cacheState(initial = false)

    val pairSummary = combine(fromAsset, toAsset, amountInput, selectedPreset, RequestAssembler(5, null, 5))
        .cacheState()

    /**
     * Thirteen sources feed one ConfirmationState fold: confirm actions paired with request,
     * button and error; dedicated actions; request changes joined with pairSummary; quote-bound
     * actions; distinct quote requests; and pairSummary itself.
     */
    val confirmation = merge(
        FlowJoins.withLatestFrom(
            FeatureActionFlow(ActionFilterFlow(actions, 1), this, 12),
            swapRequest,
            buttonState,
            quoteError,
            ConfirmActionCombiner(5, null, 1)
        ),
        ActionEventFlow(SwapMappedFlow(actions, 14), 1),
        FlowJoins.withLatestFrom(
            FeatureBoundFlow(swapRequest.filterNotNull(), this, 0).distinctUntilChangedBy(KeySelector(13)),
            pairSummary,
            PairActionCombiner(this, null, 14)
        ),
        FlowJoins.withLatestFrom(SwapMappedFlow(actions, 15), quote, PairCombiner(3, null, 4)),
        SwapDerivedFlow(SwapDerivedFlow(quoteRequest, 28).distinctUntilChanged(), 29),
        ActionEventFlow(SwapMappedFlow(actions, 16), 2),
        ActionEventFlow(SwapMappedFlow(actions, 17), 3),
        ActionEventFlow(SwapMappedFlow(actions, 18), 4),
        ActionEventFlow(SwapMappedFlow(actions, 19), 5),
        ActionEventFlow(SwapMappedFlow(actions, 20), 6),
        ActionEventFlow(SwapMappedFlow(actions, 21), 7),
        SwapMappedFlow(pairSummary.filterNotNull(), 1)
    ).runningFold(ConfirmationState(), ConfirmationReducer)
        .cacheState(initial = ConfirmationState())

    val confirmData = SwapMappedFlow(confirmation, 2).cacheState(initial = null)

    /**
     * Derived from confirmData; false until confirmation data exists.
     */
    val isConfirming = SwapMappedFlow(confirmData, 3).cacheState(initial = false)

    val confirmButtonState = combine(
        confirmData, buttonState, quoteStatus, quoteError, quote,
        ConfirmButtonCombiner(null, 2)
    ).cacheState(initial = ButtonIdle)

    /**
     * transformLatest cancels the running timer block whenever a new distinct value arrives, so
     * only the newest confirmation keeps a timer.
     */
    val confirmTimer = SwapMappedFlow(confirmation, 4)
        .distinctUntilChanged()
        .transformLatest(ConfirmTimerTask(this, null, 3))
        .cacheState(initial = null)

    /**
     * Read once at construction with a default of false; later writes to this preference are not
     * seen by this property.
     */
    val isBatteryPromoShown = prefs.preferences.getBoolean("swap_battery_promo_shown", false)

    /**
     * Runs only for inputs that pass the battery filter, and reruns when the pair or tokensVersion
     * changes.
     */
    val batteryInfo = StateFlows.mapLatestFiltered(
        combine(pairState, tokensVersion, StateCombiner(this, null, 29)),
        BatteryFilter(2, null, 11),
        SwapStateTask(this, null, 0),
        2
    ).cacheState(initial = null)

    /**
     * showBatteryPromo starts false and is recomputed from the battery info, source asset, button
     * state and quote status.
     */
    val showBatteryPromo = combine(batteryInfo, fromAsset, buttonState, quoteStatus, FeatureCombiner(this, null, 5))
        .cacheState(initial = false)

    /**
     * Fires an effect for each mapped action, with no state kept.
     */
    val actionEffects = SwapMappedFlow(actions, 22)
        .onEach(FeatureEffect(this, null, 1))
        .cacheState()

    /**
     * Each new non-null confirm value, deduplicated, is paired with the current selection and
     * amount input and then handed to the swap effect task.
     */
    val swapEffects = FlowJoins.withLatestFrom(
        SwapMappedFlow(confirmData, 5).distinctUntilChanged().filterNotNull(),
        assetSelection,
        amountInput,
        EffectCombiner(4, null, 2)
    ).onEach(SwapFlowTask(this, null, 3))
        .cacheState()

    val confirmDetails = combine(confirmData, quoteDetails, PairCombiner(3, null, 5)).cacheState(initial = null)

    /**
     * Confirmation is allowed only per the combination of button state and timer; starts false.
     */
    val canConfirm = combine(confirmButtonState, confirmTimer, PairCombiner(3, null, 0)).cacheState(initial = false)

    /**
     * quoteStatus, quoteError and quoteDetails are combined first, which keeps the outer combine
     * at six arguments.
     */
    val screenState = combine(
        combine(quoteStatus, quoteError, quoteDetails, QuotePartsCombiner),
        confirmDetails,
        showBatteryPromo,
        buttonState,
        canConfirm,
        ScreenCombiner(null, 2)
    ).cacheState(initial = ScreenInitial)

    /**
     * Mirrors the loading flag of swapPreparation; it is one of the pauses for quoteRefresh.
     */
    val isPreparing = isLoading(swapPreparation).cacheState(initial = false)

    /**
     * Busy combines the three flags with the current quote and confirmation data; starts false.
     */
    val isBusy = combine(
        FlagsFlow(arrayOf(anyLoading, isPreparing, fromInvalid), 1),
        quote,
        confirmData,
        BusyCombiner(4, null, 5)
    ).cacheState(initial = false)

    /**
     * Built from the db parameter's change stream; true pauses quote refresh.
     */
    val isBlocked = SwapMappedFlow(db.changes, 7).cacheState(initial = false)

    // Periodically refreshes the loaded quote unless preparing, confirming or blocked.
    val quoteRefresh = AutoRefresh.every(
        filterStateData(quoteState),
        timing.refreshInterval,
        FlagsFlow(arrayOf(isPreparing, isConfirming, isBlocked), 1),
        RefreshPolicy,
        RefreshCallback(this, 0)
    ).onEach(SwapFlowTask(this, null, 2))
        .cacheState(initial = null)

    /**
     * Mapped from each refresh emission; null until the first one.
     */
    val refreshProgress = SwapMappedFlow(quoteRefresh, 8).cacheState(initial = null)

    /**
     * Returns FailedState(ProviderQuoteError) when the service reports failure. If the request
     * throws, it reports the error and returns FailedState(NetworkQuoteError) whose flag is true
     * when offline. On success it returns LoadedState carrying formatted amounts, a route label
     * and a rate.
     */
    suspend fun loadQuote(request: QuoteRequest): Any {
        val quote: SwapQuote
        try {
            val result = swapService.requestQuote(
                request.from,
                request.to,
                request.amount.value,
                request.slippage,
                request.options,
                request.provider
            )
            quote = when (result) {
                is QuoteSuccess -> result.quote
                is QuoteFailure -> return FailedState(ProviderQuoteError(result.error))
            }
        } catch (e: Throwable) {
            verifyError(e)
            ErrorReporter.shared.report(e)
            // first() suspends until the connection flow emits once.
            val connected = stateHolder.connected.first()
            return FailedState(NetworkQuoteError(!connected))
        }
        // Stamp the quote with the local receive time and its remaining lifetime.
        val receivedAt = SystemClock.elapsedRealtime()
        val expiresAt = quote.expiresAt
        // expiresAt is compared with wall-clock milliseconds: expiresAt of now + 30000 gives
        // 30000, while null stays null. receivedAt instead uses the monotonic boot clock.
        val expiresIn = if (expiresAt != null) expiresAt.toLong() - System.currentTimeMillis() else null
        val updated = quote.copy(receivedAt = receivedAt, expiresIn = expiresIn)
        val from = request.from
        val to = request.to
        val toAsset = to.asset
        val fromCurrency = from.asset.token().currency()
        val fromValue = fromCurrency.toDecimal(updated.fromAmount)
        val toCurrency = toAsset.token().currency()
        val toValue = toCurrency.toDecimal(updated.toAmount)
        val fromText = AssetFormat.formatAmount(fromValue, 8)
        val toText = AssetFormat.formatAmount(toValue, 8)
        val fromToken = request.from.asset.token()
        val toToken = toAsset.token()
        // A missing route label becomes an empty string.
        val route = swapService.routeLabel(updated, fromToken, toToken) ?: ""
        val rate = SwapRates.pairFor(toAsset.token(), to.rates?.value(), updated.rates)
        return LoadedState(QuoteDetails(updated, fromText, toText, route, receivedAt, rate))
    }

    /**
     * Returns null when the balance or its value is missing. When balances are hidden it returns
     * three asterisks separated by thin spaces; otherwise it returns the formatted value.
     */
    fun formatBalance(balance: AssetBalance?): String? {
        if (balance != null) {
            val value = balance.balanceValue()
            if (value != null) {
                if (prefs.hiddenBalance) {
                    return "*\u2009*\u2009*"
                }
                return BalanceFormatter.format(value, null, 30)
            }
        }
        return null
    }

    /**
     * Returns null when the wallet is unknown, when either of the two config flags checked here is
     * set, or when the wallet count comes back null. The count and the network set are loaded on
     * the IO dispatcher.
     */
    suspend fun loadWalletInfo(walletId: String): SwapWalletInfo? {
        val wallet = (balanceSource as BalanceSourceImpl).findWallet(walletId) ?: return null
        val network = wallet.h()
        val store = configProvider.store
        val config = store.configFor(network)
        if (store.configFor(WalletNetwork.MAINNET).u3.w || config.B3) {
            return null
        }
        val count = withContext(Dispatchers.IO, WalletCountTask(assetInfoFlow, wallet, null)) ?: return null
        val networks = withContext(Dispatchers.IO, NetworkSetTask(false, assetInfoFlow, wallet.h(), null, 1))
        return SwapWalletInfo(count, networks)
    }

    /**
     * Wallet sources load their pair from the service. Legacy sources pick from the fixed id list:
     * with ids [A, B, C], requestedFrom C and requestedTo B, fromId is C and toId is A. toId is
     * simply the first id that differs from fromId.
     */
    suspend fun resolvePair(source: SwapSource): ResolvedPair {
        val selection = when (source) {
            is WalletSource -> loadPairSetup(source.walletId)
            is LegacySource -> {
                val requestedFrom = assetPair.from
                val requestedTo = assetPair.to
                val ids = LegacyAssets.ids
                // Keep the requested asset if supported, otherwise take the first one that differs from the other side.
                val fromId = requestedFrom?.takeIf { it in ids } ?: ids.first { it != requestedTo }
                // ids.first throws NoSuchElementException when no id qualifies, for example when
                // the list holds a single id.
                val toId = ids.first { it != fromId }
                val fromAsset = requireNotNull(LegacyAssets.find(fromId)) { "No legacy swap asset $fromId" }
                val toAsset = requireNotNull(LegacyAssets.find(toId)) { "No legacy swap asset $toId" }
                AssetPairSelection(AssetSides(fromAsset, toAsset), DefaultFiatCurrency)
            }
        }
        val pair = selection.sides
        return ResolvedPair(pair.from, pair.to, selection)
    }

    /**
     * Any throwable from the service is reported and replaced by DEFAULT_SELECTION, so callers
     * always get a selection.
     */
    suspend fun loadPairSetup(walletId: String): AssetPairSelection {
        return try {
            swapService.loadPair(walletId, assetPair.from, assetPair.to)
        } catch (e: Throwable) {
            verifyError(e)
            ErrorReporter.shared.report(e)
            DEFAULT_SELECTION
        }
    }

    /**
     * Reads the saved id on bgDispatcher and returns null without it. A legacy wallet match wins
     * over an account match, and a thrown error yields null.
     */
    suspend fun loadSavedSource(): SwapSource? {
        val id = withContext(bgDispatcher, FeatureEffect(this, null, 2)) as String? ?: return null
        try {
            val legacy = (assetResolver as AssetResolverImpl).findLegacyWallet(id)
            if (legacy != null) {
                return LegacySource(legacy)
            }
            val account = (assetRepository as ApiServiceImpl).findAccount(id)
            return if (account != null) WalletSource(id) else null
        } catch (e: Throwable) {
            verifyError(e)
            ErrorReporter.shared.report(e)
            return null
        }
    }

    /**
     * Applies a percentage of the balance left after the reserved fee: with 2.0 available and 25,
     * the part is 2.0 × 25 / 100 = 0.5. Multiplying before dividing keeps precision, and 100 marks
     * the input as max. The input comes back unchanged when there is no balance or nothing remains
     * after the fee.
     */
    fun applyPercent(input: AmountInput3, balance: AssetBalance?, percent: Int): AmountInput3 {
        if (balance != null) {
            val asset = balance.asset
            val available = validatedAmount(balance, swapService.reservedFee(asset.token()))
            if (available != null) {
                val currency = asset.token().currency()
                val part = available.value.times(BigAmount(percent)).div(BigAmount(100))
                return applyAmountInput(input, balance, TokenAmount(part, currency), percent == 100)
            }
        }
        return input
    }

    /**
     * Falls back to a string resource when the error has no message. trySend does not suspend, and
     * its result is ignored here, so an event that cannot be sent is dropped.
     */
    suspend fun showError(error: Throwable) {
        verifyError(error)
        ErrorReporter.shared.report(error)
        val message = error.message ?: context.getString(2131953542)
        val event = ErrorEvent(message)
        (eventChannel.channel as Channel<Any>).trySend(event)
    }

    /**
     * Wallet sources load with force = true; legacy sources load through the resolver on the IO
     * dispatcher. A null balance yields null.
     */
    suspend fun loadSideBalance(source: SwapSource, asset: SwapAsset): AssetBalance? {
        val balance: AssetBalance = when (source) {
            is WalletSource -> assetRepository.loadBalance(source.walletId, asset.address, force = true)
            is LegacySource -> {
                val resolver = assetResolver as AssetResolverImpl
                withContext(AppDispatchers.io, LegacyBalanceTask(resolver, source.wallet, true, asset.address, null))
            }
        } ?: return null
        val current = balance.asset
        val image = asset.image
        // Prefer the image of the requested asset when it differs from the loaded one.
        if (!image.isBlank() && current.image != image) {
            // Copies every field of the loaded asset except the image, then rebuilds the balance
            // around it.
            val updatedAsset = SwapAsset(current.address, current.symbol, current.name, current.decimals, image, current.kind)
            return AssetBalance(balance.account, balance.wallet, updatedAsset, balance.rates, balance.enabled)
        }
        return balance
    }

    companion object Helpers {
        /**
         * The pair used whenever loadPairSetup fails.
         */
        @JvmField
        val DEFAULT_SELECTION = AssetPairSelection(
            AssetSides(AssetFormat.toSwapAsset(DefaultFromToken), AssetFormat.toSwapAsset(DefaultToToken)),
            DefaultFiatCurrency
        )

        /**
         * Formats the amount in the input's current mode. If fiat text parses back to nothing
         * positive, for example a tiny amount that rounds to zero fiat, it switches to token
         * units. maxAmount is set only for max inputs, and formatting failure leaves the input
         * unchanged.
         */
        @JvmStatic
        fun applyAmountInput(
            input: AmountInput3,
            balance: AssetBalance,
            amount: TokenAmount,
            isMax: Boolean
        ): AmountInput3 {
            val converter = AmountConverter(balance, 8)
            var inFiat = input.inFiat
            var text = converter.format(amount, inFiat)
            if (text != null) {
                if (inFiat) {
                    // Fall back to token units when the fiat text does not parse to a positive amount.
                    val parsed = converter.parse(text, true)
                    if (parsed == null || !parsed.isPositive()) {
                        inFiat = false
                        text = converter.format(amount, false)
                        if (text == null) {
                            return input
                        }
                    }
                }
                val maxAmount = if (isMax) amount.value else null
                return AmountInput3(text = text, inFiat = inFiat, isMax = isMax, maxAmount = maxAmount)
            }
            return input
        }

        /**
         * Subtracts the fee from the whole balance and keeps the balance's currency: 1.5 − 0.2
         * gives 1.3, while 0.2 − 0.2 gives 0 and therefore null.
         */
        @JvmStatic
        fun validatedAmount(balance: AssetBalance, fee: TokenAmount): TokenAmount? {
            val total = balance.balanceAmount()
            val available = TokenAmount(total.value.minus(fee.value), total.currency)
            if (available.isPositive()) {
                return available
            }
            return null
        }

        /**
         * Returns null for a missing balance, blank text, unparseable text or a non-positive
         * amount.
         */
        @JvmStatic
        fun parseAmountInput(balance: AssetBalance?, text: String, inFiat: Boolean): TokenAmount? {
            if (balance != null && !text.isBlank()) {
                val amount = AmountConverter(balance, 8).parse(text, inFiat)
                if (amount != null && amount.isPositive()) {
                    return amount
                }
            }
            return null
        }
    }
}
