/*
 * Bundles a scope, a handler, an unbounded event channel and a holder, and attaches a store
 * callback to the completion of the scope's job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ChannelHub(
    val scope: CoroutineScope,
    store: StoreHandle,
    val handler: TaggedCoroutine,
) {
    val events = Channel<Any>(Channel.UNLIMITED)
    val lock = MultiTypeHolder(5)

    init {
        // Nothing is attached when the scope's context has no Job.
        scope.coroutineContext[Job]?.invokeOnCompletion(DataStoreCallback(store, this, 1))
    }
}
