/*
 * Loads a wallet's rate result and balance concurrently in the caller's scope, then returns the
 * amount to display together with a summary holding both.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.rates.entity.RatesEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

public suspend fun loadWalletBalance(
    coroutineScope: CoroutineScope,
    repository: AssetRepository2,
    wallet: WalletEntity,
    currency: QueryRequest,
    query: PriceSource,
    accountSelector: RatesEntity,
    configAccessor: Int,
    standardApi: Coins
): WalletBalanceResult {
    // Started before the balance job so that both run at once. A null result leaves the rate half
    // of the summary empty and its flag false.
    val deferredRates: Deferred<RegionResult?> = coroutineScope.async<RegionResult?> {
        payloadCoroutine(
            repository = repository,
            wallet = wallet,
            currency = currency,
            query = query,
            accountSelector = accountSelector,
            configAccessor = configAccessor,
            defaultValue = null,
            constCount = 2
        )
    }
    val deferredBalance: Deferred<LoadedBalance> = coroutineScope.async<LoadedBalance> {
        walletActionCoroutine(2, null, repository, query, standardApi, accountSelector)
    }
    // Both jobs must finish before anything is built, so an exception from either surfaces here.
    val rateResult: RegionResult? = deferredRates.await()
    val balanceResult: LoadedBalance = deferredBalance.await()
    val summary = BalanceSummary(
        if (rateResult != null) RateAmount(rateResult.reduce, rateResult.described) else null,
        rateResult != null && rateResult.preferred,
        TransactionAmount(balanceResult.amount, balanceResult.coins),
        balanceResult.preferred
    )
    // A rate marked preferred wins; otherwise the balance's amount and coins are used. Example: a
    // null rate result gives a TransactionAmount, and the summary's first field is null.
    val amounts: BalanceAmounts = if (rateResult != null && rateResult.preferred) {
        RateAmount(rateResult.reduce, rateResult.described)
    } else {
        balanceResult.takeIf { it.preferred }?.let { TransactionAmount(it.amount, it.coins) }
            ?: TransactionAmount(balanceResult.amount, balanceResult.coins)
    }
    return WalletBalanceResult(amounts, summary)
}
