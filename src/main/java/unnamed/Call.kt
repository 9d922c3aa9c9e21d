/*
 * Represents a call to a target address with a value and string data; byte-array constructors
 * encode data via Base582.toBase64Url, one setting value to zero.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

data class Call(
    val target: Address,
    val value: BigInteger,
    val data: String
){
    constructor(target: Address, value: BigInteger, data: ByteArray): this(
        target = target,
        value = value,
        data = Base582.toBase64Url(data)
    )

    /**
     * Value defaults to BigInteger.ZERO.
     */
    constructor(target: Address, data: ByteArray): this(
        target = target,
        value = BigInteger.ZERO,
        data = Base582.toBase64Url(data)
    )
}
