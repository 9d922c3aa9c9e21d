// Stand-in for the wallet library's BitcoinScript (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves), written from its callers: the output script of an address.
package com.ixdarex.core

class BitcoinScript private constructor(private val bytes: ByteArray) {
    fun data(): ByteArray = bytes.copyOf()

    companion object {
        /** P2PKH, P2SH, or a segwit program's script; empty when [address] is no Bitcoin address. */
        @JvmStatic
        fun lockScriptForAddress(address: String, coin: CoinType): BitcoinScript =
            BitcoinScript(if (coin == CoinType.Bitcoin) AnyAddress.bitcoinLockScript(address.trim()) else ByteArray(0))
    }
}
