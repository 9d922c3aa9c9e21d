/*
 * Builds a flow from the supplier and feeds it into a ChannelEmitter with a fresh holder and the
 * caller's scope and collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class FlowRelay(
    private val supplier: () -> Any?,
    private val collector: suspend CoroutineScope.(Any?) -> Unit
) {
    suspend fun CoroutineScope.relayFirst() {
        val holder = Ref.ObjectRef<Any?>()
        val flow = ColorUtil.flowFromSupplier(supplier)
        flow.collect(ChannelEmitter(holder, this, collector, 0))
    }

    suspend fun CoroutineScope.relaySecond() {
        val holder = Ref.ObjectRef<Any?>()
        val flow = ColorUtil.flowFromSupplier(supplier)
        // Differs from relayFirst only in passing 1 instead of 0.
        flow.collect(ChannelEmitter(holder, this, collector, 1))
    }
}
