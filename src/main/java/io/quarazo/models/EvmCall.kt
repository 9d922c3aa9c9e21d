/*
 * Describes a call by its target address, with optional value and data strings that default to
 * null.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvmCall (
    @SerialName("to") val to: String,
    @SerialName("value") val value: String? = null,
    @SerialName("data") val data: String? = null,
)
