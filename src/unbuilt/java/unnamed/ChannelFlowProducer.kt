/*
 * Collects the wrapped flow in one of three ways chosen by mode, treating the receiver as a
 * FlowCollector, a ReceiverScope or a ProducerScope, and wrapping producer in a matching collector
 * or action.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

public class ChannelFlowProducer(
    val flow: Flow<Any?>,
    val producer: FlowOperator,
    val mode: Byte,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0.toByte() -> {
                val collector = receiver as FlowCollector<Any?>
                // previous is a mutable cell shared with ForwardingCollector, seeded with
                // ListHashing.marker before any element arrives.
                val previous = Ref.ObjectRef<Any?>()
                previous.element = ListHashing.marker
                flow.collect(ForwardingCollector(previous, producer, collector, 2.toByte()))
            }
            1.toByte() -> {
                val scope = receiver as ReceiverScope
                // collectLatest cancels the running action whenever the flow emits a newer value.
                flow.collectLatest(MultiActionCoroutine(producer, ScopeAdapter(scope), null, 18.toByte()) as suspend (Any?) -> Unit)
            }
            else -> {
                // Any mode other than 0 or 1 lands here, so the receiver must then be a
                // ProducerScope or the cast throws ClassCastException.
                val producerScope = receiver as ProducerScope<Any?>
                flow.collect(StepCollector(AtomicBoolean(false), producerScope, producer, AcquireChannel(producerScope, 4.toByte()), 5.toByte()))
            }
        }
    }
}
