/*
 * Serializable wallet status; walletType falls back to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TonWalletInfo(
    val status: String,
    val walletType: String? = null,
)
