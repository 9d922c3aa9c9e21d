/*
 * Cold flow that, each time it is collected, collects the wrapped flow through an
 * InferredSchemaHandler2 built from the downstream collector, simpleAdapter and a number taken
 * from mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeFlow(@JvmField val wrapped: Flow<Any?>, @JvmField val simpleAdapter: SwapViewModel2, @JvmField val mode: Byte) : Flow<Any?> {
    /**
     * Nothing runs until collect is called, and each call starts a fresh collection of wrapped.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0, 1 and 2 hand the collector on with modes 3, 4 and 5; any other mode uses 6.
        when (mode.toInt()) {
            0 -> wrapped.collect(InferredSchemaHandler2(collector, simpleAdapter, 3))
            1 -> wrapped.collect(InferredSchemaHandler2(collector, simpleAdapter, 4))
            2 -> wrapped.collect(InferredSchemaHandler2(collector, simpleAdapter, 5))
            else -> wrapped.collect(InferredSchemaHandler2(collector, simpleAdapter, 6))
        }
    }
}
