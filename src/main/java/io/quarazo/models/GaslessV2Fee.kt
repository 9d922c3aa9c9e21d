package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A gasless fee: its type, and its amount or gas data.
 */
@Serializable
data class GaslessV2Fee(
    val type: Type,
    val data: GaslessV2FeeData,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("value")
        VALUE("value"),
    }
}
