package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * expireTime defaults to 0. type must be passed even though it may be null.
 */
@RouteTarget
data class UnFrozenV2(
    val unFreezeAmount: Amount4,
    val expireTime: Long = 0L,
    val type: String?,
)
