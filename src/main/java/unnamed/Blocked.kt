/*
 * Wraps one BigInteger amount, and equality, hash and text all come from that amount alone, so two
 * Blocked with equal amounts act alike as map keys.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

class Blocked(
    val amount: BigInteger
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Blocked) return false
        if (amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Blocked(amount=${amount})"
    }
}
