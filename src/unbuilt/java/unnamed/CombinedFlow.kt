/*
 * Combines an array of flows into one by passing them to the coroutines library's internal
 * combineInternal, with the mode byte picking the index given to both helper objects.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.CombineKt

class CombinedFlow(
    @JvmField val flows: Array<Flow<Any?>>, @JvmField val mode: Byte,
) : Flow<Any?> {
    /**
     * Mode values other than 0 and 1, negatives included, all use index 2.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = when (mode.toInt()) {
        0 -> CombineKt.combineInternal(
            collector, flows, ArrayFactory(flows, 0),
            CombineTransform(3, null, 0)
        )

        1 -> CombineKt.combineInternal(
            collector, flows, ArrayFactory(flows, 1),
            CombineTransform(3, null, 1)
        )

        else -> CombineKt.combineInternal(
            collector, flows, ArrayFactory(flows, 2),
            CombineTransform(3, null, 2)
        )

    }
}
