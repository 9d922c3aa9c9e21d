/*
 * Builds the ordered balance list for one wallet address. It loads the main, token and two extra
 * balances concurrently, fills missing extras from the cache, then adds or normalizes two pinned
 * tokens. Finally it saves rates and the list to the cache. A null main balance or token list
 * returns null before anything is saved.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TokenBalanceLoader(
    private val repository: BalanceUseCase,
    private val walletAddress: String,
    private val walletInfo: WalletKey,
    private val currency: WalletCurrency,
    private val tokenAddress: String
) {
    suspend fun load(scope: CoroutineScope): List<BalanceEntity>? {
        val ratesRepository = repository.ratesRepository
        val balanceCache = repository.balanceCache

        // All four loads start in the given scope before any of them is awaited.
        val balanceDeferred = scope.async { unnamed.BalanceLoaderAsync(currency, walletAddress, walletInfo, 1) }
        val jettonsBalanceDeferred = scope.async { unnamed.BalanceLoaderAsync(currency, walletAddress, walletInfo, 0) }
        val ratesDeferred = scope.async { unnamed.RatesLoaderAsync(tokenAddress, walletInfo, 1) }
        val jettonsRatesDeferred = scope.async { unnamed.RatesLoaderAsync(tokenAddress, walletInfo, 0) }

        // Returning null here skips the cache write and leaves the pending-load entry in place.
        val tonBalance = (balanceDeferred.await() as BalanceEntity?) ?: return null
        val jettonsBalance = (jettonsBalanceDeferred.await() as List<BalanceEntity>?)?.toMutableList() ?: return null
        var jettonsRatesBalance = jettonsRatesDeferred.await() as BalanceEntity?
        var ratesBalance = ratesDeferred.await() as BalanceEntity?

        // Fall back to the cached balances when a fresh load returned nothing
        if (jettonsRatesBalance == null || ratesBalance == null) {
            // The cache is read only when an extra is missing. If there is no cached list, a
            // missing extra stays null and is left out.
            val oldTokens = balanceCache.get(BalanceUseCase.cacheKey(walletInfo, walletAddress))
            if (jettonsRatesBalance == null) {
                jettonsRatesBalance = oldTokens?.firstOrNull { it.token.address.isSameAddressOrTon(TokenEntity.EXTRA.address) }
            }
            if (ratesBalance == null) {
                ratesBalance = oldTokens?.firstOrNull { it.token.address.isSameAddressOrTon(TokenEntity.SECOND_EXTRA.address) }
            }
        }

        // Each index is -1 when that token is absent from the loaded list.
        val indexOfScam = jettonsBalance.indexOfFirst { it.token.address == TokenEntity.PINNED.address }
        val indexOfNotToncoin = jettonsBalance.indexOfFirst { it.token.address == TokenEntity.OPTIONAL_PINNED.address }
        val indexOfUsdt = jettonsBalance.indexOfFirst { it.token.address == TokenEntity.PAIRED.address }

        val balances = mutableListOf<BalanceEntity>()

        // Output order is the main balance, then the extras with a positive balance, then any
        // pinned placeholders, then every token balance.
        balances.add(tonBalance)
        jettonsRatesBalance?.let { if (it.balance.isPositive()) balances.add(it) }
        ratesBalance?.let { if (it.balance.isPositive()) balances.add(it) }

        // A missing PINNED token gets a zero placeholder that copies the main balance's hidden
        // flag, except on read-only wallets. A found one keeps its balance but takes the PINNED
        // token object.
        if (indexOfScam == -1 && !walletInfo.isReadOnly) {
            balances.add(BalanceEntity(TokenEntity.PINNED, Coins.ZERO, walletAddress, tonBalance.isHidden, false, true))
        } else if (indexOfScam >= 0) {
            jettonsBalance[indexOfScam] = jettonsBalance[indexOfScam].copy(token = TokenEntity.PINNED)
        }

        // For example, with settings enabled and no PAIRED token, no placeholder is added even on
        // a writable wallet.
        if (indexOfNotToncoin == -1 && (!repository.walletCache.get(walletInfo).settings.enabled || indexOfUsdt != -1) && !walletInfo.isReadOnly) {
            balances.add(BalanceEntity(TokenEntity.OPTIONAL_PINNED, Coins.ZERO, walletAddress, tonBalance.isHidden, false, true))
        } else if (indexOfNotToncoin >= 0) {
            jettonsBalance[indexOfNotToncoin] = jettonsBalance[indexOfNotToncoin].copy(token = TokenEntity.OPTIONAL_PINNED)
        }

        balances.addAll(jettonsBalance)

        ratesRepository.fetchAndStoreRates(walletInfo, currency, mutableListOf(TokenEntity.MAIN.symbol))
        // Only balances with rates are saved; if two share an address, the later one wins.
        ratesRepository.saveRates(walletInfo, currency, balances.mapNotNull { balance ->
            balance.rates?.let { balance.token.address to it }
        }.toMap())
        balanceCache.put(balances, BalanceUseCase.cacheKey(walletInfo, walletAddress))
        // The pending entry is cleared only on this successful path.
        repository.pendingLoads.remove(BalanceUseCase.cacheKey(walletInfo, walletAddress))
        return balances.toList()
    }
}
