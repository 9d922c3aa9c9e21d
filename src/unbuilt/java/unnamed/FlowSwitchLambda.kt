/*
 * Acts as a (collector, value) body for a TradeViewModel: mode chooses which inner flow is built
 * from the incoming value, and all of that flow is emitted into the collector. Modes 0 and 1 are
 * matched explicitly, and every other mode builds the trade flow transform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

internal class FlowSwitchLambda(
    @JvmField val mode: Byte,
    @JvmField val owner: TradeViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val q = owner
        when (mode.toInt()) {

            0 -> {
                // A null symbol, or a symbol without an alias flow, falls back to a single empty
                // shelf.
                val s = value as String?
                val inner = if (s != null)
                    (q.possibleSymbolAliases.flowFor(s) ?: flowOf(ShelfModel.EMPTY))
                else
                    flowOf(ShelfModel.EMPTY)

                collector.emitAll(inner)
            }

            1 -> {
                // When true, shelf and paginated updates are merged, seeded on start, mapped
                // keeping only the latest value and folded from an empty list; when false, a
                // single empty list is emitted.
                val inner = when (value as Boolean) {
                    true -> {
                        merge(
                            SharedFlowSource(q.filterShelvesByDisabledServiceCodes, 3),
                            q.recoverPaginatedFuture
                        )
                            .onStart(ValueWrapper(2, null, 12))
                            .mapLatest(SuspendBlock(q, null, 10))
                            .runningFold(EmptyList, NonEmptyListSelector(3, null, 0))
                    }

                    else -> flowOf(EmptyList)
                }

                collector.emitAll(inner)
            }

            else -> {
                // The boolean goes into each ChainFlowTransform, and transformLatest cancels a
                // running transform when a newer trade arrives.
                val built = value as Boolean
                val flow = q.distinctTradeFlow.transformLatest(
                    ChainFlowTransform(null, q, built)
                )

                collector.emitAll(flow)
            }
        }
    }
}
