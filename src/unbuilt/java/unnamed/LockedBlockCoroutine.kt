/*
 * Runs a block under the box's mutex after passing acquire a token for the calling coroutine's
 * job.
 */
package unnamed
import androidx.compose.foundation.MutatePriority

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun <R> LockBox.lockedBlockCoroutine(
    source: MutatePriority,
    block: suspend () -> R,
): R = coroutineScope {
    val job = coroutineContext[Job]!!
    val ref = LockToken(source, job)
    acquire(ref)
    mutex.withLock {
        try {
            block()
        } finally {
            // Resets holder only if it still holds this token.
            holder.compareAndSet(ref, null)
        }
    }
}
