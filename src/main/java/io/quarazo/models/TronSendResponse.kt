/*
 * Holds one status string, serialized with kotlinx.serialization, as a kind of SendResponse.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class TronSendResponse (

    val status: kotlin.String

) : SendResponse
