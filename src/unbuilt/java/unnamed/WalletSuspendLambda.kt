/*
 * Implements fifteen three-argument suspend lambdas in one class, with kind selecting both the
 * argument casts and the body. invoke is the entry point: it builds a fresh instance with the same
 * kind and the given continuation, stores the first two arguments in first and second, and runs
 * invokeSuspend at once. invokeSuspend reads those fields back and derives a value from route,
 * wallet, quote, swap, rate, staking, section or tab data. Most bodies first rethrow any failure
 * carried in result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.backup.entities.BackupEntity
import com.peldevex.wallet.data.rates.entity.RatesEntity


import com.ionspin.kotlin.bignum.decimal.BigDecimal
// One class serves several three-argument suspend lambdas; kind picks the body.
class WalletSuspendLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the lambda's first argument, except for kind 10, where it holds the second one (the
     * currency).
     */
    var first: Any? = null

    /**
     * Holds the second argument, except for kind 10, where it holds the symbol passed first.
     */
    var second: Any? = null

    /**
     * The receiving instance only supplies kind and never reads its own first and second here. A
     * new instance carries the arguments, so calls do not share argument state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = p1 as RouteState?
                val address = p2 as String?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 0)
                lambda.first = state
                lambda.second = address
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val wallet = p1 as AccountWithDetails?
                val fiat = p2 as FiatAmount?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 1)
                lambda.first = wallet
                lambda.second = fiat
                return lambda.invokeSuspend(Unit)
            }
            2 -> {
                val supplier = p1 as ValueSupplier5?
                val status = p2 as RefreshStatus?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 2)
                lambda.first = supplier
                lambda.second = status
                return lambda.invokeSuspend(Unit)
            }
            3 -> {
                val supplier = p1 as ValueSupplier5?
                val request = p2 as QuoteRequest?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 3)
                lambda.first = supplier
                lambda.second = request
                return lambda.invokeSuspend(Unit)
            }
            4 -> {
                val update = p1 as StatusUpdate?
                val quote = p2 as DisplayQuote?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 4)
                lambda.first = update
                lambda.second = quote
                return lambda.invokeSuspend(Unit)
            }
            5 -> {
                val formatter = p1 as PriceFormatter?
                val quote = p2 as DisplayQuote?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 5)
                lambda.first = formatter
                lambda.second = quote
                return lambda.invokeSuspend(Unit)
            }
            6 -> {
                val cache = p1 as SwapQuoteCache?
                val source = p2 as AssetSource?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 6)
                lambda.first = cache
                lambda.second = source
                return lambda.invokeSuspend(Unit)
            }
            7 -> {
                val keys = p1 as List<*>?
                val targets = p2 as Map<*, *>?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 7)
                lambda.first = keys
                lambda.second = targets
                return lambda.invokeSuspend(Unit)
            }
            8 -> {
                val entity = p1 as RatesEntity?
                val state = p2 as TransferState?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 8)
                lambda.first = entity
                lambda.second = state
                return lambda.invokeSuspend(Unit)
            }
            9 -> {
                val stakePool = p1 as StakedLoad?
                val id = p2 as String?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 9)
                lambda.first = stakePool
                lambda.second = id
                return lambda.invokeSuspend(Unit)
            }
            10 -> {
                val symbol = p1 as String?
                val currency = p2 as WalletCurrency?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 10)
                // Kind 10 stores its arguments swapped, and invokeSuspend reads them back the same
                // way.
                lambda.second = symbol
                lambda.first = currency
                return lambda.invokeSuspend(Unit)
            }
            11 -> {
                val top = p1 as TopSection?
                val extra = p2 as ExtraSection?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 11)
                lambda.first = top
                lambda.second = extra
                return lambda.invokeSuspend(Unit)
            }
            12 -> {
                val account = p1 as AccountItem2?
                val backups = p2 as List<*>?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 12)
                lambda.first = account
                lambda.second = backups
                return lambda.invokeSuspend(Unit)
            }
            13 -> {
                val state = p1 as BalanceState?
                val stakePool = p2 as StakedLoad?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 13)
                lambda.first = state
                lambda.second = stakePool
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val tab = p1 as FeatureTab?
                val flags = p2 as FeatureFlags?
                val completion = p3 as Continuation<Any?>?
                val lambda = WalletSuspendLambda(3, completion, 14)
                lambda.first = tab
                lambda.second = flags
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = first as RouteState?
                val fromAddress = second as String?
                Result<Any?>(result).throwOnFailure()
                // True only when there is no source address and the route is either an enabled
                // ActiveRoute or the SwapRoute object; a null state gives false.
                return fromAddress == null
                        && (state is ActiveRoute && state.enabled || state == SwapRoute)
            }
            1 -> {
                val wallet = first as AccountWithDetails?
                val fiat = second as FiatAmount?
                Result<Any?>(result).throwOnFailure()
                // True only when the fiat value strictly exceeds the wallet limit; a missing
                // wallet or amount gives false. For example, 100 against a limit of 100 gives
                // false, and 100.01 gives true.
                return wallet != null
                        && fiat != null
                        && fiat.value.compareTo(wallet.limit().value) > 0
            }
            2 -> {
                val supplier = first as ValueSupplier5
                val status = second as RefreshStatus?
                Result<Any?>(result).throwOnFailure()
                // Returns the data of a Failed2 status only when the supplier is a SuccessWrapper
                // or a refresh is under way. Without a failed status that carries data, it returns
                // null.
                val quote = supplier.current() as QuoteOutcome?
                val failed = quote?.status as? Failed2
                if (failed != null) {
                    val data = failed.data
                    if (data != null) {
                        // A non-null payload that is not a QuoteResult throws ClassCastException
                        // here.
                        data as QuoteResult
                        return if (supplier is SuccessWrapper
                            || status == RefreshStatus.Refreshing
                        ) data
                        else null
                    }
                }
                return null
            }
            3 -> {
                val output = first as ValueSupplier5?
                val request = second as QuoteRequest?
                Result<Any?>(result).throwOnFailure()
                // Idle unless the output is EmptyBalance and a request exists. In that case it is
                // Refreshing when the held quote's requestId equals the request's, and Loading
                // otherwise.
                return if (output is EmptyBalance
                    && request != null) {
                    val quote = output.value as QuoteOutcome?
                    if (quote?.requestId == request.requestId) {
                        RefreshStatus.Refreshing
                    } else {
                        RefreshStatus.Loading
                    }
                } else {
                    RefreshStatus.Idle
                }
            }
            4 -> {
                val update = first as StatusUpdate?
                val quote = second as DisplayQuote?
                Result<Any?>(result).throwOnFailure()
                // Pairs the update with the quote's id, or with null when there is no quote.
                return StatusSnapshot(update, quote?.id)
            }
            5 -> {
                val formatter = first as PriceFormatter?
                val newQuote = second as DisplayQuote?
                Result<Any?>(result).throwOnFailure()
                if (formatter != null) {
                    val quote = formatter.quote
                    if (quote != null && newQuote != null) {
                        // The cached quote is returned only when idText parses to the new quote's
                        // id; a null parse result never matches.
                        val exchangeRoute = NumberParsing.parseLongOrNull(formatter.idText)
                        if (exchangeRoute != null && exchangeRoute == newQuote.id) {
                            return quote
                        }
                    }
                }
                return null
            }
            6 -> {
                val swapQuoteCache = first as SwapQuoteCache?
                val assetSource = second as AssetSource?
                Result<Any?>(result).throwOnFailure()
                // Needs both the cache and a selected asset; the provider is looked up by the
                // network code of the asset token's chain.
                if (swapQuoteCache != null && assetSource != null) {
                    val asset = assetSource.selectedAsset()
                    if (asset != null) {
                        val providers = swapQuoteCache.providers
                        val token = asset.token()
                        val byChain = providers.byChain
                        SwapProviderDefaults.instance
                        // Provider for the token's chain, else the fallback
                        return byChain[token.chain().network.code] as SwapProvider? ?: providers.fallback
                    }
                }
                return null
            }
            7 -> {
                // Unlike the other kinds, result is not rethrown here but passed to
                // ResultLists.newList.
                val assets = first as List<String>
                val fetchers = second as Map<String, FetchTarget?>
                val endpoint = ResultLists.newList(result)
                // Collects targets in the order of the keys, skipping keys with no entry or a null
                // target; a repeated key adds its target again. For example, keys a, b, a with
                // only a mapped give two copies of a's target.
                for (key in assets) {
                    val target = fetchers[key]
                    if (target != null) {
                        endpoint.add(target)
                    }
                }
                return endpoint
            }
            8 -> {
                val rates = first as RatesEntity
                val state = second as TransferState
                Result<Any?>(result).throwOnFailure()
                // The amount converted comes from the send side for Send and from the receive side
                // for any other direction; its value must be Coins or the cast throws.
                val direction = state.direction
                return state.convert(
                    rates,
                    direction,
                    (if (direction == TransferDirection.Send) state.sendSide else state.receiveSide).amount.value as Coins
                )
            }
            9 -> {
                val stakePool = first as StakedLoad
                val id = second as String?
                Result<Any?>(result).throwOnFailure()
                val title = stakePool.title
                // Gives the pool title only when the pool id equals the given id, and null
                // otherwise.
                return if (stakePool.id == id) title else null
            }
            10 -> {
                val symbol = second as String?
                val currency = first as WalletCurrency?
                Result<Any?>(result).throwOnFailure()
                // Pairs the symbol with the currency code. A null symbol gives null, and a
                // non-null symbol with a null currency throws.
                return if (symbol != null) symbol to currency!!.code else null
            }
            11 -> {
                val top = first as TopSection?
                val extra = second as ExtraSection?
                Result<Any?>(result).throwOnFailure()
                val main = MainSection
                var sections: Any? = null
                // Order of the top, main and extra sections depends on their kinds
                if (top == null) {
                    // Without a top section, the order is main then extra.
                    sections = NonNullLists.of(arrayOf<ListSection?>(main, extra))
                } else if (top is PinnedTopSection) {
                    // A pinned top section comes first.
                    sections = NonNullLists.of(arrayOf<ListSection?>(top, main, extra))
                } else if (top is FloatingTopSection) {
                    // A floating top follows main when extra is absent or hidden, and follows
                    // extra when extra is a banner or card.
                    if (extra == null || extra is ExtraSectionHidden) {
                        sections = NonNullLists.of(arrayOf<ListSection?>(main, top, extra))
                    } else if (extra is ExtraSectionBanner || extra is ExtraSectionCard) {
                        sections = SectionLists.of(arrayOf<ListSection?>(main, extra, top))
                    } else {
                        // Other extra or top kinds call WhenFailures.unmatched, and sections stays
                        // null.
                        WhenFailures.unmatched()
                    }
                } else {
                    WhenFailures.unmatched()
                }
                return sections
            }
            12 -> {
                val account = first as AccountItem2?
                val backups = second as List<BackupEntity>?
                Result<Any?>(result).throwOnFailure()
                var needsBackup = false
                // A missing or excluded account never needs a backup. Otherwise it needs one when
                // no backup entity has its walletId, and backups must then be non-null.
                if (account != null && !account.isExcluded()) {
                    needsBackup = backups!!.none { it.walletId == account.walletId }
                }
                return needsBackup
            }
            13 -> {
                val state = first as BalanceState?
                val stakePool = second as StakedLoad?
                Result<Any?>(result).throwOnFailure()
                if (state != null) {
                    // The staked share is added only when the pool matches the state's id and
                    // account id; stakePool must be non-null whenever state is.
                    if (stakePool!!.id == state.id
                        && stakePool.accountId == state.accountId
                    ) {
                        // 算出總Staked比例
                        val pools = stakePool.pools.asSequence()
                        // Only pools passing PoolPredicate are summed, and each passing item is
                        // cast to StakedPoolUiModel.
                        val predicate = PoolPredicate(26.toByte())
                        val filtered = FilteredSequence(pools, true, predicate)
                        var totalShare = BigDecimal.ZERO
                        val iterator = FilteredIterator(filtered)
                        while (iterator.hasNext()) {
                            totalShare = totalShare.add((iterator.next() as StakedPoolUiModel).share)
                        }
                        // With a positive total, the balance becomes the amount plus the total
                        // share, formatted with FormatConfig(2). For example, an amount of 10 with
                        // shares 1.5 and 0.5 gives 12. A zero total returns the state unchanged.
                        if (totalShare.compareTo(BigDecimal.ZERO) > 0) {
                            val available = state.balance.amount()
                                .add(totalShare)
                            val format = FormatConfig(2)
                            return BalanceState.copyWith(
                                state, NumericValueWithDefaults(available, format), null, 23
                            )
                        }
                    }
                    return state
                }
                return null
            }
            else -> {
                val tab = first as FeatureTab?
                val flags = second as FeatureFlags
                // flags is cast as non-null, so a null FeatureFlags throws before this line.
                Result<Any?>(result).throwOnFailure()
                val perps = FeatureTab.Perps
                // Perps stays selected while allowed; otherwise Earn, then Perps, then none
                if (tab != perps || !flags.keepPerps) {
                    // For example, tab Perps with keepPerps true returns Perps; tab Earn with
                    // showEarn false and showPerps true returns Perps. With both show flags false,
                    // the result is null unless Perps is kept.
                    if (flags.showEarn) {
                        return FeatureTab.Earn
                    }
                    if (!flags.showPerps) {
                        return null
                    }
                }
                return perps
            }
        }
    }
}
