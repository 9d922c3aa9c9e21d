/*
 * Emits one withdraw status for a list of funding requests, checking in priority order: stages
 * still in flight, then pending authorization, then a timed display of the latest tracked result,
 * then a failure prompt. The timed state is emitted first, and the call suspends until its
 * six-second window ends before emitting the final prompt or null.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WithdrawStatusCollector(
    private val requests: ArrayList<PerpsFundingRecord>,
    private val owner: PerpsViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<WithdrawState?>) {
        // Stages that need attention, apart from authorization, acceptance and awaiting L1, count
        // as still sending and end the call.
        if (requests.any { it.stage.requiresAttention() && it.stage != FundingState.NEEDS_AUTHORIZATION && it.stage != FundingState.ACCEPTED && it.stage != FundingState.AWAITING_L1 }) {
            collector.emit(WithdrawState.SENDING)
            return
        }
        if (requests.any { it.stage == FundingState.NEEDS_AUTHORIZATION }) {
            collector.emit(WithdrawState.NEEDS_AUTHORIZATION)
            return
        }

        val now = System.currentTimeMillis()
        // The latest tracked request's state is shown for 6 seconds after its last update
        val timerEvent = requests.filter { it.stage.isTracked() }.maxByOrNull { it.updatedAt }?.let { latest ->
            val end = latest.updatedAt + 6000
            if (end > now) {
                ScheduledEvent(
                    state = if (latest.stage == FundingState.SETTLED) WithdrawState.CONFIRMED else WithdrawState.WITHDRAW_SENT,
                    time = end,
                    3
                )
            } else null
        }
        if (timerEvent != null) {
            collector.emit(timerEvent.state as WithdrawState)
            // For example, an update at 10000 with now at 12000 is shown for 4000 ms.
            delay(timerEvent.time - now)
        }

        var promptState: WithdrawState? = null
        val lastAt = requests.filter { it.stage.isTracked() }
            .maxOfOrNull { it.updatedAt } ?: 0L
        // Only a failed or refunded withdraw updated after the newest tracked request prompts, so
        // in every other case null is emitted.
        val failed = requests.firstOrNull {
            it.updatedAt > lastAt && it.kind == RequestType.WITHDRAW && (it.stage == FundingState.FAILED || it.stage == FundingState.REFUNDED)
        }
        if (failed != null) {
            promptState = WithdrawState.WITHDRAW_FAILED
        }

        collector.emit(promptState)
    }
}
