/*
 * Describes a serializable Tron send request, typed as a SendRequest.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only chain and wallet are required; the other fields default to null, and two use snake_case
 * JSON keys.
 */
@Serializable
data class MultichainTronSendRequest(
    val chain: String,
    val wallet: String,
    val tx: String? = null,
    val energy: Int? = null,
    val bandwidth: Int? = null,
    @SerialName("instant_fee_tx") val instantFeeTx: String? = null,
    @SerialName("user_public_key") val userPublicKey: String? = null,
    val proof: String? = null,
) : SendRequest
