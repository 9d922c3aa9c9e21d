package unnamed

import android.content.Context
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import com.ixdarex.core.PrivateKey
import com.ixdarex.core.TONAddressConverter
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The store of the legacy wallets (WalletEntity): the wallet list, the selected wallet and the sealed recovery
 * phrases, kept in the app's SharedPreferences. Adding a wallet from a phrase derives its key and its address.
 */
class WalletRepository5(context: Context) {

    val storage = WalletStorage(context)

    private val mnemonics = MnemonicStore(context)

    private val mutex = Mutex()

    private val _walletsFlow = MutableStateFlow(storage.getWallets())
    val walletsFlow: StateFlow<List<WalletEntity>> = _walletsFlow

    private val _walletState = MutableStateFlow(WalletHolder2(storage.getWallet(storage.selectedId.orEmpty())))
    val walletState: StateFlow<WalletHolder2> = _walletState

    fun activeWallet(): WalletEntity? = _walletState.value.wallet

    fun getActiveWallet(): WalletEntity? = activeWallet()

    fun getSelectedWallet(): WalletEntity? = activeWallet()

    fun selectedWalletId(): String? = activeWallet()?.id

    fun mnemonicRepository(): MnemonicStore = mnemonics

    /**
     * Adds the wallet of [mnemonic] (once: the same phrase again gives the stored wallet), selects it and tells the
     * observers. [testnet] makes it a testnet wallet (WalletKind.Testnet, the testnet address).
     */
    suspend fun importWallet(
        mnemonic: List<String>,
        label: Wallet.Label,
        version: WalletVersion2 = WalletVersion2.V5BETA,
        testnet: Boolean = false,
    ): WalletEntity = mutex.withLock {
        withContext(Dispatchers.IO) {
            TonMnemonic.validate(mnemonic)
            val publicKey = TonMnemonic.privateKey(mnemonic).getPublicKeyEd25519().data()
            val address = addressOf(publicKey, version, testnet)
            mnemonics.add(mnemonic, MnemonicType.Ton)
            add(publicKey, if (testnet) WalletKind.Testnet else WalletKind.Default, version, label, address)
        }
    }

    /**
     * Adds a watch-only wallet of [address] (raw or user-friendly; IllegalArgumentException "Invalid address: ..."
     * otherwise). It has no phrase; its key is [publicKey] where known, else 32 zero bytes.
     */
    suspend fun addWatchWallet(address: String, label: Wallet.Label, publicKey: ByteArray? = null): WalletEntity = mutex.withLock {
        withContext(Dispatchers.IO) {
            require(AnyAddress.isValid(address, CoinType.TON)) { "Invalid address: $address" }
            add(publicKey ?: ByteArray(32), WalletKind.Watch, WalletVersion2.UNKNOWN, label, address.trim())
        }
    }

    /**
     * Adds the wallet of a Ledger account ([publicKey] read from the device; [ledger]: the device's name and the
     * account index): WalletKind.Ledger, no phrase. (ledger branch: wallet's store had no Ledger add yet.)
     */
    suspend fun addLedgerWallet(publicKey: ByteArray, ledger: WalletEntity.Ledger, label: Wallet.Label): WalletEntity = mutex.withLock {
        withContext(Dispatchers.IO) {
            add(publicKey, WalletKind.Ledger, WalletVersion2.V5BETA, label, addressOf(publicKey), ledger)
        }
    }

    private fun add(publicKey: ByteArray, kind: WalletKind, version: WalletVersion2, label: Wallet.Label, address: String, ledger: WalletEntity.Ledger? = null): WalletEntity {
        val existing = storage.getWallets().firstOrNull { it.type == kind && it.address == address }
        val wallet = existing ?: WalletEntity(
            UUID.randomUUID().toString(),
            WalletAddressParser.parse(WalletAddressParser.encodeHex(publicKey)),
            kind,
            version,
            label,
            ledger = ledger,
            displayAddress = address,
        )
        if (existing == null) storage.save(wallet)
        storage.selectedId = wallet.id
        publish()
        return wallet
    }

    fun setSelectedWallet(id: String) {
        storage.selectedId = id
        publish()
    }

    /** Gives the wallet [id] a new label (name, emoji, colour): EditNameScreen's save. The wallet keeps its place. */
    suspend fun setLabel(id: String, label: Wallet.Label) = mutex.withLock {
        withContext(Dispatchers.IO) {
            val w = storage.getWallet(id) ?: return@withContext
            storage.save(WalletEntity(w.id, w.publicKey, w.type, w.version, label, w.ledger, w.keystone, w.initialized, w.displayAddress, w.v5r2Code))
            publish()
        }
    }

