/*
 * Immutable Map.Entry with a fixed key and value; hash and equality combine both, and a null key
 * or value adds zero to the hash.
 */
package unnamed

class ReadOnlyMapEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V> {

    override fun toString(): String = "MapEntry(key=$key, value=$value)"
    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ReadOnlyMapEntry<*, *> && key == other.key && value == other.value
    }
}
