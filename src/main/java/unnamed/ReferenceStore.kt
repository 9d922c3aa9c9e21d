package unnamed

/**
 * The items kept for a scope, one per key: get-or-create reads and fills [entries].
 */
class ReferenceStore<V> {
    @JvmField
    val entries = LinkedHashMap<Any?, V>()
}
