// Stand-in for the wallet library's HDWallet (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves), written from its callers. A wallet from a BIP39 recovery phrase (checked
// against the English list, seed with the passphrase, on bitcoinj): its keys along a derivation path
// (BIP 32 on secp256k1 with bitcoinj, SLIP-10 on ed25519 for TON and Solana) and their addresses
// (AnyAddress). getPublicKeyFromExtended derives public keys from an extended public key (BIP 32,
// secp256k1, on BouncyCastle).
package com.ixdarex.core

import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.KeyParameter
import java.math.BigInteger

class HDWallet private constructor(private val seed: ByteArray) {
    /** Throws IllegalArgumentException when [mnemonic] is no valid BIP39 phrase. */
    constructor(mnemonic: String, passphrase: String) : this(seedOf(mnemonic, passphrase))

    fun getKey(coin: CoinType, derivationPath: String): PrivateKey = getKeyByCurve(curveOf(coin), derivationPath)

    /** The key of [coin]'s first account: its default path, or Solana's other one (m/44'/501'/0'/0') for [Derivation.SolanaSolana]. */
    fun getKeyDerivation(coin: CoinType, derivation: Derivation): PrivateKey = getKey(coin, pathOf(coin, derivation))

    fun getAddressDerivation(coin: CoinType, derivation: Derivation): String =
        AnyAddress(getKeyDerivation(coin, derivation).getPublicKey(coin), coin).description()

    fun getKeyByCurve(curve: Curve, derivationPath: String): PrivateKey {
        val levels = derivationPath.split('/').drop(1).map {
            (it.removeSuffix("'").toLong() or (if (it.endsWith("'")) 0x80000000L else 0L)).toInt()
        }
        return when (curve) {
            Curve.SECP256k1 -> {
                var key = HDKeyDerivation.createMasterPrivateKey(seed)
                for (level in levels) key = HDKeyDerivation.deriveChildKey(key, ChildNumber(level))
                PrivateKey(key.privKeyBytes)
            }
            Curve.ED25519 -> {
                var out = hmac("ed25519 seed".toByteArray(), seed)
                for (level in levels) {
                    require(level < 0) { "ed25519 derives hardened levels only" }
                    val index = byteArrayOf((level ushr 24).toByte(), (level ushr 16).toByte(), (level ushr 8).toByte(), level.toByte())
                    out = hmac(out.copyOfRange(32, 64), byteArrayOf(0) + out.copyOfRange(0, 32) + index)
                }
                PrivateKey(out.copyOfRange(0, 32))
            }
            Curve.NIST256p1 -> throw UnsupportedOperationException("NIST P-256 derivation is not part of this stand-in")
        }
    }

    companion object {
        private fun seedOf(mnemonic: String, passphrase: String): ByteArray {
            val words = mnemonic.trim().split(Regex("\\s+"))
            try {
                MnemonicCode.INSTANCE.check(words)
            } catch (e: Exception) {
                throw IllegalArgumentException("Invalid mnemonic", e)
            }
            return MnemonicCode.toSeed(words, passphrase)
        }

        private fun curveOf(coin: CoinType): Curve = if (coin == CoinType.TON || coin == CoinType.Solana) Curve.ED25519 else Curve.SECP256k1

        private fun pathOf(coin: CoinType, derivation: Derivation): String =
            if (coin == CoinType.Solana && derivation == Derivation.Default) "m/44'/501'/0'" else coin.derivationPath()

        private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
            val mac = HMac(SHA512Digest())
            mac.init(KeyParameter(key))
            mac.update(data, 0, data.size)
            return ByteArray(64).also { mac.doFinal(it, 0) }
        }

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
