/*
 * Checks each market's auto-close order and, when it needs renewing, submits a renewal order and
 * starts it as an operation. allRenewalsAllowed loads credentials once and runs
 * checkAutoCloseRenewal for every market id in turn. Each check rebuilds an
 * order-index-to-timestamp map from preferences, asks renewalRunner.checkMarketOrder whether
 * renewal is needed, then loops submitOrder followed by orderGateway.startOperation for at most
 * two attempts under one operation id.
 */
package unnamed

import android.os.SystemClock
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class AutoCloseRenewer(
    val renewalRunner: PerpsOrderService,
    val orderGateway: PerpsOperationCoordinator,
    val marketReader: DownloadContext,
    val preferences: PreferenceStore,
    val scope: CoroutineScope
) {
    /**
     * Read on every call, so each check gets a fresh monotonic time since boot rather than
     * wall-clock time.
     */
    val timeProvider: () -> Long = { SystemClock.elapsedRealtime() }
    val lock = Any()
    val cache = HashMap<Any, Any>()

    /**
     * Returns false when loadMarket yields null or marketIds is empty; otherwise true if at least
     * one check returned true. The map is eager, so every market is checked even after a true
     * result.
     */
    suspend fun allRenewalsAllowed(accountKey: String, marketIds: List<Int>): Boolean {
        val credentials = marketReader.loadMarket(accountKey) ?: return false
        val checks = marketIds.map { marketId ->
            checkAutoCloseRenewal(accountKey, marketId, credentials)
        }
        return checks.any { it == true }
    }

    /**
     * Returns false when no renewal is needed or a renewal was started, blocked or failed;
     * true otherwise.
     */
    suspend fun checkAutoCloseRenewal(
        accountKey: String,
        marketId: Int,
        credentials: LighterSigningCredentials
    ): Boolean {
        // Order indices stored under "<accountKey>/<index>" mapped to their stored timestamps
        val prefix = "$accountKey/"
        // Keys without the prefix, with a non-numeric suffix, or with a value that parsePair
        // cannot read are dropped; for prefix "acct/", key "acct/42" yields index 42.
        val orderIndexByIndex = preferences.prefs.all.mapNotNull { (k, v) ->
            val orderIndex = k.takeIf { it.startsWith(prefix) }?.removePrefix(prefix)?.toLongOrNull()
            val submitMs = ValueUtils.parseTimestampPair(v)?.second as Long?
            if (orderIndex != null && submitMs != null) orderIndex to submitMs else null
        }.toMap()

        val now = timeProvider()
        // The stored timestamps and now are handed over together, so checkMarketOrder can compare
        // them.
        val result = renewalRunner.checkMarketOrder(accountKey, marketId, credentials, now, orderIndexByIndex)

        val needsRenewal = when (result) {
            is OkResult -> result.value

            is Failed2 -> return true
        }
        if (!needsRenewal) {
            return false
        }

        val request = AutoCloseRenewalRequest(accountKey, marketId, orderIndexByIndex)
        val operationId = "renewal-" + UUID.randomUUID()
        // The loop repeats only after OperationRetry or a retryable error code; two retryable
        // failures in a row fall through to the final return true.
        val maxAttempts = 2
        var attempt = 0
        // The same operation id is reused for every attempt
        while (attempt < maxAttempts) {
            when (val submitted = renewalRunner.submitOrder(request, credentials, null, operationId)) {
                is OkResult -> {
                    when (val started = orderGateway.startOperation(submitted.value, OperationStepLambda(1, null, 1))) {
                        is OperationStarted -> {
                            AppLog.log("perps: auto-close renewal started market=$marketId op=${started.operationId}")
                            return false
                        }

                        is OperationRetry -> {}

                        is OperationBlocked -> {
                            AppLog.log("perps: auto-close renewal blocked market=$marketId by op=${started.operationId}")
                            return false
                        }

                        is OperationFailed -> {
                            AppLog.log("perps: auto-close renewal failed market=$marketId (${started.reason})")
                            return false
                        }
                    }
                }

                is Failed2 -> {
                    // A tolerated error returns true, a non-retryable code or a fatal error
                    // returns false, and a retryable code moves on to the next attempt.
                    when (val error = submitted.error) {
                        is OrderSubmitErrorTolerated -> return true

                        is OrderSubmitErrorCode -> if (!RetryableErrors.codes.contains(error.code)) {
                            return false
                        }

                        OrderSubmitErrorFatal -> return false
                    }
                }
            }
            attempt++
        }
        // Reached only when both attempts ended in OperationRetry or a retryable error code.
        return true
    }
}
