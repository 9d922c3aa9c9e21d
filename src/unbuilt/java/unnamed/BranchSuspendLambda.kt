/*
 * Packs six suspend lambdas of four arguments each into one SuspendLambda class, and caseIndex
 * chooses which body runs. invoke builds a fresh instance with the same case and stores the four
 * arguments in first to fourth. It then runs invokeSuspend at once, which casts the fields back
 * and combines them with owner, cast to whatever type that case needs. The cases build an estimate
 * request, pick an order amount, preview a liquidation price after a margin change, summarize a
 * withdrawal, choose the quote to display, and decide whether the swap battery applies.
 * invokeSuspend is not a suspend function, so each case returns its value directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import unnamed.Pricing as PositionSide
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Lazy
import kotlin.coroutines.Continuation

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4
import unnamed.BitcoinChain as NativeChainProvider

/**
 * The arity 5 given to SuspendLambda counts the four values plus the continuation. owner is passed
 * on unchanged to every instance created from this one.
 */
class BranchSuspendLambda(
    val owner: ViewModelBase,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) : SuspendLambda(5, completion), Combiner {
    /**
     * first to fourth hold the arguments of one invocation. Their types depend on caseIndex and
     * match the casts made in invoke.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    // caseIndex selects which of the merged lambda bodies runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = when (caseIndex.toInt()) {
        // Each case writes into a new instance, so the fields of the receiving instance are never
        // overwritten by a call.
        0 -> {
            val lambda = BranchSuspendLambda(owner, p5 as Continuation<Any?>?, 0)
            lambda.first = p1 as ErrorStatus?
            lambda.second = p2 as Snapshot?
            lambda.third = p3 as Lazy<*>?
            lambda.fourth = p4 as RequestContext2?
            lambda.invokeSuspend(Unit)
        }
        1 -> {
            val lambda = BranchSuspendLambda(owner, p5 as Continuation<Any?>?, 1)
            lambda.first = p1 as PerpsAutoCloseTerms?
            lambda.second = p2 as PerpsDraftLiquidation?
            lambda.third = p3 as BigDecimal?
            lambda.fourth = p4 as CurrencyInfo?
            lambda.invokeSuspend(Unit)
        }
        2 -> {
            val lambda = BranchSuspendLambda(owner, p5 as Continuation<Any?>?, 2)
            lambda.first = p1 as PerpsOpenPosition?
            lambda.second = p2 as BigDecimal?
            lambda.third = p3 as BigDecimal?
            lambda.fourth = p4 as CurrencyInfo?
            lambda.invokeSuspend(Unit)
        }
        3 -> {
            val lambda = BranchSuspendLambda(owner, p5 as Continuation<Any?>?, 3)
            // Case 3 stores p2 in third and p3 in second. invokeSuspend reads third as the Lazy
            // and second as the balance, so both sides must change together.
            lambda.first = p1 as TextFlagHolder?
            lambda.third = p2 as Lazy<*>?
            lambda.second = p3 as WithdrawBalance?
            lambda.fourth = p4 as AssetInfo2?
            lambda.invokeSuspend(Unit)
        }
        4 -> {
            val lambda = BranchSuspendLambda(owner, p5 as Continuation<Any?>?, 4)
            lambda.first = p1 as DisplayQuote?
            lambda.second = p2 as DisplayQuote?
            lambda.third = p3 as SwapPhase?
            lambda.fourth = p4 as QuoteStatus?
            lambda.invokeSuspend(Unit)
        }
        else -> {
            // Any caseIndex outside 0 to 4 lands here, and the new instance gets 5, which
            // invokeSuspend also routes to its else branch.
            val lambda = BranchSuspendLambda(owner, p5 as Continuation<Any?>?, 5)
            lambda.first = p1 as SwapBattery?
            lambda.second = p2 as AmountSide?
            lambda.third = p3 as SwapRoute?
            lambda.fourth = p4 as SwapPhase?
            lambda.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? = when (caseIndex.toInt()) {
        0 -> {
            val status = first as ErrorStatus?
            val snapshot = second as Snapshot?
            val metadataValue = third as Lazy<*>
            val context = fourth as RequestContext2?
            val metadata = metadataValue.get() as Metadata?
            val links: Links? = metadata?.links
            var eventFlow: EventFlow? = links?.eventFlow
            // The eventFlow from links is kept when present. Otherwise the metadata's limit config
            // is tried, then the snapshot, and the result is null if neither exists.
            if (links == null || eventFlow == null) {
                val current = metadataValue.get() as Metadata?
                val currentConfig: LimitConfig? = current?.limitConfig
                // This fallback reads limitConfig.eventFlow without checking enabled, whereas the
                // sign request below does check it.
                eventFlow = if (current != null && currentConfig != null) {
                    currentConfig.eventFlow
                } else if (snapshot != null) {
                    snapshot.eventFlow
                } else {
                    null
                }
            }
            val amount: Amount4? = if (snapshot != null) snapshot.details?.amount else null
            val latest = metadataValue.get() as Metadata?
            var limitConfig: LimitConfig? = latest?.limitConfig
            // A disabled limit config counts as absent, so its signRequest is skipped.
            if (limitConfig != null && !limitConfig.enabled) {
                limitConfig = null
            }
            var signRequest: SignRequest? = limitConfig?.signRequest
            if (signRequest == null) {
                val fromSnapshot: SignRequest? = snapshot?.signRequest
                // The sign request falls back to the snapshot, then to the owner's current
                // signRequestState value. This cast requires owner to be a ChainOwner.
                signRequest = fromSnapshot ?: (owner as ChainOwner).signRequestState.value as SignRequest?
            }
            // links is passed as read, even when it is null or when eventFlow came from a
            // fallback.
            EstimateRequest(status, links, eventFlow, context, amount, signRequest)
        }
        1 -> {
            val terms = first as PerpsAutoCloseTerms?
            val liquidation = second as PerpsDraftLiquidation?
            val amount = third as BigDecimal?
            val currency = fourth as CurrencyInfo?
            val feature = owner as PerpsCreateOrderFeature
            val converted = AppUtils3.convertAmount(feature.orderSettings, terms, amount, currency)
            val rateAmount = AppUtils3.getRateAmount(liquidation, terms)
            // The rate amount from the liquidation and terms wins; the amount converted with the
            // feature's order settings is used only when that is null.
            val chosen = rateAmount ?: converted
            AppUtils3.getRateByKey(liquidation, terms)
            chosen
        }
        2 -> {
            val position = first as PerpsOpenPosition?
            val change = second as BigDecimal
            val markPrice = third as BigDecimal?
            val currency = fourth as CurrencyInfo?
            val form = owner as FormState
            // Prices are formatted with two decimals when no currency is known.
            val decimals = currency?.decimals ?: 2
            val currentPrice = position?.liquidationPrice
            // The current price is formatted whether or not a preview is computed below.
            val current = if (position != null && currentPrice != null) {
                NumberFormatter.format(currentPrice.toDouble(), decimals)
            } else null
            val entryPrice: BigDecimal? = position?.entryPrice
            val size: BigDecimal? = position?.size
            val margin: BigDecimal? = position?.margin
            val marginRate: Int? = currency?.marginRateBps
            // A preview needs every input present and a strictly positive change. Otherwise the
            // result keeps the current price, has no new price and reports no liquidation.
            if (position != null && entryPrice != null && size != null && margin != null && markPrice != null &&
                marginRate != null && change.signum() > 0
            ) {
                // Example: margin 100 and change 30 give 130 when adding and 70 when removing.
                // Removing 100 or more leaves zero or less.
                val newMargin = if (form.isAddMargin) margin.add(change) else margin.subtract(change)
                val side = position.side
                val rateBps: Int = marginRate
                // A margin of zero or less is reported as liquidated with no price, and the
                // calculator is not called.
                val preview = if (newMargin.signum() <= 0) {
                    PerpsLiquidationPreview(null, true)
                } else {
                    // Any side other than LONG maps to SHORT. Basis points become a fraction: 50
                    // becomes 0.005.
                    val calculation = AccountSettingsUtils.calculateLiquidationPrice(
                        if (side == PositionSide.LONG) WidthKind.LONG else WidthKind.SHORT,
                        entryPrice.toDouble(),
                        size.toDouble(),
                        markPrice.toDouble(),
                        rateBps / 10000.0,
                        newMargin.toDouble()
                    )
                    var price: Number? = calculation.price
                    val newPrice = if (price != null) {
                        // drops infinite and NaN results
                        if (!(Math.abs(price.toDouble()) <= Double.MAX_VALUE)) price = null
                        price?.let { BigDecimal.valueOf(it.toDouble()) }
                    } else null
                    PerpsLiquidationPreview(newPrice, calculation.liquidated)
                }
                val previewPrice = preview.price
                val updated = if (previewPrice != null) {
                    NumberFormatter.format(previewPrice.toDouble(), decimals)
                } else null
                PerpsLiquidationChange(current, updated, preview.liquidated)
            } else {
                PerpsLiquidationChange(current, null, false)
            }
        }
        3 -> {
            val input = first as TextFlagHolder
            val available = third as Lazy<*>
            val balance = second as WithdrawBalance?
            val asset = fourth as AssetInfo2?
            val maxAmount = available.get() as BigDecimal?
            var total: BigInteger? = null
            // total is the balance amount plus reserved, with a missing reserved counted as zero.
            // It stays null unless both asset and balance exist.
            if (asset != null && balance != null) {
                var reserved = asset.reserved
                if (reserved == null) reserved = BigInteger.ZERO
                total = balance.amount.add(reserved)
            }
            var summary: Any? = null
            // The summary stays null until the lazy maximum yields a value.
            if (maxAmount != null) {
                val text = input.text
                val flag = input.flag
                // Unparsable text counts as zero, and max with zero turns a negative entry into
                // zero.
                val parsed = text.toBigDecimalOrNull()
                val entered = parsed ?: BigDecimal.ZERO
                var scaled = BigDecimal.ZERO
                val positive = entered.max(scaled)
                val rate = if (asset != null) ColorUtils3.rateOf(asset) else null
                // With flag off, the entry is used as is. With flag on, it is multiplied by the
                // asset rate, and it stays zero when there is no rate.
                if (!flag) {
                    scaled = positive
                } else if (rate != null) {
                    scaled = positive.multiply(rate)
                }
                val mode = RoundingMode.DOWN
                // Truncates to six decimals: 1.2345678 becomes 1.234567.
                val rounded = scaled.setScale(6, mode)
                var converted: BigDecimal? = null
                if (asset != null && rate != null) {
                    // With flag off, the rounded value is divided back by the rate at the
                    // currency's scale, rounding down. With flag on, the clamped entry is used
                    // itself. Without asset or rate, converted stays null.
                    converted = if (!flag) {
                        rounded.divide(rate, asset.currency.scale(), mode)
                    } else positive
                }
                // The six-decimal value as an integer: 1.5 gives 1500000.
                val units = rounded.unscaledValue()
                // The check uses the rounded value, not the raw entry.
                val exceeds = rounded.compareTo(maxAmount) > 0
                summary = PerpsWithdrawSummary(units, converted, exceeds, total)
            }
            summary
        }
        4 -> {
            val primary = first as DisplayQuote?
            val fallback = second as DisplayQuote?
            val phase = third as SwapPhase?
            val status = fourth as QuoteStatus?
            val loaded = status is LoadedQuoteStatus && status.enabled
            // A primary quote is always returned. The fallback is returned only when the owner
            // allows it and the phase is Idle or the status is loaded and enabled.
            if (primary == null) {
                if ((owner as SwapViewModel2).showFallbackQuote && (phase == SwapPhase.Idle || loaded)) fallback else null
            } else primary
        }
        else -> {
            val battery = first as SwapBattery?
            val side = second as AmountSide?
            val route = third as SwapRoute?
            val phase = fourth as SwapPhase?
            val disabled = (owner as SwapViewModel2).batteryDisabled
            val asset = side?.asset()
            val direct = route == DirectRoute
            val idle = phase == SwapPhase.Idle
            // Every condition must hold: battery enabled and present, an asset on the side, no
            // pending items, a direct route and the Idle phase. Failing any of them gives false.
            if (!disabled && battery != null && asset != null && battery.pendingCount <= 0 && direct && idle) {
                val chains = battery.supportedChains
                val chain = asset.chain()
                chain.network()
                // TON accepts only tokens. EVM chains need their key in supportedChains. Any other
                // chain type is rejected.
                when (chain) {
                    is TonMainnet -> asset is Token
                    is TronChainConfig -> {
                        // On this chain a native asset always qualifies. A token qualifies only
                        // with the Trc20 standard and this exact contract address.
                        if (asset !is NativeChainProvider) {
                            var token: Token? = null
                            if (asset is Token) token = asset
                            token != null && token.standard == ChainStandard.Trc20 &&
                                token.contract.address == "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
                        } else true
                    }
                    is EvmChainConfig -> (chains as Iterable<Any?>).contains(WalletHelpers.chainKey(chain))
                    else -> false
                }
            } else {
                false
            }
        }
    }
}
