/*
 * Serializable banner text and icon id; SerialName maps the snake_case keys such as default_title
 * onto the properties, and all three fields are required.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class RaffleCompactBanner(
    @SerialName("default_title")
    val defaultTitle: String,
    @SerialName("active_title")
    val activeTitle: String,
    @SerialName("icon_id")
    val iconId: String,
)
