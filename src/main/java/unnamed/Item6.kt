package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * chainId and nonce share the Amount4 type, so swapped arguments still compile.
 */
data class Item(
    val chainId: Amount4,
    val implementation: Address,
    val nonce: Amount4,
)
