/*
 * Mode 0 resolves the active wallet; any other mode reports whether a wallet exists. The first
 * path prefers the storage's live wallet, passed through resolveMultichain. Failing that, it looks
 * up the stored active id in the DAO on the IO dispatcher, returning null when no id is stored.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletEntityResolver(public val mode: Byte, public val owner: WalletSyncService) {
    public suspend fun resolve(): Any? {
        if (this.mode.toInt() == 0) {
            return resolveFirst()
        }
        return resolveSecond()
    }

    private suspend fun resolveFirst(): WalletEntity? {
        val storage = owner.storage
        val liveWallet: WalletEntity? = storage.getActiveWallet()
        if (liveWallet != null) {
            return owner.resolveMultichain(liveWallet)
        }
        val id: String? = storage.getActiveWalletId()
        if (id == null) {
            return null
        }
        val walletDao = owner.walletDao
        return withContext(Dispatchers.IO) { walletDao.findById(id) }
    }

    private suspend fun resolveSecond(): Boolean {
        val walletStore = owner.storage.walletStore
        // Counts locally in the store's own scope context; the remote API is asked only when that
        // count is zero or less.
        val count: Int = withContext(walletStore.scope.coroutineContext) { walletStore.count() }
        if (count > 0) {
            return true
        }
        val api = owner.api
        val remoteCount: Int = withContext(Dispatchers.IO) { api.count() }
        return remoteCount > 0
    }
}
