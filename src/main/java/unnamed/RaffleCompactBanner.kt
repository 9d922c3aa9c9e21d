package unnamed

import kotlinx.serialization.Serializable

/**
 * All three strings lack defaults, so decoding fails if any is missing.
 */
@Serializable
data class RaffleCompactBanner(
    val defaultTitle: String,
    val activeTitle: String,
    val iconId: String,
)
