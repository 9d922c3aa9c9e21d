/*
 * Immutable pair of an integer and an optional OpTransform, with value equality over both fields
 * and a matching hash.
 */
package unnamed

public class TlbNegatedResult(public val num: Int, public val value: OpTransform?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlbNegatedResult) return false
        if (num != other.num) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // A null value contributes 0, so equal instances always hash alike.
        return num.hashCode() * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String = "TlbNegatedResult(num=$num, value=$value)"
}
