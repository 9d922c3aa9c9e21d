package unnamed

import com.ixdarex.core.AnyAddress
import com.ixdarex.core.Base58
import com.ixdarex.core.CoinType
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.bitcoinj.crypto.MnemonicCode

/**
 * The multichain accounts of the wallets in the wallet store ([WalletRepository5], the program's one store of
 * wallets; a migrated legacy wallet is there as its multichain twin): one [AccountEntity2] per chain of the
 * registry (WalletRegistry, in CoinOrder's order) on which the wallet has an address.
 * - TON: the wallet's own address (its contract's, as the store keeps it), for every wallet.
 * - The other chains, for a wallet with a recovery phrase (none for watch-only and Ledger wallets, and none on
 *   testnet, whose chains the registry doesn't hold): the phrase read as a BIP39 seed (no passphrase; a TON phrase
 *   is no checked BIP39 phrase) and each chain's path of account 0 as KeyUtils.derivationPathFor gives it:
 *   Tron m/44'/195'/0'/0/0 ([getTronAddress]), Bitcoin m/84'/0'/0' (its first receive address, /0/0, segwit:
 *   [getBitcoinAddress]), Solana m/44'/501'/0'/0' ([getSolanaAddress]), every EVM chain m/44'/60'/0'/0/0 (one
 *   address on all of them, as WalletConnectBridge's account).
 * An account's id is its wallet's id and network, so the same wallet gives equal accounts on every read.
 */
class WalletRepository2(private val walletRepository: WalletRepository5) {

    /** The accounts of [walletId], again whenever the wallet store changes; empty for an unknown wallet. */
    fun getAccountsFlow(walletId: String): Flow<List<AccountEntity2>> =
        walletRepository.walletsFlow
            .map { wallets -> wallets.firstOrNull { it.id == walletId } }
            .distinctUntilChanged()
            .map { wallet -> if (wallet == null) emptyList() else accountsOf(wallet) }

    suspend fun accountsOf(wallet: WalletEntity): List<AccountEntity2> {
        val mode = if (wallet.isTestnet) "testnet" else ChainRegistry.Mainnet.networkName
        val ton = AccountEntity2(wallet.id, Chains.Ton.value, mode, wallet.address, WalletAddressParser.encodeHex(wallet.publicKey.key.toByteArray()),
            "", if (wallet.version == WalletVersion2.V4R2) TonWalletType.TonV4R2 else TonWalletType.Default, wallet.id + ":" + Chains.Ton.value)
        val words = if (wallet.isTestnet) null else walletRepository.getMnemonic(wallet.id)?.toList()
        if (words == null) return listOf(ton)
        val seed = MnemonicCode.toSeed(words, "")
        val evm = bip32Key(seed, 44, 60, 0, 0, 0)
        return orderedChains.value.map { chain ->
            val network = chain.config.chain
            val (address, publicKey) = when (network) {
                Chains.Ton -> return@map ton
                Chains.Tron -> walletRepository.getTronAddress(wallet.id)!! to walletRepository.getTronPrivateKey(wallet.id)!!.getPublicKeySecp256k1(true).data()
                Chains.Bitcoin -> walletRepository.getBitcoinAddress(wallet.id)!! to bip32Key(seed, 84, 0, 0, 0, 0).getPublicKeySecp256k1(true).data()
                // A Solana address is its ed25519 public key (Base58).
                Chains.Solana -> walletRepository.getSolanaAddress(wallet.id)!!.let { it to Base58.decodeNoCheck(it)!! }
                else -> AnyAddress(evm.getPublicKeySecp256k1(false), CoinType.Ethereum).description() to evm.getPublicKeySecp256k1(true).data()
            }
            AccountEntity2(wallet.id, network.value, mode, address, WalletAddressParser.encodeHex(publicKey), "",
                if (network == Chains.Bitcoin) TonWalletType.BtcSegwit else TonWalletType.Default, wallet.id + ":" + network.value)
        }
    }
}
