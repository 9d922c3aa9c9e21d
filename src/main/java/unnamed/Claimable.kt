/*
 * Holds a claimable amount as an arbitrary-precision BigInteger.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class Claimable(val amount: BigInteger)
