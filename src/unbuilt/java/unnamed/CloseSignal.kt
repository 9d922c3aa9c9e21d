/*
 * close() offers Unit on a rendezvous channel, dropped unless a receiver waits.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class CloseSignal(val parent: TransactionDataSource) : CloseableHandle {
    val channel = Channel<Unit>(0)

    override fun close() {
        channel.trySend(Unit)
    }
}
