/*
 * Wraps a value so that equality and hashing go through its ValueComparator, while kind is
 * compared by identity.
 */
package unnamed

class ValueHolder10(val value: Any?, val codec: ValueComparator, val kind: DeferredScope) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueHolder10) return false

        val otherType = other.codec
        return codec == otherType &&
            codec.matches(value, other.value) &&
            kind === other.kind
    }

    override fun hashCode(): Int {
        var result = codec.hashCode()
        // Uses codec.hashValue instead of the value's own hashCode, so hashing agrees with
        // codec.matches as long as the comparator keeps the two consistent.
        result = 31 * result + codec.hashValue(value)
        result = 31 * result + kind.hashCode()
        return result
    }
}
