/*
 * Suspending function that dispatches on type to the PlaylistHolder: type 0 loads accounts for a
 * key and options pair, type 1 fetches by an item's address, and other types fetch by a string
 * key. Each branch casts its input, so a mismatched value throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendingAction(val type: Byte, val param: PlaylistHolder) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        return when (type.toInt()) {
            0 -> {
                val pair = value as Pair<*, *>
                val key = pair.first as String
                val options = pair.second as LoadOptions
                // loadAccounts runs on Dispatchers.IO, and its result is returned to the caller.
                withContext(Dispatchers.IO) {
                    param.loadAccounts(key, options)
                }
            }
            1 -> {
                val item = value as AccountItem2
                if (!item.isActive()) {
                    // Inactive items skip the fetch and yield an empty list.
                    return emptyList<Any?>()
                }
                param.fetchByAddress(item.address)
            }
            else -> {
                val key = value as String
                param.fetchByKey(key)
            }
        }
    }
}
