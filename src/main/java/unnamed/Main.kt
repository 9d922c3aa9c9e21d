/*
 * Holds a destination Address, a BigInteger value, an optional memo and an optional token Address,
 * as an ExtendedInterface whose equality and hash cover all four.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

class Main(
    val to: Address,
    val value: BigInteger,
    val memo: String?,
    val token: Address?
): ExtendedInterface {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Main) return false
        if (to != other.to) return false
        if (value != other.value) return false
        if (memo != other.memo) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = to.hashCode()
        result = 31 * result + value.hashCode()
        // A null memo or token contributes 0 here, and equals treats two nulls in the same slot as
        // equal, which keeps the two methods consistent.
        result = 31 * result + (memo?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Main(to=${to}, value=${value}, memo=${memo}, token=${token})"
    }
}
