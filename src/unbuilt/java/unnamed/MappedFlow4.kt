/*
 * Adapts a source flow: each collect call subscribes to the source through a wrapper around the
 * downstream collector, chosen by kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards the source flow through a collector chosen by kind.
class MappedFlow4(
    private val source: Flow,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 and 1 share FlowEmitter3 with different codes; any other kind uses
        // ValueMappingCollector.
        when (kind) {
            0.toByte() -> source.collect(FlowEmitter3(collector, 11))
            1.toByte() -> source.collect(FlowEmitter3(collector, 12))
            else -> source.collect(ValueMappingCollector(collector, 13))
        }
    }
}
