package unnamed

import kotlinx.serialization.Serializable

/** The perps API venue of an open position; no file names one of its values. */
@Serializable
enum class Venue
