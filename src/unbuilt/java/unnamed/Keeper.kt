/*
 * Immutable pair of a nullable BigInteger balance and a nullable CurrencyValue rate, exposed
 * through ValuePair2 as first and second, with value equality over both fields.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

class Keeper(val balance: BigInteger?, val rate: CurrencyValue?) : ValuePair2 {
    override fun getFirst(): BigInteger? {
        return balance
    }

    override fun getSecond(): CurrencyValue? {
        return rate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Keeper) {
            return false
        }

        if (balance != other.balance) {
            return false
        }
        if (rate != other.rate) {
            return false
        }

        return true
    }

    /**
     * Null fields hash as 0 and are combined with the 31 multiplier, so equal Keepers always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = balance?.hashCode() ?: 0
        result = 31 * result + (rate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Keeper(balance=$balance, rate=$rate)"
    }

}
