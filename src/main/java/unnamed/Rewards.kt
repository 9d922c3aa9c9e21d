package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as CoinAmount

/**
 * Holds a single CoinAmount, so equality and hashCode depend only on amount.
 */
data class Rewards(
    val amount: CoinAmount,
)
