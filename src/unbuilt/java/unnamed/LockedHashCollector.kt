/*
 * Builds a StateSnapshot from the owner's current state after every block queued in
 * localContext.tertiary has run against a shared DataStoreUpdater. That updater holds the mutex,
 * the flag and the data reference. The queue is then cleared and the flag set, and the snapshot
 * carries the final data, its hash code and the owner's size.
 */
package unnamed
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedHashCollector(private val owner: PurchaseSync, private val localContext: LedgerSigningHelper) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): StateSnapshot {
        val mutex = Mutex()
        val deferred = Ref.BooleanRef()
        val hash = Ref.ObjectRef<Any?>()
        val state = owner.readState(true) as StateSnapshot
        hash.element = state.data
        val dispatch = DataStoreUpdater(
            mutex = mutex,
            resolve = deferred,
            hash = hash,
            holder = owner,
        )
        (localContext.tertiary as List<suspend (DataStoreUpdater) -> Any?>?)?.also { list ->
            for (block in list)
                // Blocks run in list order, and each sees the data as left by the previous one.
                block(dispatch)
        }
        // Clearing the queue after it runs keeps the same blocks from being replayed on the next
        // call.
        localContext.tertiary = null
        // The flag is set while holding the same mutex the updater holds.
        mutex.withLock {
            deferred.element = true
        }
        val value = hash.element
        // Null data hashes to 0.
        val hashCode = value?.hashCode() ?: 0
        return StateSnapshot(
            hashCode,
            (owner.sizeProvider().fetch() as Number).toInt(),
            value,
        )
    }
}
