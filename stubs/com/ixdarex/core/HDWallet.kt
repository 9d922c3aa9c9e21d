// Stand-in for the wallet library's HDWallet (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves). getPublicKeyFromExtended derives public keys from
// an extended public key (BIP 32, secp256k1, on BouncyCastle). The keys of a wallet from its recovery
// phrase (getKey, getKeyDerivation) are a plain stand-in: no caller in the build creates an HDWallet,
// and they throw UnsupportedOperationException.
package com.ixdarex.core

import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.KeyParameter
import java.math.BigInteger

class HDWallet private constructor() {
    fun getKey(coin: CoinType, derivationPath: String): PrivateKey =
        throw UnsupportedOperationException("HDWallet key derivation is not part of this stand-in")

    fun getKeyDerivation(coin: CoinType, derivation: Derivation): PrivateKey =
        throw UnsupportedOperationException("HDWallet key derivation is not part of this stand-in")

    companion object {
        /**
         * The compressed key at the non-hardened end of [derivationPath] (the levels below the
         * extended key's own, e.g. change and index), or null when [extended] is no extended key.
         */
        @JvmStatic
        fun getPublicKeyFromExtended(extended: String, coin: CoinType, derivationPath: String): PublicKey? {
            val data = Base58.decode(extended)?.takeIf { it.size == 78 } ?: return null
            val curve = EllipticCurves.secp256k1
            var chainCode = data.copyOfRange(13, 45)
            var point = runCatching { curve.curve.decodePoint(data.copyOfRange(45, 78)) }.getOrNull() ?: return null
            val tail = derivationPath.split('/').drop(1).takeLastWhile { !it.endsWith("'") }
            for (level in tail) {
                val index = level.toIntOrNull() ?: return null
                val mac = HMac(SHA512Digest())
                mac.init(KeyParameter(chainCode))
                val input = point.getEncoded(true) + byteArrayOf((index ushr 24).toByte(), (index ushr 16).toByte(), (index ushr 8).toByte(), index.toByte())
                mac.update(input, 0, input.size)
                val out = ByteArray(64).also { mac.doFinal(it, 0) }
                val tweak = BigInteger(1, out.copyOfRange(0, 32))
                if (tweak >= curve.n) return null
                point = curve.g.multiply(tweak).add(point).normalize()
                if (point.isInfinity) return null
                chainCode = out.copyOfRange(32, 64)
            }
            return PublicKey(point.getEncoded(true), PublicKeyType.SECP256k1)
        }
    }
}
