package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * Byte data is stored as the string from Base582.toBase64Url.
 */
data class Call(
    val target: Address,
    val value: Amount4,
    val data: String
){
    constructor(target: Address, value: Amount4, data: ByteArray): this(
        target = target,
        value = value,
        data = Base582.toBase64Url(data)
    )

    /**
     * Value defaults to Amount4.ZERO.
     */
    constructor(target: Address, data: ByteArray): this(
        target = target,
        value = Amount4.ZERO,
        data = Base582.toBase64Url(data)
    )
}
