/*
 * Holds one fee as a serializable record: its asset, the raw and formatted amount strings, its
 * symbol and its decimals.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvmFee(
    val asset: String,
    val amount: String,
    @SerialName("amount_formatted") val amountFormatted: String,
    val symbol: String,
    val decimals: Int,
)
