// Stand-in for the wallet library's EthereumAbiValue (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves).
package com.ixdarex.core

import java.math.BigInteger

object EthereumAbiValue {
    /** The first 32-byte word of [input] as an unsigned decimal number. */
    @JvmStatic
    fun decodeUInt256(input: ByteArray): String = BigInteger(1, input.copyOf(minOf(32, input.size))).toString()
}
