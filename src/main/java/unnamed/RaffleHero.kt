/*
 * A serializable image string with an optional badge icon id, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleHero(
    val image: String,
    val badgeIconId: String? = null,
)
