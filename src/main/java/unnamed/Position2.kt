/*
 * Serializable record pairing a vault with a balance string and two string-keyed fiat maps.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Position2(
    val vault: Vault,
    val balance: String,
    val balanceFiat: Map<String, String>,
    val earnedFiat: Map<String, String>
)
