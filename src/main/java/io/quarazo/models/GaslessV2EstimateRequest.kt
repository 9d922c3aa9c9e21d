/*
 * Describes the JSON body of a gasless estimate request, mapping snake_case keys to properties;
 * the sender public key may be left out of the input and then defaults to null.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GaslessV2EstimateRequest(
    @SerialName("chain_id")
    val chainId: String,
    @SerialName("sender_address")
    val senderAddress: String,
    val payload: GaslessV2Payload,
    @SerialName("sender_public_key")
    val senderPublicKey: String? = null
)
