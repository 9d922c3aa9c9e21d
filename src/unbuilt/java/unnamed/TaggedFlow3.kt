/*
 * Defers to an upstream flow, but first wraps the caller's collector in one of four wrapper types
 * with a numeric tag, both chosen by kind. Nothing runs until collect is called, and each call
 * collects upstream once.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is fixed at construction, so an instance always takes the same branch; for example, kind 3
 * always wraps with TaggedCollector1 and tag 7.
 */
class TaggedFlow3(
    val upstream: Flow<Any?>,
    val kind: Byte,
) : Flow<Any?> {
    // The kind picks both the concrete upstream type and the collector wrapper with its tag.
    override suspend fun collect(collector: FlowCollector<Any?>) =
        when (kind) {
            0.toByte() -> (upstream as Flow<Any?>).collect(FlowMapCollector(collector, 0x19))
            1.toByte() -> (upstream as Flow<Any?>).collect(TaggedCollector1(collector, 2))
            2.toByte() -> (upstream as Flow<Any?>).collect(TaggedCollector1(collector, 5))
            3.toByte() -> (upstream as Flow<Any?>).collect(TaggedCollector1(collector, 7))
            4.toByte() -> (upstream as Flow<Any?>).collect(TaggedCollector1(collector, 8))
            5.toByte() -> (upstream as Flow<Any?>).collect(TaggedCollector1(collector, 9))
            6.toByte() -> (upstream as Flow<Any?>).collect(TaggedCollector1(collector, 10))
            7.toByte() -> (upstream as Flow<Any?>).collect(TaggedCollector1(collector, 11))
            // Kinds 8 and 12 cast upstream to a narrower type, and a mismatched upstream throws
            // ClassCastException before anything is collected.
            8.toByte() -> (upstream as OperatorFlow).collect(TransformingCollector5(collector, 12))
            9.toByte() -> (upstream as Flow).collect(TransformingCollector5(collector, 15))
            10.toByte() -> (upstream as Flow).collect(TransformingCollector5(collector, 21))
            // Tags repeat across wrapper types: kinds 3 and 11 both pass 7, once to
            // TaggedCollector1 and once to TransformingCollector2.
            11.toByte() -> (upstream as Flow).collect(TransformingCollector2(collector, 7))
            12.toByte() -> (upstream as FlowSink2).collect(TransformingCollector2(collector, 8))
            13.toByte() -> (upstream as Flow).collect(TransformingCollector2(collector, 9))
            // Any kind not listed, including negative bytes and anything above 14, falls through
            // to the Flow branch below.
            14.toByte() -> (upstream as Flow).collect(TransformingCollector2(collector, 11))
            else -> (upstream as Flow).collect(TransformingCollector2(collector, 12))
        }
}
