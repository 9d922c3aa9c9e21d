/*
 * Picks the flow to emit from an indexed Boolean. True emits keyed updates from the repository
 * cache, mapped through transform and handed to DelayedEmission with initialDelay, flagged as
 * repeated when the index is above zero. False emits PeriodicEmission at interval.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FlowEmitTransform(
    private val repo: TransactionRepository,
    private val key: String,
    private val initialDelay: Long?,
    private val transform: (Any?) -> Any,
    private val interval: Long
) : suspend (FlowCollector<Any?>, IndexedValue<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: IndexedValue<Boolean>) {
        val upstream: Flow<Any?> =
            if (value.value) {
                val isRepeated = value.index > 0
                val updates = KeyedUpdates(repo.keyCache, key, transform)
                flow(DelayedEmission(isRepeated, initialDelay, MappedUpdates(updates)))
            } else {
                flow(PeriodicEmission(interval))
            }
        collector.emitAll(upstream)
    }
}
