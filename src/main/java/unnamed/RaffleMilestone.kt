/*
 * Serializable raffle milestone; subtitle and done default to null when missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleMilestone(
    val id: String,
    val iconId: String,
    val title: String,
    val rewardTickets: Int,
    val subtitle: String? = null,
    val done: Boolean? = null,
) {
    companion object
}
