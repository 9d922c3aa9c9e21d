/*
 * Builds the reactive state behind an order form for one perpetual market. User actions arriving
 * on `actions` are filtered by type and folded, then combined with the active wallet, market
 * details, live prices and saved settings, and each result is cached as a state flow. The active
 * wallet is paired with a reload counter, and that pair drives the loads of market details, saved
 * leverage and the quote, so a Reload action re-runs them for the same wallet. The amount,
 * leverage and price feed the margin, position value, preview request and TP/SL defaults. Market
 * checks and amount checks are folded into one button state, which gates submission; fetchQuote
 * and fetchPreview run on the IO dispatcher.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.withContext

class PerpsCreateOrderFeature(
    val orderSide: Int,
    val marketName: String,
    val marketRules: Pricing,
    val accountState: PerpsOrderService,
    val tradeParams: DownloadContext,
    val orderSettings: OrderSettings,
    pricesRepository: PricesRepository,
    walletsRepository: WalletsRepository,
    val userSettings: SettingsRepository2,
) : ViewModelBase(), ActionHandler {

    val walletState = walletsRepository.activeWallet.cacheState()

    /**
     * Each Reload action adds one to the count. runningFold emits the seed 0 first, so the count
     * is 0 before any action.
     */
    val reloadCount = actions.filterIsInstance<PerpsOrderAction.Reload>()
        .runningFold(0) { count, _ -> count + 1 }
        .cacheState(initial = 0)

    /**
     * Pairing the wallet with the reload count makes each reload a new distinct value, so
     * downstream loads run again. A null wallet emits nothing.
     */
    val walletFlow = combine(walletState, reloadCount) { wallet, reload -> wallet?.let { it to reload } }
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * Starts as true, so the form counts as watch-only until a wallet arrives.
     */
    val isWatchOnly = walletFlow.map { (wallet, _) -> wallet.isWatchOnly }
        .cacheState(initial = true)

    /**
     * A new wallet or a reload calls loadMarketDetails again, and the result is cached together
     * with its loading state.
     */
    val detailsState = walletFlow
        .transformStateLatest { (wallet, _) -> accountState.loadMarketDetails(wallet, marketName) }
        .cacheStateWithLoading()

    /**
     * Null while loading or when the loaded result is a failure, because getOrNull drops the
     * error.
     */
    val marketDetails = detailsState.map { state -> state.dataValueOrNull()?.getOrNull() }
        .cacheState(initial = null)

    /**
     * Keeps only the failure message. A success, or no data, gives null, which marketBlock reads
     * as no error.
     */
    val errorMessage = detailsState.mapStateDataValueOrNull()
        .mapResultErrorOrNull()
        .map { error -> error?.message }
        .cacheState(initial = null)

    /**
     * Without loaded details the status defaults to Active, so status alone does not block the
     * form before loading.
     */
    val marketStatus = marketDetails.map { it?.status ?: MarketStatus.Active }
        .cacheState(initial = MarketStatus.Active)

    val isDelisted = marketDetails.map { it?.isDelisted ?: false }
        .cacheState(initial = false)

    /**
     * Starts as true, which keeps the button in Loading until the details finish.
     */
    val isLoadingState = detailsState.isLoading().cacheState(initial = true)

    /**
     * The price map is keyed by the same ticker, so null means there is no price for this market
     * yet.
     */
    val rawMarkPrice = pricesRepository.observe(flowOf(listOf(DecimalFormats.tickerOf(marketName))))
        .map { prices -> prices[DecimalFormats.tickerOf(marketName)] }
        .cacheState(initial = null)

    val rulesState = marketDetails.map { it?.rules }
        .cacheState(initial = null)

    val availableBalance = detailsState.mapStateDataValueOrNull()
        .map { it?.getOrNull()?.availableBalance }
        .cacheState(initial = null)

    /**
     * Hidden balances show a masked text. A missing balance is formatted as zero.
     */
    val balanceText = combine(availableBalance, userSettings.hiddenBalancesFlow) { balance, hidden ->
        if (hidden) "*\u2009*\u2009*" else DecimalFormats.formatCurrency("USD", balance ?: BigDecimal.ZERO)
    }.cacheState(
        initial = if (userSettings.hiddenBalances) {
            "*\u2009*\u2009*"
        } else {
            // The initial value reads the setting directly, so the first state already matches the
            // hidden-balance preference.
            DecimalFormats.formatCurrency("USD", BigDecimal.ZERO)
        }
    )

    /**
     * Rounds half-up to the market's price decimals; for example 101.2345 with 2 decimals gives
     * 101.23. Without rules the price passes through unscaled.
     */
    val markPrice = combine(rawMarkPrice, rulesState) { price, rules ->
        if (price != null && rules != null) price.setScale(rules.priceDecimals, RoundingMode.HALF_UP) else price
    }.cacheState(initial = null)

    /**
     * The most recent select action wins, and Market applies until one arrives.
     */
    val orderTypeState = merge(
        actions.filterIsInstance<PerpsOrderAction.SelectMarketOrder>().map { OrderType.Market },
        actions.filterIsInstance<PerpsOrderAction.SelectLimitOrder>().map { OrderType.Limit },
    ).cacheState(initial = OrderType.Market)

    /**
     * Both a picked price and typed text set the limit. Text that does not parse, such as "1.2.3",
     * clears the limit to null.
     */
    val limitPriceState = merge(
        actions.filterIsInstance<PerpsOrderAction.LimitPriceChanged>().map { it.price },
        actions.filterIsInstance<PerpsOrderAction.LimitPriceInput>().map { it.text }.map { it.toBigDecimalOrNull() },
    ).cacheState(initial = null)

    // The limit price wins over the mark price when it is set.
    val orderPrice = combine(limitPriceState, markPrice) { limit, mark -> limit ?: mark }
        .cacheState(initial = null)

    /**
     * Only a Limit order with no parsed limit price counts as missing.
     */
    val isLimitPriceMissing = combine(orderTypeState, limitPriceState) { type, limit ->
        type == OrderType.Limit && limit == null
    }.cacheState(initial = false)

    /**
     * Null until the user changes leverage, which lets the saved value or the rule value apply.
     */
    val selectedLeverage = actions.filterIsInstance<PerpsOrderAction.LeverageChanged>()
        .map { it.leverage }
        .cacheState(initial = null)

    /**
     * Read from settings on IO for each wallet-or-reload emission.
     */
    val savedLeverage = walletFlow.map { orderSettings.getLeverage(marketName) }
        .flowOn(Dispatchers.IO)

    /**
     * Priority order: the user's choice, then the saved leverage, then the market maximum, then
     * 20.
     */
    val leverageState = combine(selectedLeverage, savedLeverage, rulesState) { selected, saved, rules ->
        selected ?: saved ?: rules?.maxLeverage ?: 20
    }.cacheState(initial = 20)

    val isTradingAvailable = combine(isDelisted, marketStatus) { delisted, status ->
        !delisted && status == MarketStatus.Active
    }.cacheState(initial = true)

    /**
     * Each RetryQuote adds one, starting from 0.
     */
    val quoteRetryCount = actions.filterIsInstance<PerpsOrderAction.RetryQuote>()
        .runningFold(0) { count, _ -> count + 1 }
        .cacheState(initial = 0)

    /**
     * The retry count is part of the compared value, so RetryQuote fetches an identical request
     * again. Only leverage and the limit price are passed to fetchQuote; the wallet only triggers
     * a new fetch.
     */
    val quoteState = combine(walletFlow, leverageState, limitPriceState, quoteRetryCount) { wallet, leverage, limit, retry ->
        Triple(wallet, leverage, limit) to retry
    }.distinctUntilChanged()
        .transformStateLatest { (request, _) -> fetchQuote(marketName, request.second, request.third) }
        .cacheStateWithLoading()

    /**
     * A missing quote falls back to DEFAULT_QUOTE.
     */
    val quoteValue = quoteState.mapStateDataValueOrNull()
        .map { it ?: DEFAULT_QUOTE }
        .cacheState(initial = DEFAULT_QUOTE)

    /**
     * All sources feed reduceAmount in the order they arrive. The last source emits a command
     * whenever leverage, price or rules change, so a size derived from a fixed margin is
     * recomputed. MaxAmount and UseBalance take the values current at the moment of the action.
     */
    val amountInput = merge(
        actions.filterIsInstance<PerpsOrderAction.AmountChanged>().map { it.command },
        actions.filterIsInstance<PerpsOrderAction.MaxAmount>()
            .withLatestFrom(leverageState, orderPrice, rulesState) { _, leverage, price, rules ->
                AmountCmd(leverage, price, rules)
            },
        actions.filterIsInstance<PerpsOrderAction.UseBalance>()
            .withLatestFrom(leverageState, orderPrice, rulesState) { _, leverage, price, rules ->
                AmountCmd(leverage, price, rules)
            }
            .withLatestFrom(detailsState) { command, _ -> command },
        actions.filterIsInstance<PerpsOrderAction.AmountModeChanged>().map { it.command },
        combine(leverageState, orderPrice, rulesState) { leverage, price, rules -> Triple(leverage, price, rules) }
            .map { (leverage, price, rules) -> AmountCmd(leverage, price, rules) },
    ).runningFold(EMPTY_AMOUNT_INPUT, ::reduceAmount)
        .cacheState(initial = EMPTY_AMOUNT_INPUT)

    /**
     * Projections of amountInput for the view. Their initial values match EMPTY_AMOUNT_INPUT.
     */
    val amountText = amountInput.map { it.text }.cacheState(initial = "")
    val isSizeMode = amountInput.map { it.isSizeMode }.cacheState(initial = false)
    val amountDecimals = amountInput.map { it.decimals }.cacheState(initial = 2)

    /**
     * marginOf runs again whenever the input, leverage, price or rules change.
     */
    val marginState = combine(amountInput, leverageState, orderPrice, rulesState, ::marginOf)
        .cacheState(initial = BigDecimal.ZERO)

    /**
     * Picking a percent sets it, and any AmountChanged clears it back to null.
     */
    val sizePercent = merge(
        actions.filterIsInstance<PerpsOrderAction.PercentSelected>().map { it.percent },
        actions.filterIsInstance<PerpsOrderAction.AmountChanged>().map { null },
    ).cacheState(initial = null)

    /**
     * Null whenever no percent is selected.
     */
    val percentValue = combine(sizePercent, quoteValue, marginState) { percent, quote, margin ->
        percent?.let { margin.multiply(quote) }
    }.cacheState(initial = null)

    /**
     * The last toggle wins; both TP and SL start disabled.
     */
    val isTakeProfitEnabled = actions.filterIsInstance<PerpsOrderAction.TakeProfitToggled>()
        .map { it.enabled }
        .cacheState(initial = false)

    val isStopLossEnabled = actions.filterIsInstance<PerpsOrderAction.StopLossToggled>()
        .map { it.enabled }
        .cacheState(initial = false)

    val previewRetryCount = actions.filterIsInstance<PerpsOrderAction.RetryPreview>()
        .runningFold(0) { count, _ -> count + 1 }
        .cacheState(initial = 0)

    /**
     * The retry count is included so that RetryPreview changes the value and re-requests an
     * otherwise equal preview.
     */
    val tpSlOptions = combine(isTakeProfitEnabled, isStopLossEnabled, previewRetryCount) { takeProfit, stopLoss, retry ->
        Triple(takeProfit, stopLoss, retry)
    }.cacheState(initial = null)

    /**
     * Only the wallet is taken from the wallet/reload pair. A null options value gives a null
     * input, which means no preview request.
     */
    val previewInput = combine(walletFlow, amountInput, leverageState, limitPriceState, tpSlOptions) { (wallet, _), input, leverage, limit, options ->
        options?.let { PreviewInput(wallet, input, leverage, limit, it) }
    }.distinctUntilChanged()
        .cacheState(initial = null)

    /**
     * Mark price and rules are sampled rather than used as triggers, so a price tick alone does
     * not request a new preview. The margin uses the limit price when set and the mark price
     * otherwise. A null input fetches nothing.
     */
    val previewState = previewInput.withLatestFrom(markPrice, rulesState) { input, mark, rules ->
        input?.let { it.toRequest(mark, rules) to marginOf(it.amount, it.leverage, it.limitPrice ?: mark, rules) }
    }.transformStateLatest { request -> request?.let { (previewRequest, margin) -> fetchPreview(previewRequest, margin) } }
        .cacheStateWithLoading()

    /**
     * Hides an old preview whenever the input has gone back to null.
     */
    val currentPreview = combine(previewState, previewInput) { state, input ->
        if (input == null) null else state.dataValueOrNull()
    }.cacheState(initial = null)

    val previewPosition = currentPreview.map { it?.position }
        .cacheState(initial = null)

    /**
     * The text comes only from the preview position's liquidation price. The other inputs just
     * cause it to be evaluated again.
     */
    val liquidationPriceText = combine(
        combine(limitPriceState, leverageState) { limit, leverage -> limit to leverage },
        previewPosition,
        markPrice,
        rulesState,
    ) { _, position, _, _ ->
        position?.liquidationPrice?.let { DecimalFormats.formatCurrency("USD", it) }
    }.cacheState(initial = null)

    /**
     * Falls back to the limit price until a preview supplies an entry price.
     */
    val entryPrice = combine(previewPosition, limitPriceState, leverageState) { position, limit, _ ->
        position?.entryPrice ?: limit
    }.cacheState(initial = null)

    /**
     * Explicit TpSlChanged updates and computed defaults are folded into one state with
     * TpSlState.merge, starting from all null. Defaults are recomputed when the limit, leverage or
     * position changes, using the limit price or else the sampled mark price.
     */
    val tpSlState = merge(
        actions.filterIsInstance<PerpsOrderAction.TpSlChanged>().map { it.state },
        combine(limitPriceState, leverageState, previewPosition) { limit, leverage, position ->
            Triple(limit, leverage, position)
        }.withLatestFrom(markPrice, rulesState) { (limit, leverage, position), mark, rules ->
            TpSlState.defaultFor(limit ?: mark, leverage, position, rules)
        },
    ).runningFold(TpSlState(null, null, null)) { state, update -> state.merge(update) }
        .cacheState(initial = TpSlState(null, null, null))

    /**
     * Validated against the current order price, leverage and rules.
     */
    val tpSlError = combine(tpSlState, orderPrice, leverageState, rulesState) { tpSl, price, leverage, rules ->
        tpSl.errorFor(price, leverage, rules)
    }.cacheState(initial = null)

    /**
     * This flag blocks both validTpSl and submission.
     */
    val hasTpSlError = combine(tpSlState, orderPrice, leverageState, rulesState) { tpSl, price, leverage, rules ->
        tpSl.hasError(price, leverage, rules)
    }.cacheState(initial = false)

    /**
     * Null whenever the TP/SL state has an error.
     */
    val validTpSl = combine(tpSlState, hasTpSlError) { tpSl, hasError -> tpSl.takeUnless { hasError } }
        .cacheState(initial = null)

    // Position value is the margin multiplied by the leverage.
    val positionValue = combine(marginState, leverageState) { margin, leverage ->
        margin.multiply(BigDecimal(leverage))
    }.cacheState(initial = BigDecimal.ZERO)

    /**
     * Outside size mode, with a positive price, the value is divided by the price and rounded down
     * to the size decimals, or 6 without rules; for example 1000 at price 400 gives 2.5. Otherwise
     * the value is shown in USD.
     */
    val sizeText = combine(amountInput, positionValue, orderPrice, rulesState) { input, value, price, rules ->
        if (input.isSizeMode || price == null || price.signum() <= 0) {
            DecimalFormats.formatCurrency("USD", value)
        } else {
            DecimalFormats.format(value.divide(price, rules?.sizeDecimals ?: 6, RoundingMode.DOWN))
        }
    }.cacheState(initial = null)

    /**
     * The checks run in order and the first match wins; null means the market allows an order.
     * Loading is checked before the error, so an error shows only after loading ends.
     */
    val marketBlock = combine(
        isWatchOnly,
        errorMessage,
        rulesState,
        combine(markPrice, orderPrice, isLimitPriceMissing) { mark, price, missing -> Triple(mark, price, missing) },
        combine(isDelisted, marketStatus, isLoadingState) { delisted, status, loading -> Triple(delisted, status, loading) },
    ) { watchOnly, error, rules, (mark, _, limitMissing), (delisted, status, loading) ->
        when {
            loading -> OrderButtonState.Loading
            error != null -> OrderButtonState.Error(error)
            watchOnly -> OrderButtonState.WatchOnly
            // Missing rules or a missing mark price also make the market unavailable.
            delisted || status != MarketStatus.Active || rules == null || mark == null -> OrderButtonState.Unavailable
            limitMissing -> OrderButtonState.EnterLimitPrice
            else -> null
        }
    }

    /**
     * Checked only after marketBlock is null, because buttonState prefers the market result. A
     * too-small size beats an empty amount, and the balance check is skipped while the balance is
     * unknown.
     */
    val amountBlock = combine(amountInput, marginState, positionValue, availableBalance) { input, margin, _, balance ->
        when {
            input.isTooSmall -> OrderButtonState.AmountTooSmall
            margin.signum() <= 0 -> OrderButtonState.EnterAmount
            balance != null && margin > balance -> OrderButtonState.InsufficientBalance
            else -> null
        }
    }

    /**
     * Ready carries the quote and appears only when both blocks are null.
     */
    val buttonState = combine(marketBlock, amountBlock, quoteValue) { market, amount, quote ->
        market ?: amount ?: OrderButtonState.Ready(quote)
    }.cacheState(initial = OrderButtonState.Loading)

    /**
     * Submission also needs a positive margin, no TP/SL error and a quote that is not loading.
     */
    val isSubmitEnabled = combine(
        buttonState,
        marginState,
        combine(hasTpSlError, quoteState) { hasError, quote -> hasError to quote },
    ) { button, margin, (hasError, quote) ->
        button is OrderButtonState.Ready && margin.signum() > 0 && !hasError && !quote.isLoading
    }.cacheState(initial = false)

    /**
     * Runs getQuote on IO. Any throwable is passed to verifyError and reported, and then null is
     * returned, which quoteValue replaces with DEFAULT_QUOTE.
     */
    suspend fun fetchQuote(symbol: String, leverage: Int, price: BigDecimal?): BigDecimal? {
        return try {
            withContext(Dispatchers.IO) {
                accountState.getQuote(symbol, leverage, price)
            }
        } catch (e: Throwable) {
            verifyError(e)
            ErrorLog.shared.report(e)
            null
        }
    }

    // Margin for the entered amount: a fixed margin wins, a size is converted with price and leverage.
    fun marginOf(input: AmountInput, leverage: Int, price: BigDecimal?, rules: PerpsMarketRules?): BigDecimal {
        // A stored margin wins regardless of the text.
        input.margin?.let { return it }
        // Empty or unparseable text gives zero margin.
        val amount = input.text.toBigDecimalOrNull() ?: return BigDecimal.ZERO
        // Outside size mode the entered text is the margin itself.
        if (!input.isSizeMode) {
            return amount
        }
        // The size is rounded by the market rules, multiplied by the price and divided by the
        // leverage. For example, size 2 at price 100 with leverage 10 gives 200 / 10 = 20.
        // Rounding up never makes the margin smaller than the exact quotient.
        if (price != null && price.signum() > 0) {
            val size = rules?.let { OrderMath.roundSize(amount, it) } ?: amount
            return size.multiply(price)
                .divide(
                    BigDecimal(leverage),
                    if (rules != null) rules.priceDecimals + rules.sizeDecimals else 6,
                    RoundingMode.UP,
                )
        }
        // Without a positive price, a size cannot be converted to a margin.
        return BigDecimal.ZERO
    }

    // In size mode a fixed margin is turned back into a size text for the current leverage and price.
    fun reduceAmount(input: AmountInput, cmd: AmountCmd): AmountInput {
        // Only a size-mode input with a fixed margin, a positive price and rules is rewritten; any
        // other command leaves the input as it is. For example, margin 20 with leverage 10 at
        // price 100 gives 200 / 100 = 2, rounded down to the size decimals and then passed through
        // roundSize.
        if (input.isSizeMode) {
            val margin = input.margin
            if (margin != null) {
                val price = cmd.price?.takeIf { it.signum() > 0 }
                if (price != null) {
                    val rules = cmd.rules
                    if (rules != null) {
                        val size = margin.multiply(BigDecimal(cmd.leverage))
                            .divide(price, rules.sizeDecimals, RoundingMode.DOWN)
                        val rounded = OrderMath.roundSize(size, rules)
                        val text = DecimalFormats.format(rounded)
                        // The text is clipped to the input's decimals. isTooSmall marks a positive
                        // margin whose size rounds to zero.
                        return input.copy(
                            text = DecimalFormats.limitDecimals(input.decimals, text),
                            isTooSmall = rounded.signum() == 0 && margin.signum() > 0,
                        )
                    }
                }
            }
        }
        return input
    }

    /**
     * The key pairs leverage and price. A margin of zero or less returns an empty preview with no
     * network call, and a thrown failure is reported and also yields an empty preview for the same
     * key.
     */
    suspend fun fetchPreview(request: OrderPreviewRequest, margin: BigDecimal): OrderPreview {
        val key = OrderPreviewKey(request.leverage, request.price)
        if (margin.signum() <= 0) {
            return OrderPreview(key, null, null)
        }
        return try {
            withContext(Dispatchers.IO) {
                tradeParams.previewOrder(request, key, margin)
            }
        } catch (e: Throwable) {
            verifyError(e)
            ErrorLog.shared.report(e)
            OrderPreview(key, null, null)
        }
    }

    companion object {
        val DEBOUNCE_DELAY = 500.toDuration(DurationUnit.MILLISECONDS)
        /**
         * Matches the initial values of amountText, isSizeMode and amountDecimals.
         */
        val EMPTY_AMOUNT_INPUT = AmountInput("", false, 2)
        /**
         * A scale of 2 makes this 1.00.
         */
        val DEFAULT_QUOTE: BigDecimal = BigDecimal("1").setScale(2)
    }
}
