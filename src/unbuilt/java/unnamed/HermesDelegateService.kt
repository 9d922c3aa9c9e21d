package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap

class HermesDelegateService(
    private val config: AssetRepository, private val account: FundingSubmitter,
    private val accountService: ApiRequests, private val accountStore: AccountRef,
    private val keyRegistry: PerpsActivator, private val fundingLookup: TransactionGateway,
    private val accountSource: PerpsFundingService, private val fundingRateProvider: DownloadContext,
    private val chainClient: BatteryRepositoryImpl, private val clock: Clock2,
    private val cache: NetworkFeeRepository, private val feeSchedule: FeeSchedule
) : PerpsProvider {

    private val pendingKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    // ── Place Order: deposit + submit ──

    override suspend fun placeOrder(symbol: String, depositSource: PerpsDepositSource,
                                    amount: BigInteger, wallet: WalletRepository): PlaceOrderResult {
        val balance = fetchBalance(symbol)
        val key = loadOrRecoverKey(symbol)

        val market = buildOrder(depositSource, amount, balance, key)

        var quote = buildPerpMarket(symbol, market)

        val table = prepareWallet(depositSource)
        // A preview quote with a loaded key needs a prepared wallet table, otherwise the order is
        // rejected as "perps_security".
        if (key != null) {
            if (quote.preview) {
                val operation = quote.operation
                if (table != null) buildDelegateTransaction(operation, balance, depositSource, key, table)
                else throw QuoteRejectedException(ErrorInfo("perps_security"))
            }
        }

        var deposit: BoundPair? = null
        // Only a non-preview quote is deposited here. The deposit's own quote then replaces it.
        if (quote.preview) { } else {
            deposit = executeDeposit(depositSource, quote, amount, balance, key, table)
        }
        quote = deposit?.key ?: quote

        checkBalance(depositSource, quote)

        // A preview quote is quoted again and deposited. If re-quoting fails, runSafely yields
        // null and no preview deposit is made.
        val previewDeposit: BoundPair? = if (quote.preview) {
            val previewQuote = runSafely { buildPerpMarket(symbol, market) }
            if (previewQuote == null) null else executeDeposit(depositSource, previewQuote, amount, balance, key, table)
        } else null
        val depositQuote = previewDeposit?.key
        // The preview deposit's bound value takes precedence over the first deposit's.
        val boundValue = previewDeposit?.value ?: deposit?.value

        // False only for a preview quote on MainnetChain; every other case passes true.
        val notMainnetPreview = !(quote.preview && depositSource.account.e().b.c() == MainnetChain)

        val signRequest = ApduCommandType.buildTransfer(symbol, depositSource.address, amount, balance, quote, wallet, clock.a(), quote.preview, depositQuote, notMainnetPreview, boundValue)

        val finalQuote: PerpetualDepositQuote = if (depositQuote == null) {
            val nonPreview = if (quote.preview) null else quote
            // With no preview deposit and a preview quote, nothing was funded, so return without a
            // position and unconfirmed.
            if (nonPreview == null) return PlaceOrderResult(signRequest, null, false)
            nonPreview
        } else depositQuote
        val operation = finalQuote.operation
        // Without an account provider the order is returned unconfirmed.
        val provider = loadAccountProvider(depositSource, operation) ?: return PlaceOrderResult(signRequest, null, false)

        val fundingRequest = if (depositQuote == null) signRequest else ApduCommandType.buildTransferWithDefaults(symbol, depositSource.address, amount, balance, depositQuote, wallet, clock.a(), notMainnetPreview, null, 1408)

        // Funding is verified before the position is read and before confirmation.
        verifyFunding(symbol, depositSource, fundingRequest, finalQuote, provider)

        val positionValue = getPositionValue(symbol, provider)

        val confirmed = confirmFunding(symbol, depositSource, fundingRequest, provider)

        return PlaceOrderResult(signRequest, positionValue, confirmed)
    }

    companion object {
        val depositSources: List<PerpsDepositSourceType> = listOf(DepositType.PerpDeposit)
        private val ZERO_AMOUNT = Amount4.v
        private val TEN_THOUSAND_AMOUNT = Amount4(10000)
        private val HUNDRED_AMOUNT = Amount4(100)
        private val SECOND_HUNDRED_AMOUNT = Amount4(100)
        private val HUNDRED = BigInteger.valueOf(100L)
        val supportedLevelTypes = listOf(100, 90, 50)
        private val ONE_BILLION = BigInteger.valueOf(1000000000L)
        private val HALF = BigDecimal("0.5")
        fun buildOrder(depositSource: PerpsDepositSource, amount: BigInteger, symbol: String, hex: HexArgument?) = PerpMarket(depositSource.fundingAsset.a, amount.toString(), depositSource.account.a.d, symbol, hex?.let { ChangePubKey(it.hex) }, null)
        private fun checkBalance(depositSource: PerpsDepositSource, quote: PerpetualDepositQuote) {
            // The check is skipped when the funding asset's c flag is set.
            if (!depositSource.fundingAsset.c) {
                val required = toBigInteger(quote.sourceAmount)
                // A strict comparison: a required amount equal to the balance is accepted.
                if (required > depositSource.amountInteger) throw BalanceException("insufficient balance")
            }
        }
    }
}
