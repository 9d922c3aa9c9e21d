// Stand-in for the wallet library's PublicKey (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves; its JNI binding is not built):
// secp256k1 and ed25519 keys, checked and verified with BouncyCastle.
package com.ixdarex.core

import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import java.math.BigInteger

class PublicKey(data: ByteArray, private val keyType: PublicKeyType) {
    private val bytes: ByteArray = data.copyOf()

    init {
        require(isValid(bytes, keyType)) { "Invalid public key" }
    }

    fun data(): ByteArray = bytes.copyOf()

    /** The 65-byte uncompressed form of a secp256k1 key. */
    internal fun uncompressed(): ByteArray =
        EllipticCurves.secp256k1.curve.decodePoint(bytes).getEncoded(false)

    /** The 33-byte compressed form of a secp256k1 key. */
    internal fun compressed(): ByteArray =
        EllipticCurves.secp256k1.curve.decodePoint(bytes).getEncoded(true)

    /**
     * ed25519: [signature] over [message]; secp256k1: the 64- or 65-byte signature over the 32-byte
     * digest [message].
     */
    fun verify(signature: ByteArray, message: ByteArray): Boolean = when (keyType) {
        PublicKeyType.ED25519 -> {
            if (signature.size != 64) false else Ed25519Signer().run {
                init(false, Ed25519PublicKeyParameters(bytes, 0))
                update(message, 0, message.size)
                verifySignature(signature)
            }
        }
        else -> EllipticCurves.verify(bytes, signature, message, EllipticCurves.secp256k1)
    }

    override fun equals(other: Any?): Boolean = other is PublicKey && other.keyType == keyType && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        @JvmStatic
        fun isValid(data: ByteArray, type: PublicKeyType): Boolean = when (type) {
            PublicKeyType.ED25519 -> data.size == 32 && runCatching { Ed25519PublicKeyParameters(data, 0) }.isSuccess
            PublicKeyType.SECP256k1 -> data.size == 33 && (data[0].toInt() == 2 || data[0].toInt() == 3) && isPoint(data)
            PublicKeyType.SECP256k1Extended -> data.size == 65 && data[0].toInt() == 4 && isPoint(data)
        }

        /** The secp256k1 key that made the 65-byte [signature] (r, s, recovery id or 27 + it) of the digest [message], or null. */
        @JvmStatic
        fun recover(signature: ByteArray, message: ByteArray): PublicKey? {
            if (signature.size != 65) return null
            val v = signature[64].toInt() and 0xFF
            val recId = if (v >= 27) v - 27 else v
            if (recId !in 0..3) return null
            val point = EllipticCurves.recover(
                recId, BigInteger(1, signature.copyOfRange(0, 32)), BigInteger(1, signature.copyOfRange(32, 64)),
                message, EllipticCurves.secp256k1,
            ) ?: return null
            return PublicKey(point.getEncoded(false), PublicKeyType.SECP256k1Extended)
        }

        private fun isPoint(data: ByteArray): Boolean =
            runCatching { EllipticCurves.secp256k1.curve.decodePoint(data).isValid }.getOrDefault(false)
    }
}
