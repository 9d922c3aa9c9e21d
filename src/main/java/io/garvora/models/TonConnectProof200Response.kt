/*
 * Decodes a JSON object whose required "token" string becomes the token property.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TonConnectProof200Response (

    @SerialName("token")
    val token: kotlin.String
)
