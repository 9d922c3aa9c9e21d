/*
 * Merges wallets from a remote source with legacy wallet entities from the local database.
 * findWallet tries the remote source first and falls back to the local lookup, and getWallets
 * combines both lists and sorts them.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class WalletRepository6(
    val database: AppDatabase,
    val remoteSource: ApiService,
    val settings: SettingsRepository
) {
    /**
     * distinctUntilChanged drops each emission that EquivalenceCheck(16) judges equal to the one
     * before it.
     */
    val distinctWallets: Flow<Any?> = MappingFlow(database.wallets, this, 19).distinctUntilChanged(EquivalenceCheck(16))

    suspend fun findWallet(id: String): Any? {
        // This cast throws ClassCastException when remoteSource is not a RemoteWalletSource.
        val remoteWallet = (remoteSource as RemoteWalletSource).getWallet(id)
        if (remoteWallet != null) {
            return ChartOptionsState(remoteWallet)
        }
        val entity: WalletEntity? = database.walletDao.findByName(id)
        if (entity != null) {
            return WalletItem(entity)
        }
        return null
    }

    suspend fun getWallets(): List<Any> {
        val wallets = (remoteSource as RemoteWalletSource).getWallets().map { ChartOptionsState(it) }
        val legacyWallets = database.walletDao.getAll().map { WalletItem(it) }
        // sortedWith is stable, so items that compare equal keep remote-before-legacy order.
        return (wallets + legacyWallets).sortedWith(SortComparator(this, 15))
    }
}
