package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] through a [CollectorTransform] bound to [tag]; [kind] selects the transform.
 */
internal class TaggedFlow2(
    private val source: Flow,
    private val tag: String,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A kind of 0 selects transform 2. Every other value, including negatives, selects
        // transform 4.
        when (kind.toInt()) {
            0 -> {
                source.collect(CollectorTransform(collector, tag, 2))
            }

            else -> {
                source.collect(CollectorTransform(collector, tag, 4))
            }
        }
    }
}
