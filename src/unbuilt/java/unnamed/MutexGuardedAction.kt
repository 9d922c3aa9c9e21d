/*
 * Runs a suspend block while holding a lock box's mutex. A token for the caller's job is
 * registered first, then the mutex is taken and the block runs on the initial argument. The holder
 * slot is cleared before the mutex is released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MutexGuardedAction<T>(
    private val priority: MutatePriority,
    private val lockBox: LockBox,
    private val block: suspend Any?.() -> T,
    private val initialArgument: Any?,
) : suspend (CoroutineScope) -> T {

    override suspend fun invoke(scope: CoroutineScope): T {
        // The scope's context must contain a Job, or the !! throws before anything is registered.
        val token = Token(priority, scope.coroutineContext[Job]!!)
        lockBox.register(token)
        val mutex = lockBox.mutex
        mutex.lock()
        try {
            try {
                return initialArgument.block()
            } finally {
                // Clear the holder slot only while it still belongs to this token
                lockBox.holderRef.compareAndSet(token, null)
            }
        } finally {
            // The outer finally unlocks even when the block or the slot reset throws.
            mutex.unlock()
        }
    }
}
