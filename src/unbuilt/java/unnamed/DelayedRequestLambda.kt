package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is unused; key goes unchanged to whichever call the mode selects.
 */
class DelayedRequestLambda(private val owner: ReadLock, private val key: String, private val mode: Byte) : suspend (CoroutineScope) -> Any? {

    // Mode 0 reads the stored value; any other mode polls the sender with a 60000 timeout.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode.toInt()) {
            0 -> owner.readStoredValue(key)
            else -> owner.sender.pollForBytes(60000L, key)
        }
    }
}
