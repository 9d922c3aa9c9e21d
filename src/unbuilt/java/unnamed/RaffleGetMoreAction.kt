package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The raffle's "get more" CTA: logs the click with the ticket kind and total, then launches the follow-up work.
 */
class RaffleGetMoreAction(
    val analytics: AnalyticsTracker,
    val ticketSource: TicketSource,
    val ticketsTotal: Int,
    val scope: CoroutineScope,
    val repository: AutoCloseController,
    val coordinator: RaffleContent,
) : () -> Unit {
    override fun invoke() {
        val params = hashMapOf<String, Any?>("kind" to ticketSource.value, "tickets_total" to ticketsTotal)
        // The click is logged before the work is launched, so it is recorded even if that work
        // fails or is cancelled.
        analytics.logEvent("raffle_click_get_more", params)
        scope.launch(block = RaffleCoroutineBlock(repository, coordinator, null, 1))
    }
}
