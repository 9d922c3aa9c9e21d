/*
 * Base for read-only maps that derive every query from the entry set a subclass supplies. get,
 * containsKey and containsValue each make one linear pass over that set. The key set and values
 * views are built once and cached in volatile fields, and every mutating method throws
 * UnsupportedOperationException. Equality, hash code, size and toString all follow the entry set.
 */
package unnamed

import kotlin.jvm.Volatile

abstract class ReadOnlyMap2 : MutableMap<Any?, Any?>, Collectible {
    @field:Volatile
    private var keySetCache: MapKeySet? = null

    @field:Volatile
    private var valuesCache: SwitchingCollectionView? = null

    abstract fun createEntrySet(): MutableSet<MutableMap.MutableEntry<Any?, Any?>>

    open fun createKeySet(): MutableSet<Any?> {
        // Built on the first request, and later calls return the stored view.
        if (keySetCache == null) keySetCache =
            MapKeySet(this)

        return keySetCache!!
    }

    open fun createValues(): MutableCollection<Any?> {
        if (valuesCache == null) valuesCache =
            SwitchingCollectionView(
                this, 0
            )

        return valuesCache!!
    }

    final override fun put(key: Any?, value: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun containsKey(key: Any?): Boolean {
        return findEntry(key) != null
    }

    override fun containsValue(value: Any?): Boolean {
        return createEntrySet().any { it.value == value }
    }

    /**
     * Returns the first entry whose key equals the given key, or null if there is none. A stored
     * null value still yields a non-null entry, which is how containsKey tells a missing key from
     * a null value.
     */
    fun findEntry(key: Any?): MutableMap.MutableEntry<Any?, Any?>? {
        return createEntrySet().find { it.key == key }
    }

    final override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = createEntrySet()

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is Map<*, *>) {
            return false
        } else if (this.size != other.size) {
            return false
        } else {
            return other.entries.all { entry: Map.Entry<*, Any?>? ->
                if (entry == null) return@all false
                val key = entry.key
                val value = entry.value
                val stored = get(key)
                // A null value matches only if this map really holds the key. For example,
                // {a=null} does not equal {b=null}, even though get returns null for both.
                val matches = value == stored && (stored != null || containsKey(key))
                matches
            }
        }
    }

    override fun get(key: Any?): Any? {
        return findEntry(key)?.value
    }

    final override fun hashCode(): Int {
        return entries.hashCode()
    }

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    final override val keys: MutableSet<Any?>
        get() = createKeySet()

    final override fun putAll(from: Map<out Any?, Any?>) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun remove(key: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    open override val size: Int
        get() = (entries as CollectionSize).getSize()

    final override fun toString(): String {
        return entries.joinToString(
            prefix = "{",
            postfix = "}",
            transform = SummaryFormatter(this, 2),
            separator = ", "
        )
    }

    final override val values: MutableCollection<Any?>
        get() = createValues()

    companion object Companion
}
