/*
 * One function object serves as three different callbacks: the kind byte picks the branch, and
 * first and second are cast to whatever that branch needs. Kind 0 signals a producer channel when
 * an event names the watched file. Kind 1 runs a handler on completion, closes the event channel
 * and fails each queued update. Any other kind places an item at the origin.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class DataStoreCallback(
    private val first: Any,
    private val second: Any,
    private val kind: Byte
) : vk9(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val argEvent = p1 as String
                val f = first as File
                // Only an exact match with the file's bare name triggers a signal. trySendBlocking
                // may block the calling thread until the channel accepts the Unit.
                if (argEvent == f.name) {
                    (second as ProducerScope<Unit>).trySendBlocking(Unit)
                }
                return Unit
            }
            1 -> {
                val th = p1 as Throwable?
                val handler = first as CancellationHandler
                val coordinator = second as ChannelHub

                // th is null on normal completion. The handler runs before the channel closes, and
                // closing comes before the drain so no new update can slip in behind it.
                handler.invoke(th)
                coordinator.events.close(th)
                // Fail every update still left in the closed channel
                while (true) {
                    val result = coordinator.events.tryReceive()
                    // getOrNull gives null once nothing is left to receive, which ends the loop.
                    val value = result.getOrNull() ?: break
                    val lease = value as PendingUpdate
                    lease.result.completeExceptionally(
                        th ?: CancellationException(
                            "DataStore scope was cancelled before updateData could complete"
                        )
                    )
                }
                return Unit
            }
            else -> {
                val record = p1 as Positioner
                val buffer = second as PositionSource
                // The item is placed at offset 0,0 using the source's placement value.
                record.placeAt(first as PositionedItem, 0, 0, buffer.placement)
                return Unit
            }
        }
    }
}
