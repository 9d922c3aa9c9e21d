package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every [KeyedDeferredCache] made, in the order of making (each adds itself).
 */
object CacheRegistry {
    @JvmField val caches: MutableList<KeyedDeferredCache> = CopyOnWriteArrayList()
}
