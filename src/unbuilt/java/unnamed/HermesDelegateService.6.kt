package unnamed

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class HermesDelegateService(
    val config: AccountProvider,
    val account: AccountRepository,
    val accountService: AccountService,
    val accountStore: AccountStore,
    val keyRegistry: KeyRegistry,
    val fundingLookup: FundingLookup,
    val accountSource: AccountSource,
    val fundingRateProvider: FundingRateProvider,
    val chainClient: ChainClient,
    val clock: Clock,
    val feeSchedule: FeeSchedule,
    val pendingKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
) : PerpsProvider {

    override suspend fun buildPayloads(
        accountId: String,
        payloads: EventChannel,
        signer: WalletKeyDerivation,
    ): JsonValue {
        val live = findMatchingRecord(Chain.Mainnet, accountId) as HyperliquidSession
        val funding = live.accountId()

        val rewritten = payloads.items.map { payload ->
            val fee = Amount4.ZERO
            val result = fundingLookup.buildTransaction(
                payload,
                funding,
                AssetAmount(funding.asset, fee),
                fee,
                signer,
            ) as SignedResult
            val transaction = result.value as UnsignedTransaction?
                ?: throw InvalidWalletPayloadException(payload.type.label)
            var data = transaction.data
            when (payload.type) {
                // Main payload data always goes out with a 0x prefix.
                ChartType.Main -> {
                    var hex = JsonValues.asPrimitive(data).text()
                    if (!hex.startsWith("0x")) {
                        hex = "0x$hex"
                    }
                    data = JsonValues.ofString(hex)
                }
                else -> Unit
            }
            val json = transaction.copy(data = data).toJson()
            // Every rewritten payload carries its version; a "version" key already in the
            // transaction JSON is replaced.
            JsonValue(json + ("version" to JsonValues.ofNumber(payload.version)))
        }

        val fields = LinkedHashMap<String, JsonNode>()
        JsonMaps.put(payloads.id, "id", fields)
        fields["payloads"] = JsonList(rewritten)
        return JsonValue(fields)
    }

    override suspend fun resolveDepositSource(
        source: ChainSource,
    ): PerpsDepositSource {
        val payload = source.key
        val recordId = payload.name
        val chainId = payload.chainId
        val entry = accountService.fetchDepositSource(chainId, recordId)
            ?: throw InvalidWalletPayloadException()
        val transferType = EnumNames.findByName(recordId, DepositSourceType.ALL, true)
        return PerpsDepositSource(
            entry,
            requireNotNull(transferType) { "perps funding: $recordId is not a deposit source" },
        )
    }

    override suspend fun fetchDepositSources(
        query: String,
    ): PerpsDepositSources {
        val level = accountStore.current.level
        // Stays true only when the paged lookup succeeded.
        var fromPrimary = true
        val entries: List<AccountEntry> = try {
            @Suppress("UNCHECKED_CAST")
            fetchAllPages(query, level) as List<AccountEntry>
        } catch (e: Throwable) {
            // Cancellation is rethrown before the fallback so a cancelled caller is not served
            // fallback data.
            if (e is CancellationException) throw e
            ErrorReporter.report(e)
            fromPrimary = false
            // Fall back to the account service's deposit accounts.
            val fallback = accountService.fetchAccounts(query, level, DEPOSIT_TYPES) ?: throw e
            fallback.accounts
        }
        val sources = buildList {
            for (entry in entries) {
                // Entries whose key name matches no deposit source type are dropped.
                val transferType = EnumNames.findByName(entry.key.name, DepositSourceType.ALL, true)
                if (transferType != null) {
                    add(PerpsDepositSource(entry, transferType))
                }
            }
        }
        // The extra sources load inside a scope, so this call waits for all of them and fails if
        // any of them fails.
        val extra = coroutineScope { loadRemainingSources(sources, query, level) }
        // Primary and extra sources are merged and sorted together; the flag tells the caller
        // whether the fallback was used.
        return PerpsDepositSources((sources + extra).sortedWith(PerpsDepositSource.ORDER), fromPrimary)
    }

    override suspend fun quoteNetworkFee(network: AccountId): Amount4 {
        // A zero-amount transfer to the account's own address, built only to price the network
        // fee.
        val probe = SignablePayload(
            "tron bandwidth",
            ChartType.Main,
            network.asset.network(),
            1,
            null,
            TransferBuilder(network.address, Amount4.ZERO),
        )
        val estimate = estimateFunding(probe, network)
        val estimated = estimate as ValuePair4?
        return (estimated?.first as PricedAmount?)?.value()
            ?: throw FeeUnavailableException("the wallet cannot price the network fee")
    }

    /** USD price from the account info, or null if it is missing or not positive. */
    override suspend fun fetchUsdPrice(accountId: String, denomination: String): BigDecimal? {
        val info = runSafely { fetchAccountInfo(accountId, denomination, "USD") } as AccountEntry?
        val usd = info?.price?.takeIf { it.currency.equals("USD", ignoreCase = true) }?.amount
        val price = DecimalParser.parse(usd)
        // A zero or negative price is treated the same as a missing one.
        return price?.takeIf { it.signum() > 0 }
    }

    override suspend fun prepareWallet(source: PerpsDepositSource): FeeOutcome {
        val network = source.source.accountId().asset.network()
        // Only native chains with a funding asset prepare through the fee schedule, on the IO
        // dispatcher.
        if (network is NativeChain && !source.isFundingAssetBlank()) {
            val charge = source.source.accountId().asset.network()
            val fundingAccount = charge.token().contract.address
            return withContext(Dispatchers.IO) { feeSchedule.prepare(fundingAccount) }
        }
        return feeSchedule.fallback()
    }

    override suspend fun priceOrder(
        payload: SignablePayload,
        account: AccountId,
    ): Amount4? {
        // The fee is cleared so the estimate does not start from the payload's existing fee.
        val normalized = payload.copy(fee = null)
        val estimate = estimateFunding(normalized, account)
        val estimated = estimate as ValuePair4?
        return (estimated?.first as PricedAmount?)?.value()
    }

    override suspend fun priceSchedule(
        source: PerpsDepositSource,
        cache: LoaderSet,
    ): LoaderSet {
        var pairs: MutableList<SignablePayload> = ArrayList()

        val ledger = source.source.owner.accountId()
        val nativeAsset = ledger.asset.network().nativeAsset().id

        for (pair in cache.payloads) {
            val firstAmount = pair.fee as? AssetAmount
            // Payloads without an asset fee, or with a fee outside the ledger's native asset, pass
            // through unpriced.
            if (firstAmount == null || firstAmount.asset.getId() != nativeAsset) {
                pairs.add(pair)
                continue
            }

            // Without an estimate, the current fee plus the network fee is used.
            val estimated = priceOrder(pair, ledger)
                ?: firstAmount.amount.plus(quoteNetworkFee(ledger)) as Amount4
            val priced = when {
                // Fees are only ever raised to the estimate, never lowered; an estimate at or
                // below the current fee keeps the payload as is.
                estimated > firstAmount.amount -> {
                    pair.copy(fee = AssetAmount(firstAmount.asset, estimated))
                }
                else -> pair
            }
            pairs.add(priced)
        }

        // When no fee was raised, the list equals the cached payloads and the same set is returned
        // instead of a new one.
        if (pairs == cache.payloads) return cache
        return LoaderSet.of(cache.id, pairs)
    }

    override suspend fun storeAll(addresses: Set<String>) {
        withContext(Dispatchers.IO) { account.storeAll(addresses) }
    }

    companion object {
        val DEPOSIT_TYPES = listOf(DepositType.PerpDeposit)
    }
}
