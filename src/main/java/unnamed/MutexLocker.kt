/*
 * Wraps a coroutine Mutex; lock suspends until the mutex is acquired and then returns a LockHandle
 * over it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexLocker {
    val mutex = Mutex()

    suspend fun lock(): LockHandle {
        mutex.lock()
        return LockHandle(mutex)
    }
}
