package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.Flow

/**
 * The wallets' store as the screens and services are given it (Koin); WalletSyncService is the program's
 * one, and callers that need more cast to it.
 */
interface Dispatcher2 {
    val balances: Flow<AuthHeaders>

    /** The current wallet (null while none is chosen). */
    val walletFlow: Flow<WalletEntity?>

    suspend fun findByAddress(address: String): WalletEntity?

    suspend fun getWalletAddresses(): List<String>

    /** The wallet of [accountId] on [network], or null when there is none. */
    suspend fun updateWallet(network: WalletKey, accountId: String): WalletEntity?
}
