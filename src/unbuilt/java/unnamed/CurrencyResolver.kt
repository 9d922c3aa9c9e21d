/*
 * Wraps wallet and ramp lookups for one wallet: choosing a currency code for an asset and network,
 * refreshing or reading cached asset info, finding a USDT on-ramp asset and opening a P2P session.
 * Every public method except resolveSymbol wraps its work in runCatching and rethrows
 * CancellationException from onFailure, so coroutine cancellation still propagates instead of
 * becoming a failed Result.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import java.util.concurrent.CancellationException

class CurrencyResolver(
    val walletId: String,
    val api: WalletDataSource,
    val tokenDao: MerchantRegistry,
    val settings: Dispatcher2,
    val cache: ApiRequests,
    val scope: AccountRef,
    val client: AccountNameResolver,
) {

    suspend fun resolveSymbol(
        asset: RampAssetDetail,
        network: String
    ): Any? {
        val wallet = WalletUtils.loadWalletCurrencies(walletId, settings, tokenDao, scope)

        if (WalletUtils.collectDistinctValues(asset).isEmpty()) {
            // When the asset yields no distinct values, the code comes from the network alone if
            // the wallet has no currencies.
            if (wallet.isEmpty()) {
                return WalletUtils.resolveCurrencyCode(network)
            } else {
                // The wallet's own spelling is returned, so network "usdt" matching wallet entry
                // "USDT" gives "USDT"; with no match the default code is used.
                val prefixed = wallet.firstOrNull { it.equals(network, ignoreCase = true) }
                return prefixed ?: WalletCurrency.DEFAULT.code
            }
        }

        // Otherwise the network, the asset's distinct values and the wallet's currencies decide
        // the result together.
        return WalletUtils.pickCurrency (
            network, WalletUtils.collectDistinctValues(asset), wallet
        )
    }

    suspend fun refresh(assetId: String) = runCatching {
        scopedCall { cache.refresh(assetId) }
    }.onFailure { if (it is CancellationException) throw it }

    // Prefers USDT on TON, otherwise the first asset that has a network.
    suspend fun findUsdtAsset(currency: String) = runCatching {
        // Assets without a network are dropped before choosing, and an empty list gives a
        // successful Result holding null.
        api.fetchWithDefaults(walletId, RampDirection.RampOn, currency = currency, cryptoCode = "USDT", amount = 30).assets.filter { it.asset.network() != null }
            .let { candidates -> candidates.find { it.asset.assetId.startsWith("ton/") && it.asset.symbol.equals("USDT", ignoreCase = true) } ?: candidates.firstOrNull() }
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun resolveAddress(address: String, fiatCurrency: String) = runCatching {
        val accountName = client.resolveAccountName(walletId, address)
        // The Result carries only the session's deeplink URL, and a failure in either call becomes
        // a failed Result.
        tokenDao.p2pSession(
            CreateP2PSessionRequest(
                account_name = accountName,
                fiat = fiatCurrency,
                crypto_asset_code = address,
            )
        ).deeplinkUrl
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun fetchCurrency(assetId: String) = runCatching {
        val response = scopedCall { cache.assetInfo(assetId) }

        // A null response or asset gives a successful Result holding null, and the fields not
        // taken from the response are filled with null, empty or false.
        response?.asset?.let { asset ->
            RampAssetDetail(
                assetId,
                asset.symbol,
                asset.decimals,
                asset.image,
                asset.assetType()?.network()?.wallet?.address,
                null,
                emptyList(),
                false,
                null
            )
        }
    }.onFailure { if (it is CancellationException) throw it }
}
