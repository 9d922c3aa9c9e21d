/*
 * Pairs a coroutine mutex with a store built from the given source.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class MutexHolder(source: StoreSource) {
    val mutex = Mutex()
    val store = MutexStore(source)
}
