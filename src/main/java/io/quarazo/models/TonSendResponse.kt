/*
 * Send response decoding an optional protocol_name key, which is null when the key is absent.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TonSendResponse(
    @SerialName("protocol_name") val protocolName: String? = null,
) : SendResponse
