/*
 * Runs one polling pass over pending order ids. It returns Failed on the first order with an
 * error, Settled once no ids remain, Stale past deadlineMs, and otherwise null so that another
 * pass runs. It changes the caller's id set and both Ref holders, so their state carries over
 * between passes.
 */
package unnamed
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.withContext

/** Polls a pending-order gate's ids until the orders settle, error, or the deadline is reached. */
internal class PendingIdPoller(
    private val pendingIds: MutableSet<Long>,
    private val service: PerpsOperationCoordinator,
    private val accountId: String,
    private val batchSize: Int,
    private val deadlineMs: Long,
    private val lastRunMs: Long,
    private val throttle: Ref.LongRef,
    private val notifyState: Ref.BooleanRef,
    private val ownerId: String,
    private val sourceTag: String,
) {
    suspend fun run(): PendingResult? {
        for (oid in pendingIds.toList()) {
            val statuses = withContext(PerpsDispatchers.IO) {
                service.orderRepository.getOrderStatuses<PerpsOrderGateState>(batchSize, oid, accountId)
            }
            if (statuses is OkResult) {
                val rate = statuses.value
                val rejected = rate.orders.firstOrNull { hasValue(it.error) }
                if (rejected != null) return PendingResult.Failed(OrderFailure(rejected.error))
                // A failed lookup or an empty order list keeps the id for the next pass.
                if (rate.orders.isNotEmpty()) pendingIds.remove(oid)
            }
        }
        if (pendingIds.isEmpty()) return PendingResult.Settled
        val now = System.currentTimeMillis()
        if (now >= deadlineMs) return PendingResult.Stale

        // Three seconds after lastRunMs, a batch id fetch runs at most every 5 s for the active
        // account and every 3 s otherwise. For example, a report 4 s ago on the active account
        // skips the fetch.
        if (now - lastRunMs >= 3000L) {
            val sinceReport = now - throttle.element
            val throttleMs = if (service.activeAccount.stateFlow.value == accountId) 5_000L else 3_000L
            if (sinceReport >= throttleMs) {
                throttle.element = now
                pendingIds.removeAll(service.pendingGate.fetchLongIds(batchSize, accountId) ?: emptySet())
                if (pendingIds.isEmpty()) return PendingResult.Settled
            }
        }
        // The shared flag makes markPending fire once, after a minute has passed since lastRunMs.
        if (!notifyState.element && now - lastRunMs >= 60_000L) {
            notifyState.element = true
            service.markPending(ownerId, sourceTag)
        }
        return null
    }
}