    /** Removes the wallet; when it was the selected one, the first wallet left (or none) is selected. */
    suspend fun deleteWallet(id: String) = mutex.withLock {
        withContext(Dispatchers.IO) {
            val wallet = storage.getWallet(id) ?: return@withContext
            storage.delete(id)
            if (storage.getWallets().none { it.publicKey == wallet.publicKey }) {
                mnemonics.delete(WalletAddressParser.encode(wallet.publicKey))
            }
            if (storage.selectedId == id) storage.selectedId = storage.getWallets().firstOrNull()?.id
            publish()
        }
    }

    /** The recovery phrase of the wallet [id], or null when the wallet or its phrase is not stored. */
    suspend fun getMnemonic(id: String): Array<String>? = withContext(Dispatchers.IO) {
        val wallet = storage.getWallet(id) ?: return@withContext null
        mnemonics.get(WalletAddressParser.encode(wallet.publicKey))?.toTypedArray()
    }

    /** The wallet's key from its phrase: a BIP39 phrase's (legacy BIP39 wallets) or the TON phrase's. */
    suspend fun getPrivateKey(id: String): PrivateKey? = getMnemonic(id)?.let {
        val bip39 = storage.getWallet(id)?.let { wallet -> mnemonics.type(WalletAddressParser.encode(wallet.publicKey)) } == MnemonicType.Bip39
        if (bip39) Bip39Mnemonic.toKeyPair(it.toList()).privateKey else TonMnemonic.privateKey(it.toList())
    }

    private fun publish() {
        _walletsFlow.value = storage.getWallets()
        _walletState.value = WalletHolder2(storage.getWallet(storage.selectedId.orEmpty()))
    }

    companion object {
        /** The code of the V5 beta wallet contract: a library cell, as MessageBatchTransfer.CODE_CELL_BOC holds it. */
        private const val V5BETA_CODE = "te6cckEBAQEAIwAIQgLkzzsvTG1qYeoPK1RH0mZ4WyavNjfbLe7mvNGqgm80Eg3NjhE="

        /**
         * The user-friendly, non-bounceable (mainnet or [testnet]) address of the wallet contract of [publicKey]: the hash of its
         * StateInit (no split depth, no special, code, data, no library). Only V5BETA's code is in the program:
         * its data is MessageBatchTransfer's (seqno 33 bits, wallet id: network -239 (testnet -3), workchain 0, version 0,
         * subwallet 0, then the key and an empty extensions dictionary).
         */
        fun addressOf(publicKey: ByteArray, version: WalletVersion2 = WalletVersion2.V5BETA, testnet: Boolean = false): String {
            require(version == WalletVersion2.V5BETA || version == WalletVersion2.V4R2) { "Unsupported contract version: ${version.raw}" }
            val stateInit = if (version == WalletVersion2.V4R2) v4r2StateInitOf(publicKey) else stateInitOf(publicKey, testnet)
            return TONAddressConverter.toUserFriendly("0:" + WalletAddressParser.encodeHex(stateInit.hash()), false, testnet)
        }

        /**
         * The StateInit cell of a V4R2 wallet of [publicKey] (the legacy wallets): the contract's code as ton4j's
         * smartcontract library holds it (WalletCodes.V4R2, hex bag of cells) and its data: seqno 0 (32 bits), subwallet
         * 698983191 (32 bits), the key, an empty plugins dictionary.
         */
        fun v4r2StateInitOf(publicKey: ByteArray): ByteString2 {
            val hex = org.ton.java.smartcontract.types.WalletCodes.V4R2.value
            val code = java.util.Base64.getEncoder().encodeToString(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() })
            val data = BufferWriter().apply {
                storeUInt(0, 32)
                storeUInt(698983191, 32)
                storeBytes(publicKey)
                storeBit(false)
            }.build()
            return BufferWriter().apply {
                storeBit(false)
                storeBit(false)
                storeBit(true)
                storeBit(true)
                storeBit(false)
                storeRef(IdParser.parse(code))
                storeRef(data)
            }.build()
        }

        /** The StateInit cell of a V5 beta wallet of [publicKey]: its code and its data. */
        fun stateInitOf(publicKey: ByteArray, testnet: Boolean = false): ByteString2 {
            val network = if (testnet) WalletKey.TESTNET else WalletKey.MAINNET
            val data = BufferWriter().apply {
                storeUInt(0, 33)
                storeInt(network.networkId.toLong(), 32)
                storeInt(0, 8)
                storeUInt(0, 8)
                storeUInt(0, 32)
                storeBytes(publicKey)
                storeBit(false)
            }.build()
            return BufferWriter().apply {
                storeBit(false)
                storeBit(false)
                storeBit(true)
                storeBit(true)
                storeBit(false)
                storeRef(IdParser.parse(V5BETA_CODE))
                storeRef(data)
            }.build()
        }
    }
}

/** The selected wallet of [WalletRepository5.walletState]; null when there is none. */
class WalletHolder2(@JvmField val wallet: WalletEntity?)
