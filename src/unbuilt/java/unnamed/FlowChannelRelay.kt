package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** Collects [flow] and forwards every value to [producer]. */
fun relayFlow(flow: Flow<Any?>, producer: ProducerScope<Any?>): suspend CoroutineScope.() -> Unit = {
    flow.collect(ChannelSendCollector(producer, 1.toByte()))
}

/** Collects a buffered [flow], forwarding values and failures to [producer]. */
@Suppress("UNCHECKED_CAST")
fun relayBufferedFlow(flow: Flow<Any?>, producer: ProducerScope<Any?>): suspend CoroutineScope.() -> Unit = {
    flow.buffer(Channel.BUFFERED)
        .onEach(ForwardStep(producer, null, 10.toByte()) as suspend (Any?) -> Unit)
        .catch(FailureStep(producer, null, 3.toByte()) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect()
}
