/*
 * Serializable wallet snapshot: a required status, plus optional equity and fiat price map.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WalletPerps(
    val status: PerpsStatus,
    val equity: String? = null,
    val fiatPrice: Map<String, String>? = null,
)
