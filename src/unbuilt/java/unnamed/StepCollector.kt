/*
 * A single FlowCollector whose emit picks one of several behaviours by a type byte, and each
 * behaviour reads its inputs from four untyped nArg slots filled by a constructor. The two typed
 * constructors fix types 4 and 6 and lay out the slots that emitWithState and emitChangedKeys cast
 * back. The general constructor takes any type byte and slot values. The other branches encode
 * entries, start or end an input session, count interactions into flags, filter and map market
 * items, or launch one consumer. Each branch casts the slots to fixed types, so a slot layout that
 * does not match the type fails at emit time.
 */
package unnamed
import io.ktor.utils.io.ByteReadChannel

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction

class StepCollector : FlowCollector<Any?> {
    /**
     * Fixed for the collector's lifetime; it alone selects the branch of emit.
     */
    val type: Byte

    /**
     * The meaning of each slot depends on type, and each branch of emit casts the slots back to
     * what its constructor stored.
     */
    val nArg0: Any?
    val nArg1: Any?
    val nArg2: Any?
    val nArg3: Any?

    constructor(
        perpsState: FlowHolder2,
        priceChecker: EstimateController,
        reportRouter: WalletReadyQuery,
        perpsReconciledFlowWrapper: FlowCollector<Any?>
    ) {
        // Routes emit to emitWithState, which reads the state holder, price checker, wallet query
        // and downstream collector from slots 0 to 3.
        type = 4

        nArg0 = perpsState
        nArg1 = priceChecker
        nArg2 = reportRouter
        nArg3 = perpsReconciledFlowWrapper
    }

    constructor(
        transactions: FlowHolder2,
        continuation: FlowCollector<Any?>,
        subscribe: Array<String>,
        transactionsSize: IntArray
    ) {
        // Routes emit to emitChangedKeys: slot 1 holds the keys, slot 2 the index of each key,
        // slot 3 the downstream collector.
        type = 6

        nArg0 = transactions // previousTransactions
        nArg3 = continuation
        nArg1 = subscribe
        nArg2 = transactionsSize
    }

    /**
     * The caller must place values in the slots in exactly the layout the chosen type's branch
     * casts them to.
     */
    constructor(nArg3: Any?, nArg0: Any?, nArg1: Any?, nArg2: Any?, type: Byte) {
        this.type = type

        this.nArg3 = nArg3
        this.nArg0 = nArg0
        this.nArg1 = nArg1
        this.nArg2 = nArg2
    }

    /**
     * Decides from the event whether to refetch the portfolio, counts consecutive fetch failures
     * in priceMap and uses refreshSignal so an empty position list is only accepted on a second
     * fetch.
     */
    suspend fun emitWithState(value: StreamEventType) {
        val perpsState: FlowHolder2 = nArg0 as FlowHolder2
        val priceChecker: EstimateController = nArg1 as EstimateController
        val reportRouter: WalletReadyQuery = nArg2 as WalletReadyQuery
        val perpsReconciledFlowWrapper: FlowCollector<Any?> = nArg3 as FlowCollector<Any?>
        val priceMap = priceChecker.priceMap
        val refreshSignal = priceChecker.refreshSignal
        val currPositions: PerpsPortfolio? = perpsState.value as PerpsPortfolio?

        // The event kind decides whether the portfolio has to be fetched again
        if (
            when (value.ordinal) {
                0, 1 -> true
                // Ordinal 2 refetches only when no portfolio is cached yet.
                2 -> currPositions == null
                // Skips the refetch only when a cached portfolio has no positions and a non-null,
                // empty openOrders list.
                3 -> currPositions == null || !currPositions.positions.isEmpty() || (currPositions.openOrders == null || currPositions.openOrders.isNotEmpty())
                else -> throw NoWhenBranchMatchedException()
            }
        ) {
            // A failed Result gives null through getOrNull and takes the failure branch.
            val result = priceChecker.requestRefresh(reportRouter)
            val positions: PerpsPortfolio? = result.getOrNull()
            if (positions == null) {
                // Count consecutive failures; only the first one schedules another refresh
                if (priceMap.updateAndGet { it + 1 } == 1) {
                    // Without a cached portfolio, even the first failure schedules nothing.
                    if (currPositions != null) {
                        priceChecker.scheduleRefresh()
                    }
                }
            } else {
                val openPositions = positions.positions
                // A success resets the failure count, so the next failure counts as the first
                // again and can reschedule.
                priceMap.value = 0
                if (
                    currPositions != null &&
                    openPositions.isEmpty() &&
                    currPositions.positions.isNotEmpty() &&
                    !refreshSignal.value
                ) {
                    // Positions just became empty: refresh once more before accepting that
                    refreshSignal.value = true
                    // State keeps the old portfolio and nothing is emitted; if the next fetch is
                    // empty too, the flag is already true and the else branch accepts it.
                    priceChecker.scheduleRefresh()
                } else {
                    // The flag stays set only while positions stay empty, so after a non-empty
                    // result a later drop to empty again needs confirmation.
                    refreshSignal.value = openPositions.isEmpty() && refreshSignal.value
                    // The cache is updated before emitting so the next event compares against the
                    // new portfolio.
                    perpsState.value = positions
                    perpsReconciledFlowWrapper.emit(
                        PerpsPortfolioSnapshot(reportRouter.walletId, false, OkResult(positions), positions)
                    )
                }
            }
        }
    }

