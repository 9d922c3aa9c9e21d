/*
 * Serializable data pairing a recipient account address with an amount.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields serialize under the keys recipient and amount, with amount kept as text.
 */
@Serializable
data class BuyXTRAction(
    @SerialName(value = "recipient")
    val recipient: AccountAddress,
    @SerialName(value = "amount")
    val amount: String,
)
