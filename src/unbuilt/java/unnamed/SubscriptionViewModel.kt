/*
 * View model for a wallet list screen that exposes cached flows of wallet balances, account items,
 * settings and database state. Wallet balances are recomputed when API updates arrive, when
 * database events arrive, or when refreshWalletsEvent fires, and once at start. At construction a
 * background job looks up a name for each wallet, keeps the names it finds in resolvedNames and
 * passes the rest to the repository in one call.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionViewModel(
    val appDatabase: AppDatabase,
    val apiService: ApiService,
    val settingsRepository2Holder: SettingsRepository2Holder,
    val pendingAccessCache: PendingAccessCache,
    val bannerRepository: BannerRepository,
    val settingsRepository2: SettingsRepository2,
    val balanceSource: BalanceSource,
    val walletsRepository: WalletsRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel3() {
    /**
     * A missing key or a null value counts as false.
     */
    val perpsWalletsOnly = savedStateHandle.get<Boolean>("perps_wallets_only") == true

    /**
     * With no replay, one buffer slot and DROP_OLDEST, an emit never suspends, and a burst of
     * refresh requests leaves only one pending.
     */
    val refreshWalletsEvent = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The onStart emit makes formatBalance run once before any update or event arrives, and
     * filterNotNull keeps null results from replacing the Loading state.
     */
    val walletsState = FlowOperators.mapLatestWith(
        merge((apiService as ApiServiceImpl).updates, appDatabase.events, refreshWalletsEvent)
            .onStart { emit(Unit) },
        null,
        { walletsRepository.formatBalance(perpsWalletsOnly) },
        3,
    )
        .filterNotNull()
        .cacheState(initial = LoadState.Loading)

    val accountsState = FlowOperators.mapEach(appDatabase.state) { state -> walletsRepository.toItems(state) }
        .cacheState(initial = LoadState.Loading)

    val settingsState = settingsRepository2.data

    val resolvedNames = LambdaCacheMap<String, CharSequence>()

    val toggled = MutableStateFlow(false)

    /**
     * Seeded with currentState() so that readers get a value before the database flow emits.
     */
    val derivedState = appDatabase.state.map { it }.cacheState(initial = appDatabase.currentState())

    init {
        // Runs once per view model, on bgScope, with the wallet list read at that moment.
        bgScope.launch {
            resolveNames(walletsRepository.getWallets())
        }
    }

    suspend fun resolveNames(wallets: List<WalletEntry>) {
        val unresolved = ArrayList<WalletEntry>()
        for (wallet in wallets) {
            // Requires the injected source to be a BalanceSourceImpl. Any other implementation
            // throws ClassCastException.
            val source = balanceSource as BalanceSourceImpl
            // Names are fetched one wallet at a time, in list order, each on the IO dispatcher.
            val name = withContext(Dispatchers.IO) { source.fetchName(wallet) }
            if (name != null) {
                // Keyed by wallet.key(), so a later wallet with the same key overwrites the
                // earlier name.
                resolvedNames.put(wallet.key(), name)
            } else {
                unresolved.add(wallet)
            }
        }
        // Wallets without a name found are handed on together
        coroutineScope {
            // Called even when every name was found, with an empty list.
            walletsRepository.refreshNames(unresolved)
        }
    }
}
