package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class HermesDelegateService : PerpsProvider {
    val pendingKeys = ConcurrentHashMap.newKeySet<CacheKey>()
    val api: ApiRequests
    val accountStore: SettingsRepository2
    val keyRegistry: DepositService
    val fundingLookup: Logger12
    val fundingRateProvider: DownloadContext
    val chainClient: BatteryRepositoryImpl
    val clock: Clock2
    val cache: NetworkFeeRepository
    val account: TransactionRunner
    val accountSource: PerpsFundingService

    companion object {
        val ZERO_AMOUNT: Amount4
        val DEFAULT_LEVEL_TAG: Amount4
        val SECONDARY_LEVEL_TAG: Amount4
        val MAX_FEE_RATE: Amount4

        val MIN_SATOSHIS: BigInteger
        val MAX_SATOSHIS: BigInteger

        val MAX_FUNDING_RATE: BigDecimal
    }

    suspend fun createPayment(event: SignRequest, amount: WalletKeyDerivation): SignRequest {
        val preview = event.payload as PerpetualDeposit
        val wallet = event.wallet.id
        val chain = resolveDepositSource(event)
        val offerId = preview.offer.id
        val walletContext = resolveAccount(wallet)
        val order = createOrderDraft(chain, preview.amount.toBaseUnits(), offerId, walletContext)
        val layer2 = loadTradingKey(chain)
             ?: throw StateException(PerpsSecurityConfig("perps_security"))
        val signingPayloads = buildPayloads(preview.transaction, offerId, chain, walletContext, layer2)
        fetchAccountInfo(wallet, signingPayloads, amount)

        val route = requestRoute { submitOrder(wallet, order) }
        val pair = prepareDelegate(chain, route, preview.amount.toBaseUnits(), offerId, walletContext, layer2)
        val selected = pair.quote
        val signature = pair.payment

        checkBalance(chain, selected)

        // The network flag is true whenever the account's current network is not mainnet.
        val transfer = buildSignRequest(
            wallet,
            chain.address(),
            preview.amount.toBaseUnits(),
            offerId,
            selected,
            preview.route,
            clock.now(),
            chain.account.currentNetwork().chain.coin() != MainnetChain,
            signature,
            256,
        )

        val contract = selected.inputAmount
        val offer = preview.offer
        val violation: String? = when {
            // The fresh quote must keep the previewed input amount, and it must be cross-chain
            // exactly when the offer is. A Direct-mode quote counts as not cross-chain.
            contract != preview.amount -> "input.amount"
            ((if (selected.mode == QuoteMode.Direct) ProviderType.DIRECT_GATEWAY else ProviderType.CROSSCHAIN_SWAP) ==
                ProviderType.CROSSCHAIN_SWAP) != offer.isCrossChain -> "provider"
            else -> null
        }

        if (violation != null) throw StateException(FieldMismatch(violation))

        val feeQuote = selected.outputAmount
        // The fresh quote's output may fall below the offer's output by at most
        // SECONDARY_LEVEL_TAG / DEFAULT_LEVEL_TAG of it. Both sides are multiplied rather than
        // divided.
        if (feeQuote.times(DEFAULT_LEVEL_TAG) < offer.outputAmount.times(DEFAULT_LEVEL_TAG.minus(SECONDARY_LEVEL_TAG))
        ) {
            throw FeeError(transfer, "output.min_amount")
        }

        // A payment must be present on both sides or on neither.
        if ((preview.payment == null) != (signature == null)) throw FeeError(transfer, "payment.value")

        // Fee of the first transfer step, as quoted and as now built.
        val quotedFee = preview.quotedTransaction?.steps?.l0()
            ?.takeIf { step -> step.call is TransferCall }
            ?.fee?.amount()
        val actualFee = (transfer.payload as? PerpetualDeposit)?.transaction?.steps?.l0()
            ?.takeIf { step -> step.call is TransferCall }
            ?.fee?.amount()
        // The built fee may exceed the quoted fee by at most MAX_FEE_RATE / DEFAULT_LEVEL_TAG of
        // it. The check is skipped when either side has no fee or its first step is not a
        // transfer.
        if (quotedFee != null && actualFee != null &&
            actualFee.times(DEFAULT_LEVEL_TAG) > quotedFee.times(DEFAULT_LEVEL_TAG.plus(MAX_FEE_RATE))
        ) {
            throw FeeError(transfer, "payment.fee")
        }
        return transfer
    }

    suspend fun fetchBalance(wallet: String): Amount2 {
        val snapshot = findMatchingRecord(MainnetChain, wallet)
        return Amount2.parse(snapshot.balance)
    }

    suspend fun fetchBitcoinFeeRate(
        chain: PerpsDepositSource,
        memo: HexArgument,
    ): BigInteger? {
        val network = chain.account.provider.network()
        val descriptor = LoadItem(
            "bitcoin fee rate",
            StepKind.Main,
            network.chain.coin(),
            1,
            null,
            VerifiedPayment(network.feeContract, memo.value.toAmount(), null),
        )
        // A failed call or a result other than GasInfo yields null.
        return when (val info = runCall { fundingRateProvider.estimate(descriptor, network) }) {
            is GasInfo -> info.feeRate?.toBaseUnits()
            else -> null
        }
    }

    suspend fun verifyFunding(
        chain: String,
        offer: PerpsDepositSource,
        preview: SignRequest,
        prepared: PerpetualDepositQuote,
        balance: AccountProvider,
    ) {
        // With no funding record, nothing is checked.
        val tracked = runCall { fetchFundingRecord(chain, balance) } ?: return
        var usageTotal = balance.amount()
        for (payload in prepared.transaction.steps) {
            usageTotal = usageTotal.plus(FieldOps.feeOf(payload.call))
        }
        if (usageTotal <= tracked.allowance().amount) return
        // The allowance is fetched again once when the first record falls short. If that fetch
        // fails, the first record is kept.
        var authoritative = runCall { fetchFundingRecord(chain, balance) } ?: tracked
        if (usageTotal <= authoritative.allowance().amount) return

        // A null or false result falls through to the rejection below.
        val covered = runCall { checkFunding(preview, offer, authoritative, balance) }
        if (covered == true) return

        val network = authoritative.token.symbol
        // Base units are scaled by the asset's decimals. For example, 1500000 with 6 decimals
        // gives 1.5.
        val decimal = BigDecimal(usageTotal.toBaseUnits(), balance.asset().info().decimals)
        // Zero is given scale 0 explicitly, so it is reported as 0 rather than with trailing
        // zeros.
        val networkBalance = if (decimal.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            decimal.stripTrailingZeros()
        }
        throw QuoteRejectedException(network, networkBalance)
    }

    suspend fun findMatchingRecord(network: CoinNetwork, wallet: String): AccountEntity2 {
        // The first account on the given network is used. If none exists, this throws.
        return (api as DefaultApiRequests).loadAccounts(wallet).firstOrNull { entry -> entry.network() == network }
            ?: throw AccountNotFoundException()
    }

    suspend fun fetchQuote(wallet: String, chain: PerpsDepositSource, offerId: BigInteger, policy: WalletRepository): Quote {
        val result = placeOrder(wallet, chain, offerId, policy)
        return result.quote
    }

    suspend fun retryFailedSwaps(wallet: String?, protocol: RequestType?) {
        val pending = account.loadRecords(wallet)
        // Only failed or refunded records are removed. A null protocol matches every type.
        val filtered = pending
            .filter { record ->
                (record.state == FundingState.FAILED || record.state == FundingState.REFUNDED) &&
                    (protocol == null || record.type == protocol)
            }
        val entry = filtered.map { record -> record.id }
        // When nothing matches, the IO dispatcher is never entered.
        if (entry.isEmpty()) return
        withContext(Dispatchers2.IO_DISPATCHER) {
            account.deleteRecords(entry)
        }
    }

    override suspend fun estimateFunding(
        intent: LoadItem,
        simulation: Account2,
    ): OptionalPair<FeeQuote, LocaleTable>? {
        val estimate = runCall { fundingLookup(intent, simulation) }
        // If the coroutine was cancelled while the estimate ran, this throws, so nothing is logged
        // or returned.
        currentCoroutineContext().ensureActive()
        estimate?.second?.let { error ->
            AppLogger.instance.e(
                error,
                "perps funding: no wallet estimate of ${intent.name} on ${simulation.chain.coin().displayName()}"
            )
        }
        return estimate
    }
}
