package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * chainId and nonce share the BigInteger type, so swapped arguments still compile.
 */
data class Item(
    val chainId: BigInteger,
    val implementation: Address,
    val nonce: BigInteger,
)
