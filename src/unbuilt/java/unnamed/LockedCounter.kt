/*
 * Pairs a mutex with an atomic counter. update runs blocks one at a time under the lock, and
 * collect tries the lock without waiting. fetch reads the counter and delete increments it, and
 * neither of them takes the lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedCounter(name : String) : FlowSource3 {
    private val mutex = Mutex()
    private val counter = MultiTypeHolder(5)
    private val updates : Flow<Unit> = flow(SharedSuspendLambda(2, null, 12))

    override suspend fun fetch() : Int {
        return (counter.value as AtomicInteger).get()
    }

    override suspend fun <T> update(block : suspend () -> T) : T {
        // A kotlinx Mutex is not reentrant, so calling update from inside block suspends forever.
        return mutex.withLock {
            block()
        }
    }

    override suspend fun delete() : Int {
        // Returns the value after the increment; a counter at 3 becomes 4 and 4 is returned.
        return (counter.value as AtomicInteger).incrementAndGet()
    }

    // Runs the block whether or not the lock was free; only releases a lock taken here.
    override suspend fun <T> collect(function : suspend (Boolean) -> T) : T {
        val locked = mutex.tryLock()
        try {
            return function(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

    override fun asFlow() : Flow<Unit> {
        return updates
    }
}
