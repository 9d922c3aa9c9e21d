// Stand-in for the wallet library's BitcoinScript (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves): the output script of an address.
package com.ixdarex.core

class BitcoinScript private constructor(private val bytes: ByteArray) {
    fun data(): ByteArray = bytes.copyOf()

    /** OP_0 <20 bytes>. */
    fun isPayToWitnessPublicKeyHash(): Boolean = bytes.size == 22 && bytes[0].toInt() == 0 && bytes[1].toInt() == 20

    /** OP_HASH160 <20 bytes> OP_EQUAL. */
    fun isPayToScriptHash(): Boolean = bytes.size == 23 && bytes[0] == 0xa9.toByte() && bytes[1].toInt() == 20 && bytes[22] == 0x87.toByte()

    /** The key hash of a P2WPKH script, or null. */
    fun matchPayToWitnessPublicKeyHash(): ByteArray? = if (isPayToWitnessPublicKeyHash()) bytes.copyOfRange(2, 22) else null

    /** The key hash of a P2PKH script (OP_DUP OP_HASH160 <20 bytes> OP_EQUALVERIFY OP_CHECKSIG), or null. */
    fun matchPayToPubkeyHash(): ByteArray? =
        if (bytes.size == 25 && bytes[0].toInt() == 0x76 && bytes[1] == 0xa9.toByte() && bytes[2].toInt() == 20) bytes.copyOfRange(3, 23) else null

    companion object {
        /** P2PKH, P2SH, or a segwit program's script; empty when [address] is no Bitcoin address. */
        @JvmStatic
        fun lockScriptForAddress(address: String, coin: CoinType): BitcoinScript =
            BitcoinScript(if (coin == CoinType.Bitcoin) AnyAddress.bitcoinLockScript(address.trim()) else ByteArray(0))
    }
}
