/*
 * Holds string-keyed values in a private map that is copied on construction, so later changes to
 * the source map do not reach the bundle. Equality and hashing compare arrays by deep content, not
 * identity, and agree with each other. hashCode adds up per-entry hashes, so the order of entries
 * does not affect it.
 */
package unnamed

import java.util.Objects

public class DataBundle {
    private val values: HashMap<String, Any?>

    public constructor(other: DataBundle) {
        values = HashMap(other.values)
    }

    /**
     * The values are stored as a HashMap, so the insertion order of the given map is not kept.
     */
    public constructor(values: LinkedHashMap<String, Any?>) {
        this.values = HashMap(values)
    }

    public fun getString(key: String): String? = values[key] as? String

    public fun isString(key: String): Boolean = values[key] is String

    public companion object {
        @JvmField
        public val EMPTY: DataBundle = DataBundle(LinkedHashMap()).also { serialize(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DataBundle) {
            return false
        }

        val otherValues: Map<String, Any?> = other.values
        val keys = values.keys
        // Once the key sets match, a null from get below means a stored null, not a missing key.
        if (keys != otherValues.keys) {
            return false
        }

        for (key in keys) {
            val value = values.get(key)
            val otherValue = otherValues.get(key)
            // A null only equals a null; two arrays are equal when their elements are deeply
            // equal.
            val result = if (value == null || otherValue == null) value == otherValue else if (value is Array<*> && otherValue is Array<*>) value.contentDeepEquals(
                otherValue
            ) else value == otherValue

            if (!result) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        for (entry in values.entries) {
            val value = entry.value
            result += if (value is Array<*>) {
                // Follows Map.Entry.hashCode (key hash xor value hash), but uses the deep content
                // hash so arrays that compare equal also hash alike.
                Objects.hashCode(entry.key) xor value.contentDeepHashCode()
            } else {
                entry.hashCode()
            }
        }

        return result * 31
    }

    override fun toString(): String {
        return "Data {${values.entries.joinToString(transform = LambdaDispatcher5(18))}}"
    }
}
