/*
 * Cancels the receiver's job and waits for it to end: option 0 waits with no limit, any other
 * value stops waiting after three seconds.
 */
package unnamed

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withTimeoutOrNull

suspend fun PhasedRunnableQueue.ScopedJobCoroutine (
    option: Byte
) = when (option) {
    0.toByte() -> {
        job.cancelAndJoin()
    }
    else -> {
        withTimeoutOrNull(3_000L) { // 3 seconds timeout
            job.cancelAndJoin()
        }
    }
}
