/*
 * A serializable pair holding a deeplink URL and an expiry date string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class P2PSessionResult(val deeplinkUrl: String, val dateExpire: String)
