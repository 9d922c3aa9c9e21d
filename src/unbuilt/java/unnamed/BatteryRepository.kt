/*
 * Fetches battery balance, config, gasless chains and recharge methods through dataSource on the
 * IO dispatcher, and writes each non-null result into the matching cache, keyed per wallet.
 * Cache-first readers such as syncWallet, fetchConfigWithRefresh, refreshWallet and
 * fetchRechargeMethod return the cached entry unless forced, and otherwise call the fetchers.
 * balanceUpdates signals collectors after each successful balance fetch, so they can re-read the
 * balance cache. Construction starts two background preloads in the supplied scope, and the seqno
 * helpers read from walletStore by accountId.
 */
package unnamed

import android.content.Context
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.data.battery.entity.BatteryBalanceEntity
import com.peldevex.wallet.data.battery.entity.BatteryConfigEntity
import com.peldevex.wallet.data.battery.entity.GaslessChainsEntity
import com.peldevex.wallet.data.battery.entity.RechargeMethodEntity
import com.peldevex.wallet.data.battery.entity.RechargeMethodsEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatteryRepository(
    context: Context,
    private val settings: ApiClient,
    private val scope: CoroutineScope,
    private val walletStore: PriceService
) {

    /**
     * Holds the per-wallet caches used below: WalletEntity entries are keyed by buildWalletKey,
     * and WalletKey entries by enumToLowerName.
     */
    private val cache = AppFeatureHub(context, 22.toByte())
    /**
     * The api is assigned here, at construction, before any fetch can reach dataSource.
     */
    private val dataSource = DelegateWrapper().also {
        it.api = settings
    }

    private val balanceFlow: MutableSharedFlow<Unit> = createSharedFlow()
    val balanceUpdates: SharedFlow<Unit> = balanceFlow.asSharedFlow()

    init {
        // tryEmit does not suspend, so it can run inside init. Whether the signal is kept for
        // later collectors depends on the buffer that createSharedFlow sets up.
        balanceFlow.tryEmit(Unit)
        // The two preloads are separate launches, so they run concurrently without blocking
        // construction, and neither waits for the other.
        scope.launch(Dispatchers.IO) {
            cache.preloadConfigs(settings)
        }
        scope.launch(Dispatchers.IO) {
            cache.preloadBalances(settings)
        }
    }

    /**
     * A null result from dataSource leaves both the cache and balanceFlow untouched. Only a
     * successful fetch writes the cache and sends a signal.
     */
    suspend fun fetchBalance(
        create2WalletEntity: WalletEntity,
        previousAddress: AuthHeaders
    ): BatteryBalanceEntity? {

        val network = create2WalletEntity.network

        val result = withContext(Dispatchers.IO) {
            dataSource.getBalance(previousAddress, network)
        }

        return result?.also {
            cache.balanceCache.set(it, AppFeatureHub.buildWalletKey(create2WalletEntity))
            // The emit comes after the cache write, so a collector that reacts by reading
            // balanceCache sees the new entry.
            balanceFlow.emit(Unit)
        }
    }

    suspend fun fetchBalanceForWallet(
        wallet: WalletEntity
    ): BatteryBalanceEntity? {
        // Resolves the auth headers for this wallet's accountId before the balance request is
        // made.
        val apiAuth = walletStore.fetchWallet(wallet.accountId)
        return fetchBalance(
            create2WalletEntity = wallet,
            previousAddress = apiAuth
        )
    }

    /**
     * Never returns null: a missing config becomes BatteryConfigEntity.Empty, and that fallback is
     * not cached.
     */
    suspend fun fetchConfig(
        wallet: WalletKey,
    ): BatteryConfigEntity {

        val result = withContext(Dispatchers.IO) {
            dataSource.getConfig(wallet)
        }

        return result?.also {
            cache.configCache.set(it, AppFeatureHub.enumToLowerName(wallet))
        } ?: BatteryConfigEntity.Empty
    }
    suspend fun fetchGaslessChains(
        wallet: WalletKey
    ): GaslessChainsEntity? {

        val result = withContext(Dispatchers.IO) {
            dataSource.getGaslessChains(wallet)
        }

        return result?.also {
            val key = AppFeatureHub.enumToLowerName(wallet)
            cache.gaslessChainsCache.set(it, key)
        }
    }

    suspend fun fetchRechargeMethods(
        wallet: WalletKey
    ): RechargeMethodsEntity? {
        // Cancellation is rethrown so coroutine cancellation still propagates. Any other failure
        // becomes null, which callers treat as a fetch miss.
        val result = try {
            withContext(Dispatchers.IO) {
                dataSource.getRechargeMethods(wallet)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

        return result?.also {
            cache.rechargeMethodsCache.set(it, AppFeatureHub.enumToLowerName(wallet))
        }
    }

    suspend fun fetchRechargeMethod(
        wallet: WalletKey,
        bypassCache: Boolean
    ): Any? {
        var methods = cache.rechargeMethodsCache.get(AppFeatureHub.enumToLowerName(wallet))

        // bypassCache skips only the first cache read. If the fetch then fails, the cached methods
        // are still returned, so bypassCache=true with a failed request yields the stale entry.
        if (bypassCache) {
            methods = null
        }

        methods?.let {
            return it.methods
        }

        val fetched = fetchRechargeMethods(wallet)
        if (fetched != null) {
            return fetched.methods
        }

        // The request failed, so fall back to whatever is cached.
        val cached = cache.rechargeMethodsCache.get(AppFeatureHub.enumToLowerName(wallet))
        return cached?.methods
    }

    suspend fun findRechargeMethod(
        wallet: WalletKey,
        token: String?
    ): RechargeMethodEntity? {
        // Uses the cached config when one exists. Among enabled methods, it returns the first
        // whose symbol matches token ignoring case, or whose tokenAddress matches it.
        val config = fetchConfigWithRefresh(wallet, false)
        val address = config.rechargeMethods
            .filter { it.enabled }
            .firstOrNull { method ->
                method.symbol.equals(token, true) ||
                        method.tokenAddress?.isSameAddressOrTon(token) == true
            }

        return address
    }

    suspend fun pollUntil(
        wallet: WalletEntity,
        maxAttempts: Int,
        delayMillis: Long,
        predicate: (Int) -> Boolean
    ): Int? {
        var attempts = 0

        // The delay runs before every read, so the first check comes after delayMillis. With
        // maxAttempts=3 and delayMillis=500, there are at most three reads about 1500 ms apart
        // from the start. A null seqno uses up an attempt, and maxAttempts<=0 returns null without
        // any read.
        while (attempts < maxAttempts) {
            delay(delayMillis)

            val result: Int? = withContext(Dispatchers.IO) {
                walletStore.getSeqno(wallet.accountId)
            }

            if (result != null && predicate(result)) {
                return result
            }

            attempts++
        }

        return null
    }

    suspend fun fetchSeqno(
        wallet: WalletEntity
    ): Any? {
        val result: Int? = withContext(Dispatchers.IO) {
            walletStore.getSeqno(wallet.accountId)
        }

        if (result != null) {
            return result
        }

        // refreshSeqno is reached only when getSeqno gives null.
        return withContext(Dispatchers.IO) {
            walletStore.refreshSeqno(wallet.accountId)
        }
    }

    suspend fun refreshWallet(wallet: WalletKey): Any? {
        return withContext(Dispatchers.IO) {
            // A cache miss triggers a fetch, which also fills the cache for the next call.
            cache.gaslessChainsCache.get(AppFeatureHub.enumToLowerName(wallet))
                ?: fetchGaslessChains(wallet)
        }
    }
    suspend fun syncWallet(wallet: WalletEntity, force: Boolean): Any? {
        return withContext(Dispatchers.IO) {
            // force skips the cache read, and the fetch that follows overwrites the cached balance
            // and emits on balanceFlow.
            val cached = if (force) null else cache.balanceCache.get(AppFeatureHub.buildWalletKey(wallet))
            cached ?: fetchBalanceForWallet(wallet)
        }
    }
    suspend fun syncWalletAsync(wallet: WalletEntity, force: Boolean): Any? {
        return withContext(Dispatchers.IO) {
            // This still suspends until syncWallet finishes. Only the dispatcher wrapping is
            // added.
            syncWallet(wallet, force)
        }
    }

    suspend fun fetchConfigWithRefresh(wallet: WalletKey, force: Boolean = false): BatteryConfigEntity {
        return withContext(Dispatchers.IO) {
            val cached = if (force) null else cache.configCache.get(AppFeatureHub.enumToLowerName(wallet))
            cached ?: fetchConfig(wallet)
        }
    }

    fun launchRefresh(wallet: WalletEntity) {
        // Nothing is returned here: the result reaches consumers only through balanceCache and
        // balanceUpdates.
        scope.launch(Dispatchers.IO) {
            fetchBalanceForWallet(wallet)
        }
    }

    suspend fun saveSelection(wallet: WalletKey, selection: String) {
        withContext(Dispatchers.IO) {
            val key = AppFeatureHub.enumToLowerName(wallet)
            // The selection is stored under the same lowercase-name key form as the config and
            // recharge caches.
            cache.selectionCache.set(selection, key)
        }
    }
}
