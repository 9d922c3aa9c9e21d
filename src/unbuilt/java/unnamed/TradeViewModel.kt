/*
 * Holds the trade screen's state as cached flows built from balance updates, the markets source
 * and trigger streams. Refresh, submit and reset are signalled by emitting Unit into shared flows.
 * Refresh and reset both drive quoteState, and refresh alone drives refreshState. fundedAssets is
 * recomputed whenever walletFunded changes. Construction logs a trade_started event, and
 * refreshTrade reports load completion to the analytics cache controller.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class TradeViewModel(
    val repository: TokenRepository,
    val tradeRepository: AppDatabase,
    val walletRepository: ImageLoader,
    val chainRepository: PendingAccessCache,
    accountRepository: Dispatcher2,
    val configRepository: ChainClient,
    val settingsRepository: ConfigStore,
    val perpsRepository: SettingsRepository2,
) : BaseViewModel3() {
    /**
     * Marked volatile so that a snapshot written on one thread is visible to readers on other
     * threads without locking.
     */
    @Volatile
    var latestSnapshot: TradeSnapshot? = null

    /**
     * The one extra buffer slot lets tryEmit succeed without suspending while collectors are busy.
     * With no subscribers, an emission is dropped.
     */
    val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val submitTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val resetTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * distinctUntilChanged drops repeated equal projections, so walletReady changes only on a real
     * change.
     */
    val walletReadyFlow =
        FlowProjection((accountRepository as DefaultBalanceSource).updates, 4.toByte()).distinctUntilChanged()

    val walletReady =
        cacheState(
            walletReadyFlow,
            initialValue = false,
        )

    val walletFunded =
        cacheState(
            FlowProjection((accountRepository as DefaultBalanceSource).updates, 5.toByte()).distinctUntilChanged(),
            initialValue = false,
        )

    /**
     * combine emits only after each input has emitted once, and the onStart step on the trigger
     * side runs when collection begins, before any refresh or reset. transformLatest cancels an
     * unfinished quote run when the balance projection or a trigger emits again. The state starts
     * as Idle.
     */
    val quoteState =
        cacheState(
            combine(
                FlowProjection((accountRepository as DefaultBalanceSource).updates, 6.toByte()).distinctUntilChanged(),
                merge(FlowProjection(refreshTrigger, 7.toByte()), resetTrigger)
                    .onStart(OnStartEmitter(2, null, 11.toByte())),
                LatestPairCombiner(3, null, 1.toByte()),
            ).transformLatest(TradeFlowTransform(0.toByte(), null, this)),
            initialValue = QuoteState.Idle,
        )

    val perpsEnabled =
        cacheState(
            SettingsFlow(perpsRepository.enabledState, this, 8.toByte()),
            initialValue = perpsRepository.isEnabled,
        )

    val mutableBusy = MutableStateFlow(false)
    val busyFlow = mutableBusy.asStateFlow()

    /**
     * transformLatest restarts this work each time the funded flag changes, cancelling any
     * unfinished run.
     */
    val fundedAssets =
        cacheState(
            walletFunded.transformLatest(TradeFlowTransform(1.toByte(), null, this)),
            initialValue = LoadState.Initial,
        )

    val cacheController = AnalyticsTrackers.current()

    val mutableConfirmed = MutableStateFlow(false)
    val confirmedFlow = mutableConfirmed.asStateFlow()

    val tokenState = repository.state

    val statusTracker = StatusTracker()

    val markets =
        cacheState(
            FlowOps.switchLatest(tradeRepository.markets, MarketsSelector(0.toByte(), null, this)),
            initialValue = LoadState.Initial,
        )

    val marketItems =
        cacheState(
            FlowOps.switchLatest(tradeRepository.markets, MarketsSelector(1.toByte(), null, this))
                .transformLatest(MarketsTransform(3, null, 0.toByte())),
            initialValue = LoadState.Initial,
        )

    /**
     * Each refresh emission cancels any unfinished transform run and starts a new one; the onStart
     * step runs first, when collection begins. No initial value is passed here, unlike the other
     * states.
     */
    val refreshState =
        cacheState(
            refreshTrigger
                .onStart(OnStartEmitter(2, null, 13.toByte()))
                .transformLatest(TradeFlowTransform(2.toByte(), null, this)),
        )

    /**
     * Runs once per instance and tags the event with the current entry point's source.
     */
    init {
        val holder = AnalyticsTracker2.serializer
        (holder.events.trade as ResourceScope).sink.logEvent(
            "trade_started",
            hashMapOf("from" to TradeEntryPoint.current().source),
        )
    }

    /**
     * A fresh load reports only Fresh. A cached load reports Cached and then also logs completion
     * for the Trade key.
     */
    fun refreshTrade(fresh: Boolean) {
        if (fresh) {
            cacheController.onLoadFinished(CacheSource.Fresh, ReferenceKey.Trade, null)
        } else {
            cacheController.onLoadFinished(CacheSource.Cached, ReferenceKey.Trade, null)
            cacheController.logCompletion(ReferenceKey.Trade, null)
        }
    }

}
