/*
 * Holds a chain id, address and nonce, read and written under snake_case keys; all three are
 * required.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvmAuthorizationTemplate (
    @SerialName("chain_id") val chainId: Long,
    @SerialName("address") val address: String,
    @SerialName("nonce") val nonce: Long,
)
