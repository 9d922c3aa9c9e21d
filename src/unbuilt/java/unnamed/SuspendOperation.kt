/*
 * Implements a two-argument suspend function whose body is chosen by the kind byte given at
 * construction, so one type can stand in for many small combiners, mappers and error handlers.
 * Each branch casts p1 and p2 to the types it expects and returns a plain value. A few branches
 * also read the captured object as a screen, logger, listener or callback. Nothing is stored
 * between calls, so an instance can be invoked repeatedly. The caller must pair each kind with
 * arguments of matching types, or the casts throw ClassCastException.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import java.math.BigDecimal
import java.util.concurrent.CancellationException

/**
 * Several small suspend lambdas sharing one class: [kind] selects the body,
 * [captured] holds the value the lambda closed over (if any).
 */
class SuspendOperation(
    private val captured: Any?,
    private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Unchecked casts are needed because lists, maps and pairs arrive as Any? and their element
     * types cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // A kind outside 0 to 28 does not fail here; it falls to the else branch and runs the
        // limit check on whatever arguments were passed.
        return when (kind.toInt()) {
            0 -> {
                val id = p1 as BannerSource?
                val wallet = p2 as WalletEntity?
                if (id != null && wallet != null) {
                    // A banner is built only when both inputs are present and both conditions
                    // hold; every other case yields null, which callers can read as no banner.
                    if (wallet.m() && FeatureFlags.isEnabled()) {
                        val publicKey = wallet.c
                        WalletBanner(id, publicKey)
                    } else null
                } else null
            }
            1 -> {
                val oldState = p1 as ViewState2?
                val otp = p2 as String?
                oldState to otp
            }
            2 -> {
                // The first argument is ignored, and a null p2 makes this non-null cast throw.
                val throwable = p2 as Throwable
                val logger = captured as LoggingHost
                logger.logger.error(throwable)
                // Returning Unit keeps the result within the shared Any? return type.
                Unit
            }
            3 -> {
                // Prefers the second token, so (a, null) gives a and (a, b) gives b.
                val reloadToken = p1 as Owner2?
                val simpleToken = p2 as Owner2?
                simpleToken ?: reloadToken
            }
            4 -> {
                val oldState = p1 as Owner2?
                val otp = p2 as String?
                oldState to otp
            }
            5 -> {
                // A null event also differs from None, so (null, null) yields true.
                val accountEventState = p1 as TransactionUiState?
                val accountEvent = p2 as ViewEvent2?
                accountEventState != null || accountEvent != ViewEvent2.None
            }
            6 -> {
                val currentState = p1 as BuyCryptoState
                // A missing or hidden order makes the whole branch return null.
                currentState.order?.takeIf { it.status != OrderHidden }?.let { order ->
                    val status = order.status
                    // Stays false unless the status is OrderConfirm, the mode is BuyMode, and the
                    // loaded screen's selected asset has the order asset's code and that asset
                    // supports the default payment method.
                    var confirmed = false
                    if (status == OrderConfirm) {
                        val asset = order.asset
                        val content = (currentState.screen.current() as? LoadedScreen)?.content
                        val selected = (content as? AssetContent)?.asset
                        if (currentState.mode is BuyMode) {
                            confirmed = selected?.code == asset.code && asset.supports(DefaultPaymentMethod)
                        }
                    }
                    // The button is enabled for every status except OrderDisabled.
                    OrderButtonState(order.title, status != OrderDisabled, confirmed)
                }
            }
            7 -> {
                // A toggle rebuilds only the items and keeps the flagged value. A flag action
                // rebuilds both, passing the id on only when item.flag is true and null otherwise.
                val listExpanded = p1 as ItemSelectionState
                when (val item = p2 as ItemAction) {
                    is ItemToggled -> ItemSelectionState(pgi.g(listExpanded.items, item.id), listExpanded.flagged)
                    is ItemFlagged -> ItemSelectionState(
                        pgi.d(listExpanded.items, item.id),
                        pgi.f(listExpanded.flagged, bk3.k(item.id.takeIf { item.flag }))
                    )
                }
            }
            8 -> {
                val entries = p1 as List<ListEntry>
                // A null key skips the search; otherwise the first entry with an equal key is
                // returned, or null if none matches.
                val key = p2 as String?
                if (key != null) entries.find { it.key == key } else null
            }
            9 -> {
                (p1 as PanelState).update(p2 as PanelChange?)
            }
            10 -> {
                (p1 as PanelState).copy(tag = p2 as PanelTag?)
            }
            11 -> {
                val error = p2 as Throwable
                // Cancellation is rethrown so that coroutine cancellation keeps propagating
                // instead of being reported as a failed command.
                if (error is CancellationException) throw error
                (captured as CommandListener).onEvent(CommandFailed("commands failed: ${error.message}"))
                Unit
            }
            12 -> {
                val it = p2 as Throwable
                // The error is logged and passed to the optional captured callback, and is then
                // swallowed, not rethrown.
                AppLog.e(it, "Unhandled SSE error - preventing crash")
                (captured as ((Throwable) -> Unit)?)?.invoke(it)
                Unit
            }
            13 -> {
                val oldParams = p1 as SessionParams?
                when (val newParams = p2 as ParamsUpdate) {
                    // ParamsCleared drops the current params, and a replacement is taken as it is.
                    ParamsCleared -> null
                    is ParamsReplaced -> newParams.params
                    is ParamsRestored -> {
                        val params = newParams.params
                        // Non-forced restored params are accepted only from the same source, and
                        // in that case the current object is returned. For example, old source id
                        // 5 with restored id 5 returns the old params, while restored id 6 returns
                        // null. Forced or null restored params are returned directly.
                        if (params != null && !params.forced) {
                            if (oldParams != null && oldParams.source.id == params.source.id) oldParams else null
                        } else params
                    }
                }
            }
            14 -> {
                val state = p1 as DataReady<*>
                val wallet = p2 as WalletEntity?
                (state.data as? WalletPayload)?.snapshot?.takeIf {
                    // The snapshot is kept only when its wallet id equals wallet?.c; a null wallet
                    // compares against null.
                    it.account.wallet.walletId() == wallet?.c
                }
            }
            15 -> {
                val rates = p1 as Map<Any?, Any?>
                // The string is converted by rateKey before the lookup; a missing key gives null.
                rates[rateKey(p2 as String?)]
            }
            16 -> {
                // Without price info the result is null; a null amount is still handed to
                // convertAmount.
                val price = p1 as PriceInfo?
                val amount = p2 as BigDecimal?
                price?.let { convertAmount(it.rate, amount) }
            }
            17 -> {
                val token = p1 as TokenDetails?
                token to (p2 as WalletEntity?)
            }
            18 -> {
                val balances = p1 as List<BalanceItem>
                // With a null selection the predicate is false for every item, so the result is
                // null.
                val selection = p2 as BalanceSelection?
                balances.find { selection != null && it.id == selection.id }
            }
            19 -> {
                val pairExpanded = p1 as Pair<*, *>?
                val pair = p2 as Pair<*, *>
                // The flag is true when the new rate differs from the previous pair's first
                // element; a null previous pair counts as different unless the new rate is also
                // null.
                val rate = pair.first as RateInfo?
                rate to (pairExpanded?.first as RateInfo? != rate)
            }
            20 -> {
                val rateDisplayState = p1 as DataState<*>
                val newRate = p2 as RateInfo
                // True only while loading with existing data whose meta status is stale and whose
                // currency differs from the incoming rate.
                val pair = rateDisplayState.data as Pair<*, *>?
                rateDisplayState is DataLoading<*> && pair != null &&
                    (pair.second as RateMeta?)?.status is StaleStatus &&
                    (pair.first as RateInfo).currency != newRate.currency
            }
            21 -> {
                // A price is read only from a ready state holding an Outcome whose getOrNull gives
                // a RateQuote; otherwise FormWithRate gets a null price.
                val currentState = p1 as FormState?
                val tokenRateState = p2 as DataState<*>?
                val quote = ((tokenRateState as? DataReady<*>)?.data as Outcome<*>?)?.getOrNull() as RateQuote?
                FormWithRate(currentState, quote?.price)
            }
            22 -> {
                val amount = p1 as BigDecimal?
                val screen = captured as BalanceScreen

                // Masked balances show three asterisks separated by thin spaces.
                if (screen.settings.maskBalance) {
                    "*\u2009*\u2009*"
                } else {
                    // A null amount is formatted as zero rather than left blank.
                    formatFiat("USD", amount ?: BigDecimal.ZERO)
                }
            }
            23 -> {
                val next = p1 as BigDecimal?
                val fallback = p2 as BigDecimal?
                next ?: fallback
            }
            24 -> {
                // True only for a limit order that has no price yet.
                val limitMode = p1 as OrderType?
                val price = p2 as BigDecimal?
                limitMode == OrderType.Limit && price == null
            }
            25 -> {
                val result = p1 as DataState<*>
                val params = p2 as QuoteRequest?
                val quote = result.data as QuoteResult?
                if (quote != null && params != null) {
                    val request = quote.request
                    quote.takeIf {
                        // The rebuilt request reuses the quote's own requestId, so that id never
                        // causes a mismatch and every other field must equal the params.
                        request == QuoteRequest(params.symbol, params.side, params.decimals, params.amount, request.requestId)
                    }
                } else null
            }
            26 -> {
                val type = p1 as AssetBalance?
                val screen = captured as PortfolioScreen
                type?.themed(screen.uiSettings.isDarkMode)
            }
            27 -> {
                val selectedTokenType = p1 as AssetBalance?
                val pair = p2 as Pair<*, *>
                // A missing list counts as empty, so every lookup below yields null.
                val tokens = (pair.first as DataState<*>).data as List<AssetBalance>? ?: emptyList()
                val key = pair.second as TokenKey?
                // Prefer the requested token, then the selected one with a positive balance, then the top one.
                tokens.find { it.tokenKey() == key }
                    ?: tokens.find { it.tokenKey() == selectedTokenType?.tokenKey() && it.balance.signum() > 0 }
                    ?: tokens.maxWithOrNull(compareBy { it.balance })
            }
            28 -> {
                val isDarkMode = (captured as PortfolioScreen).uiSettings.isDarkMode

                // Loading and ready states are both rebuilt with themed items, so the dark-mode
                // setting applies while data is still loading; a null list stays null.
                when (val rate = p1 as DataState<*>) {
                    is DataLoading<*> -> {
                        DataLoading((rate.data as List<AssetBalance>?)?.map { it.themed(isDarkMode) })
                    }
                    is DataReady<*> -> {
                        DataReady((rate.data as List<AssetBalance>?)?.map { it.themed(isDarkMode) })
                    }
                }
            }
            else -> {
                // True when a limit exists and the price limit is either absent or carries a
                // value.
                val limit = p1 as BigDecimal?
                val price = p2 as PriceLimit?
                limit != null && (price == null || price.value != null)
            }
        }
    }
}
