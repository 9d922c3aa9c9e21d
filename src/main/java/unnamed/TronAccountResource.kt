package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * Every field defaults to zero, so omitted values read as zero.
 */
@RouteTarget
public data class TronAccountResource(
    val freeNetUsed: Amount4 = Amount4.ZERO,
    val freeNetLimit: Amount4 = Amount4.ZERO,
    val netUsed: Amount4 = Amount4.ZERO,
    val netLimit: Amount4 = Amount4.ZERO
) {
    public companion object
}
