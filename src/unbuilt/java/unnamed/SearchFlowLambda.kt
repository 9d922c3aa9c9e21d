/*
 * Picks one of three query-driven flows by a byte code and forwards all its values into the
 * collector, suspending until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Per-query transform: `type` selects which flow is emitted for the given query.
class SearchFlowLambda(private val type: Byte, private val model: DeviceSessionHolder) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, query: String) {
        when (type.toInt()) {
            // Code 0 emits the state holder's state, wrapped with the query.
            0 -> collector.emitAll(
                StateFlowWrapper(model.stateHolder.state, query, 1)
            )
            else -> if (type.toInt() == 1) {
                // Code 1: transformLatest cancels the running inner transform whenever a new
                // distinct combined value arrives.
                collector.emitAll(
                    combine(model.store.updates, model.store.current, SearchCombiner(query, null, 5))
                        .distinctUntilChanged()
                        .transformLatest(FlowEmitLambda(null, LatestState(0), model, query))
                        .distinctUntilChanged()
                )
            } else {
                // Other codes need the scanner to be a UsbDeviceScanner; its observe() flow is
                // deduplicated before being combined with the current store value.
                collector.emitAll(
                    combine(
                        model.store.current,
                        FlowWrapper((model.scannerHolder.scanner as UsbDeviceScanner).observe(), 4)
                            .distinctUntilChanged(),
                        SearchCombiner(model, query, null, 4)
                    ).distinctUntilChanged()
                )
            }
        }
    }
}
