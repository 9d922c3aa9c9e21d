/*
 * Describes one transfer in serializable form: a destination address and amount as strings, with
 * optional Base64 payload, state init and extra-currency map, and a type that defaults to "ton".
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TONTonTransferItem(
    @SerialName(value = "address")
    val address: String,
    @SerialName(value = "amount")
    val amount: String,
    @Contextual
    @SerialName(value = "payload")
    val payload: TONBase64? = null,
    @Contextual
    @SerialName(value = "stateInit")
    val stateInit: TONBase64? = null,
    @SerialName(value = "extraCurrency")
    val extraCurrency: Map<String, String>? = null,
    @SerialName(value = "type")
    val type: String = "ton",
)
