package unnamed

import kotlinx.serialization.Serializable

/** The envelope data of a MoonPay frame message: the [url] of the channel it is addressed to. */
@Serializable
data class MoonPayFrameMeta(val url: String)
