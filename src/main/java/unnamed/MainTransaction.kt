package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

data class MainTransaction(
    val to: Address,
    val value: Amount4,
    val data: String? = null,
    val gas: Amount4? = null,
    val authorization: Authorization? = null,
) : ExtendedMarker {
    /**
     * Prints the type as Main, with the fields in declaration order.
     */
    override fun toString(): String =
        "Main(to=$to, value=$value, data=$data, gas=$gas, authorization=$authorization)"
}
