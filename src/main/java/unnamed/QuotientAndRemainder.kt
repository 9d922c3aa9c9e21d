/*
 * Pairs two BigInteger values, a quotient and a remainder, as one result.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

internal data class QuotientAndRemainder(
    val quotient: BigInteger,
    val remainder: BigInteger
)
