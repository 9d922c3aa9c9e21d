/*
 * Computes derived screen values for several view models from three inputs, with the byte id
 * choosing which computation runs. invoke does not run the body on the receiving object: it builds
 * a new instance with the same source and id, stores the inputs in its argument fields and returns
 * what invokeSuspend yields on that copy. Each branch casts source to the view model type it
 * needs, so an instance must be created with a source matching its id. Results include an
 * availability flag, quotes, price warnings and a trade state, and most branches return null when
 * an input is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import unnamed.Pricing as PositionSide
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import java.math.BigDecimal

/**
 * Suspend lambda with three inputs, shared by several view models; [id] selects the body that runs.
 */
class SendFlowSuspendLambda(
    val source: ViewModelBase,
    completion: Continuation?,
    val id: Byte,
) : SuspendLambda(4, completion), ComposableFunction4 {
    /**
     * Inputs for the copy made by invoke, set just before invokeSuspend reads them and cast there
     * to the types its branch expects, so a wrong type throws ClassCastException.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * obj4 is the continuation, matching the arity of 4 given to SuspendLambda; ids above 5 all
     * map to 6, which invokeSuspend handles in its else branch.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        return when (id.toInt()) {
            0 -> {
                val lambda = SendFlowSuspendLambda(source, obj4 as Continuation?, 0)
                lambda.firstArg = obj
                lambda.secondArg = obj2
                lambda.thirdArg = obj3
                lambda.invokeSuspend(Unit)
            }
            1 -> {
                val lambda = SendFlowSuspendLambda(source, obj4 as Continuation?, 1)
                lambda.firstArg = obj
                lambda.secondArg = obj2
                lambda.thirdArg = obj3
                lambda.invokeSuspend(Unit)
            }
            2 -> {
                val lambda = SendFlowSuspendLambda(source, obj4 as Continuation?, 2)
                lambda.firstArg = obj
                lambda.secondArg = obj2
                lambda.thirdArg = obj3
                lambda.invokeSuspend(Unit)
            }
            3 -> {
                val lambda = SendFlowSuspendLambda(source, obj4 as Continuation?, 3)
                lambda.firstArg = obj
                lambda.secondArg = obj2
                lambda.thirdArg = obj3
                lambda.invokeSuspend(Unit)
            }
            4 -> {
                val lambda = SendFlowSuspendLambda(source, obj4 as Continuation?, 4)
                lambda.firstArg = obj
                lambda.secondArg = obj2
                lambda.thirdArg = obj3
                lambda.invokeSuspend(Unit)
            }
            5 -> {
                val lambda = SendFlowSuspendLambda(source, obj4 as Continuation?, 5)
                lambda.firstArg = obj
                lambda.secondArg = obj2
                lambda.thirdArg = obj3
                lambda.invokeSuspend(Unit)
            }
            else -> {
                val lambda = SendFlowSuspendLambda(source, obj4 as Continuation?, 6)
                lambda.firstArg = obj
                lambda.secondArg = obj2
                lambda.thirdArg = obj3
                lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * The obj parameter is not read; each branch works only from the three argument fields and
     * source.
     */
    public override fun invokeSuspend(obj: Any?): Any? {
        return when (id.toInt()) {
            0 -> {
                val config = firstArg as WalletRemoteConfig
                val options = secondArg as ExchangeModuleOptions
                val context = thirdArg as TradablePositionInputContext?
                val optionsId = options.id
                val assetId = (source as TradableAssetViewModel).assetId
                TradableAssetDefaults.ids
                // Enabled and disabled or absent configs decide directly; a partial config is true
                // only when context is present, its id equals the options id and its assets
                // contain this view model's asset id, so context id 7 with options id 8 gives
                // false whatever the assets.
                when (config) {
                    is EnabledConfig -> true
                    is DisabledConfig, NoConfig -> false
                    PartialConfig -> context?.takeIf { it.id == optionsId }?.assets()?.items?.any { it.assetId == assetId } == true
                }
            }
            1 -> {
                val pair = firstArg as Pair<*, *>
                val amount = secondArg as BigDecimal
                val currencyInfo = thirdArg as CurrencyInfo?
                val instrument = pair.first as Instrument
                val saved = pair.second as InstrumentPrice?
                val computedPrice = QuotePricing.resolvePrice((source as QuoteViewModel).pricingConfig, instrument, amount, currencyInfo)
                val savedPrice = QuotePricing.savedPrice(saved, instrument)
                val price = savedPrice ?: computedPrice
                val range = QuotePricing.savedRange(saved, instrument)
                val instrumentPrice = InstrumentPrice(instrument, price, range)
                InstrumentQuote(instrument, amount, instrumentPrice, currencyInfo?.decimals)
            }
            2 -> {
                val draft = firstArg as AmountDraft?
                val amount = secondArg as BigDecimal
                val currencyInfo = thirdArg as CurrencyInfo?
                if (draft != null) {
                    // The draft's own amount wins over the entered amount when set; with no draft
                    // the branch yields null rather than a pair.
                    draft to QuoteViewModel.estimate(draft.asset, draft.index, draft.amount ?: amount, currencyInfo)
                } else {
                    null
                }
            }
            3 -> {
                val input = firstArg as PerpsLimitInput?
                val limitPrice = secondArg as BigDecimal?
                val markPrice = thirdArg as BigDecimal?
                if (limitPrice == null) return null
                val viewModel = source as PerpsOrderViewModel
                val side = viewModel.side
                PerpsOrderViewModel.DEFAULT_PRICE
                // String resource ids of the warning texts
                val messageRes: Int? = if (markPrice != null) {
                    // input must be non-null whenever a mark price is present, or the !! throws. A
                    // zero quantity skips the mark comparison, while an unknown quantity still
                    // runs it; for example LONG with limit 105 over mark 100 gets the first
                    // warning, while limit 95 falls through to the limit checks.
                    val quantity = input!!.quantity
                    if (quantity == null || quantity.signum() != 0) {
                        if (side == PositionSide.LONG && limitPrice > markPrice) {
                            2131953011
                        } else if (side == PositionSide.SHORT && limitPrice < markPrice) {
                            2131953010
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // A mark-price warning sets only the title id; the second id and formatted text
                // stay null.
                var warning = messageRes?.let { PriceWarning(it, null, null) }
                if (warning == null) {
                    // Missing limits end the branch with null. The max check runs first, so a
                    // price matching both checks reports max; the second resource id is attached
                    // only when limits are adjustable, and the bound itself is formatted for the
                    // text.
                    val limits = viewModel.limits ?: return null
                    val adjustable = limits.adjustable
                    val max = limits.max?.takeIf { PriceChecks.isAboveMax(side, limitPrice, it) }
                    val min = limits.min?.takeIf { PriceChecks.isBelowMin(side, limitPrice, it) }
                    warning = if (max != null) {
                        val titleRes = if (side == PositionSide.LONG) 2131953002 else 2131953000
                        val formatted = PriceFormatter.format(max)
                        PriceWarning(titleRes, if (adjustable) 2131953007 else null, formatted)
                    } else {
                        if (min == null) return null
                        val titleRes = if (side == PositionSide.LONG) 2131953001 else 2131953003
                        val formatted = PriceFormatter.format(min)
                        PriceWarning(titleRes, if (adjustable) 2131953008 else null, formatted)
                    }
                }
                warning
            }
            4 -> {
                val trade = firstArg as PerpsPlannedTrade?
                val screenState = secondArg as ScreenState
                val choice = thirdArg as Choice?
                if (choice == EmptyChoice || choice == DismissedChoice || trade == null) return null
                val orderInput = (source as PerpsTradeViewModel).orderInput
                val tradeSettings = screenState.tradeSettings
                PerpsTradeMapper.DEFAULT_AMOUNT
                if (orderInput is MarketOrderInput && !orderInput.isValid) return null
                val isLimit = orderInput is LimitOrderInput
                if (orderInput is LimitOrderInput && !orderInput.isValid) return null
                val market = trade.market
                val markPrice = trade.markPrice
                val pricing = market.pricing
                val scales = pricing.scales()
                // The limit price exists only for limit input, so for other input mark pricing
                // falls back to the mark price.
                val limitInput = if (isLimit) orderInput as LimitOrderInput else null
                val limitPrice = limitInput?.limitPrice?.let { BigDecimal(it) }
                val isMarkPricing = pricing is MarkPricing
                // Fixed prices are unscaled longs, so 12345 with priceScale 2 becomes 123.45;
                // reference pricing prefers a fixed price source on the position, else the mark
                // price, and returns null when closed; any other pricing kind returns null.
                val values = when (pricing) {
                    is MarkPricing -> Triple(limitPrice ?: markPrice, pricing.size, pricing.triggerPrice)
                    is FixedPricing -> Triple(BigDecimal.valueOf(pricing.price, scales.priceScale), pricing.size, pricing.triggerPrice)
                    is ReferencePricing -> {
                        val priceSource = trade.position.priceSource as? FixedPriceSource
                        val referencePrice = if (priceSource != null) {
                            BigDecimal.valueOf(priceSource.price, scales.priceScale)
                        } else {
                            markPrice
                        }
                        if (pricing.isClosed) return null
                        Triple(referencePrice, pricing.size, pricing.triggerPrice)
                    }
                    else -> return null
                }
                val price = values.first
                val sizeValue = (values.second as Number).toLong()
                val triggerValue = values.third
                // Isolated margin supplies its own leverage, otherwise it is derived from the
                // trade; a null, zero or negative value becomes 1.
                val isolated = trade.marginMode as? IsolatedMargin
                val leverageValue = if (isolated != null) isolated.leverage else PerpsTradeMapper.leverageOf(trade)
                val leverage = leverageValue?.takeIf { it > 0 } ?: 1
                val range = PriceRanges.forTrade(trade)
                val priceScale = scales.priceScale
                // The mark field repeats the chosen price under mark pricing, which may be the
                // limit price, and uses the trade's mark price otherwise; the trigger is scaled
                // with priceScale, and range bounds are null when no range exists.
                val tradeValues = TradeValues(
                    price,
                    BigDecimal(leverage),
                    if (isMarkPricing) price else markPrice,
                    triggerValue?.let { BigDecimal.valueOf(it, scales.priceScale) },
                    range?.low,
                    range?.high,
                )
                val summary = PerpsTradeMapper.buildSummary(tradeSettings, orderInput)
                // Size is scaled with sizeScale, so 250 with scale 1 is 25.0, before the notional
                // is computed from it and the chosen price.
                val size = BigDecimal.valueOf(sizeValue, scales.sizeScale)
                val notional = AmountMath.notional(size, price)
                PerpsTradeState(priceScale, tradeValues, summary, notional, limitPrice)
            }
            5 -> {
                val quote = firstArg as SwapQuote?
                val fromAccount = secondArg as AccountWithDetails?
                val toAccount = thirdArg as AccountWithDetails?
                if (quote != null && fromAccount != null && toAccount != null) {
                    // All three inputs are needed; both accounts are reduced to summaries before
                    // the mapper sees them.
                    val quoteMapper = (source as SwapViewModel).quoteMapper
                    val fromSummary = fromAccount.account.summary()
                    val toSummary = toAccount.account.summary()
                    quoteMapper.map(quote, fromSummary, toSummary)
                } else {
                    null
                }
            }
            else -> {
                val bundle = firstArg as QuoteBundle?
                val request = secondArg as QuoteRequest?
                val cached = thirdArg as CachedQuote?
                if (bundle != null) {
                    val viewModel = source as OfferViewModel
                    OfferViewModel.DEFAULT_MODE
                    // A resolved quote takes precedence; with no bundle, no resolver or no result,
                    // the cached quote is used, and null comes back when that is missing too.
                    val resolved = viewModel.quoteResolver?.resolve(bundle, request)
                    if (resolved != null) return resolved
                }
                cached?.quote
            }
        }
    }
}
