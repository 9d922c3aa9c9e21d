/*
 * Serializable leaderboard row with rank, address, points kept as a String, and isMe.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleLeaderboardRow(
    val rank: Int,
    val address: String,
    val points: String,
    val isMe: Boolean
)
