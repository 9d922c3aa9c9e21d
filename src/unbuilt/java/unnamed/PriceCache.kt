/*
 * View model that derives USD pricing and account summary figures for the active wallet, with a
 * battery-rate source for conversions. Three cached state flows expose the USD price, a
 * detail-derived price and a combined total. When a tariff source is given, two collectors over it
 * are launched at construction. Rate lookups go through the inherited operations client and turn
 * non-cancellation errors into null, so fetchUsdPrice, fetchPrice and loadSummary yield missing
 * values rather than throwing.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import com.ionspin.kotlin.bignum.decimal.BigDecimal
class PriceCache(
    uboProvider: UboProviderImpl,
    escrowReconciler: EscrowReconciler,
    orderValidator: OrderValidator,
    lineItemProvider: LineItemProvider,
    priceCalculator: PriceCalculator,
    transactionQueue: TransactionQueue,
    assetProcessor: NaturalAssetProcessor,
    tariffSource: TariffDataSource?,
    orderMapper: OrderMapper,
    val priceSource: BatteryRepositoryImpl
) : WalletViewModel4(uboProvider, escrowReconciler, orderValidator, lineItemProvider, priceCalculator, transactionQueue, ViewModelPreset.DEFAULT, assetProcessor, tariffSource, TelemetryExtractor(orderMapper, 2), priceSource, null, ReflectionHelpers7(orderMapper, 28)) {

    companion object {
        const val defaultIndex = 0
    }

    val usdPriceState: StateFlow<CurrencyValue?> = MappedFlow(activeWallet, 15).cacheState(null, null, uboProvider.deposit as PerpetualDeposit)
    /**
     * Read once at construction; later config changes are not seen here.
     */
    val usdEnabled: Boolean = uboProvider.config.usdEnabled
    val priceState: StateFlow<Comparable<*>?> = OwnerMappedFlow(detailState, this, 22).cacheState(null, null, null)
    /**
     * Recomputed whenever warningState or usdPriceState emits.
     */
    val totalState: StateFlow<Comparable<*>?> = combine(warningState, usdPriceState, FlowBuilderLambda(this, null, 7)).cacheState(null, null, null)

    init {
        // With a null tariff source neither collector is launched.
        tariffSource?.let {
            stateScope.launch(block = TariffSourceCollector(this@PriceCache, it, null, 0))
            stateScope.launch(block = TariffSourceCollector(this@PriceCache, it, null, 1))
        }
    }

    /**
     * Requests the rate of symbol against USD on the market asset's network; cancellation is
     * rethrown, and any other exception is logged and returned as null.
     */
    suspend fun fetchUsdRate(symbol: String): AccountWithDetails? = try {
        operations.requestWithOptional(market.asset.networkId, symbol, "USD")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.logError(e)
        null
    }

    /**
     * Returns null unless a rate exists and its currency code is USD in any letter case.
     */
    suspend fun fetchUsdPrice(symbol: String): CurrencyValue? = fetchUsdRate(symbol)?.rate?.takeIf { it.currencyCode.equals("USD", ignoreCase = true) }?.toCurrencyValue()

    suspend fun loadSummary(account: AccountProvider, deposit: PerpetualDeposit): AccountEntry {
        val asset = account.asset()
        val price = fetchPrice(asset)
        // Balance is the account's balance times the price; it stays null when no price was found.
        val balance = price?.let { account.asset().balances().balanceFor(account.accountKey()).amount * it }
        // USD value of the market asset's quote units at the deposit scale, or null when there is
        // no USD rate.
        val usdValue = fetchUsdRate(market.asset.assetId)?.let { details ->
            details.rate?.takeIf { it.currencyCode.equals("USD", ignoreCase = true) }?.toCurrencyValue()
                ?.let { toQuantity(details.quote.units(), deposit.scale).value * it.amount }
        }
        val assetSymbol = account.asset().symbol()
        val transfer = deposit.pendingTransfer
        // A summary exists only with both a balance and a pending transfer; for example, balance
        // 10, principal 5 and fee 1 give subtotal 15 and total 16.
        val summary = if (balance != null && transfer != null) {
            val fee = transfer.fee
            val withPrincipal = balance + transfer.principal
            val totalText = SummaryFormat.format(withPrincipal + fee)
            val subtotalText = SummaryFormat.format(withPrincipal)
            val feeText = SummaryFormat.format(fee)
            AccountSummary().also {
                it.total = totalText
                it.subtotal = subtotalText
                it.fee = feeText
                it.symbol = assetSymbol
            }
        } else null
        // A missing balance or transfer counts as zero, so no price with principal 5 and fee 1
        // gives 6.
        val balanceAfter = (balance ?: BigDecimal.ZERO) + (if (transfer != null) transfer.principal + transfer.fee else BigDecimal.ZERO)

        // Skipped when usdValue is null, zero or negative, which avoids dividing by zero;
        // otherwise it scales balanceAfter by MULTIPLIER and divides by the USD value.
        val res = usdValue?.takeIf { it.significand.signum() > 0 }
            ?.let { (balanceAfter * SummaryFormat.MULTIPLIER).divide(it, SummaryFormat.DIVISION_MODE).intValue(false) }

        // The pending line exists only when principal plus fee is positive.
        val lastAdd = transfer?.let {
            val fee = it.fee
            val principal = it.principal
            val pending = principal + fee
            if (pending.significand.signum() > 0) {
                PendingTransferLine(SummaryFormat.format(pending), SummaryFormat.format(principal), SummaryFormat.format(fee), 0)
            } else null
        }
        return AccountEntry(summary, res, lastAdd)
    }

    suspend fun fetchPrice(asset: Asset): BigDecimal? {
        if (asset is BatteryChain) {
            // Chain assets are priced in USD and then converted by the battery rate
            val accCode = defaultAssetCode(false)
            // Returns null when the default code has no USD price, and null again when
            // conversionRate is null.
            val rate = fetchUsdPrice(accCode) ?: return null
            return priceSource.conversionRate()?.let { rate.amount * it }
        }
        // Other assets are priced by their id with no conversion.
        return fetchUsdPrice(asset.id)?.amount
    }

    /**
     * Same error handling as fetchUsdRate, but the request passes no USD quote argument.
     */
    suspend fun fetchRawRate(): AccountWithDetails? = try {
        operations.requestWithOptional(market.asset.networkId, market.asset.assetId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.logError(e)
        null
    }
}
