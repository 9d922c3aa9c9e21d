/*
 * Drives an amount-entry screen for buying or selling a currency through outside providers.
 * Loading resolves the wallet, reads the token balance for sells, lists the registry's providers
 * and, for buys, prefills the smallest positive limit of the chosen payment method. Each amount
 * pushed into amountState is debounced, deduplicated and turned into a quote request, and
 * mapLatest cancels a running fetch when a newer amount arrives. A QuoteAction carrying a quote
 * records analytics and emits a PendingEvent with the quote's url on eventFlow.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.icu.Coins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.OperationType2 as TradeType
import unnamed.RampMode as RampType
import unnamed.SeriesMode as RampMode

class RampAmountViewModel(
    private val amountData: RampAmountData,
    private val merchantRegistry: MerchantRegistry,
    private val walletRepository: WalletRepository5,
    private val balanceUseCase: BalanceUseCase
) : BaseViewModel<RampScreenState, RampState, ActionBase>(RampDefaults, RampLoadAction) {

    /**
     * Chosen once per instance: RampOn gets deposit analytics with a single trigger and the
     * add-funds entry point, and every other ramp type gets sell-to-card analytics.
     */
    private val analytics: RampAnalytics = if (amountData.rampType == RampType.RampOn) {
        DepositAnalytics(
            mode = amountData.rampType,
            hostWallet = amountData.analyticsFrom,
            trigger = RampMode.Single,
            utm = amountData.utm,
            action = RampEntryPoint.AddFunds,
        )
    } else {
        SellAnalytics(toSellSource(amountData.analyticsFrom), SellMethod.SellToCard, amountData.utm)
    }

    /**
     * Both casts require assetFrom and assetTo to be RampAsset.Currency, or construction throws
     * ClassCastException; the source code goes through analyticsCode while the target uses the raw
     * currency code.
     */
    private val sourceCode = analyticsCode((amountData.assetFrom as RampAsset.Currency).currency)
    private val targetCode = (amountData.assetTo as RampAsset.Currency).currency.code

    // The providers-shown event is reported only once per screen
    private val analyticsSent = AtomicBoolean(false)

    /**
     * One-shot events such as opening a provider go through this bus, not through screen state.
     */
    private val events = ActionBus()
    val eventFlow: Flow<ActionBase> = events.events

    /**
     * Loading writes the prefilled amount into this holder, and the pipeline below reads it.
     */
    val amountState = TaggedHolder4()

    /**
     * A quote is fetched only after 300 ms without a new amount, so typing "1", "10", "100"
     * quickly requests only "100"; an amount equal to the last one let through is skipped.
     */
    init {
        amountState.flow
            .debounce(300)
            .distinctUntilChanged()
            .mapLatest { fetchQuote(it) }
            .launchIn(stateScope)
    }

    override fun createUiState(): RampState = mapUiState { RampState(it) }

    override suspend fun handleAction(action: ActionBase) {
        // Any action that is not a RampAction throws ClassCastException here.
        when (val action = action as RampAction) {
            is RampLoadAction -> {
                loadBalances()
            }

            is ShowErrorAction -> {
                val message = action.message
                updateState { it.withError(message) }
            }

            is QuoteAction -> {
                val quoteResult = action.item
                val payload = quoteResult.quote
                val amountInCoins = quoteResult.provider

                // A result without a quote is ignored, so nothing opens.
                if (payload != null) {
                    val counterAmount = payload.url
                    val transactionId = payload.orderId ?: ""
                    runCatching {
                        val requestedFiat = payload.amount.value.toDouble()
                        analytics.trackProviderSelected(sourceCode, targetCode, amountData.paymentMethodType, amountInCoins.title, requestedFiat)
                        analytics.trackProviderOpened(sourceCode, targetCode, amountData.paymentMethodType, amountInCoins.title, requestedFiat, transactionId)
                    }

                    // trySend never suspends, and its result is ignored.
                    events.channel.trySend(PendingEvent(counterAmount))
                }
            }
        }
    }

    /**
     * Title and subtitle are computed before the try so the failed state can still show them.
     */
    private suspend fun loadBalances() {
        val title = (amountData.rampAsset as RampAsset.Currency).currency.name
        val subtitle = amountData.paymentMethodType
        try {
            // Falls back to requireWallet when neither the stored walletId nor the active wallet
            // gives a wallet.
            val wallet = findWallet() ?: walletRepository.requireWallet()

            // Smallest positive limit of the chosen payment method, used as the prefilled amount
            val minAmount: BigDecimal? = try {
                // Looks up the fiat asset with the source currency's chain and symbol, then the
                // method whose provider id equals paymentMethodType, and takes the smallest
                // positive min; limits "0", "25" and "10" give 10. Any failure, such as an
                // unparsable min, is reported and means no prefill.
                val rampData = merchantRegistry.getRampData(
                    amountData.rampType,
                    (amountData.assetTo as RampAsset.Currency).currency
                )
                val sourceCurrency = (amountData.assetFrom as RampAsset.Currency).currency
                assetsOf(rampData, RampAssetType.fiat)
                    .firstOrNull { it.chainName == sourceCurrency.chainName && it.symbol == sourceCurrency.symbol }
                    ?.methods
                    ?.firstOrNull { it.provider.id == amountData.paymentMethodType }
                    ?.limits
                    ?.mapNotNull { limit -> limit.min?.value?.let { BigDecimal(it) } }
                    ?.filter { it > BigDecimal.ZERO }
                    ?.minOrNull()
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                null
            }

            val fromCurrency = (amountData.assetFrom as RampAsset.Currency).currency
            // Only sells show a balance; a TRON source needs the wallet's TRON address, and the
            // token must match the source address ignoring case and have an active balance.
            val balance: BalanceEntity? = if (amountData.operationType == TradeType.sell) {
                val tronAddress = if (fromCurrency.chain is WalletCurrency.Chain.TRON) {
                    walletRepository.getTronAddress(wallet.id)
                } else {
                    null
                }
                val tokens = balanceUseCase.getTokens(
                    fromCurrency,
                    wallet.accountId,
                    wallet.walletKey(),
                    tronAddress = tronAddress
                )
                tokens?.firstOrNull {
                    it.address.equals(fromCurrency.address(), ignoreCase = true) && it.balance.isActive
                }?.balance
            } else {
                null
            }

            val providers = merchantRegistry.getProviders(wallet.id)
            val items = providers.map { QuoteItem(ProviderInfo(it.id, it.title, it.iconUrl, false), null, null) }
            // Sells never get a prefill, so the user types the amount to sell.
            val amount = if (amountData.operationType == TradeType.sell || minAmount == null) {
                null
            } else {
                minAmount.toString()
            }
            updateState { RampPaymentData(title, subtitle, balance, items, amount) }
            // Emitting the prefill starts the first quote fetch through the init pipeline.
            if (amount != null) {
                amountState.source.tryEmit(amount)
            }
        } catch (e: Throwable) {
            // Any failure here, including requireWallet, leaves the screen in the failed state.
            ErrorReporter.report(e)
            updateState { RampPaymentData.failed(title, subtitle) }
        }
    }

    private suspend fun fetchQuote(rawAmount: String) {
        val amountInCoins = runCatching {
            // An unparsable, zero or negative amount becomes null.
            Coins.of(9, rawAmount).takeIf { it.isPositive() }
        }.getOrNull()

        // Without a wallet the fetch stops and the state stays unchanged.
        val wallet = findWallet() ?: return
        var address = wallet.address
        val publicKey = wallet.id

        // TRON assets are bought and sold through the wallet's TRON address
        if (amountData.operationType != TradeType.sell) {
            // Buys check the destination asset and sells the source; a missing TRON address also
            // stops silently.
            if ((amountData.assetTo as RampAsset.Currency).currency.chain is WalletCurrency.Chain.TRON) {
                address = walletRepository.getTronAddress(publicKey) ?: return
            }
        } else {
            if ((amountData.assetFrom as RampAsset.Currency).currency.chain is WalletCurrency.Chain.TRON) {
                address = walletRepository.getTronAddress(publicKey) ?: return
            }
        }

        // This check comes after the wallet and address lookups, so if those stop early the old
        // quotes are not cleared either.
        if (amountInCoins == null) {
            updateState { it.withoutQuotes() }
            return
        }
        updateState { it.withLoading() }

        // Returns if there is no state yet, and throws ClassCastException if the state is of
        // another type; this cast sits outside the try.
        val paymentData = currentState() as RampPaymentData? ?: return

        try {
            // Matches the stored method case-insensitively against each PaymentMethodType's
            // toString; an unknown name gives null.
            val methodType = paymentData.methodType?.let { value ->
                val lowerValue = value.lowercase(Locale.ROOT)
                PaymentMethodType.entries.firstOrNull { it.toString().lowercase(Locale.ROOT) == lowerValue }
            }
            val tradeType = amountData.operationType
            val request = QuoteRequest(
                (amountData.assetFrom as RampAsset.Currency).currency.code,
                (amountData.assetTo as RampAsset.Currency).currency.code,
                Coins.plainString(amountInCoins),
                address,
                tradeType,
                null,
                null,
                methodType,
                if (tradeType == TradeType.sell) RampPurpose.withdraw else RampPurpose.deposit,
            )

            // The quote request runs on the IO dispatcher.
            val quoteResult = withContext(Dispatchers.IO) {
                merchantRegistry.loadQuotes(request)
            }

            // Display info covers only main items, while names also cover others; the best
            // provider is the first main item, and a duplicate id keeps its last entry.
            val providerDisplayInfo = quoteResult.items.associateBy { it.provider.id }
            val providerDisplayName = (quoteResult.items + quoteResult.others).associateBy { it.provider.id }
            val bestPayment = quoteResult.items.firstOrNull()
            val bestToken = bestPayment?.provider?.id

            updateState {
                it.withQuotes(
                    quoteResult,
                    providerDisplayName.keys,
                    providerDisplayInfo,
                    providerDisplayName,
                    bestToken,
                    amountInCoins
                )
            }

            // compareAndSet lets only the first successful fetch report providers shown, using the
            // selected quote or else the first quote.
            val updatedPaymentData = currentState() as RampPaymentData?
            if (updatedPaymentData != null) {
                val bestProvider = updatedPaymentData.selectedQuote() ?: updatedPaymentData.quotes.firstOrNull()
                if (bestProvider != null && analyticsSent.compareAndSet(false, true)) {
                    analytics.trackProvidersShown(sourceCode, targetCode, amountData.paymentMethodType, bestProvider.provider.title)
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            updateState { it.withError() }
        }
    }

    /**
     * The stored walletId wins; a null id or a missing wallet falls back to the active wallet.
     */
    private suspend fun findWallet(): WalletEntity? {
        val walletUuid = amountData.walletId
        if (walletUuid != null) {
            val wallet = walletRepository.storage.getWallet(walletUuid)
            if (wallet != null) {
                return wallet
            }
        }
        return walletRepository.getActiveWallet()
    }

    companion object {
        /**
         * The number pattern follows the scale of the coins' BigDecimal and the default locale,
         * and the currency is applied as a prefix.
         */
        fun formatAmount(coins: Coins, currency: String): String {
            val formatter = DecimalConstants(Locale.getDefault())
            return formatter.applyPrefix(currency, formatter.formatForScale(coins.value.scale()).format(coins.value), false, true)
        }
    }
}
