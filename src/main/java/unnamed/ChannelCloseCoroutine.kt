/*
 * Runs the block in a child coroutine scope and then closes the channel, passing the block's
 * failure as the close cause if it throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

suspend fun <T> Channel<T>.channelCloseCoroutine(block: suspend CoroutineScope.() -> Unit) {
    try {
        coroutineScope { block() }
    } catch (error: Throwable) {
        close(error)
        return
    }
    try {
        close()
    } catch (error: Throwable) {
        close(error)
    }
}
