/*
 * Serializable wallet address with an optional tag, which may be left out when decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPayWalletReference(
    val address: String,
    val tag: String? = null,
)
