/*
 * Serializable holder of one required list of wallet id strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UnregisterWalletsRequest(val walletIds: List<String>)
