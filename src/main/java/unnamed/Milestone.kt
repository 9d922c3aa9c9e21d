/*
 * Describes one milestone: its display texts, icon id, ticket reward and whether it is done.
 */
package unnamed

data class Milestone(
    val id: String,
    val iconId: String,
    val title: String,
    val rewardTickets: Int,
    val subtitle: String?,
    val done: Boolean,
)
