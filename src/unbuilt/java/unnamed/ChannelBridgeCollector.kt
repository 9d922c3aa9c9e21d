/*
 * Bridges a channel-filling transform into a Flow collector: a launched coroutine runs the
 * transform while the caller forwards each received item, in order, to the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ChannelBridgeCollector(
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Channel<Any?>) -> Unit,
) {
    suspend fun collectFrom(scope: CoroutineScope) {
        // RENDEZVOUS makes each send wait until the loop receives it, so the producer never runs
        // ahead of emit.
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        val ChannelCoroutine = ChannelCloseCoroutine(channel, transform, null)
        val job = scope.launch(block = ChannelCoroutine)
        for (item in channel) {
            collector.emit(item)
        }
        // Reached only after the channel closes; the cancel then stops the job if it is still
        // active.
        job.cancel()
    }
}
