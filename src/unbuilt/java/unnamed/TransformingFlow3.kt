package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow3(
    private val upstream: Flow<*>,
    private val variant: Byte
) : Flow<Any> {
    // The variant picks which collector mode wraps the downstream collector.
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Only variant 0 uses mode 18; every other byte value, not just 1, uses mode 20.
        when(variant) { 0.toByte() -> upstream.collect(FieldExtractingCollector(collector, 18))
        else -> upstream.collect(FieldExtractingCollector(collector, 20))
        }}
}
