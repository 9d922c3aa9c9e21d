/*
 * Builds the perps portfolio state for the current wallet and rebuilds it whenever balances change
 * or a refresh is signalled. Each trigger becomes a LoadContext, and refresh fetches the snapshot
 * through cache and starts throttled background prefetch, balance and market-renewal jobs without
 * waiting for them. It then adds coin icons and per-order leverage and margin estimates to the
 * snapshot. priceMap is shared: cacheResults fills it and applyEstimates reads it, so icons are
 * cached before estimates run. loadState mirrors the last output so requestRefresh can skip while
 * a load is in flight.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimateController(
    val client: ChainClient,
    val prefs: TransactionRepository,
    balanceSource: Dispatcher2,
    signalThrottle: Throttle,
    val cache: DepositService,
    val tracker: BalanceRepository,
    val repository: PerpsRepository,
    val throttle: RenewalManager,
) {
    /**
     * With one buffered slot and DROP_OLDEST, tryEmit never fails or suspends, and several quick
     * taps collapse into one pending signal.
     */
    val refreshSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Last value pushed through output, read by requestRefresh and used as the stale data shown
     * while the next load runs.
     */
    val loadState = MutableStateFlow<PerpsOutput?>(null)
    /**
     * Coin info per market index; a key mapped to null marks a market already asked for and not
     * returned, so it is not fetched again.
     */
    val priceMap = MutableStateFlow<Map<Int, CoinInfo?>>(emptyMap())
    val refreshCount = MutableStateFlow(0)
    val retryCount = MutableStateFlow(0)
    val active = MutableStateFlow(false)

    /**
     * Emits true once refreshCount is positive and false at zero, only when that state changes.
     */
    val openLimitFlow: Flow<Boolean> = refreshCount
        .map { it > 0 }
        .distinctUntilChanged()
        .transformLatest { emit(it) }
        .distinctUntilChanged()
    /**
     * runningFold turns every signal into a new version, so LoadContext values differ and pass
     * distinctUntilChanged even for the same wallet; after two manual refreshes the trigger is (2,
     * true). Null balances give no context and are filtered out.
     */
    val output: StateFlow<PerpsOutput?> = combine(
        (balanceSource as DefaultBalanceSource).balances,
        merge(refreshSignal.map { true }, signalThrottle.events.map { false })
            .runningFold(0 to false) { (version, _), manual -> version + 1 to manual },
    ) { balances, trigger ->
        balances?.let {
            LoadContext(walletId = it.walletId, isMultichain = it.isMultichain, version = trigger.first)
        }
    }.filterNotNull()
        .distinctUntilChanged()
        .transformLatest { context ->
            emit(PerpsOutput(data = loadState.value?.data, loading = true))
            // A failed refresh becomes null data with loading false.
            emit(PerpsOutput(data = refresh(context).getOrNull(), loading = false))
        }
        .onEach { current -> loadState.value = current }
        .onStart { emit(PerpsOutput(data = null, loading = true)) }
        .stateIn(AppDispatchers.mainScope.value, SharingStarted.WhileSubscribed(5000), null)

    suspend fun refresh(c: LoadContext): Outcome<PerpsPortfolioSnapshot> {
        // Wallets that are not multichain get a failure without any fetch, and a failed cache
        // result is returned unchanged.
        if (!c.isMultichain) return Outcome.Failure(NotMultichainError)
        val result = cache.runWithCommit(client, c.walletId)
        val state = result.getOrNull() ?: return result

        val walletId = c.walletId

        // Ask for a reload at most once a minute and not within ten minutes of the last one
        val ordersMissing = state.openOrders == null
        val now = System.currentTimeMillis()
        // Missing timestamps count as 0, so a wallet's first refresh always passes; otherwise both
        // gaps must hold, so a load five minutes ago blocks the prefetch.
        if (now - (cache.lastRequested[walletId] ?: 0L) >= 60000L) {
            if (now - (cache.lastLoaded[walletId] ?: 0L) >= 600000L) {
                cache.lastRequested[walletId] = now
                cache.scope.launch { cache.prefetch(walletId, ordersMissing) }
            }
        }

        tracker.scope.launch { tracker.refresh(walletId) }

        // Renew the position markets at most once an hour per wallet
        val marketIds = state.positions.map { it.marketIndex }
        if (marketIds.isNotEmpty()) {
            // The check and the write of the renewal time happen under one lock so concurrent
            // refreshes cannot both launch a renewal; the time is recorded before renew runs.
            val due = synchronized(throttle.lock) {
                val time = throttle.clock()
                if (time - (throttle.lastRenewals[walletId] ?: 0L) < 3600000L) {
                    false
                } else {
                    throttle.lastRenewals[walletId] = time
                    true
                }
            }
            if (due) {
                throttle.scope.launch { throttle.renew(walletId, marketIds) }
            }
        }

        // Icons are cached first so applyEstimates can read maxLeverage from the same priceMap.
        val withIcons = state.cacheResults()
        return Outcome.Success(applyEstimates(walletId, withIcons))
    }

    // Open-limit records keyed by market and order id
    suspend fun loadOpenLimits(walletId: String): Map<Pair<Int, Long>, PerpsOperationRecord> {
        // Records are indexed by operationId, and a later duplicate replaces an earlier one.
        // Orders with no matching record or no positive ids are dropped, and each remaining id
        // adds a (marketIndex, orderId) key.
        val orders = withContext(DispatcherFactory.IO_DISPATCHER) { repository.perpsOperationIndex(walletId) }
            .filter { it.kind == MarginType.OPEN_LIMIT && it.leverage > 0 }.associateBy { it.operationId }

        return repository.fetchOrders(walletId).mapNotNull { order ->
            val record = orders[order.operationId]
            val orderIds = record?.let { OrderUtils.orderIdsOf(order) }?.filter { it > 0 } ?: return@mapNotNull null

            orderIds.map { orderId ->
                (record.marketIndex to orderId) to record
            }
        }.flatten().toMap()
    }


    fun requestRefresh() {
        if (loadState.value?.loading == true) return
        refreshSignal.tryEmit(Unit)
    }

    // Fills in coin icons, loading the markets not yet cached
    suspend fun PerpsPortfolioSnapshot.cacheResults(): PerpsPortfolioSnapshot {
        // After a successful fetch, missing markets the response leaves out are stored as null;
        // coins are added last, so they override those nulls. If fetch [3, 7] returns only 3, the
        // map gains 3 to its coin and 7 to null. A failed fetch stores nothing, so those ids are
        // retried next time.
        val ids = (positions.map { it.marketIndex } + openOrders.orEmpty().map { it.marketIndex }).distinct()
        val missing = ids.filter { id -> priceMap.value.containsKey(id).not() }

        if (missing.isNotEmpty()) {
            withContext(DispatcherFactory.IO_DISPATCHER) {
                client.fetchCoins(missing)
            }.getOrNull()?.let { coins ->
                priceMap.update { map ->
                    map + missing.associateWith<Int, CoinInfo?> { null } + coins.associateBy { it.id }
                }
            }
        }

        val cachedCoins = priceMap.value
        return copy(
            positions = positions.map {
                it.copy(
                    coinIcon = cachedCoins[it.marketIndex]?.iconUrl,
                )
            },
            openOrders = openOrders?.map {
                it.copy(
                    coinIcon = cachedCoins[it.marketIndex]?.iconUrl,
                )
            },
        )
    }

    suspend fun applyEstimates(s: String, snapshot: PerpsPortfolioSnapshot): PerpsPortfolioSnapshot {
        val orders = snapshot.openOrders.orEmpty()
        if (orders.isEmpty()) return snapshot

        // The order's operationId is used as the order-id half of the lookup key.
        val limits = if (orders.any { it.operationId != null }) loadOpenLimits(s) else emptyMap()
        val leverages = snapshot.positions.mapNotNull {
            val leverage = it.leverage ?: return@mapNotNull null
            it.marketIndex to leverage.toInt()
        }.toMap()

        val coins = priceMap.value
        return snapshot.copy(
            openOrders = orders.map { order ->
                val limit = order.operationId?.let { limits[order.marketIndex to it.toLong()] }
                // Leverage comes first from the open-limit record, then from a position in the
                // same market, then from a positive coin maxLeverage.
                val leverage = limit?.leverage
                    ?: leverages[order.marketIndex]
                    ?: coins[order.marketIndex]?.maxLeverage
                        ?.takeIf { it > 0 }
                // Margin is amount times price times ceil(10000 / leverage) / 10000, rounded half
                // up to two decimals; leverage 3 gives 3334, so amount 2 at price 100 gives 66.68.
                // It is null when price, amount or leverage is missing.
                val margin = order.price?.let { price ->
                    order.amount?.let { amount ->
                        leverage?.let { value ->
                            val scaled = BigDecimal(10000)
                                .divide(BigDecimal(value.coerceAtLeast(1)), 0, RoundingMode.CEILING)
                                .toInt()
                                .coerceIn(1, 10000)
                            amount.multiply(price)
                                .multiply(BigDecimal(scaled))
                                .divide(BigDecimal(10000), 2, RoundingMode.HALF_UP)
                        }
                    }
                }

                order.copy(leverage = leverage, margin = margin)
            },
        )
    }

}
