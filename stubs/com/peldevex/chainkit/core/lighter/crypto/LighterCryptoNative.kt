// Plain stand-in for LighterCryptoNative, the JNI binding of the Lighter exchange's native crypto library
// (Poseidon hashing and Schnorr signatures over the Goldilocks field), which the program does not ship
// and no registry serves: each call throws UnsupportedOperationException.
package com.peldevex.chainkit.core.lighter.crypto

object LighterCryptoNative {
    @JvmStatic fun derivePublicKey(seed: ByteArray): ByteArray = unsupported("derivePublicKey")

    @JvmStatic fun deriveApiKeyPair(seed: ByteArray, index: Int): ByteArray = unsupported("deriveApiKeyPair")

    @JvmStatic fun signHashedMessage(privateKey: ByteArray, hash: ByteArray): ByteArray = unsupported("signHashedMessage")

    @JvmStatic fun verifySignature(publicKey: ByteArray, hash: ByteArray, signature: ByteArray): Boolean =
        unsupported("verifySignature")

    @JvmStatic fun hashNoPad(data: ByteArray): ByteArray = unsupported("hashNoPad")

    @JvmStatic fun l2TxHash(elements: ByteArray, params: ByteArray): ByteArray = unsupported("l2TxHash")

    @JvmStatic fun authTokenMessageHash(expiresAt: Long, accountIndex: Long, keyIndex: Int): ByteArray =
        unsupported("authTokenMessageHash")

    private fun unsupported(what: String): Nothing =
        throw UnsupportedOperationException("$what is part of the native Lighter crypto library, which this build does not have")
}
