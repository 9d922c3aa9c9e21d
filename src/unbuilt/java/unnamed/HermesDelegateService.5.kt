package unnamed

import java.math.BigInteger
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class HermesDelegateService(
    private val config: AssetRepository,
    private val accountService: ApiRequests,
    private val accountStore: AccountRef,
    private val keyRegistry: PerpsActivator,
    private val fundingLookup: TransactionGateway,
    private val lifecycle: PerpetualDepositOperations,
    private val accountSource: PerpsFundingService,
    private val fundingRateProvider: DownloadContext,
    private val chainClient: BatteryRepositoryImpl,
    private val clock: Clock2,
    private val cache: NetworkFeeRepository,
) : PerpsProvider {

    private val pendingKeys = ConcurrentHashMap.newKeySet<String>()

    suspend fun probeFunding(address: String, target: PerpsDepositSource): Any? {
        val minimumRequired = target.amountInteger
        val balance = fetchBalance(address)
        val (key, plan) = try {
            loadOrRecoverKey(address) to prepareWallet(target)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.instance.logErrorWithArgs(e, "perps funding: no key registration or security block to probe MAX of ${target.address}")
            // Probe failures report false rather than throwing, so callers fall back to the
            // shortfall path.
            return false
        }
        val prepared = buildDepositQuote(address, target, minimumRequired, balance, key, plan) as? PreparedDeposit
            ?: return false
        // A preview quote carries no operation that can be checked, so MAX is not probed.
        if (prepared.quote.preview) return false

        val verification = checkPreview(target, prepared.quote.operation) ?: return false

        // The registration fee is left out only when an allowance is needed on MainnetChain.
        val includeRegistrationFee = !(prepared.needsAllowance && target.account.asset().chain.network() == MainnetChain)
        return checkDelegation(address, target, minimumRequired, balance, prepared.quote, verification, includeRegistrationFee)
    }

    suspend fun syncFundingRate(address: String, seed: WalletKeyDerivation): Int {
        val signature = fetchLinkWalletSignature(address, seed) ?: throw MissingResultException("LinkWallet")
        val payments = countPendingAuthorizations(address, signature)
        // The address is marked linked only after the signature and the authorization count
        // succeed. Either one throwing leaves it unmarked.
        lifecycle.markLinked(address)
        return payments
    }

    suspend fun buildPerpMarket(address: String, target: SwapInput): PerpetualDepositQuote {
        val response = config.fetchQuote(target, address)
        val input = response.input
        val providerId = response.provider
        val amount = PerpsFundingService.parseAmount(input.amount)
            ?: throw QuoteRejectedException(InvalidInput("input.amount"))
        val minimumOut = PerpsFundingService.parseAmount(response.output.address)
            ?: throw QuoteRejectedException(InvalidInput("output.min_amount"))
        val operationJson = response.payload
        val executionId = operationJson["id"]?.jsonPrimitive?.contentOrNull
        val parsed = if (executionId == null) {
            // A payload without an id fails like a parse error and is rejected as
            // InvalidOperation.
            FailedOutcome(null, MissingField("id", 5))
        } else {
            Operation2.parsePayload(executionId, operationJson.toString())
        }
        val parseError = parsed.error
        if (parseError != null) throw QuoteRejectedException(InvalidOperation(parseError as ParseError))
        val operation = parsed.value as Operation2
        val providerInfo = ProviderInfo.providers.firstOrNull { it.id == providerId }
            ?: throw QuoteRejectedException(UnknownProvider("provider $providerId"))
        val providerExecutionId = response.quoteId
        val tracking = response.tracking
        val trackingExecutionId = tracking?.executionId
        val expiry = response.expiresAt.toInstant().toEpochMilli()
        val activates = response.activatesAccount
        // A missing flag counts as not payable by the relayer.
        val payableByRelayer = response.payableByRelayer == true
        // Negative durations are dropped to null rather than passed on.
        val estimatedSeconds = response.estimatedDurationSeconds?.takeIf { it >= 0 }?.toLong()
        // Fees are only reported when every entry parses; one bad entry drops them all.
        val providerFees = run {
            var destinationGas = Decimal.ZERO
            var serviceFee = Decimal.ZERO
            // all() stops at the first unparsable fee. An empty or null list still yields
            // ProviderFees with both values zero.
            response.providerFees.orEmpty().all { fee ->
                val confirmation = fee.value.trim()
                    .takeIf { it.length <= 64 && PerpsFundingService.HEX_PATTERN.matches(it) }
                val amount = confirmation?.let { value ->
                    DecimalParser.parseOrNull(if (value.startsWith(".")) "0$value" else value)
                }
                    ?: return@all false
                // Only "destination_gas" is counted as gas. Every other fee name adds to the
                // service fee.
                if (fee.name == "destination_gas") destinationGas += amount else serviceFee += amount
                true
            }
                .takeIf { it }
                ?.let { ProviderFees(destinationGas, serviceFee) }
        }
        val quote = PerpetualDepositQuote(
            providerExecutionId,
            trackingExecutionId,
            providerInfo,
            expiry,
            amount,
            minimumOut,
            operation,
            activates,
            payableByRelayer,
            estimatedSeconds,
            providerFees,
        )
        // A preview quote is accepted only when the target carries a new public key without its
        // signature yet. Any other preview is rejected as a change_pub_key preview.
        return quote.takeIf { !it.preview || (target.newPubKey != null && target.pubKeySignature == null) }
            ?: throw QuoteRejectedException(UnknownProvider("change_pub_key preview"))
    }

    suspend fun processFunding(query: SignRequest): Any? {
        val target = query.target as PerpetualDeposit
        val accountSource = resolveDepositSource(query)
        return runWrapped {
            submitDeposit(query, accountSource, target)
        }
    }

    suspend fun getFundingDelta(address: String, accountSource: PerpsDepositSource, available: BigInteger): BigInteger {
        val fullAmount = accountSource.amountInteger
        // Outside TonMainnet, a successful probe means the full amount is due. Otherwise only the
        // shortfall is due, e.g. 100 due with 30 available gives 70.
        if (accountSource.account.asset().chain.network() !is TonMainnet && probeFunding(address, accountSource) as Boolean) return fullAmount
        val minimumRequired = fullAmount.subtract(available)
        return MathUtils.clampNonNegative(minimumRequired, BigInteger.ZERO)
    }

    suspend fun runSafely(action: suspend () -> Any?): Any? =
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.instance.logError(e)
            null
        }

    suspend fun fetchLinkWalletSignature(address: String, seed: WalletKeyDerivation): NamedTimestamp? =
        try {
            keyRegistry.resolveBinding(address, seed)
            // one week, in seconds
            val expirationTimestamp = chainClient.nowSeconds() + 604800L
            val account = findMatchingRecord(MainnetChain, address)
            val outcome = fundingLookup.callContract(
                PerpsHelper.buildTypedData(expirationTimestamp, address),
                MessageType.TypedMessage,
                account.details,
                seed,
            )
            ((outcome as Outcome3?)?.value as String?)?.let { signatureHex ->
                NamedTimestamp(PerpsHelper.normalizeSignature(signatureHex, true), expirationTimestamp)
            }
        } catch (e: Throwable) {
            // Cancellation still propagates. Every other failure here yields null.
            if (e is CancellationException) throw e
            AppLogger.instance.logErrorWithArgs(e, "perps funding: LinkWallet signature skipped for $address")
            null
        }

    companion object {
        val SUPPORTED_ACTIONS = listOf(ActionType.PerpDeposit)
    }
}
