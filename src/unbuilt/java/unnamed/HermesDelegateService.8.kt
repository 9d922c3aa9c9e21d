package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

class HermesDelegateService : PerpsProvider {

    lateinit var config: ChainClient

    lateinit var accountService: ApiService

    lateinit var accountStore: SettingsRepository2

    lateinit var keyRegistry: PerpsActivator

    lateinit var fundingRateProvider: DownloadContext

    lateinit var chainClient: BatteryRepositoryImpl

    lateinit var cache: NetworkFeeRepository

    lateinit var feeSchedule: FeeSchedule
    val pendingKeys = ConcurrentHashMap.newKeySet<String>()

    /**
     * Cancellation is rethrown untouched so coroutine cancellation keeps propagating. States
     * mapped to null rethrow the original exception unwrapped.
     */
    suspend fun <T> withErrorMapping(block: suspend () -> T): T =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error: PerpsError? = when (val state = ErrorMapper.toErrorState(e)) {
                is DetailErrorState -> DetailError(state.detail)
                UnavailableErrorState -> UnavailableError
                RejectedErrorState -> RejectedError
                is CodedErrorState -> CodedError(state.code, state.detail)
                IgnoredErrorState, EmptyErrorState, OtherErrorState -> null
            }

            throw if (error != null) PerpsErrorException(error, e) else e
        }

    suspend fun getPositionValue(address: String, position: EventFlow): BigDecimal? {
        val priceHex = fetchUsdPrice(address, position.token().id) ?: return null
        // The raw amount is scaled by the token decimals, so 1500000 with 6 decimals is 1.5 before
        // pricing.
        return BigDecimal(position.amount().toBigInteger(), position.token().format().decimals).multiply(priceHex)
    }

    suspend fun fetchAllPages(provider: String, address: String): List<String> {
        val out = mutableListOf<String>()
        var cursor: String? = null
        var seen: Int
        seen  = 0
        // At most 10 pages are read, even if a cursor remains.
        while (seen < 10) {
            val data = this.accountService.fetchPage(
                    provider,
                    address,
                    null,
                    null,
                    cursor,
                    null,
                    depositTypes,
                    null,
                    true)
            out += data.accounts
            // A missing cursor means the last page was reached.
            cursor = data.nextCursor ?: break
            ++seen
        }

        return out
    }

    suspend fun fetchAccountInfo(provider: String, address: String, contract: String): PerpsDepositSource? {
        val account = try {
            this.accountService.getAccount(provider, address, contract, true)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            } else {
                ConfigLogger.instance.logError(e)
                null
            }
        }

        if (account == null) {
            return null
        }
        // The account is used only when its collateral symbol names a supported asset.
        val asset = findByName(account.collateral.symbol, PerpsAsset.supported, true)
        return asset?.let { PerpsDepositSource(account, it) }
    }

    suspend fun loadTradingKey(address: String): TradingKey? {
        val keyStore = this.keyRegistry.keyStore
        val key = withContext(Dispatchers2.IO_DISPATCHER) { keyStore.read(address) }
        return if (key != null) {
            // The key is lowercased and its optional 0x prefix stripped before matching, then
            // stored with exactly one 0x prefix.
            val lowerCase = key.lowercase()
            val addendum = lowerCase.removePrefix("0x")
            val byteIndexRange = TradingKeyFormat.allowedRange
            val tradingKey = if (3 in byteIndexRange && TradingKeyFormat.pattern.matches(addendum)) {
                TradingKey("0x$addendum")
            } else {
                null
            }
            if (tradingKey != null) {
                tradingKey
            } else {
                FlowCheck.log("perps: the trading key kept for $address is malformed")
                null
            }
        } else {
            FlowCheck.log("perps: no trading key kept for $address")
            null
        }
    }

    suspend fun ensureTradingKey(address: String): TradingKey? {
        // Addresses already marked pending return null without another lookup.
        if (this.pendingKeys.contains(address)) {
            return null
        }
        return when (val info = this.config.fetchAccount(address)) {
            is OutcomeSuccess -> {
                // An account with a pending action is remembered and not asked again
                if ((info.value as PerpsAccount).pendingAction != null) {
                    this.pendingKeys.add(address)
                    null
                } else {
                    this.loadTradingKey(address)
                }
            }
            is OutcomeFailure -> throw AccountLookupException(info.error as ErrorDetail)
        }
    }

    suspend fun findMaxDepositAmount(
        address: String,
        source: PerpsDepositSource,
        target: String,
        key: TradingKey,
        settings: DepositSettings,
        lowerBound: BigInteger,
        upperBound: BigInteger
    ): BigInteger {
        // The upper bound is tried first, so a fully accepted amount costs one simulation.
        if (simulateDeposit(address, source, upperBound, target, key, settings) is DepositAccepted) {
            return upperBound
        }
        var low = lowerBound
        var high = upperBound
        // Bisect between the bounds for at most three rounds
        repeat(3) {
            val mid = low.add(high).divide(BigInteger.TWO)
            // Adjacent bounds such as 4 and 5 give mid 4, so the search stops there.
            if (mid <= low) {
                return low
            }
            if (simulateDeposit(address, source, mid, target, key, settings) is DepositAccepted) {
                low = mid
            } else {
                high = mid
            }
        }
        return low
    }

    suspend fun resignStuckDeposits(address: String, context: DepositContext): StuckDeposits? {
        val deposits = findStuckDeposits(address, context) ?: return null
        // A re-signing failure is only logged; the stuck deposits are returned either way.
        try {
            resignDeposits(address, deposits)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            ConfigLogger.instance.logFailure(e, "perps funding: re-signing stuck deposits failed for $address")
        }
        return deposits
    }

    suspend fun refreshCache() {
        cache.refresh()
    }

    suspend fun maxTransferableAmount(address: String, source: PerpsDepositSource): BigInteger {
        val balance = source.balance()
        val account = source.account
        if (!source.asset.reservesFee || balance.signum() <= 0) {
            return balance
        }
        if (account.market().chain.kind() is NativeAssetKind) {
            // Native assets keep the reserve back, floored at zero: balance 3 with reserve 5 gives
            // 0.
            return maxOf(balance.subtract(reserveAmount), BigInteger.ZERO)
        }
        val snapshot = cache.state.value
        val limit = if (snapshot != null) {
            val assetKey = source.assetKey()
            // A cache entry counts only if its own key matches the lookup key.
            val entry = snapshot.byKey[assetKey]?.takeIf { it.key == assetKey }
            entry?.maxAmount
        } else {
            null
        }
        if (limit != null) {
            return maxAmountWithinLimit(address, source, limit)
        }
        if (account.market().chain.kind() !is NativeAssetKind) {
            val queried = queryMaxAmount(address, source)
            if (queried != null) {
                return queried
            }
        }
        return fallbackMaxAmount(source)
    }

    companion object {
        @JvmField
        val depositTypes = listOf(TransactionType.PerpDeposit)

        /**
         * Must be set before a native asset reaches maxTransferableAmount, or reading it throws.
         */
        lateinit var reserveAmount: BigInteger
    }
}
