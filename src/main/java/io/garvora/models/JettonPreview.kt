package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A jetton as the TON API names it in balances and operations: its master's address, name, symbol, decimals, image, verification. */
@Serializable
data class JettonPreview(
    @SerialName(value = "address") val address: String = "",
    @SerialName(value = "name") val name: String = "",
    @SerialName(value = "symbol") val symbol: String = "",
    @SerialName(value = "decimals") val decimals: Int = 9,
    @SerialName(value = "image") val image: String = "",
    @SerialName(value = "verification") val verification: String = "none",
)
