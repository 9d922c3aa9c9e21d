/*
 * Collects the given StateFlow through a wrapping collector chosen by caseIndex, handing it the
 * downstream collector and transform helper: 0 selects MappingFlowCollector3, any other value
 * MappingCollector3.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TransformingFlow(
    private val source: StateFlow<Any?>,
    private val transform: LedgerSigningHelper,
    private val caseIndex: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0.toByte() -> source.collect(MappingFlowCollector3(collector, transform, 2))
            else -> source.collect(MappingCollector3(collector, transform, 0))
        }
    }
}
