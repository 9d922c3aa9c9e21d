package unnamed

/**
 * Entry tracking a key's reference count together with its store.
 */
data class Entry<K, V : Any>(
    val key: K,
    val store: ReferenceStore<V> = ReferenceStore(),
    var refCount: Int = 0,
    var isDisposable: Boolean = false,
)
