/*
 * Each collection hands the source's values to a TransformingCollector4 built from the downstream
 * collector, transform and mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3<T1, T2>(
    private val source: Flow<T1>,
    private val transform: (T1) -> T2,
    private val mode: Byte
) : Flow<T2> {

    override suspend fun collect(collector: FlowCollector<T2>) {
        // The casts erase T1 and T2 so the untyped collector can be built.
        source.collect(TransformingCollector4(collector as FlowCollector<Any?>, transform as (Any?) -> Any?, mode), )
    }
}
