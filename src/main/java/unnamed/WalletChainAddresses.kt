package unnamed

import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import com.ixdarex.core.PrivateKey
import org.bitcoinj.crypto.MnemonicCode
import org.bouncycastle.crypto.digests.SHA512Digest
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.KeyParameter

/**
 * The Bitcoin address of a stored wallet, as a multichain account's is derived (WalletKeyDerivation:
 * Bitcoin only as BtcSegwit, CoinType.Bitcoin's default derivation; KeyUtils.derivationPathFor: m/84'/0'/account'):
 * the key at m/84'/0'/0'/0/0 of the phrase read as a BIP39 phrase (no passphrase, no checksum check, as
 * getTronPrivateKey), its compressed public key's P2WPKH address (bech32, "bc1q..."). None without a phrase.
 */
suspend fun WalletRepository5.getBitcoinAddress(walletId: String): String? {
    val words = getMnemonic(walletId) ?: return null
    return AnyAddress(bip32Key(MnemonicCode.toSeed(words.toList(), ""), 84, 0).getPublicKey(CoinType.Bitcoin), CoinType.Bitcoin).description()
}

/**
 * The Solana address of a stored wallet: the ed25519 key at m/44'/501'/0'/0' (SLIP-10; WalletKeyDerivation's
 * Derivation.SolanaSolana, KeyUtils.derivationPathFor's Solana path) of the phrase read as a BIP39 phrase, Base58.
 */
suspend fun WalletRepository5.getSolanaAddress(walletId: String): String? {
    val words = getMnemonic(walletId) ?: return null
    var out = hmacSha512("ed25519 seed".toByteArray(), MnemonicCode.toSeed(words.toList(), ""))
    for (index in listOf(44, 501, 0, 0)) {
        val level = index or Int.MIN_VALUE
        val bytes = byteArrayOf((level ushr 24).toByte(), (level ushr 16).toByte(), (level ushr 8).toByte(), level.toByte())
        out = hmacSha512(out.copyOfRange(32, 64), byteArrayOf(0) + out.copyOfRange(0, 32) + bytes)
    }
    return AnyAddress(PrivateKey(out.copyOfRange(0, 32)).getPublicKey(CoinType.Solana), CoinType.Solana).description()
}

private fun hmacSha512(key: ByteArray, data: ByteArray): ByteArray {
    val mac = HMac(SHA512Digest())
    mac.init(KeyParameter(key))
    mac.update(data, 0, data.size)
    return ByteArray(64).also { mac.doFinal(it, 0) }
}
