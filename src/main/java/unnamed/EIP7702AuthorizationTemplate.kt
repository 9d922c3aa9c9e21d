/*
 * Serializable record of chain id, address and nonce for an authorization template.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EIP7702AuthorizationTemplate(
    val chainId: Long,
    val address: String,
    val nonce: Long
)
