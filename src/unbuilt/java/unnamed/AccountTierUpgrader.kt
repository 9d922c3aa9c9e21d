/*
 * Runs a per-account upgrade to the plus tier as at most one job per account at a time, and
 * remembers the accounts that finished. requestUpgrade works under lock. It either reuses the job
 * already running for the account, skips settled or recently tried accounts, or creates a lazily
 * started job that pollTierUpgrade drives. checkAccountTier wraps requestUpgrade in a time budget.
 * pollTierUpgrade resolves the numeric id and then calls upgradeAccount, which fetches the tier,
 * returns early for non-standard tiers, awaits a payload from the tier store and calls
 * upgradeToPlus. All three maps are read and written only while holding lock.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class AccountTierUpgrader(
    val accountService: AssetRepository,
    val tierStore: DownloadContext,
    val clock: Clock2,
    val scope: CoroutineScope,
) {
    /**
     * Time source for the throttle, in milliseconds; it is read once for each new job.
     */
    val nowMillis: () -> Long = { System.currentTimeMillis() }
    val lock = Any()
    /**
     * Accounts whose upgrade reached an OkResult. Entries are only added, so later requests for
     * them return at once.
     */
    val settledAccounts = HashSet<String>()
    /**
     * Start time of the last job for each account; it is checked only in ROUTINE mode.
     */
    val lastUpgradeAttempt = HashMap<String, Long>()
    /**
     * The running job for each account; each job removes its own entry when it completes.
     */
    val pendingUpgrades = HashMap<String, Deferred<Unit>>()

    /**
     * Callers for the same account share one Deferred, so concurrent requests await the same run
     * instead of starting another. Any return inside the synchronized block leaves this function
     * without waiting.
     */
    suspend fun requestUpgrade(accountId: String, mode: RunMode) {
        val task =
            synchronized(lock) {
                if (settledAccounts.contains(accountId)) {
                    return
                }
                pendingUpgrades[accountId] ?: run {
                    val now = nowMillis()
                    if (mode == RunMode.ROUTINE) {
                        val lastAttempt = lastUpgradeAttempt[accountId] ?: 0L
                        // Example: the last attempt was at 10_000 and now is 50_000, a gap of
                        // 40_000, which is under 60_000. The ROUTINE call therefore returns
                        // without starting or awaiting a job. Other modes skip this check but
                        // still record the time.
                        if (now - lastAttempt < 60_000L) {
                            return
                        }
                    }
                    lastUpgradeAttempt[accountId] = now
                    // LAZY start keeps the job from running before it is registered and its
                    // handler is attached; the first await below starts it. The job runs in scope,
                    // so a caller cancelled while awaiting does not stop it.
                    scope.async(start = CoroutineStart.LAZY) { pollTierUpgrade(accountId, mode) }.also { deferred ->
                        pendingUpgrades[accountId] = deferred
                        deferred.invokeOnCompletion {
                            // The two-argument remove drops the entry only if it still maps to
                            // this deferred.
                            synchronized(lock) { pendingUpgrades.remove(accountId, deferred) }
                        }
                    }
                }
            }
        task.await()
    }

    /**
     * Best-effort: waits for the tier upgrade of [accountId] for at most
     * [VERIFICATION_BUDGET] milliseconds and logs when it did not finish in time.
     */
    suspend fun checkAccountTier(accountId: String, mode: RunMode) {
        val settled =
            withTimeoutOrNull(VERIFICATION_BUDGET) {
                requestUpgrade(accountId, mode)
            }
        if (settled == null) {
            AppLogger.warnMessages(
                "perps: account tier did not settle in time for $accountId ($mode)"
            )
        }
    }

    /** Upgrades the account, retrying failures listed in [SUPPORTED_TIERS] up to [MAX_ATTEMPTS] times. */
    suspend fun pollTierUpgrade(accountId: String, mode: RunMode) {
        // A null id, whether returned or produced by a caught failure, ends the poll silently
        // without marking the account settled.
        val activeAccountId = runSafely { accountService.findAccountId(accountId) }
        if (activeAccountId == null) return
        var attempt = 0
        while (attempt < MAX_ATTEMPTS) {
            val result =
                runSafely { upgradeAccount(activeAccountId, accountId) }
                    ?: Failed2(ServiceUnavailableError)
            if (result is OkResult) {
                synchronized(lock) { settledAccounts.add(accountId) }
                return
            }
            if (result !is Failed2) {
                Unreachable.fail()
                return
            }
            // With MAX_ATTEMPTS at 3, upgradeAccount runs at most three times. A retriable failure
            // on attempt 0 or 1 sleeps and retries; one on attempt 2 logs and stops.
            if (result.value !in SUPPORTED_TIERS || attempt == MAX_ATTEMPTS - 1) {
                AppLogger.warnMessages(
                    "perps: tier upgrade failed for account $activeAccountId ($mode, ${result.value})"
                )
                return
            }
            // These waits can outlast VERIFICATION_BUDGET, so a caller of checkAccountTier may
            // stop waiting while the job continues.
            delay(RETRY_DELAY)
            attempt++
        }
    }

    /** upgrade standard account to plus */
    suspend fun upgradeAccount(
        activeAccountId: Long,
        accountId: String,
    ): Either<Unit, HyperliquidError>? {
        // check if account is already upgraded
        val tier =
            when (
                val t =
                    withContext(DispatcherFactory.IO_DISPATCHER) {
                        accountService.fetchAccount(accountId)
                    }
            ) {
                // A null returned here is turned by pollTierUpgrade into ServiceUnavailableError
                // and retried.
                null -> {
                    Unreachable.fail()
                    return null
                }
                is OkResult -> t.value.lowercase()
                is Failed2 -> return t
                else -> {
                    Unreachable.fail()
                    return null
                }
            }
        // check account tier, skip other than standard
        if (tier != "standard") {
            // The comparison uses the lowercased tier, so "Standard" also matches. Any other tier
            // counts as success and settles the account.
            AppLogger.debug("perps: account $activeAccountId is on $tier")
            return OkResult(Unit)
        }

        // if account is standard,
        // read account from tier store
        val tierExpiry = clock.currentTime() + 600L
        // A null payload yields ChainTypeDefault, which is not in SUPPORTED_TIERS, so the poll
        // logs and stops without retrying.
        val privateKey =
            withContext(DispatcherFactory.IO_DISPATCHER) {
                tierStore.awaitPayload(accountId, tierExpiry)
            }
                ?: return Failed2(ChainTypeDefault)
        // upgrade account
        val result =
            withContext(DispatcherFactory.IO_DISPATCHER) {
                accountService.upgradeToPlus(privateKey, accountId)
            }
        if (result is OkResult) {
            AppLogger.debug("perps: account $activeAccountId moved from $tier to plus")
        }
        // The service result is returned unchanged, and its failures go through the same retry
        // check.
        return result
    }

    /** Runs [task]; any failure other than cancellation is logged and turned into null. */
    suspend fun <T> runSafely(task: suspend () -> T?): T? =
        try {
            task()
        } catch (cause: Throwable) {
            // Rethrowing cancellation lets withTimeoutOrNull and scope cancellation stop the poll
            // instead of being logged as a tier failure.
            if (cause is CancellationException) throw cause
            AppLogger.logErrorWithArgs(cause, "perps: tier check failed")
            null
        }

    companion object {
        /** Time allowed for the tier check to settle, in milliseconds. */
        const val VERIFICATION_BUDGET = 3_000L
        const val RETRY_DELAY = 2_000L
        /**
         * Counts total calls to upgradeAccount, including the first one.
         */
        const val MAX_ATTEMPTS = 3

        /** Failures after which the upgrade is tried again. */
        @JvmField
        val SUPPORTED_TIERS = setOf(Credential, OfflineError, ServiceUnavailableError)
    }
}
