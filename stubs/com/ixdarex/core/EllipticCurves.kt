// Part of the stand-in for the wallet library com.ixdarex.core (a native multi-chain wallet library
// that no registry serves): the ECDSA work of PrivateKey and PublicKey, on BouncyCastle.
package com.ixdarex.core

import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.HMacDSAKCalculator
import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECPoint
import java.math.BigInteger

/**
 * ECDSA helpers on BouncyCastle for secp256k1 and P-256 keys: sign finds the recovery id by trying
 * ids 0 to 3 in recover until the recovered point equals the key's own public point, and verify
 * reads r and s from the first 64 bytes, ignores any byte after them, and turns any decoding or
 * verifying exception into false.
 */
internal object EllipticCurves {
    val secp256k1: X9ECParameters = CustomNamedCurves.getByName("secp256k1")
    val nist256p1: X9ECParameters = CustomNamedCurves.getByName("secp256r1")

    fun domain(curve: X9ECParameters) = ECDomainParameters(curve.curve, curve.g, curve.n, curve.h)

    fun isValidScalar(data: ByteArray, curve: X9ECParameters): Boolean {
        if (data.size != 32) return false
        val d = BigInteger(1, data)
        return d.signum() > 0 && d < curve.n
    }

    fun publicPoint(privateKey: ByteArray, curve: X9ECParameters): ECPoint =
        curve.g.multiply(BigInteger(1, privateKey)).normalize()

    /** Deterministic (RFC 6979) signature of a 32-byte digest: r, s (low s) and the recovery id, 65 bytes. */
    fun sign(privateKey: ByteArray, digest: ByteArray, curve: X9ECParameters): ByteArray {
        val signer = ECDSASigner(HMacDSAKCalculator(SHA256Digest()))
        signer.init(true, ECPrivateKeyParameters(BigInteger(1, privateKey), domain(curve)))
        val rs = signer.generateSignature(digest)
        val r = rs[0]
        var s = rs[1]
        if (s > curve.n.shiftRight(1)) s = curve.n.subtract(s)
        val q = publicPoint(privateKey, curve)
        val recId = (0..3).first { recover(it, r, s, digest, curve) == q }
        return toBytes32(r) + toBytes32(s) + byteArrayOf(recId.toByte())
    }

    fun verify(publicKey: ByteArray, signature: ByteArray, digest: ByteArray, curve: X9ECParameters): Boolean {
        if (signature.size < 64) return false
        return runCatching {
            val signer = ECDSASigner()
            signer.init(false, ECPublicKeyParameters(curve.curve.decodePoint(publicKey), domain(curve)))
            signer.verifySignature(digest, BigInteger(1, signature.copyOfRange(0, 32)), BigInteger(1, signature.copyOfRange(32, 64)))
        }.getOrDefault(false)
    }

    /** The public point that signed [digest] with (r, s) and recovery id [recId] (SEC 1, 4.1.6), or null. */
    fun recover(recId: Int, r: BigInteger, s: BigInteger, digest: ByteArray, curve: X9ECParameters): ECPoint? {
        val n = curve.n
        val x = r.add(n.multiply(BigInteger.valueOf((recId / 2).toLong())))
        if (x >= curve.curve.field.characteristic) return null
        val encoded = ByteArray(33)
        encoded[0] = if (recId and 1 == 1) 3 else 2
        toBytes32(x).copyInto(encoded, 1)
        val rPoint = runCatching { curve.curve.decodePoint(encoded) }.getOrNull() ?: return null
        if (!rPoint.multiply(n).isInfinity) return null
        val e = BigInteger(1, digest)
        val rInv = r.modInverse(n)
        val q = ECAlgorithms.sumOfTwoMultiplies(curve.g, e.negate().mod(n).multiply(rInv).mod(n), rPoint, rInv.multiply(s).mod(n))
        return if (q.isInfinity) null else q.normalize()
    }

    private fun toBytes32(value: BigInteger): ByteArray {
        val bytes = value.toByteArray()
        return if (bytes.size >= 32) bytes.copyOfRange(bytes.size - 32, bytes.size) else ByteArray(32 - bytes.size) + bytes
    }
}
