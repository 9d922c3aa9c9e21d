/*
 * Serializable request body holding a transaction as a single string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TronBroadcastHexRequest(
    val transaction: String,
)
