package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of the TON API's blockchain message send: one external message as a BoC (Base64). */
@Serializable
data class SendBlockchainMessageRequest(
    @SerialName(value = "boc") val boc: String? = null,
)
