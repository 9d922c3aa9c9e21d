/*
 * Builds one source flow for each incoming value and forwards everything it emits into the
 * caller's collector. The fixed case index decides how the value is read and which
 * PositionRepository data it is combined with. The builder keeps no state of its own. Case 5
 * writes the repository's selection and loading state, and case 8 reuses case 0 by invoking a
 * nested builder.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Switch-latest bodies: [stateIndex] picks which source flow is built for the incoming value,
 * and everything that flow emits is forwarded to the collector.
 */
class SuspendFlowBuilder(
    private val stateIndex: Byte,
    private val repository: PositionRepository
) {
    /**
     * Suspends until the chosen flow completes. A mismatched arg type throws ClassCastException at
     * the cast, but Pair element types are erased, so a wrong element type only fails when that
     * element is used.
     */
    suspend operator fun invoke(
        scope: FlowCollector<Any?>,
        arg: Any?
    ) {
        when (stateIndex) {
            0.toByte() -> {
                val enabled = arg as Boolean
                val balanceRepository = repository.balanceRepository
                // getState runs once per arg, so this emits exactly one value: a BalanceState with
                // currencies and nft combined via + and the given enabled flag, or null when there
                // is no state. flowOn runs the read and the emission on IO.
                val flow = flow {
                    balanceRepository.getState().let {
                        if (it != null) {
                            val all = it.currencies + it.nft
                            emit(BalanceState(it.info, all, enabled))
                        } else {
                            emit(null)
                        }
                    }
                }.flowOn(Dispatchers.IO)
                scope.emitAll(flow)
            }
            1.toByte() -> {
                val currency = arg as String
                // drop(1) skips the first value this flow emits, so only later store emissions
                // reach KeyedFlow for the currency.
                val flow = repository.store.getFlow()
                    .drop(1)
                scope.emitAll(KeyedFlow(flow, currency, 5))
            }
            2.toByte() -> {
                val wallet = arg as WalletEntity
                val flow = repository.walletRepository.observe(wallet)
                scope.emitAll(flow)
            }
            3.toByte() -> {
                val p = arg as Pair<String, Boolean>
                val walletId = p.first
                val isTestnet = p.second
                // Testnet wallets use the banners observer. Otherwise a one-shot flow emits null
                // when the wallet has no promotion, or else the banner for that promotion.
                val flow = if (isTestnet) {
                    repository.banners.observe(walletId, isTestnet)
                } else {
                    flow {
                        val promoId = repository.promotionRepository.getPromotion(walletId)
                        if (promoId == null) {
                            emit(null)
                        } else {
                            val active = repository.events.getBanner(walletId, promoId)
                            emit(active)
                        }
                    }
                }
                scope.emitAll(flow)
            }
            4.toByte() -> {
                // A null providerId yields a single ShelfModel.EMPTY instead of a provider flow.
                val providerId = arg as String?
                val flow = providerId?.let {
                    repository.providers.create(it)
                } ?: flowOf(ShelfModel.EMPTY)
                scope.emitAll(flow)
            }
            5.toByte() -> {
                val st = repository.selected
                val pair = arg as Pair<String, String>
                val walletId = pair.first
                val currencyId = pair.second

                // A selection made for another wallet or currency is stale: clear it and show loading.
                val cur = st.value
                // Example: the selection holds wallet A with currency X and the new arg is (A, Y).
                // The currency differs, so the selection is cleared and loading is set true. A
                // null selection is left unchanged and loading is untouched.
                if (cur != null && (cur.walletId != walletId || cur.currency != currencyId)) {
                    st.value = null
                    repository.loading.value = true
                }

                // Filters are read once per arg, so a later filter change applies only after a new
                // arg rebuilds the query.
                val gs = repository.settings.assetFilters(walletId)
                val query = WalletAssetsQuery(walletId, currencyId, gs.verifiedOnly, gs.hideDust)

                val config = LoaderConfig(25, 5, 25, 48, 0)
                val mapped = SwitchingFunction0(repository, query, walletId, currencyId)
                // FlowLoader receives a lambda that calls mapped, so that function is run by the
                // loader rather than here; QueryBoundFlow pairs the loader output with the same
                // query.
                val loader = FlowLoader({ mapped() }, config)
                val flow = QueryBoundFlow(loader.flow, query, 18)
                scope.emitAll(flow)
            }
            6.toByte() -> {
                val accountId = arg as String?
                val flow = if (accountId != null) {
                    // A null accountId emits a single null; otherwise repository state is keyed by
                    // the account id.
                    KeyedFlow(repository.states.state, accountId, 7)
                } else {
                    flowOf(null)
                }
                scope.emitAll(flow)
            }
            7.toByte() -> {
                val pair = arg as Pair<String, String>?
                val flow = if (pair != null) {
                    val id = pair.first
                    val currency = pair.second
                    val changes = merge(repository.walletsChanged, repository.assetsChanged)
                    // Any wallet or asset change re-triggers, and onStart emits Unit so the total
                    // is built once before any change. transformLatest cancels an unfinished
                    // rebuild when a newer trigger arrives, and each rebuild fetches wallet data
                    // and token balances fresh.
                    val trigger = TriggerFlow(changes, 10)
                        .onStart { emit(Unit) }
                        .transformLatest<Any?, Any?> {
                            val walletData = repository.walletRepository.get(id)
                            val balances = repository.repository.wallet(id, currency)
                            val tokens = balances.tokens
                            val wallet = walletData.value
                            emit(repository.buildTotalState(id, arg = false, wallet, tokens))
                        }
                    KeyedFlow(trigger, id, 6)
                } else {
                    flowOf(null)
                }
                scope.emitAll(flow)
            }
            8.toByte() -> {
                val hide = arg as Boolean
                // When hide is true, each trigger value, starting with false, becomes the arg of a
                // nested case-0 builder, which reads it as the enabled flag. A newer trigger
                // cancels the previous balance load.
                val flow = if (hide) {
                    merge(
                        TriggerFlow(repository.walletsChanged, 11),
                        TriggerFlow(repository.assetsChanged, 12)
                    )
                        .onStart { emit(false) }
                        .transformLatest<Any?, Any?> { value ->
                            SuspendFlowBuilder(0, repository)(this, value)
                        }
                } else {
                    flowOf(null)
                }
                scope.emitAll(flow)
            }
            else -> {
                val pair = arg as Pair<String, String>
                val accountId = pair.first
                val currencyId = pair.second

                val source = repository.assetsRepository
                val filters = repository.settings.assetFilters(accountId)
                val verifiedOnly = filters.verifiedOnly
                val hideDust = filters.hideDust
                val query = WalletAssetsQuery(accountId, currencyId, verifiedOnly, hideDust)
                // The cast requires the repository to be AssetsRepositoryImpl; any other
                // implementation throws ClassCastException here.
                val assets = source as AssetsRepositoryImpl
                val cache = assets.cache
                // The key uses the same verifiedOnly and hideDust values as the query, so changing
                // a filter reads a different cache row.
                val key = walletAssetsCacheKey(
                    accountId, currencyId, false, false, false, null, null, null, verifiedOnly, hideDust
                )
                val dao = cache.dao

                // Cached response row, re-read whenever the cache table changes.
                val cached = createQueryFlow(
                    dao.database,
                    false,
                    arrayOf("json_response_cache"),
                    CacheEntryQuery("WALLET_ASSETS", accountId, key, 1)
                ).distinctUntilChanged()

                val dispatcher = Dispatchers.IO
                // The empty catch ends this flow on any upstream exception without passing the
                // error to the collector; flowOn moves the cache reads onto IO.
                val cacheResult = CachedAssetsFlow(cached, assets, query, 0)
                    .catch { }
                    .flowOn(dispatcher)
                scope.emitAll(cacheResult)
            }
        }
    }
}
