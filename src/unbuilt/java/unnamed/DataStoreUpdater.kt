/*
 * Serializes updates to a shared value under a mutex. The transform sees the current value, and a
 * changed result is written through PurchaseSync before it replaces the held value. Updates are
 * refused once the shared initialization flag is set.
 */
package unnamed
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    val mutex: Mutex,
    val initializer: Ref.BooleanRef,
    val lockedCoordinator: Ref.ObjectRef<Any?>,
    val api: PurchaseSync,
) {
    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        val mutex = this.mutex
        mutex.lock()
        return try {
            if (this.initializer.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val t2 = transform(this.lockedCoordinator.element)
            // An equal result skips both the write and the reassignment, so no-op transforms cause
            // no I/O.
            if (t2 != this.lockedCoordinator.element) {
                this.api.writeData(t2, false)
                this.lockedCoordinator.element = t2
            }
            val result = this.lockedCoordinator.element
            result
        } finally {
            // Runs even when the flag check, the transform or the write throws, so the mutex is
            // never left held.
            mutex.unlock()
        }
    }
}
