// Stand-in for the wallet library's BitcoinSigHashType (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves): Bitcoin's SIGHASH_ALL.
package com.ixdarex.core

enum class BitcoinSigHashType(private val value: Int) {
    All(1),
    ;

    fun value(): Int = value
}
