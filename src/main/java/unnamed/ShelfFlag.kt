package unnamed

import kotlinx.serialization.Serializable

/** Whether a market shelf's option (its tab, its "see all") is on. */
@Serializable
data class ShelfFlag(val enabled: Boolean)
