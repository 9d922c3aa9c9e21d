// Stand-in for the wallet library's PrivateKey (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): a 32-byte key that gives its ed25519 or
// secp256k1 public key and signs, with BouncyCastle.
package com.ixdarex.core

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

class PrivateKey(data: ByteArray) {
    private val bytes: ByteArray = data.copyOf()

    init {
        require(bytes.size == 32) { "Invalid private key" }
    }

    fun data(): ByteArray = bytes.copyOf()

    fun getPublicKeyEd25519(): PublicKey =
        PublicKey(Ed25519PrivateKeyParameters(bytes, 0).generatePublicKey().encoded, PublicKeyType.ED25519)

    fun getPublicKeySecp256k1(compressed: Boolean): PublicKey = PublicKey(
        EllipticCurves.publicPoint(bytes, EllipticCurves.secp256k1).getEncoded(compressed),
        if (compressed) PublicKeyType.SECP256k1 else PublicKeyType.SECP256k1Extended,
    )

    /** The public key of the kind [coinType] uses: ed25519 (TON, Solana), compressed secp256k1 (Bitcoin), uncompressed (the rest). */
    fun getPublicKey(coinType: CoinType): PublicKey = when (coinType) {
        CoinType.TON, CoinType.Solana -> getPublicKeyEd25519()
        CoinType.Bitcoin -> getPublicKeySecp256k1(true)
        else -> getPublicKeySecp256k1(false)
    }

    /**
     * ED25519: the 64-byte signature of [digest] (the whole message); SECP256k1 and NIST256p1: the
     * 65-byte recoverable signature (r, s, recovery id) of the 32-byte [digest].
     */
    fun sign(digest: ByteArray, curve: Curve): ByteArray = when (curve) {
        Curve.ED25519 -> Ed25519Signer().run {
            init(true, Ed25519PrivateKeyParameters(bytes, 0))
            update(digest, 0, digest.size)
            generateSignature()
        }
        Curve.SECP256k1 -> EllipticCurves.sign(bytes, digest, EllipticCurves.secp256k1)
        Curve.NIST256p1 -> EllipticCurves.sign(bytes, digest, EllipticCurves.nist256p1)
    }

    companion object {
        @JvmStatic
        fun isValid(data: ByteArray, curve: Curve): Boolean = when (curve) {
            Curve.ED25519 -> data.size == 32
            Curve.SECP256k1 -> EllipticCurves.isValidScalar(data, EllipticCurves.secp256k1)
            Curve.NIST256p1 -> EllipticCurves.isValidScalar(data, EllipticCurves.nist256p1)
        }
    }
}
