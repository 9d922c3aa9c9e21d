/*
 * Suspends for one channel element while a launched child job waits until cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

private suspend fun <T : Any> CoroutineScope.ChannelReceiver2(channel: Channel<T>): T {
    val shutdownWatcher = launch { awaitCancellation() }
    return try {
        channel.receive()
    } finally {
        // Cancelled on success or failure so the enclosing scope isn't held open.
        shutdownWatcher.cancel()
    }
}
