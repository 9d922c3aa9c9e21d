/*
 * Collects upstream through a ModeFlowCollector that wraps the downstream collector. Variant 0
 * selects mode 4, variant 1 selects mode 5, and any other value selects mode 6.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow4(
    val upstream: Flow<Any?>,
    val transform: ChainOwner,
    val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            0.toByte() -> upstream.collect(ModeFlowCollector(collector, transform, 4))
            1.toByte() -> upstream.collect(ModeFlowCollector(collector, transform, 5))
            else -> upstream.collect(ModeFlowCollector(collector, transform, 6))
        }
    }
}
