// Stand-in for the wallet library's EthereumMessageSigner (com.ixdarex.core, a native multi-chain
// wallet library that no registry serves): EIP-191 personal messages.
package com.ixdarex.core

object EthereumMessageSigner {
    /** The hex signature (r, s, v = 27 + recovery id) of the EIP-191 hash of [message]. */
    @JvmStatic
    fun signMessage(privateKey: PrivateKey, message: String): String {
        val bytes = message.toByteArray()
        val digest = Hash.keccak256("\u0019Ethereum Signed Message:\n${bytes.size}".toByteArray() + bytes)
        val signature = privateKey.sign(digest, Curve.SECP256k1)
        signature[64] = (signature[64] + 27).toByte()
        return signature.joinToString("") { "%02x".format(it) }
    }
}
