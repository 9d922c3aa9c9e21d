/*
 * Presents an encoded dictionary, held in a RawDictionary built from the given bytes, as a
 * read-only MutableMap keyed by numbers. Lookups write the key's Int value as 32 bits and probe
 * storage with the resulting slice. size, keys, entries and values each walk the dictionary from
 * its root on every access and return new collections. Every mutating method throws
 * UnsupportedOperationException, and equality and hashing depend on storage alone.
 */
package unnamed

import java.util.function.BiFunction
import java.util.function.Function

abstract class ReadOnlyMap(
    data: ByteString2
) : MutableMap<Any?, Any?>, Collectible {

    /**
     * Exposed as a plain field to Java callers; the 32 matches the bit width each key is written
     * with in containsKey and get.
     */
    @JvmField
    val storage = RawDictionary(32, data)

    companion object {
        /** Walks the dictionary from its root and maps every entry through [EntryMapper]. */
        @JvmStatic
        fun entryFlow(map: ReadOnlyMap): Sequence<Any?> {
            val codec = map.storage
            val provider = DefaultsHolder2.defaultProvider
            // The sequence is lazy, so nothing is read until consumed; flag 1 sets this mapping
            // apart from the 0 that entries uses.
            return DictionaryIterator(codec.root, codec.keySize, provider).asSequence()
                .map(EntryMapper(map, provider, 1.toByte()))
        }
    }

    /**
     * Counts by iterating every entry, so each read costs time linear in the map's size.
     */
    final override val size: Int
        get() = storage.iterator().asSequence().count()

    override fun containsKey(key: Any?): Boolean {
        // A null or non-numeric key throws here instead of returning false.
        val number = key as Number
        val writer = BufferWriter()
        // toInt truncates wider numbers, so 5L and 5.9 both probe key 5, and 4294967297L probes
        // key 1.
        writer.writeInt(number.toInt(), 32)
        val slice = writer.build().reader()
        return storage.lookup(slice) != null
    }

    final override fun isEmpty(): Boolean {
        // Checks only the root, so it skips the full walk that size needs.
        return storage.root == null
    }

    final override val keys: MutableSet<Any?>
        get() {
            // Each access builds a new set, and adding to or removing from it leaves storage
            // unchanged.
            return DictionaryIterator(storage.root, storage.keySize, DefaultsHolder2.defaultProvider).asSequence()
                .map(FunctionDispatcher(this)).toMutableSet()
        }

    final override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() {
            val provider = DefaultsHolder2.defaultProvider
            return DictionaryIterator(storage.root, storage.keySize, provider).asSequence()
                .map(EntryMapper(this, provider, 0.toByte())).toMutableSet()
        }

    final override val values: MutableCollection<Any?>
        get() {
            // A list rather than a set, so equal values stored under different keys all appear.
            return entryFlow(this).toMutableList()
        }

    override fun get(key: Any?): Any? {
        val number = key as Number
        val v = ByteStringValue.codec
        val writer = BufferWriter()
        writer.writeInt(number.toInt(), 32)
        val r = writer.build().reader()
        val d = DefaultsHolder2.defaultProvider
        // A key absent from storage yields null; a found slice is decoded with ByteStringValue's
        // codec and the default provider.
        return storage.lookup(r)?.let { v.decode(it, d) }
    }

    final override fun put(key: Any?, value: Any?): Any? {
        // Every mutator is final and throws, so subclasses cannot make the map writable.
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun remove(key: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun containsValue(value: Any?): Boolean {
        // Scans the decoded values in order until one equals the argument; with no match indexOf
        // gives -1, hence false.
        return entryFlow(this).indexOf(value) >= 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so another Map type with the same entries is
        // never equal.
        if (other == null || javaClass != other.javaClass) return false
        other as ReadOnlyMap
        return storage == other.storage
    }

    final override fun hashCode(): Int {
        // Hashes storage alone, which keeps it consistent with equals.
        return storage.hashCode()
    }

    final override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun compute(key: Any?, remappingFunction: BiFunction<in Any?, in Any?, out Any?>): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun computeIfAbsent(key: Any?, mappingFunction: Function<in Any?, out Any?>): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun computeIfPresent(key: Any?, remappingFunction: BiFunction<in Any?, in Any?, out Any?>): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun merge(key: Any?, value: Any?, remappingFunction: BiFunction<in Any?, in Any?, out Any?>): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun putIfAbsent(key: Any?, value: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun replace(key: Any?, value: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun replace(key: Any?, oldValue: Any?, newValue: Any?): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun replaceAll(function: BiFunction<in Any?, in Any?, out Any?>) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
