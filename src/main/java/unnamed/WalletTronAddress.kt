package unnamed

import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import com.ixdarex.core.PrivateKey
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode

/**
 * The TRON address of a stored wallet: the account of its Tron key ([getTronPrivateKey]); none for a wallet
 * without a phrase (watch-only, Ledger).
 */
suspend fun WalletRepository5.getTronAddress(walletId: String): String? =
    getTronPrivateKey(walletId)?.let { AnyAddress(it.getPublicKeySecp256k1(false), CoinType.Tron).description() }

/**
 * The Tron key of a stored wallet: its phrase read as a BIP39 phrase (no passphrase) and the BIP32 key at
 * m/44'/195'/0'/0/0 (Tron's coin 195, account 0, as LedgerAddressDeriver derives Tron addresses).
 */
suspend fun WalletRepository5.getTronPrivateKey(walletId: String): PrivateKey? {
    val words = getMnemonic(walletId) ?: return null
    return bip32Key(MnemonicCode.toSeed(words.toList(), ""), 44, 195)
}

/** The BIP32 (secp256k1) key of [seed] at m/purpose'/coin'/account'/change/index. */
fun bip32Key(seed: ByteArray, purpose: Int, coin: Int, account: Int = 0, change: Int = 0, index: Int = 0): PrivateKey {
    var key = HDKeyDerivation.createMasterPrivateKey(seed)
    for (child in listOf(ChildNumber(purpose, true), ChildNumber(coin, true), ChildNumber(account, true), ChildNumber(change, false), ChildNumber(index, false))) {
        key = HDKeyDerivation.deriveChildKey(key, child)
    }
    return PrivateKey(key.privKeyBytes)
}
