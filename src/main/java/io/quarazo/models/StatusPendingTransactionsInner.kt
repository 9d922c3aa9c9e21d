/*
 * Serializable record wrapping one string id under JSON key id.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class StatusPendingTransactionsInner (

    @SerialName(value = "id")
    val id: kotlin.String

)
