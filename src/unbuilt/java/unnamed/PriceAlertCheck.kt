/*
 * Polls the server for one market's rates and decides whether a tracked order has completed,
 * failed, partly filled or timed out, returning null when the caller should poll again. The server
 * response is judged first. Only when it gives no verdict does the method check the deadline,
 * throttle progress callbacks and send a one-time pending notice. The Ref holders are owned by the
 * caller, so the operation id, last progress time and notice flag persist across repeated calls.
 */
package unnamed
import kotlin.jvm.internal.Ref

import java.math.BigDecimal
import kotlinx.coroutines.withContext

class PriceAlertCheck(
    private val notifications: PerpsOperationCoordinator,
    private val targetCurrencyCode: String,
    private val currentNetwork: Int,
    private val marketId: Long,
    private val notifiedOperationId: Ref.ObjectRef<Any?>,
    private val targetValue: BigDecimal?,
    private val fillOnly: Boolean,
    private val nonce: Long,
    private val onStageProgressChange: (suspend () -> Any?)?,
    private val previousStageStartMs: Long,
    private val lastStageProgressSentAt: Ref.LongRef,
    private val positionOpenedNoticeSent: Ref.BooleanRef,
    private val walletAddress: String,
    private val replanReason: String,
    private val matchPositionFallbackByExpectedIds: Boolean,
) {
    suspend fun check(): Any? {
        val serverCheckResult: Any? = run {
            val repository = notifications.repository
            val response = withContext(DispatcherFactory.IO_DISPATCHER) {
                repository.fetchRates(currentNetwork, marketId, targetCurrencyCode)
            }
            // Any response other than OkResult yields null, so a failed fetch falls through to the
            // timing checks instead of ending the poll.
            when (response) {
                is OkResult -> {
                    val ratesResponse = response.value as RatesResponse
                    val currentPosition = ratesResponse.position
                    val currentPositionId = currentPosition?.episodeId
                    // A current position's id replaces the remembered one only when
                    // matchPositionFallbackByExpectedIds is set. Otherwise the id from earlier
                    // calls is kept and written back unchanged.
                    val operationId = if (currentPosition != null && currentPositionId != null && matchPositionFallbackByExpectedIds) {
                        currentPositionId
                    } else {
                        notifiedOperationId.element
                    }
                    notifiedOperationId.element = operationId
                    val fallbackPosition = ratesResponse.fallbackPosition
                    // The tracked id appearing only as fallbackPosition, with no current position,
                    // counts as completion.
                    if (operationId != null && currentPosition == null &&
                        fallbackPosition?.episodeId == operationId) {
                        Completed
                    } else {
                        val balances = ratesResponse.balances
                        if (fillOnly && balances.isNotEmpty() && !balances.all { DecimalMath.isFailedStatus(it.status) || it.status == "filled" }) {
                            Completed
                        } else {
                            val amounts = balances.mapNotNull { it.amount }
                            // Only the first non-null amount is used, defaulting to zero when
                            // every amount is null or there are no balances.
                            val value = amounts.firstOrNull() ?: BigDecimal.ZERO
                            val filledBalance = balances.firstOrNull { DecimalMath.isFailedStatus(it.status) }
                            when {
                                // With a target of 10: a value of 12 gives Completed. A value of 4
                                // plus a failed-status balance gives PartiallyFilled. A value of 0
                                // with that balance gives Failed with its status. No failed
                                // balance gives null, so polling continues.
                                targetValue != null -> when {
                                    OrderUtils.isAtLeast(value, targetValue) -> Completed
                                    filledBalance != null -> {
                                        if (value.signum() > 0) {
                                            PartiallyFilled
                                        } else {
                                            Failed(OrderRejected(filledBalance.status))
                                        }
                                    }
                                    else -> null
                                }
                                balances.isNotEmpty() && balances.any { it.status == "filled" } -> Completed
                                value.signum() > 0 -> Completed
                                filledBalance != null -> Failed(OrderRejected(filledBalance.status))
                                else -> null
                            }
                        }
                    }
                }
                else -> null
            }
        }
        // Null means the server gave no verdict.
        if (serverCheckResult != null) return serverCheckResult

        val now = System.currentTimeMillis()
        // nonce is compared with the wall clock in milliseconds, so it acts as the deadline.
        if (now >= nonce) {
            return TimedOut
        }
        // No progress callback fires during the first three seconds of a stage.
        if (onStageProgressChange != null && now - previousStageStartMs >= 3_000L) {
            val sinceLastProgress = now - lastStageProgressSentAt.element
            // Progress callbacks are throttled; the spacing is longer while the runner holds this currency.
            val minSpacing = if (notifications.runner.stateFlow.value == targetCurrencyCode) 5_000L else 3_000L
            if (sinceLastProgress >= minSpacing) {
                lastStageProgressSentAt.element = now
                val result = onStageProgressChange.invoke()
                // Only a literal true from the callback ends the poll. Any other result is
                // ignored.
                if (result == true) return Completed
            }
        }
        if (!positionOpenedNoticeSent.element && now - previousStageStartMs >= 60_000L) {
            // The flag is set before markPending, so the notice is attempted at most once, sixty
            // seconds after the stage started.
            positionOpenedNoticeSent.element = true
            notifications.markPending(walletAddress, replanReason)
        }
        return null
    }
}
