/*
 * Wraps a key and value as a read-only Map.Entry, with a private tag recording which internal
 * constructor built it. Equals, hashCode and toString each branch on that tag: the string-keyed
 * form follows the standard entry contract, and the other falls back to Any.
 */
package unnamed

/**
 * Read-only map entry. Entries with a [String] key compare by key and value;
 * entries with a [BitArray] key keep identity equality.
 */
class KeyValueEntry : Map.Entry<Any, Any> {

    override val key: Any
        get() = storedKey


    override val value: Any
        get() = storedValue

    // Which of the two constructors created this entry
    private val type: Int

    /**
     * Set once by either constructor, so the key is never null.
     */
    private val storedKey: Any

    private val storedValue: Any

    internal
    constructor(key: BitArray, value: CborDecoder) {
        type = Type1_KeyRef
        this.storedKey = key
        this.storedValue = value
    }

    internal
    constructor(key: String, value: List<*>) {
        type = Type2_StringKey
        this.storedKey = key
        this.storedValue = value
    }

    override
    fun equals(other: Any?): Boolean {
        when {
            type == Type2_StringKey -> {
                // Any Map.Entry can match, including entries from standard maps, as long as key
                // and value are equal.
                if (other !is Map.Entry<*, *>) return false

                if (other.key != storedKey) return false

                if (other.value != storedValue) return false

                return true
            }

            else -> {
                // Any's equals, so a BitArray-keyed entry equals only itself.
                return super.equals(other)
            }
        }
    }

    override fun hashCode(): Int {
        when {
            type == Type2_StringKey -> {
                // Key hash xor value hash is the Map.Entry hashCode rule, so this entry hashes
                // like any standard entry holding an equal key and value.
                return storedKey.hashCode() xor storedValue.hashCode()
            }

            else -> {
                return super.hashCode()
            }
        }
    }

    /**
     * The string-keyed form prints as key=value, for example a key "a" with list [1] gives a=[1].
     */
    override fun toString(): String = when {
        type == Type2_StringKey -> {
            "$storedKey=$storedValue"
        }

        else -> {
            super.toString()
        }
    }

    companion object {
        /**
         * These two values only tell the constructors apart.
         */
        private const val Type1_KeyRef = 0

        private const val Type2_StringKey = 1
    }
}
