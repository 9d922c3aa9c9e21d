/*
 * Records one deposit's amounts, timing, state, step and related transaction ids, and derives
 * whether it is overdue or unsuccessful.
 */
package unnamed

import java.math.BigDecimal
import java.util.HashSet
import kotlin.String

data class PerpsDepositStatus(
    val id: String,
    val createdAt: Long,
    val sourceAmount: BigDecimal,
    val sourceSymbol: String,
    val sourceNetwork: String,
    val expectedAmount: BigDecimal?,
    val creditedAmount: BigDecimal?,
    val estimatedDurationSeconds: Long?,
    val state: TransactionStatus,
    val step: FeeInfo?,
    val skipsConversion: Boolean,
    val transactions: HashSet<String>,
    val acknowledged: Boolean,
) {
    /**
     * With no estimate this is false; otherwise it is true only while PENDING once elapsed millis
     * exceed the estimate, e.g. created 0, estimate 60 s, now 60_001 gives true, now 60_000 false.
     */
    fun isPendingTooLong(nowMillis: Long): Boolean {
        val estimated = estimatedDurationSeconds ?: return false
        return state == TransactionStatus.PENDING && (nowMillis - createdAt) > estimated * 1_000L
    }

    /**
     * Only FAILED, REFUNDED and UNCONFIRMED count; every other state gives false.
     */
    val isUnsuccessful: Boolean
        get() = state == TransactionStatus.FAILED || state == TransactionStatus.REFUNDED ||
            state == TransactionStatus.UNCONFIRMED
}
