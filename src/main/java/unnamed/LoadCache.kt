package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Values loaded once per key and kept, unless a load asks for [CacheMode.DISABLED]. */
class LoadCache<V : Any> {
    private val values = ConcurrentHashMap<String, V>()

    suspend fun getOrLoad(mode: CacheMode, key: String, loader: suspend () -> V): V {
        if (mode == CacheMode.DEFAULT) values[key]?.let { return it }
        return loader().also { values[key] = it }
    }
}
