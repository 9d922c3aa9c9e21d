/*
 * Serializable prize entry pairing a title with an image string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleWinningPrize(
    val title: String,
    val image: String
)
