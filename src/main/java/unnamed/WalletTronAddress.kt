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
    var key = HDKeyDerivation.createMasterPrivateKey(MnemonicCode.toSeed(words.toList(), ""))
    for (child in listOf(ChildNumber(44, true), ChildNumber(195, true), ChildNumber(0, true), ChildNumber.ZERO, ChildNumber.ZERO)) {
        key = HDKeyDerivation.deriveChildKey(key, child)
    }
    return PrivateKey(key.privKeyBytes)
}
