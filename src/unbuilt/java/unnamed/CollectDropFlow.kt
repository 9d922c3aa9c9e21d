/*
 * Emits a list built from the owner for the given index and two strings, then collects a merge of
 * four owner event sources, three wrapped with distinct bytes. Each merged event goes to a
 * ListMappingCollector that gets the same arguments, and collection suspends until the merge
 * completes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

class CollectDropFlow(
    private val owner: PairingStore,
    private val first: String,
    private val second: String,
    private val index: Short,
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        val list = owner.buildItems(index, first, second)
        collector.emit(list)
        // The first stateUpdates value is dropped, so the list emitted just above is not followed
        // by that value as an extra event.
        val flow = owner.stateUpdates.drop(1)
        val skipped = FlowCollector2(flow, 9.toByte())
        val refreshEvents = owner.refreshEvents
        val refreshed = FlowCollector2(refreshEvents, 10.toByte())
        val eventHub = owner.eventHub
        val sharedEvents = eventHub.sharedEvents
        val merged = merge(skipped, refreshed, FlowCollector2(sharedEvents, 11.toByte()), eventHub.changes)
        val mappingCollector = ListMappingCollector(collector, owner, first, second, index)
        merged.collect(mappingCollector)
    }
}
