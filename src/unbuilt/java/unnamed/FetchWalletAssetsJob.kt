/*
 * Loads a wallet's assets as a suspend function value. It reads the stored asset settings for the
 * address, fills any missing overrides from them, builds the request, loads the raw JSON on the IO
 * dispatcher and decodes it into accounts with a total. A missing load result or a decode failure
 * yields null rather than an error. When expandAccounts is set, each account is also passed
 * through the repository's expandAccount before the result is returned.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class FetchWalletAssetsJob(
    private val repository: WalletRepository,
    private val walletAddress: String,
    private val currencyOverride: String?,
    private val hideZero: Boolean,
    private val withJettons: Boolean,
    private val withNfts: Boolean,
    private val sortKey: String,
    private val filterKey: String,
    private val currencies: List<String>,
    private val primaryOptionOverride: Boolean?,
    private val secondaryOptionOverride: Boolean?,
    private val expandAccounts: Boolean,
) : suspend () -> AccountsWithTotal? {
    override suspend fun invoke(): AccountsWithTotal? {
        val settings = BaseEngineEvent.assetSettings(repository.settingsStore, walletAddress)
        // Each null override falls back to the stored setting: currencyOverride = null uses
        // settings.currency, while a non-null override wins even when the settings hold another
        // value.
        val currencyCode = currencyOverride ?: settings.currency
        val primaryOption = primaryOptionOverride ?: settings.primaryOption
        val secondaryOption = secondaryOptionOverride ?: settings.secondaryOption
        val request = AssetsRequests.build(
            walletAddress,
            currencyCode,
            hideZero,
            withJettons,
            withNfts,
            sortKey,
            filterKey,
            currencies,
            primaryOption,
            secondaryOption,
        )
        val loader = repository.loader
        val kind = EventKind.WALLET_ASSETS
        val json = withContext(Dispatchers.IO) {
            loader.load(kind, walletAddress, request)
        } ?: return null
        // Only the decoding step is guarded, so exceptions thrown later by toAccounts or
        // expandAccount are not caught here and reach the caller.
        return runCatching {
            AssetsJson.format.decode(
                WalletAssetsResponse.Companion.serializer(),
                json,
            )
        }
            .getOrNull()
            ?.let { response ->
                val result = repository.toAccounts(
                    walletAddress,
                    currencyCode,
                    response,
                    0,
                )
                if (!expandAccounts) {
                    return@let result
                }
                result.copy(
                    accounts = result.accounts.map { account ->
                        repository.expandAccount(walletAddress, currencyCode, account)
                    },
                )
            }
    }
}
