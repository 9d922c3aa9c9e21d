/*
 * Runs a buy-crypto screen by folding actions into one BuyCryptoState and deriving every other
 * StateFlow from it. Actions come from `actions` and from actionChannel. A reducer folds them into
 * BuyCryptoState, cached as startupState. The remaining StateFlows are projections of that state,
 * sometimes combined with connectivity, the active wallet or the offer flow. The suspend helpers
 * resolve the asset and provider, load payment methods, debounce and request quotes, place orders
 * and check eligibility and authorization. Eligibility results go back into the reducer by sending
 * EligibilityChanged on actionChannel. The companion turns a state into quote and limit display
 * text.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.icu.Coins
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.net.SocketException
import java.net.UnknownHostException
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.toDuration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

/**
 * When providerConfig is null, the config provider path, eligibility and authorization are
 * skipped, and the helpers fall back to quoteApi, EligibilityUnavailable or AuthNone.
 */
class BuyCryptoViewModel(
    val params: CryptoParams,
    val offerRepository: OfferRepository,
    val quoteApi: QuoteApi,
    val providerConfig: ProviderConfig?,
    val transferRepository: LocalizationRepository,
    val settings: SettingsRepository2,
    val walletState: WalletState,
    val savedState: SavedStateHandle,
    val connectionState: ConnectionState,
) : ViewModelBase(), ActionHandler, BuyCryptoContract {

    /**
     * Its events are exposed unchanged through eventFlow.
     */
    val eventChannel: EventChannel<Any?>
    /**
     * Taken once in init, so the elapsed times that requestQuote reports are measured from view
     * model creation, not from the start of each request.
     */
    val startMark: TimeMark
    val eventFlow: Flow<*>
    /**
     * Built from providerConfig's quoteApi when a config exists, and shared by rateState,
     * amountState and quoteAmountState.
     */
    val quoteCalculator: Eip712Encoder
    val swapController: SwapController
    /**
     * Unlimited capacity, so send never suspends on a full buffer; the helpers use it to push
     * EligibilityChanged into the same reducer as user actions.
     */
    val actionChannel: Channel<Any>
    /**
     * The single reduced state. checkEligibility and resolveProviderInfo read its current value
     * directly, so it must be initialised before any of those helpers run.
     */
    val startupState: StateFlow<BuyCryptoState>
    val validationState: StateFlow<*>
    val fiatCurrencyState: StateFlow<*>
    val cryptoAssetState: StateFlow<*>
    val paymentMethodState: StateFlow<*>
    val providerState: StateFlow<*>
    val quoteState: StateFlow<*>
    val connectivityState: StateFlow<*>
    val rateState: StateFlow<*>
    val offerState: StateFlow<*>
    val isLoadingState: StateFlow<*>
    val isErrorState: StateFlow<*>
    val minAmountState: StateFlow<*>
    /**
     * The region of the current locale, or an empty string when the locale has none.
     */
    val defaultLocale: String
    val limitState: StateFlow<*>
    val feeState: StateFlow<*>
    val initialAmountState: StateFlow<*>
    val bannerState: StateFlow<*>
    val warningState: StateFlow<*>
    val noticeState: StateFlow<*>
    val isBusyState: StateFlow<*>
    val detailsState: StateFlow<*>
    val summaryState: StateFlow<*>
    val selectedState: StateFlow<*>
    val isReadyState: StateFlow<*>
    val offerIdState: StateFlow<*>
    val hintState: StateFlow<*>
    val limitHintState: StateFlow<*>
    val amountState: StateFlow<*>
    val decimalsState: StateFlow<*>
    val quoteAmountState: StateFlow<*>
    val quoteRateState: StateFlow<*>
    val quoteFeeState: StateFlow<*>
    val isCardState: StateFlow<*>
    val isSandboxState: StateFlow<*>
    val networkState: StateFlow<*>
    val currencyListState: StateFlow<*>
    val canSubmitState: StateFlow<*>

    init {
        // The same time source marks startMark and drives the offer refresh timing below.
        val timeSource = EmptyRequestArgs
        val utmParameters: UtmParameters = params.utmParameters
        val analyticsSource = params.analyticsSource
        eventChannel = EventChannel<Any?>()
        startMark = timeSource.markNow()
        eventFlow = eventChannel.events
        quoteCalculator = Eip712Encoder(
            providerConfig?.quoteApi, analyticsSource, utmParameters, ValueFormatter(1.toByte()), 7.toByte(),
        )
        swapController = SwapController(analyticsSource, utmParameters)
        actionChannel = Channel(Channel.UNLIMITED)

        // Defaults to "" when nothing was saved, and is reused for initialAmountState so the first
        // emitted input matches the restored selection.
        val amount = savedState.get<String>("buy_crypto_amount") ?: ""
        // The suggested amount is restored only when an amount key was saved; otherwise it starts
        // as "", so a suggestion is never shown without its amount.
        val initialState = BuyCryptoState(
            PurchaseSelection(
                savedState.get<String>("buy_crypto_fiat"),
                savedState.get<String>("buy_crypto_asset"),
                savedState.get<String>("buy_crypto_method"),
                0,
                null,
                null,
                ProviderUtils.parseProvider(savedState.get<String>("buy_crypto_provider")),
            ),
            AmountState(
                amount,
                if (savedState.contains("buy_crypto_amount")) {
                    savedState.get<String>("buy_crypto_suggested_amount")
                } else {
                    ""
                },
                0,
            ),
            null, false, 0, false, 0, true, null, null, null, emptySet(), ProvidersView(null, null), 0, null, 0,
            emptySet(), null, false, 0, null, 0, QuoteState(null, false, null, null, 127), 0, null, NoValidation,
            0, false, true, null, emptySet(), null, null,
        )
        // runningFold emits the initial ReducerState before any action arrives. Each action from
        // either source is then reduced by ReduceStep, and every resulting accumulator passes
        // through the ViewModelEffect side effect.
        val stateFlow = merge(FlowProjection(actions, 7.toByte()), actionChannel.receiveAsFlow())
            .runningFold(
                ReducerState(initialState, emptyList(), emptyList()),
                ReduceStep(this, null, 1.toByte()),
            )
            .onEach(ViewModelEffect(this, null, 8.toByte()))
        // Seeding the cache with initialState gives startupState.value a real state before the
        // fold's first emission is collected.
        startupState = cacheState(FlowProjection(stateFlow, 11.toByte()), initial = initialState)

        // The flag is written to savedState before tracking, so the BuyWithFiat event is sent at
        // most once for a given saved state, even if the view model is recreated from it.
        if (savedState.get<Boolean>("buy_crypto_started_sent") != true) {
            savedState["buy_crypto_started_sent"] = true
            swapController.analytics.trackEvents(listOf(EventType.BuyWithFiat))
        }

        // Built from a cold flow block, with initial null until the block emits.
        validationState = cacheState(
            flow(FlowBlock(this, null, 9.toByte())).onEach(ViewModelEffect(this, null, 2.toByte())),
            initial = null,
        )
        // distinctUntilChanged keeps unrelated state updates from restarting the load, and
        // mapLatest cancels an unfinished load when the projected value changes again.
        fiatCurrencyState = cacheState(
            FlowProjection(startupState, 19.toByte())
                .distinctUntilChanged()
                .mapLatest(ViewModelEffect(this, null, 9.toByte()))
                .onEach(ViewModelEffect(this, null, 10.toByte())),
            initial = null,
        )
        // filterNotNull drops null load results, so the cached value keeps the last non-null
        // result instead of being cleared.
        cryptoAssetState = cacheState(
            FlowProjection(startupState, 20.toByte())
                .distinctUntilChanged()
                .mapLatest(LoadStep(this, null, 26.toByte()))
                .filterNotNull()
                .onEach(ViewModelEffect(this, null, 3.toByte())),
            initial = null,
        )
        // Uses EquivalenceCheck instead of equals to decide whether the projected value changed,
        // so values it treats as equal do not trigger a reload.
        paymentMethodState = cacheState(
            FlowProjection(startupState, 21.toByte())
                .distinctUntilChanged(EquivalenceCheck(18.toByte()))
                .mapLatest(LoadStep(this, null, 27.toByte()))
                .filterNotNull()
                .onEach(ViewModelEffect(this, null, 6.toByte())),
            initial = null,
        )
        // Same pattern as the loaders above: a distinct projection, a latest-wins load, nulls
        // dropped, then a side effect on each result.
        providerState = cacheState(
            FlowProjection(startupState, 22.toByte())
                .distinctUntilChanged()
                .mapLatest(ViewModelEffect(this, null, 4.toByte()))
                .filterNotNull()
                .onEach(ViewModelEffect(this, null, 5.toByte())),
            initial = null,
        )
        // A new distinct projection cancels the quote work still running through mapLatest. With
        // the debounce in requestQuote, rapid changes therefore send only the last request.
        quoteState = cacheState(
            FlowProjection(startupState, 23.toByte())
                .distinctUntilChanged()
                .mapLatest(QuoteStep(this, null, 0.toByte()))
                .filterNotNull()
                .onEach(ViewModelEffect(this, null, 1.toByte())),
            initial = null,
        )
        // Duplicate online values are dropped before combining, so only real connectivity changes
        // pair with the latest state.
        val connectivity: Flow<Boolean> = connectionState.isOnline
        val connectivityWithState = FlowCombiners.combineLatest(
            ConnectivityFlow(connectivity.distinctUntilChanged(), 29.toByte()),
            startupState,
            PairTransform(3, null, 0.toByte()),
        )
        // The combined pairs pass through PairFilter before the connectivity effect runs.
        connectivityState = cacheState(
            PairFilter(connectivityWithState, 2.toByte()).onEach(ConnectivityEffect(this, null, 11.toByte())),
            initial = null,
        )
        // Each projected action is paired with the latest state so that ConversionFlow can work
        // with both.
        val actionsWithState = FlowCombiners.combineLatest(
            FlowProjection(actions, 24.toByte()),
            startupState,
            PairTransform(3, null, 1.toByte()),
        )
        // Conversions go through quoteCalculator, and each result is handed to ActionEffect.
        rateState = cacheState(
            ConversionFlow(PairFilter(actionsWithState, 3.toByte()), quoteCalculator, 11.toByte())
                .onEach(ActionEffect(this, null)),
            initial = null,
        )
        // The derived offer input is made distinct so that a repeated value does not restart the
        // timed refresh.
        val offerInput = StateDerivation(startupState, this, 8.toByte()).distinctUntilChanged()
        // Recomputes whenever either the state or the active wallet changes.
        val walletInput = combine(startupState, walletState.activeWallet, CombineTransform(3, null, 1.toByte()))
        // Combines the distinct offer input, a one-second period, the wallet combination and the
        // time source. The result passes through a ViewModelEffect on each emission.
        offerState = cacheState(
            FlowTiming.refreshEvery(
                offerInput,
                1.toDuration(DurationUnit.SECONDS),
                walletInput,
                timeSource,
                SimpleFunction(4.toByte()),
            ).onEach(ViewModelEffect(this, null, 7.toByte())),
            initial = null,
        )
        // The simple projections below each read one part of startupState and start from a fixed
        // initial value until the fold emits.
        isLoadingState = cacheState(FlowProjection(startupState, 0.toByte()), initial = true)
        isErrorState = cacheState(FlowProjection(startupState, 1.toByte()), initial = false)
        minAmountState = cacheState(FlowProjection(startupState, 2.toByte()), initial = null)
        defaultLocale = LocaleProvider.current.region.orEmpty()
        limitState = cacheState(FlowProjection(startupState, 3.toByte()), initial = null)
        feeState = cacheState(FlowProjection(startupState, 4.toByte()), initial = null)
        initialAmountState = cacheState(FlowProjection(startupState, 5.toByte()), initial = AmountInput(amount, 0))
        bannerState = cacheState(StateDerivation(startupState, this, 0.toByte()), initial = null)
        warningState = cacheState(StateDerivation(startupState, this, 1.toByte()), initial = null)
        noticeState = cacheState(StateDerivation(startupState, this, 2.toByte()), initial = null)
        isBusyState = cacheState(FlowProjection(startupState, 6.toByte()), initial = false)
        detailsState = cacheState(StateDerivation(startupState, this, 3.toByte()), initial = null)
        summaryState = cacheState(StateDerivation(startupState, this, 4.toByte()), initial = null)
        selectedState = cacheState(
            StateDerivation(startupState, this, 5.toByte()).distinctUntilChanged(),
            initial = null,
        )
        isReadyState = cacheState(
            FlowProjection(startupState, 8.toByte()).distinctUntilChanged(),
            initial = true,
        )
        // Derived from offerState rather than startupState, so it only changes when the offer flow
        // emits.
        offerIdState = cacheState(FlowProjection(offerState, 9.toByte()), initial = null)
        hintState = cacheState(StateDerivation(startupState, this, 6.toByte()), initial = null)
        limitHintState = cacheState(StateDerivation(startupState, this, 7.toByte()), initial = null)
        // The initial value is computed from the same restored initialState, so the first amount
        // matches what the reducer starts with.
        amountState = cacheState(
            ConverterProjection(startupState, quoteCalculator, 0.toByte()).distinctUntilChanged(),
            initial = Eip712Encoder.initialInputState(initialState),
        )
        decimalsState = cacheState(
            FlowProjection(startupState, 10.toByte()).distinctUntilChanged(),
            initial = 0,
        )
        // quoteRateState and quoteFeeState are projections of this flow, so they update only after
        // a conversion here.
        quoteAmountState = cacheState(
            ConverterProjection(startupState, quoteCalculator, 1.toByte()),
            initial = quoteCalculator.initialConversion(initialState),
        )
        quoteRateState = cacheState(
            FlowProjection(quoteAmountState, 12.toByte()).distinctUntilChanged(),
            initial = emptyList<Any>(),
        )
        quoteFeeState = cacheState(
            FlowProjection(quoteAmountState, 13.toByte()).distinctUntilChanged(),
            initial = null,
        )
        isCardState = cacheState(FlowProjection(startupState, 14.toByte()), initial = false)
        isSandboxState = cacheState(FlowProjection(startupState, 15.toByte()), initial = false)
        // This intermediate is made distinct before the second projection, so networkState
        // recomputes only when the intermediate value changes.
        val networkInput = FlowProjection(startupState, 16.toByte()).distinctUntilChanged()
        networkState = cacheState(FlowProjection(networkInput, 17.toByte()), initial = emptyList<Any>())
        // transformLatest abandons an unfinished transform when a new value, distinct by
        // EquivalenceCheck, arrives.
        currencyListState = cacheState(
            FlowProjection(startupState, 18.toByte())
                .distinctUntilChanged(EquivalenceCheck(19.toByte()))
                .transformLatest(LatestTransform(null, this, 4.toByte()))
                .onEach(ViewModelEffect(this, null, 0.toByte())),
            initial = null,
        )
        // Recomputed whenever either the state or the offer flow emits; repeated results are
        // suppressed.
        canSubmitState = cacheState(
            combine(startupState, offerState, SubmitCombiner(this, null, 6.toByte())).distinctUntilChanged(),
            initial = null,
        )
    }

    /**
     * Chooses the provider list and API for one asset. A user-preferred provider is checked first.
     * Then, when eligible, the config API is tried; otherwise it falls back to quoteApi. A failed
     * config request is rethrown only when nothing else can be shown.
     */
    suspend fun resolveProviderInfo(
        asset: RampAssetDetail,
        selection: PurchaseSelection,
        currencyHint: String,
        eligibilityDeferred: Deferred<Eligibility>,
    ): ProviderInfo {
        val config = providerConfig
        // An explicit fiat in the selection wins; otherwise the repository resolves a currency
        // from the asset and the hint.
        val currency = selection.fiat ?: offerRepository.resolveCurrency(asset, currencyHint)
        // moonpay is never kept as the preferred provider here; it is reached only through the
        // config or fallback branches below.
        var preferred = selection.provider?.takeUnless { it == ProviderType.moonpay }
        var providers: List<RampProvider>? = null
        if (preferred != null) {
            // A failed request throws out of this method, and a null result is treated as an empty
            // list.
            providers = quoteApi.loadProviders(asset.id, asset.symbol, currency).getOrThrow() ?: emptyList()
            // the preferred provider is dropped when it offers nothing but external providers
            if (ProviderUtils.filterByProvider(providers, preferred, currency).all { it.isExternal() }) {
                // With an empty list, all() is true, so a preferred provider that returns no
                // providers at all is also dropped.
                preferred = null
            }
        }
        // Awaited only after the optional preferred-provider request, so that request and the
        // eligibility check can overlap.
        val eligibility = eligibilityDeferred.await()
        val excluded = startupState.value.excludedConfigKeys.contains(DecimalUtils.assetKey(asset.id, currency))
        // The config API is tried only when a config exists, no preferred provider survived, this
        // asset and currency pair is not excluded in the state, and eligibility is exactly
        // Eligible.
        val tryConfigProviders = config != null && preferred == null && !excluded && eligibility == Eligible
        val configResult = if (config != null && tryConfigProviders) {
            config.quoteApi.loadProviders(asset.id, asset.symbol, currency)
        } else {
            null
        }
        // The failure is reported now but kept. Whether it is thrown is decided only after the
        // quoteApi providers are known.
        configResult?.exceptionOrNull()?.let { verifyError(it) }

        var configProviders = configResult?.getOrNull()
        // Config providers are discarded when checkProviderAvailability reports them unavailable,
        // which sends the method down the quoteApi path.
        if (configProviders != null &&
            !(config != null && checkProviderAvailability(config, configProviders, currency))
        ) {
            configProviders = null
        }
        // Config path: the API is config.quoteApi, and the user's provider is echoed as selected
        // only if it was moonpay.
        if (config != null && configProviders != null) {
            val selected = selection.provider?.takeIf { it == ProviderType.moonpay }
            return ProviderInfo(
                asset,
                currency,
                ProviderSelector.pick(selection.method, configProviders),
                config.quoteApi,
                ProviderType.moonpay,
                selected,
                true,
                configProviders,
            )
        }

        // Reuses the list loaded for the preferred provider when there is one, to avoid a second
        // request.
        val available = providers
            ?: (quoteApi.loadProviders(asset.id, asset.symbol, currency).getOrThrow() ?: emptyList())
        val hasSupported = available.any { ProviderMatching.supports(it, currency) }
        // Without a preferred provider, moonpay becomes the fallback only when some provider
        // supports the currency and the user chose moonpay or eligibility is Ineligible.
        val fallback = preferred ?: ProviderType.moonpay.takeIf {
            hasSupported && (selection.provider == it || eligibility == Ineligible)
        }
        var filtered = available
        if (fallback != null) {
            filtered = ProviderUtils.filterByProvider(available, fallback, currency)
        }
        // A fallback counts as selected only if the user picked it; a surviving preferred provider
        // is always selected.
        val selectedProvider = preferred ?: fallback?.takeIf { selection.provider == it }

        // a failed config request only matters when nothing else is left to show
        val error = configResult?.exceptionOrNull()
        if (error != null) {
            // For example, a config failure with two filtered providers is ignored, while the same
            // failure with an empty list is thrown unless its HTTP status is one of the ignored
            // codes.
            val ignorable = filtered.isNotEmpty() ||
                error is HttpError && error.statusCode in ProviderErrors.IGNORED_CODES
            if (!ignorable) {
                throw error
            }
        }
        // false when the config request succeeded but its providers were not used; null when it
        // was never made or failed.
        val usesConfigProviders = if (configResult != null && configResult.isSuccess) false else null
        return ProviderInfo(
            asset,
            currency,
            ProviderSelector.pick(selection.method, filtered),
            quoteApi,
            fallback,
            selectedProvider,
            usesConfigProviders,
            filtered,
        )
    }

    /**
     * Used when no asset is chosen. It tries the default asset for each candidate currency and
     * returns the first result that has a provider. Otherwise it returns the first result
     * obtained, or null.
     */
    suspend fun findProviderInfo(
        selection: PurchaseSelection,
        currency: String,
        eligibility: Deferred<Eligibility>,
    ): ProviderInfo? {
        // Several currencies can map to the same default asset, so an asset already seen is
        // skipped instead of being resolved twice.
        val seenAssets = LinkedHashSet<String>()
        // An explicit fiat is used alone. Otherwise WalletCurrency.z3.c is added as a second
        // candidate, and distinct() removes it when it equals currency.
        val currencies = if (selection.fiat != null) {
            listOf(currency)
        } else {
            listOf(currency, WalletCurrency.z3.c).distinct()
        }
        var fallback: ProviderInfo? = null
        for (code in currencies) {
            // A null default or asset skips that currency, while a failed lookup throws to the
            // caller.
            val defaults = offerRepository.defaultAssetFor(code).getOrThrow() ?: continue
            val assetId = defaults.asset.id
            if (assetId == null || !seenAssets.add(assetId)) {
                continue
            }
            val asset = offerRepository.findAsset(assetId).getOrThrow() ?: continue
            val info = resolveProviderInfo(asset, selection, currency, eligibility)
            if (info.provider != null) {
                return info
            }
            if (fallback == null) {
                fallback = info
            }
        }
        return fallback
    }

    /**
     * Offline counts as a connection problem regardless of the error. Otherwise up to eight links
     * of the cause chain, starting with the error itself, are checked. take(8) also bounds a chain
     * that loops back on itself.
     */
    suspend fun isConnectionProblem(error: Throwable): Boolean {
        if (!connectionState.isOnline.first()) {
            return true
        }
        // walk the cause chain looking for a network failure
        return generateSequence(error) { it.cause }.take(8).any { cause ->
            cause is UnknownHostException ||
                cause is SocketException && (cause.message ?: "").contains("ENETUNREACH", ignoreCase = false)
        }
    }

    /**
     * Currency falls back from the selection to params.defaultFiat and then to the settings
     * currency.
     */
    suspend fun loadProviderInfo(selection: PurchaseSelection, eligibility: Deferred<Eligibility>): ProviderInfo? {
        val currency = selection.fiat ?: params.defaultFiat ?: settings.currency.code
        return try {
            // The result returned when no asset can be found. It carries the normalized currency
            // and quoteApi, but no asset or providers.
            val empty = ProviderInfo(
                null, CurrencyCodes.normalize(currency), null, quoteApi, null, null, null, emptyList(),
            )
            val assetId = selection.assetId ?: params.defaultAssetId
            if (assetId == null) {
                findProviderInfo(selection, currency, eligibility) ?: empty
            } else {
                // The repository's local lookup is tried before a fetch.
                val asset = offerRepository.findAsset(assetId).getOrThrow()
                    ?: offerRepository.fetchAsset(assetId).getOrThrow()
                if (asset == null) empty else resolveProviderInfo(asset, selection, currency, eligibility)
            }
        } catch (e: Throwable) {
            verifyError(e)
            AppLogger.logError(e)
            null
        }
    }

    suspend fun loadProviderDetails(info: ProviderInfo): Any? {
        // External providers and a missing provider both return null without a request.
        val provider = info.provider?.takeUnless { it.isExternal() } ?: return null
        val result = info.api.fetchProviderDetails(provider, info.currency)
        // A failure is reported and logged, and the method then returns null through getOrNull.
        result.exceptionOrNull()?.let { error ->
            verifyError(error)
            AppLogger.logError(error)
        }
        return result.getOrNull()
    }

    /**
     * The default methods for the asset and currency are used unless a remote list is requested
     * and loads successfully.
     */
    suspend fun loadPaymentMethods(request: MethodsRequest): MethodsResult? {
        return try {
            var methods = ProviderUtils.defaultMethods(request.asset, request.currency)
            if (request.includeRemote) {
                // runCatching keeps a remote failure from failing the whole load.
                val remote = runCatching {
                    val key = transferRepository.session.currentKey()
                    transferRepository.cache.getOrFetch(
                        CacheStrategy.PRIMARY,
                        key,
                        PaymentMethodsLoader(transferRepository, key, null, 1.toByte()),
                    )
                }
                remote.exceptionOrNull()?.let { verifyError(it) }
                // On success, the defaults are replaced by entries that pass providerConfig's
                // method filter. With no config or no filter, no entry passes, and the list
                // becomes empty.
                methods = remote.map { entries ->
                    entries
                        .filter { entry -> providerConfig?.methodFilter?.supports(entry.id) == true }
                        .map { entry -> entry.method }
                }.getOrDefault(methods)
            }
            // A failure here is not wrapped, so it reaches the outer catch and the whole result
            // becomes null.
            val availability = transferRepository.loadAvailability(params.accountId)
            MethodsResult(ProviderUtils.buildMethods(request.asset, request.currency, availability), methods)
        } catch (e: Throwable) {
            verifyError(e)
            AppLogger.logError(e)
            null
        }
    }

    /**
     * Always returns an OrderCreated or an AuthenticationNeeded tagged with request.requestId.
     * Missing data gives OrderNotAvailable, and a failure gives a null outcome.
     */
    suspend fun placeOrder(request: OrderRequest): Any {
        val info = request.providerInfo
        val provider = info.provider ?: return OrderCreated(request.requestId, OrderNotAvailable)
        val asset = info.asset ?: return OrderCreated(request.requestId, OrderNotAvailable)
        val quote = request.quote
        val outcome: OrderOutcome? = try {
            when {
                // External providers skip quotes and auth, and the outcome is a widget URL from
                // the offer repository.
                provider.isExternal() -> {
                    OrderUrl(offerRepository.buildWidgetUrl(asset.id, info.currency).getOrThrow())
                }
                // A missing quote blocks the order only for providers that do not allow ordering
                // without one.
                quote == null && !provider.allowsNoQuote() -> OrderNotAvailable
                request.requiresAuth -> {
                    val auth = authorize()
                    // Any result other than AuthSuccess stops here and returns that auth state to
                    // the caller.
                    if (auth !is AuthSuccess) {
                        return AuthenticationNeeded(request.requestId, auth)
                    }
                    // A successful authorization marks eligibility as Eligible in the reducer
                    // before the order is created.
                    actionChannel.send(EligibilityChanged(Eligible))
                    info.api.createOrder(provider, quote).getOrThrow()
                }
                else -> info.api.createOrder(provider, quote).getOrThrow()
            }
        } catch (e: Throwable) {
            verifyError(e)
            AppLogger.logError(e)
            null
        }
        return OrderCreated(request.requestId, outcome)
    }

    /**
     * Throws IllegalArgumentException, outside the try, when provider, asset or amount is missing.
     * Success returns the response with both flags false; failure returns a null response, the
     * error flag set and whether the cause was a connection problem.
     */
    suspend fun requestQuote(request: QuoteAction): QuoteLoaded {
        val mark = startMark
        val info = request.providerInfo
        val provider = requireNotNull(info.provider)
        val asset = requireNotNull(info.asset)
        val amount = requireNotNull(request.amount)
        // If the coroutine is cancelled during this 400 ms wait, no request is sent, which is what
        // gives the debounce its effect.
        if (!request.immediate) {
            delay(DEBOUNCE_DELAY)
        }
        val quoteRequest = QuoteRequest(asset.id, request.providerInfo.currency, provider, amount)
        val error = try {
            val response = request.providerInfo.api.getQuote(quoteRequest).getOrThrow()
            // The reported time is milliseconds since view model creation (startMark), not the
            // duration of this request.
            return QuoteLoaded(request, response, false, false, mark.elapsedNow().inWholeMilliseconds)
        } catch (e: Throwable) {
            e
        }
        verifyError(error)
        AppLogger.logError(error)
        val networkIssue = isConnectionProblem(error)
        return QuoteLoaded(request, null, true, networkIssue, mark.elapsedNow().inWholeMilliseconds)
    }

    /**
     * Checks only the first provider whose widget settings have a URL; if there is none, the check
     * passes without a request.
     */
    suspend fun checkProviderAvailability(
        config: ProviderConfig,
        providers: List<RampProvider>,
        currency: String,
    ): Boolean {
        val provider = providers.firstOrNull { (it.extra as? ProviderWidget)?.settings?.url != null }
            ?: return true
        val result = config.quoteApi.fetchProviderDetails(provider, currency)
        result.exceptionOrNull()?.let { verifyError(it) }
        val error = result.exceptionOrNull()
        // Only an HTTP 503 makes the providers unavailable. Any other failure, or a non-HTTP one,
        // still returns true.
        return !(error is HttpError && error.statusCode == 503)
    }

    /**
     * Returns EligibilityUnavailable without notifying the reducer when there is no config or the
     * check yields null. Any other result is sent to the reducer and returned.
     */
    suspend fun checkEligibility(): Eligibility {
        val config = providerConfig ?: return EligibilityUnavailable
        val result = config.eligibilityCheck() ?: return EligibilityUnavailable
        // an unknown answer keeps the last known eligibility
        val eligibility = if (result != EligibilityUnknown) {
            result
        } else {
            // If no eligibility is stored in the state yet, EligibilityUnknown itself is kept.
            startupState.value.eligibility ?: result
        }
        actionChannel.send(EligibilityChanged(eligibility))
        return eligibility
    }

    /**
     * Never null: AuthNone stands for a missing config or a null authorization result. An
     * AuthFailure's error is reported but still returned.
     */
    suspend fun authorize(): AuthState {
        val config = providerConfig
        val state: AuthState = if (config == null) AuthNone else config.authorization() ?: AuthNone
        if (state is AuthFailure) {
            verifyError(state.error)
        }
        return state
    }

    companion object {
        const val ZERO_INDEX = 0
        /**
         * The wait applied by requestQuote before a non-immediate quote request.
         */
        val DEBOUNCE_DELAY = 400.toDuration(DurationUnit.MILLISECONDS)
        val QUOTE_TIMEOUT = 12.toDuration(DurationUnit.SECONDS)
        val RETRY_DELAY = 3.toDuration(DurationUnit.SECONDS)
        val REFRESH_INTERVAL = 60.toDuration(DurationUnit.SECONDS)

        /**
         * The first argument goes to NumberFormatter.format as is; toAmountText passes the
         * currency code. For example, a rate of 12.500 strips to 12.5 and is formatted with one
         * fraction digit.
         */
        fun formatFloat(amount: String, rate: BigDecimal): String {
            // A zero rate becomes a plain 0 of scale 0, so the digit count does not depend on the
            // zero's original scale.
            val normalized = if (rate.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                rate.stripTrailingZeros()
            }
            val coins = CoinsFactory.of(9, normalized)
            // Stripping can give a negative scale, as 1200 becomes 1.2E+3 with scale -2, so the
            // scale is clamped to 0 fraction digits.
            return AmountFormat.tidy(
                AmountFormat.stripZeros(NumberFormatter.format(amount, coins, normalized.scale().coerceAtLeast(0))),
            )
        }

        /**
         * Returns limit text only when an amount is entered, the response is QuoteLimited, a last
         * request exists and the phase is Ready.
         */
        fun toAmountText(state: BuyCryptoState): SummaryAmount? {
            if (state.isAmountMissing()) {
                return null
            }
            val quote = state.quote
            val limited = quote.response as? QuoteLimited ?: return null
            val providerInfo = quote.lastRequest?.first ?: return null
            val currency = providerInfo.currency
            val decimals = CurrencyInfo.decimalsOf(currency)
            // The minimum rounds down and the maximum rounds up to the currency's decimals. With 2
            // decimals, a maximum of 99.991 shows as 100.00.
            val summary = when (val limit = limited.limit) {
                is BelowMinimum -> BelowMin(
                    formatFloat(currency, limit.value.setScale(decimals, RoundingMode.DOWN)),
                )
                is AboveMax -> AboveMaxAmount(
                    formatFloat(currency, limit.value.setScale(decimals, RoundingMode.UP)),
                )
            }
            return if (state.phase() == QuotePhase.Ready) summary else null
        }

        /**
         * With invertRate, rawAmount must be non-zero, since the division throws
         * ArithmeticException on zero.
         */
        fun buildQuote(
            asset: RampAssetDetail,
            currencyCode: String,
            rawAmount: BigDecimal,
            invertRate: Boolean,
            error: Boolean,
        ): AmountText {
            val assetSymbol = DecimalUtils.displaySymbol(asset.symbol, asset.network)
            if (invertRate) {
                // 1/rawAmount is computed to 16 significant digits. The asset symbol then becomes
                // the label, and the currency code is passed to the formatter.
                val inverse = BigDecimal.ONE.divide(rawAmount, MathContext.DECIMAL64)
                val normalized = AmountFormat.normalize(inverse)
                val coins = CoinsFactory.of(9, normalized)
                val text = AmountFormat.tidy(
                    AmountFormat.stripZeros(
                        NumberFormatter.format(currencyCode, coins, normalized.scale().coerceAtLeast(0)).toString(),
                    ),
                )
                return AmountText(assetSymbol, text, error)
            }
            // Rates below SMALL_RATE keep 4 significant digits, so 0.00012345 becomes 0.0001234
            // under HALF_EVEN; larger rates keep 3 decimals, so 1234.56789 becomes 1234.568.
            val displayed = if (rawAmount < RateLimits.SMALL_RATE) {
                rawAmount.round(MathContext(4, RoundingMode.HALF_EVEN))
            } else {
                rawAmount.setScale(3, RoundingMode.HALF_EVEN)
            }
            val normalized = if (displayed.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                displayed.stripTrailingZeros()
            }
            val coins = Coins(9, normalized)
            val text = AmountFormat.tidy(
                AmountFormat.stripZeros(
                    NumberFormatter.format("", coins, normalized.scale().coerceAtLeast(0)).toString(),
                ),
            )
            // Labelled with currencyCode, with the number followed by the asset symbol.
            return AmountText(currencyCode, "$text $assetSymbol", error)
        }

        /**
         * QuoteLoading is returned while a quote with an amount is loading, and also whenever no
         * other case applies. A refreshing quote reuses the previous rate and flags it as an
         * error.
         */
        fun buildQuoteState(state: BuyCryptoState): QuoteInfo? {
            val providerInfo = state.providerInfo
            val invertRate = state.invertRate
            val asset = providerInfo?.asset
            val quote = state.quote
            // Checked before the asset, so a loading quote shows QuoteLoading even before provider
            // info has an asset.
            if (state.phase() == QuotePhase.Loading && state.quoteKey()?.amount != null) {
                return QuoteLoading
            }
            if (asset == null) {
                return null
            }
            // the previous quote only counts when it belongs to the current provider info
            val previous = quote.lastQuote?.takeIf { it.first === providerInfo }?.second
            // While refreshing, the previous rate is shown with the error flag set. With no
            // previous rate, the method falls through to QuoteLoading.
            if (quote.isRefreshing) {
                val rate = previous?.rate
                if (previous != null && rate != null) {
                    return buildQuote(asset, previous.currency.code, rate, invertRate, true)
                }
            } else if (!quote.isLoading) {
                if (quote.isUnavailable) {
                    return QuoteUnavailable
                }
                // For a limited response there is no new rate, so the previous one is shown
                // without the error flag; if none exists, the result is null.
                return when (val response = quote.response) {
                    null -> null
                    is QuoteOk -> response.rate?.let { rate ->
                        buildQuote(asset, response.currency.code, rate, invertRate, quote.isOutdated)
                    }
                    is QuoteLimited -> previous?.rate?.let { rate ->
                        buildQuote(asset, previous.currency.code, rate, invertRate, false)
                    }
                }
            }
            return QuoteLoading
        }
    }
}
