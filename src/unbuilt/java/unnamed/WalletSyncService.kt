/*
 * Bridges wallet storage and the API, moving most storage and API calls onto Dispatchers.IO. The
 * balances flow takes non-null wallets from storage, re-runs on every hide-balances change, turns
 * each wallet into AuthHeaders through resolveName and drops consecutive equal results. Multichain
 * wallets take a separate path: resolveMultichain swaps in the factory's wallet, and resolveName
 * builds headers from the device password and wallet id instead of the stored label.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

class WalletSyncService(
    private val storage: AppDatabase,
    private val api: ApiService,
    private val ledgerWalletFactory: LedgerWalletFactory,
    private val deviceAuth: DeviceAuthManager,
) : Dispatcher2 {

    suspend fun resolveMultichain(
        entity: WalletEntity
    ): WalletEntity {
        if (entity.type != WalletKind.Multichain)
            return entity

        // Null from the factory falls back to the given entity, so a wallet is always returned.
        return withContext(Dispatchers.IO) {
            ledgerWalletFactory.findWallet(entity.id)
        } ?: entity
    }

    /**
     * The api cast runs at construction, so api must be an ApiClient. mapLatest cancels an
     * unfinished resolveName when a newer pair arrives; the hide flag's value is discarded.
     */
    override val balances: Flow<AuthHeaders> = storage.walletFlow
        .filter { it != null }
        .combine(
            (api as ApiClient).hideBalancesFlow
        ) { wallet, hide ->
            wallet to hide
        }
        .mapLatest { (wallet, _) ->
            resolveName(wallet)
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    suspend fun fetchWallet(
        name: String,
    ) = withContext(Dispatchers.IO) {
        storage.getByName(name)
    }

    suspend fun refreshRequired() = withContext(Dispatchers.IO) {
        api.refresh(true)
    }

    override suspend fun findByAddress(address: String): WalletEntity? = withContext(Dispatchers.IO) {
        storage.findChain(address)
    }

    suspend fun updateSync(wallet: String, balance: BalanceMutation) = withContext(Dispatchers.IO) {
        // The mutation's chainState is passed as the cached argument.
        storage.updateBalance(
            wallet = wallet,
            nanoTon = balance.nanoTon,
            cached = balance.chainState,
            requestTimeout = balance.requestTimeout
        )
    }

    suspend fun clearWallet(walletId: String) {
        withContext(Dispatchers.IO) {
            storage.clear(walletId)
        }
    }

    suspend fun loadAll() = withContext(Dispatchers.IO) {
        storage.getAll()
    }

    suspend fun resolveName(wallet: WalletEntity?): AuthHeaders {
        // resolveName does not switch dispatcher itself; inside balances it runs on IO through
        // flowOn.
        if (wallet == null) return AuthHeaders.EMPTY
        return if (wallet.type == WalletKind.Multichain) {
            AuthHeaders(password = deviceAuth.runOnIo(), name = wallet.id)
        } else {
            val label = storage.loadLabel(wallet)
            AuthHeaders(label)
        }
    }
}
