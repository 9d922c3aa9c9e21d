/*
 * Adapts two kinds of map storage to the standard mutable entry interface, with the two private
 * slots swapping roles by kind. A kind 0 entry writes value changes into the owning map's
 * valueSlots array. A kind 1 entry writes through the tracked map's put after a modification
 * check. Only kind 0 defines value-based equality, hashing and text; kind 1 keeps the identity
 * defaults from Any.
 */
package unnamed

/**
 * Map entry that works in two modes: kind 0 is an entry of an [IndexedStringMap] with a String key,
 * kind 1 is the current entry of a [MapEntryIterator] and writes through to the iterated map.
 */
class MapEntryAdapter : MutableMap.MutableEntry<Any?, Any?> {
    private val kind: Byte
    private val owner: EntrySource

    // kind 0: the String key, kind 1: the value
    private var keyOrValue: Any?

    // kind 0: the value, kind 1: the key
    private var valueOrKey: Any?

    constructor(iterator: MapEntryIterator) {
        // The iterator's current entry is copied once here, so later map changes are not seen by
        // key or value.
        this.kind = 1
        this.owner = iterator
        this.valueOrKey = (iterator.current as Map.Entry<*, *>).key
        this.keyOrValue = (iterator.current as Map.Entry<*, *>).value
    }

    constructor(map: IndexedStringMap, key: String, value: Any?) {
        this.kind = 0
        this.owner = map
        this.keyOrValue = key
        this.valueOrKey = value
    }

    override val key: Any?
        get() {
            return when (kind.toInt()) {
                0 -> keyOrValue as String
                else -> valueOrKey
            }
        }

    override val value: Any?
        get() {
            return when (kind.toInt()) {
                0 -> valueOrKey
                else -> keyOrValue
            }
        }

    override fun setValue(newValue: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val oldValue = valueOrKey
                // A null value fails at !! before the entry or the map changes.
                valueOrKey = newValue!!
                val map = owner as IndexedStringMap
                val index = map.indexOf(keyOrValue as String)
                // If the key is no longer in the map, only this entry's copy changes.
                if (index >= 0) {
                    map.valueSlots[index] = newValue
                }
                return oldValue
            }
            else -> {
                val iterator = owner as MapEntryIterator
                val map = iterator.map as TrackedMap
                val oldValue: Any?
                if (map.readable().modification == iterator.expectedModification) {
                    oldValue = keyOrValue
                    map.put(valueOrKey, newValue)
                    keyOrValue = newValue
                } else {
                    Failures.concurrentModification()
                    oldValue = null
                }
                return oldValue
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind.toInt()) {
            0 -> other is Map.Entry<*, *> &&
                (keyOrValue as String) == other.key &&
                valueOrKey == other.value
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind.toInt()) {
            0 -> {
                val hashCode = (keyOrValue as String).hashCode()
                // The value hash xor the key hash follows the Map.Entry rule, so kind 0 entries
                // hash like any entry with equal key and value.
                valueOrKey!!.hashCode() xor hashCode
            }
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            0 -> (keyOrValue as String) + "=" + valueOrKey
            else -> super.toString()
        }
    }
}
