/*
 * Holds one transaction's target address, value and optional call data, gas limit and
 * authorization; toString prints every field under "Main".
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class MainTransaction(
    val to: Address,
    val value: BigInteger,
    val data: String? = null,
    val gas: BigInteger? = null,
    val authorization: Authorization? = null,
) : ExtendedMarker {
    override fun toString(): String =
        "Main(to=$to, value=$value, data=$data, gas=$gas, authorization=$authorization)"
}
