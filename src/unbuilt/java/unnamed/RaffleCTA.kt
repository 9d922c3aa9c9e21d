/*
 * Serializable raffle call to action with a title, an action and a string payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleCTA(
    val title: String,
    val action: RaffleAction,
    val payload: String,
)
