/*
 * Holds two nullable values and equals any ValuePair with equal elements, whatever its class. The
 * hash is 31 * hash(first) + hash(second), with null counting as 0.
 */
package unnamed

internal class ValuePair5(
    private val first: Any?, // First value
    private val second: Any? // Second value
) : ValuePair {
    override fun getFirst(): Any? {
        return first
    }

    override fun getSecond(): Any? {
        return second
    }

    override fun equals(other: Any?): Boolean {
        if (other is ValuePair) {
            return first == other.getFirst() && second == other.getSecond()
        }
        return false
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
