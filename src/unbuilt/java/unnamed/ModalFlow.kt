/*
 * Each collect subscribes to upstream once, routing every value through a new FlowEmitter built
 * from the downstream collector, the handler and the mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModalFlow(
    val upstream: Flow<Any?>,
    val handler: DisplayReducer,
    val mode: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode other than 0 and 1 collects in mode 2.
        when (mode.toInt()) {
            0 -> upstream.collect(FlowEmitter(collector, handler, 0))
            1 -> upstream.collect(FlowEmitter(collector, handler, 1))
            else -> upstream.collect(FlowEmitter(collector, handler, 2))
        }
    }
}
