/*
 * Collects the stream for one load direction after checking and marking that direction's slot
 * while holding the shared mutex. A Finished slot yields an empty flow. In every other case the
 * slot is set to Pending unless it already holds a PagingError, and the direction's hints flow is
 * wrapped in LoadFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class LockedFlowCollector(
    private val source: PageSnapshot,
    private val request: LoadDirection
) {

    suspend fun collect(collector: FlowCollector<Any?>, limit: Int) {
        val shared: SharedState = source.holder
        shared.mutex.lock(null)
        var finishedFlow: Flow<Any?>? = null
        try {
            val store: SlotStore = shared.store.events
            val state: SlotState? = store.getSlot(request)
            if (state == SlotState.Finished) {
                finishedFlow = flowOf()
            } else {
                val currentAfterCheck: SlotState? = store.getSlot(request)
                if (currentAfterCheck !is PagingError) {
                    store.setSlot(request, SlotState.Pending)
                }
            }
        } finally {
            // The lock is released before emitAll, so downstream collection never runs while the
            // mutex is held.
            shared.mutex.unlock(null)
        }
        val result: Flow<Any?> = finishedFlow ?: LoadFlow(
            flow = source.hints.flowFor(request).drop(if (limit != 0) 1 else 0),
            threshold = limit
        )
        collector.emitAll(result)
    }
}
