/*
 * Hands out composable lambdas memoized per key in a ScopeCache, reusing one only while the stored
 * entry matches the requested index and arg. getCached returns the cached arg, else the content
 * type at the key's position among the provider's pinned items.
 */
package unnamed
import androidx.compose.runtime.saveable.SaveableStateHolder


import androidx.compose.runtime.internal.composableLambdaInstance
class MemoizedLambdaCache(
    private val host: SaveableStateHolder,
    private val slotsProvider: () -> LazyIntervalContent,
) {
    private val cache = ScopeCache()

    operator fun invoke(index: Int, key: Any?, arg: Any?): Function2<Any?, Any?, Any?> {
        val entry = cache.get(key)
        // Example: after invoke(3, "a", x), invoke(3, "a", x) returns the same lambda, while
        // invoke(4, "a", x) stores a new entry and builds a new lambda.
        if (entry != null && entry.index == index && entry.arg == arg) {
            var composable = entry.composable
            if (composable == null) {
                val composableOwner = entry.owner
                val composableContent = EntryContent(composableOwner, entry, 8)
                composable = composableLambdaInstance(818252804, true, composableContent)
                entry.composable = composable
            }
            return composable
        }

        val newEntry = MemoEntry(this, index, key, arg)
        cache.put(key, newEntry)
        var fn = newEntry.composable
        if (fn == null) {
            val composableContent = EntryContent(this, newEntry, 8)
            fn = composableLambdaInstance(818252804, true, composableContent).also { newEntry.composable = it }
        }
        return fn
    }

    fun getCached(key: Any?): Any? {
        // Null keys return null without calling the provider; a key neither cached nor pinned also
        // yields null.
        if (key == null) return null

        val cached = cache.get(key)
        if (cached != null) return cached.arg

        val content = slotsProvider.invoke()
        val index = content.pinnedItems.indexOf(key)
        return if (index != -1) content.getContentType(index) else null
    }

}
