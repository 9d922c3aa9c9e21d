package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of the TON API's wallet emulation: the external message to emulate as a BoC (Base64). */
@Serializable
data class EmulateMessageToWalletRequest(
    @SerialName(value = "boc") val boc: String,
)
