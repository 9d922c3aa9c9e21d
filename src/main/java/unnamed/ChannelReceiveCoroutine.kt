package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Suspends until an element arrives and throws if the channel is closed first.
 */
internal suspend fun <E> ReceiveChannel<E>.receiveValue(): E {
    return receive()
}

// Waits for the next element and drops it.
internal suspend fun ReceiveChannel<*>.receiveAndDiscard() {
    receive()
}
