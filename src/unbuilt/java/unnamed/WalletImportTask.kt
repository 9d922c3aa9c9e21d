package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Coroutine that imports a wallet from a mnemonic. Seals the mnemonic with
 * the coder's key, loads the wallet's tokens, stores credentials, wallet and
 * tokens under the repository lock and then starts the wallet's bootstrap.
 */
internal class WalletImportTask(
    private val coder: MnemonicCoder,
    private val mnemonic: MnemonicSource,
    private val manager: WalletRepository,
    private val label: CharSequence,
    private val name: String,
    private val index: Int,
    private val options: TonWalletType,
) {
    suspend operator fun invoke(): AccountItem2 {
        // Fails before the mnemonic is turned into bytes, so a disposed coder never sees
        // plaintext.
        check(!coder.disposed.get()) { "MnemonicCoder is already disposed" }
        // Seal the mnemonic under the coder's key and wipe the plaintext in `finally`.
        val plainBytes = mnemonic.toBytes()
        val publicKey: ByteArray
        try {
            val blob =
                WalletCryptoUtils.sealBlob(coder.key, plainBytes)
            // The plus operator builds a new array from ciphertext then nonce, so wiping the blob
            // next leaves this value intact.
            publicKey = blob.ciphertext + blob.nonce
            blob.wipe()
        } finally {
            // The plaintext bytes are zeroed even when sealing throws.
            java.util.Arrays.fill(plainBytes, 0.toByte())
        }
        val credId = IdGenerator.newId()
        val credentials = CredentialRecord(publicKey, credId)
        val builder1 = WalletRepository.deriveWallet(mnemonic)
        val authKey = builder1.getWalletAuthKey()
        val walletId =
            WalletIdCodec.walletIdFor(WalletNetwork.Multichain, authKey.source.publicKey)
        val info = AccountItem2(
            credId = credId,
            emoji = name,
            nickname = label.toString(),
            walletId = walletId,
            positionInList = index,
            type = options,
        )
        // Tokens are fetched on the IO dispatcher before the repository lock is taken, so the
        // network call never holds the lock.
        val builder = withContext(Dispatchers.IO) {
            manager.fetchTokens(info, builder1)
        }
        val seed_key = builder1.getWalletAuthKey()
        try {
            manager.lock.withLock {
                manager.importItems(
                    WalletRepository.ImportPlan(
                        walletId = info.walletId,
                        seed = seed_key,
                        tokens = builder,
                        backlogExhausted = false,
                    )
                )
                val payload =
                    manager.store.decodePayload(info.walletId, seed_key.source.privateKey.copyOf())
                manager.credentials.database.runWithTransaction(
                    TradeActionCoroutine(
                        manager.credentials,
                        credentials,
                        info,
                        builder,
                        payload,
                        null,
                        5
                    )
                )
                // The change signal goes out only after the import and the transaction both finish
                // without throwing, and while the lock is still held.
                manager.changes.tryEmit(Unit)
            }
        } finally {
            // The private key is zeroed whether the locked writes succeed or fail.
            seed_key.source.privateKey.fill(0)
        }
        // The bootstrap runs after the lock is released; its failures are logged
        // and the imported wallet is still returned.
        try {
            manager.downloads.runBootstrap(
                info.walletId,
                builder1,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot swallow it.
            throw e
        } catch (error: Throwable) {
            AppLogger.logError(error)
        }
        return info
    }
}
