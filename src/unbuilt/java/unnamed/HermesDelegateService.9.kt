package unnamed

import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

// This excerpt is the last section of the HermesDelegateService class. It covers the
// deposit minimum, the funding validity check, the in-flight deposit lookup, the max-deposit
// resolution and the spendable-amount calculation. The class also uses these members,
// which are declared in its other sections:
//   fun buildOrder(source: PerpsDepositSource, amount: BigInteger, accountAddress: String, key: HexArgument): DepositOrder
//   suspend fun refineQuote(source: PerpsDepositSource, quote: PerpetualDepositQuote, amount: BigInteger, accountAddress: String, key: HexArgument, locale: LocaleTable): VerifiedQuote
//   suspend fun buildPerpMarket(walletId: String, order: DepositOrder): PerpetualDepositQuote
//   suspend fun <T> runSafely(block: suspend () -> T): T?
//   suspend fun fetchUsdPrice(walletId: String, address: String): BigDecimal?
//   suspend fun fetchBalance(walletId: String): String
//   suspend fun loadOrRecoverKey(walletId: String): HexArgument
//   companion values PROBE_USD_AMOUNT: BigDecimal and FEE_RESERVE_MULTIPLIER: Amount4
class HermesDelegateService(
    private val config: AssetRepository,
    private val account: TransactionRunner,
    private val accountService: ApiRequests,
    private val accountSource: PerpsFundingService,
    private val accountStore: AccountRef,
    private val fundingLookup: TransactionGateway,
    private val keyRegistry: PerpsActivator,
    private val fundingRateProvider: DownloadContext,
    private val chainClient: BatteryRepositoryImpl,
) : PerpsProvider {

    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()

    companion object {
        // Tags of the perp-deposit contract call.
        val DEPOSIT_TAGS: List<TransactionPurpose> = listOf(TransactionPurpose.PerpDeposit)

    }

    override suspend fun depositMinimum(
            walletId: String,
        source: PerpsDepositSource
    ): PerpsDepositMinimum? {
        // Without a funding asset the dust amount is the minimum.
                if (source.isFundingAssetBlank) {
            val amounts = FundingAmounts
            return PerpsDepositMinimum(amounts.unitsToDecimal(6, amounts.DUST_SATOSHIS), amounts.DUST_SATOSHIS)
        }
        // No price means no conversion is possible, so the minimum is unknown.
        val price = fetchUsdPrice(walletId, source.address) ?: return null
        // Probe amount in source units: PROBE_USD_AMOUNT worth of the asset, at least one base unit.
                val floorUsdEquiv = PROBE_USD_AMOUNT
            .divide(price, source.decimals, RoundingMode.DOWN)
            .movePointRight(source.decimals)
            .setScale(0, RoundingMode.DOWN)
            .toBigIntegerExact()
            .max(BigInteger.ONE)
        try {
            val accountAddress = fetchBalance(walletId)
            val signer = loadOrRecoverKey(walletId)
            val probeOrder = buildOrder(
                source,
                floorUsdEquiv,
                accountAddress,
                signer,
            )
            // A successful sign means the probe amount is accepted, so no minimum is reported; a
            // minimum only comes from the amount_too_low error below.
            withContext(DispatcherFactory.IO_DISPATCHER) {
                SignWorker.signBatch(config, probeOrder, walletId)
            }
            return null
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation is never turned into a null minimum.
            if (e is CancellationException) throw e
            val api = ErrorMapper.toApiError(e)
                // A refused sender is surfaced as its own exception rather than as an unknown
                // minimum.
                if (api is AuthInfo && api.code == "invalid_sender_address") {
                throw DepositSenderRefusedException("the deposit provider refuses the sender address")
            }
                // Region restriction propagates as the original error so callers can tell it
                // apart.
                if (api is AuthInfo && api.kind == "region_restricted") {
                throw e
            }
            // The provider reports its USD minimum; convert it to source units, rounding up.
                if (api is AuthInfo && api.code == "amount_too_low") {
                // Rounding up keeps the converted amount at or above the provider's USD minimum,
                // e.g. 10 USD at price 4 with 6 decimals gives 2.500000, so 2500000 units.
                val floorUsd = api.minAmountUsd
                if (floorUsd != null) {
                    return PerpsDepositMinimum(
                        minUsdEquiv = floorUsd,
                        minSourceAmount = floorUsd.divide(price, source.decimals, RoundingMode.UP)
                            .movePointRight(source.decimals)
                            .setScale(0, RoundingMode.UP)
                            .toBigIntegerExact(),
                    )
                }
            }
            // Any other failure: minimum unknown.
                return null
        }
    }

    /**
     * Resolves the amount of every order and sums them; null when an order cannot be
     * resolved, the list is empty or the orders are in different assets.
     */
    suspend fun aggregateAmounts(
            source: PerpsDepositSource,
        amounts: Operation2
    ): AssetAmount? {
        val accountRef = source.account.wallet.account()
        // The return inside map exits aggregateAmounts itself, so one unresolvable order makes the
        // whole result null.
        val extracted = amounts.orders.map { order ->
            runSafely { accountService.verifyAmount(order, accountRef) }
                ?: return null
        }
        val first = extracted.firstOrNull() ?: return null
        val asset = first.asset() ?: return null
        // Assets are compared by id; a mixed list cannot be summed into one AssetAmount.
        if (extracted.any { it.asset().id != asset.id }) return null
        val total = extracted.fold(Amount4.ZERO) { acc, a -> acc.plus(a.amount()) }
        return AssetAmount(asset, total)
    }

    /**
     * True only when both lookups succeed and the resulting status is valid and not blocked.
         */
    suspend fun isFundingValid(
            walletId: String,
        source: PerpsDepositSource,
        order: SignRequest,
        amounts: AccountProvider
    ): Boolean {
        // A failed fundability check short-circuits to false before the signature lookup runs.
        val fundable = runSafely {
            accountSource.checkFundable(walletId, amounts)
        } ?: return false
        val market = runSafely {
            keyRegistry.verifyVerifiedSignature(order, source, fundable, amounts)
        }
        return market != null && market.isValid() && !market.isBlocked()
    }

    /**
     * Returns the first deposit, in listFundings order, that is still in a source-side or
     * awaiting-delivery stage; null when there is none.
     */
    suspend fun findSettledDeposit(walletId: String): PerpsFundingRecord? =
        account.listFundings(walletId).firstOrNull { funding ->
            funding.kind == RequestType.DEPOSIT &&
                (funding.stage == FundingState.SOURCE_SIGNED ||
                    funding.stage == FundingState.SOURCE_SENDING ||
                    funding.stage == FundingState.SOURCE_UNKNOWN ||
                    funding.stage == FundingState.AWAITING_DELIVERY)
        }

    /**
     * Quotes the deposit at the given amount (re-quoting a preview quote) and refines it.
     * An amount_too_low error gives [AmountTooLowMarker], any other failure [NoMaxQuote].
         */
    suspend fun resolveMaxDeposit(
            walletId: String,
        source: PerpsDepositSource,
        usdAmount: BigInteger,
        accountAddress: String,
        key: HexArgument,
        locale: LocaleTable
    ): Any =
        try {
            val probeOrder = buildOrder(source, usdAmount, accountAddress, key)
            val probe = buildPerpMarket(walletId, probeOrder)
                // A preview quote is re-quoted before refining; a failed re-quote returns
                // NoMaxQuote from the function at once, skipping the catch.
                val gasQuote = if (probe.preview) {
                runSafely { fundingLookup.requote(walletId, probeOrder) }
                    ?: return NoMaxQuote
            } else probe
            val verified = refineQuote(
                source, gasQuote, usdAmount, accountAddress, key, locale
            )
            // The preview flag of the first quote is kept even though the refined quote came from
            // the re-quote.
            DepositQuoteResult(verified.key, probe.preview)
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not reported as a missing quote.
            if (e is CancellationException) throw e
            val api = ErrorMapper.toApiError(e)
            if (api is AuthInfo && api.code == "amount_too_low")
                AmountTooLowMarker
            else {
                AppLogger.instance.logErrorWithArgs(
                    e, "perps funding: no quote for MAX of $usdAmount ${source.address}"
                )
                NoMaxQuote
            }
        }

    /**
                 * Spendable amount of the funding asset: the balance shrunk to fit the estimated
     * fee of a transfer of the whole balance, never below zero.
                 */
    override suspend fun computeSpendableAmount(source: PerpsDepositSource): BigInteger? {
        val maxAvailable = source.amountInteger
        val sourceAccount = source.account.fundingAccount()
        // The fee is estimated for moving the whole balance to the account's own address, as a
        // transfer or as a contract call depending on the chain family.
        val estimationSpec = if (sourceAccount.chain.family() is TransferChainFamily) {
            TransferSpec(
                sourceAccount,
                maxAvailable.toAmount(),
                true,
                sourceAccount,
                sourceAccount.address,
            )
        } else {
            ContractCallSpec(sourceAccount, sourceAccount.address, maxAvailable.toAmount(), "0x")
        }
        val probe = fundingLookup.quoteTransaction(
            estimationSpec
        )
        // No fee estimate: the whole balance is spendable.
                val feeLeg = probe.value as AccountProvider?
            ?: return maxAvailable
        // The estimated fee is multiplied by FEE_RESERVE_MULTIPLIER as headroom, and ShrinkToFit
        // reduces the amount so it and the reserve fit the balance; a null result leaves the whole
        // balance spendable.
        val reserve = fundingLookup.executeTransfer(
            sourceAccount,
            sourceAccount,
            maxAvailable.toAmount(),
            true,
            AssetAmount(feeLeg.asset(), feeLeg.amount().times(FEE_RESERVE_MULTIPLIER)),
            OverflowStrategy.ShrinkToFit,
                ).data ?: return maxAvailable
        // Clamped so a fee larger than the balance yields zero, not a negative amount.
        return MathUtils
            .max(reserve.amount.toBigInteger(), BigInteger.ZERO)
    }

}
