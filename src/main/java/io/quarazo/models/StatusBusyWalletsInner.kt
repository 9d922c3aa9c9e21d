/*
 * Serializable record of a wallet address and its since time; since needs a contextual
 * OffsetDateTime serializer registered at runtime.
 */
package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class StatusBusyWalletsInner (

    @SerialName(value = "address")
    val address: kotlin.String,

    @Contextual @SerialName(value = "since")
    val since: java.time.OffsetDateTime

)
