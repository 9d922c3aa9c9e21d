package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * A DisplayMode variant that holds an amount in units.
 */
internal data class Fit(
    val units: Amount4
) : DisplayMode
