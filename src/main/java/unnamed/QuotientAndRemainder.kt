package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * Pairs the result of one division with its leftover remainder.
 */
internal data class QuotientAndRemainder(
    val quotient: Amount4,
    val remainder: Amount4
)
