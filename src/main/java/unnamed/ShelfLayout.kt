package unnamed

import kotlinx.serialization.Serializable

/** How a market shelf lays out its items. */
@Serializable
enum class ShelfLayout { grid }
