/*
 * Holds one serializable raffle task; subtitle, deeplink and done may be absent and then default
 * to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleTask(
    val id: String,
    val iconId: String,
    val title: String,
    val rewardTickets: Int,
    val subtitle: String? = null,
    val deeplink: String? = null,
    val done: Boolean? = null,
)
