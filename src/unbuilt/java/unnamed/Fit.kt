/*
 * Display mode carrying a unit count as an arbitrary-precision integer.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

internal data class Fit(
    val units: BigInteger
) : DisplayMode
