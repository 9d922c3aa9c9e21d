package unnamed

import kotlinx.coroutines.CoroutineScope

class HubStoreCoroutine(
    private val hub: ReceiptHub,
    private val key: String,
    // All variants call the hub the same way.
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused and any value fetch returns is discarded.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        hub.fetch(key)
    }
}
