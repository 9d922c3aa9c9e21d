/*
 * Immutable, serializable holder of three nullable values with value-based equality, where two
 * instances are equal when each position is equal, printed as (first, second, third).
 */
package unnamed

import java.io.Serializable

class Triple(@JvmField val first: Any?, @JvmField val second: Any?,@JvmField val third: Any?) : Serializable {
    override fun toString(): String {
        return "($first, $second, $third)"
    }

    /**
     * Hashes are combined with the usual 31 multiplier and a null counts as 0, so three nulls hash
     * to 0.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Triple) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

}
