package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Holds a single BigInteger, so equality and hashCode depend only on amount.
 */
data class Rewards(
    val amount: BigInteger,
)
