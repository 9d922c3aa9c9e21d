/*
 * Fetches assets for one wallet. Any name or hidden/zero flags not given are filled in from that
 * wallet's stored settings. It then asks for the asset response and maps it into accounts. The raw
 * response is cached only when no fiat symbol was requested.
 */
package unnamed

class FetchWalletAssetsContinuation(
    private val repository: WalletRepository,
    private val walletId: String,
    private val nameOverride: String?,
    private val includeHidden: Boolean?,
    private val includeZero: Boolean?,
    private val fiatSymbol: String?,
    private val includeNft: Boolean,
    private val includePerps: Boolean,
    private val includeStaked: Boolean,
    private val label: String?,
    private val cursor: String?,
    private val address_tags: List<String>,
    private val limit: Int?,
) {
    suspend fun fetch(): AccountsWithTotal? {
        // Settings are always read, even when every override is given.
        val addressBook = repository.settingsStore.settingsFor(walletId)
        val name = nameOverride ?: addressBook.name
        val hidden = includeHidden ?: addressBook.includeHidden
        val zero = includeZero ?: addressBook.includeZero
        // The counter goes up before the request, so a failed request still uses up an ID.
        val id = repository.requestCounter.incrementAndGet()
        // If tryOrNull yields null, the method logs and returns null, and nothing is cached.
        val response = tryOrNull(
            DepositFilterBuilder(
                repository,
                name,
                cursor,
                address_tags,
                walletId,
                label,
                includeNft,
                includePerps,
                includeStaked,
                hidden,
                zero,
                limit,
                fiatSymbol,
            ),
        ) ?: run { logMessage("API error"); return null }

        val assets = repository.fetchAssets(walletId, name, response, id)

        // The cache key uses the resolved hidden and zero flags and leaves out limit and
        // fiatSymbol. Calls that differ only in limit therefore share one entry.
        if (fiatSymbol == null) {
            repository.cache.put(
                LogSink.WALLET_ASSETS,
                walletAssetsKey(
                    walletId,
                    name,
                    includeNft,
                    includePerps,
                    includeStaked,
                    label,
                    cursor,
                    address_tags,
                    hidden,
                    zero,
                ),
                appJson.encodeToString(WalletAssetsResponse.serializer(), response),
                walletId,
            )
        }
        // Each account is mapped with the resolved name, not the raw override.
        return assets.copy(accounts = assets.accounts.map { repository.mapAccount(walletId, name, it) })
    }
}
