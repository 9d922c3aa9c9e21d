/*
 * Bundles a funding source, relay, store and scope with a shared event flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SharedEventHub(
    val source: PerpsFundingService,
    val relay: Dispatcher2,
    val store: StateHolder,
    val scope: CoroutineScope,
) {
    /**
     * No replay; one extra buffer slot lets an emit proceed while subscribers lag.
     */
    val events = MutableSharedFlow<WalletEvent>(extraBufferCapacity = 1)
}
