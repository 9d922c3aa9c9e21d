/*
 * Carries a transfer's target address, BigInteger value and optional memo as a BaseMarker2, with
 * field-by-field equality and a matching hash.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

class TransferRequest3(
    val to: Address, val value: BigInteger, val memo: String?
) : BaseMarker2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferRequest3) return false
        if (to != other.to) return false
        if (value != other.value) return false
        if (memo != other.memo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = to.hashCode()
        result = 31 * result + value.hashCode()
        // A null memo adds 0, so requests without a memo hash alike when address and value match.
        result = 31 * result + (memo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Main(to=$to, value=$value, memo=$memo)"
    }
}
