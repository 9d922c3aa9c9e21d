package unnamed

import java.math.BigInteger
import java.util.concurrent.CancellationException

class HermesDelegateService(
    private val config: Amount3,
    private val accountService: CreateResponse,
    private val accountStore: DownloadService,
    private val keyRegistry: DepositService,
    private val accountSource: HermesBatteryRepository,
    private val fundingRateProvider: DownloadContext,
    private val chainClient: AttestationData2,
    private val cache: CalendarRepositoryProtoImpl
) : PerpsProvider {

    // Searches for the largest amount of the deposit that can be quoted.
    override suspend fun calculateMaxQuoteSize(
        accountId: String,
        deposit: Deposit2
    ): BigInteger? {
        val amount = deposit.amountInteger
        val owner = fetchBalance(accountId)
        val (key, wallet) = try {
            loadOrRecoverKey(accountId) to prepareWallet(deposit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.instance.logErrorWithArgs(e, "perps funding: no key registration or security block to quote MAX of ${deposit.address}")
            return null
        }

        var winning: ProbeResult.Found? = null
        var candidate = BigInteger.ZERO
        // The first Found ends the search, Retry moves to the next level, and Exact quotes the
        // whole amount; candidate keeps the last level tried.
        for (factor in SUPPORTED_LEVELS) {
            val scaled = amount * BigInteger.valueOf(factor.toLong())
            candidate = scaled / MIN_SATOSHIS
            when (val result = probeAmount(accountId, deposit, candidate, owner, key, wallet)) {
                is ProbeResult.Found -> {
                    winning = result
                    break
                }
                ProbeResult.Exact -> return amount
                ProbeResult.Retry -> continue
            }
        }

        // If no level is found, nothing can be quoted.
        val found = winning ?: return null
        val found2 = found.found
        if (found2.isBlocked) return null

        val feeIsAdded = found.feeIsAdded
        val opened = openAccountProvider(deposit, found2.snapshot)
            ?: return null
        val account = opened

        // Delegation is checked unless the fee is added and the chain is MainnetChain.
        val shouldCheckDelegation = !(feeIsAdded && deposit.account.details().network.coinId() == MainnetChain)
        if (candidate == amount) {
            val delegationOk = checkDelegation(accountId, deposit, candidate, owner, found2, account, shouldCheckDelegation)
            if (delegationOk) return amount
        }

        // Keep a reserve for the account's estimated cost, never going below zero.
        val estimated = asBigInteger(account.first())
        val reserve = (estimated * BigInteger.valueOf(125L)) / MIN_SATOSHIS
        val remaining = (amount - reserve).coerceAtLeast(BigInteger.ZERO)
        // Only Bitcoin deposits are refined by binary search, and only when the reserve-adjusted
        // amount exceeds the probed candidate.
        val refined = if (deposit.account.details().network.coinId() is BitcoinCoinId && remaining > candidate) {
            binarySearchAmount(accountId, deposit, owner, key, wallet, candidate, remaining)
        } else {
            remaining
        }
        return refined
    }

}
