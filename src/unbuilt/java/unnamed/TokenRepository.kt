/*
 * Supplies market items for trading screens. loadTokens fetches assets for a list of ids through
 * the API client, using filters read from the request context. fetch caches results in
 * mutationScope under one key for fresh requests and another for stale ones, and refresh clears
 * both. showEducationScreen turns changes from the wallet repository into shared state for the
 * whole app.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class TokenRepository(
    val token: ApiClient,
    val service: RequestContext2,
    val logClient: WalletRepository5,
    val channel: RenderHolder,
) {
    val mutationScope = ScopeSnapshot(21.toByte())
    val _assetsFlow = MutableStateFlow<Map<String, Any>>(emptyMap())

    /**
     * transformLatest drops the work for an older change when a new one arrives. The shared state
     * starts as an empty list and stays active for 5000 ms after its last subscriber leaves.
     */
    val showEducationScreen = logClient.changes
        .transformLatest(FlowBuilder(null, this, 15.toByte()))
        .stateIn(
            scope = AppCoroutines.getAppScope(),
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    companion object {
        // Keeps only the configs that have at least one item; null when none remain.
        @JvmStatic
        fun getUserForm(shelf: ShelfItem): ShelfItem? {
            val configs = shelf.configs.filter {
                val items = (it as ShelfConfig).items
                // A config whose items is null counts as empty and is dropped.
                items != null && items.isNotEmpty()
            }
            if (configs.isEmpty()) return null
            return ShelfItem(shelf.name, configs)
        }
    }

    suspend fun refresh() {
        // Both cached entries are removed, so the next fetch of either kind computes again.
        mutationScope.removeCached(FreshKey)
        mutationScope.removeCached(StaleKey)
    }

    // Result keeps the order of assetIds; ids without a matching asset are skipped.
    fun loadTokens(assetIds: List<String>): List<MarketItem> {
        // An empty id list returns at once, without an API call.
        if (assetIds.isEmpty()) return emptyList()
        val tradingApi = token.api().trading()
        val currency = service.currency()
        val language = service.language()
        val cardType = service.cardType()
        val period = service.period()
        val status = service.status()
        val verified = service.verified()
        // If the response holds the same assetId twice, associateBy keeps the later asset.
        val assets = tradingApi.getAssets(
            tag = currency,
            inStockIds = service.stockIds(),
            inCoinIds = language,
            collectionNames = period,
            tags = cardType,
            styles = status,
            verified = verified,
            tntTokenIds = assetIds,
        ).assets.associateBy { it.asset.assetId }
        // For ids [b, a, c] with assets only for a and b, the result is [b, a]. An id that repeats
        // in the input also repeats in the output.
        return assetIds.mapNotNull { assets[it] }
    }

    suspend fun fetch(fresh: Boolean, walletAddress: DispatchingThunk, accounts: ScopedValueSupplier): List<MarketItem> = if (fresh) {
        // The cached value is cast to List<MarketItem> without a check. The action's last argument
        // is 0 here and 1 in the stale branch.
        mutationScope.getOrCompute(FreshKey, null, SuspendInvokeAction(this, walletAddress, accounts, null, 0)) as List<MarketItem>
    } else {
        mutationScope.getOrCompute(StaleKey, null, SuspendInvokeAction(this, walletAddress, accounts, null, 1)) as List<MarketItem>
    }

    // Runs thunk first, then function; supplier is invoked afterwards even when function fails.
    suspend fun runGuarded(thunk: DispatchingThunk, supplier: ScopedValueSupplier, function: suspend () -> Any?): Any? {
        thunk.invoke()
        try {
            return function()
        } finally {
            supplier.invoke()
        }
    }
}