    /**
     * For each key, compares old and new arrays at that key's index and emits the set of differing
     * keys; e.g. keys [a,b], indices [0,2], old [5,1,7], new [5,9,8] emits {b}. Indices must be
     * valid for both arrays.
     */
    suspend fun emitChangedKeys(transactions: IntArray) {
        val subscribe = nArg1 as Array<String>
        val continuation = nArg3 as FlowCollector<Any?>
        val transactionsSize: FlowHolder2 = nArg0 as FlowHolder2
        val previousTransactions: IntArray? = transactionsSize.value as IntArray?
        if (previousTransactions == null) {
            // Send all keys for the initial value
            continuation.emit(subscribe.toSet())
        } else {
            val previousSizes = nArg2 as IntArray

            val changedKeys = mutableListOf<String>()
            subscribe.forEachIndexed { i, key ->
                val previous = checkNotNull(transactionsSize.value) as IntArray
                if (previous[previousSizes[i]] != transactions[previousSizes[i]]) {
                    changedKeys += key
                }
            }
            // When nothing changed nothing is emitted, but the stored array is still replaced.
            if (changedKeys.isNotEmpty()) {
                continuation.emit(changedKeys.toSet())
            }
        }
        // Stored after both branches, so the first array also becomes the baseline.
        transactionsSize.value = transactions
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0.toByte() -> {
                val charset = nArg0 as Charset
                val msgFlow = nArg1 as SerializedEntry
                val onQueryResponse = nArg2 as ByteReadChannel
                // Encodes the incoming EntryEncoder with the charset, entry and channel from slots
                // 0 to 2 and passes the result to slot 3.
                val queryTx = (value as EntryEncoder).encode(charset, msgFlow, onQueryResponse)
                (nArg3 as FlowCollector<Any?>).emit(queryTx)
            }

            1.toByte() -> {
                value as Boolean
                val step1 = nArg1 as PendingWork
                val renderHost = nArg3 as RenderHost
                // A session starts only for true with a ready host; false or an unready host ends
                // it.
                if (value && renderHost.isReady()) {
                    startInputSession(nArg0 as OwnerRef, renderHost, step1.currentValue(), nArg2 as ImeOptions, step1.mapping)
                } else {
                    endInputSession(renderHost)
                }
            }

            2.toByte() -> {
                value as Interaction
                val counter = nArg1 as IntBox
                val counter2 = nArg0 as IntBox
                val counter3 = nArg3 as IntBox

                // counter3 counts Press minus Release and Cancel, counter2 counts EventTypeA minus
                // AsyncRequest, and counter counts EventAdd minus EventRemove; any other
                // interaction changes no count.
                when (value) {
                    is PressInteraction.Press -> {
                        counter3.value += 1
                    }

                    is PressInteraction.Release -> {
                        counter3.value -= 1
                    }

                    is PressInteraction.Cancel -> {
                        counter3.value -= 1
                    }

                    is EventTypeA -> {
                        counter2.value += 1
                    }

                    is AsyncRequest -> {
                        counter2.value -= 1
                    }

                    is EventAdd -> {
                        counter.value += 1
                    }

                    is EventRemove -> {
                        counter.value -= 1
                    }
                }

                // A flag is on while its count is positive, e.g. two presses and one release leave
                // 1, still pressed.
                val isPressed = counter3.value > 0
                val isHovered = counter2.value > 0
                val isFocused = counter.value > 0

                val element = nArg2 as IndicatorView
                // Invalidates at most once per interaction, and only when some flag changed.
                var invalidateNeeded = false
                if (element.pressed != isPressed) {
                    element.pressed = isPressed
                    invalidateNeeded = true
                }
                if (element.hovered != isHovered) {
                    element.hovered = isHovered
                    invalidateNeeded = true
                }
                if (element.focused != isFocused) {
                    element.focused = isFocused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    invalidateNode(element)
                }
            }

            3.toByte() -> {
                val marketHandler = nArg3 as FlowCollector<Any?>
                value as FlowWrapper2
                val step1 = nArg0 as FetchDnsHolder
                val step2 = nArg1 as Locale
                val step3 = nArg2 as EventsQuery
                // Filters by the query's showPerps, then maps with the application and locale, and
                // emits the result.
                val step3a = filterItems(value, ModifierBlock(step3.showPerps, null, 5.toByte()))
                val step3b = mapItems(step3a, LocaleBlock(step1.application, step2, null, 0.toByte()))
                marketHandler.emit(step3b)
            }

            4.toByte() -> {
                emitWithState(value as StreamEventType)
            }

            5.toByte() -> {
                val isFirst = nArg3 as AtomicBoolean
                // Only an emission that flips the flag from false to true launches a consumer;
                // while it stays true later values are dropped, and the launched block receives
                // the flag itself. UNDISPATCHED runs the block at once in the caller's thread
                // until it first suspends.
                if (isFirst.compareAndSet(false, true)) {
                    (nArg0 as ProducerScope<*>).launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = ConsumeBlock(nArg1 as ComposeLambdaHolder, nArg2 as ChannelHolder, value, isFirst, null)
                    )
                }
            }

            6.toByte() -> {
                emitChangedKeys(value as IntArray)
            }

            else -> {
                // Any other type byte combines the value with the current values of two
                // StateFlows, read again at each emission, through the transform.
                val emitFn = nArg3 as FlowCollector<Any?>
                val transform = nArg0 as ComposableFunction4
                val arg1 = (nArg1 as StateFlow<*>).value
                val arg2 = (nArg2 as StateFlow<*>).value
                emitFn.emit(transform.invoke(value, arg1, arg2))
            }
        }
    }

}
