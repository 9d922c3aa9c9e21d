/*
 * Reads a blocking source inside runInterruptible while holding a semaphore permit, so the permit
 * count caps concurrent reads.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

internal class GuardedBlockingCall (
    val source: BlockingSource,
    val owner: ImageRequestOptions,
    val semaphore: Semaphore,
    val context: CallContext
) : ValueReader {
    override suspend fun readValue(): ReadResult {
        // Acquire sits outside try, so a cancelled wait never releases a permit it never got.
        semaphore.acquire()
        try {
            return runInterruptible { source.value }
        } finally {
            semaphore.release()
        }
    }
}
