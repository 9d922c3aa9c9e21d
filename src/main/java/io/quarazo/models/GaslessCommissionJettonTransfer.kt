/*
 * Serializable pair of destination and amount, both carried as strings.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class GaslessCommissionJettonTransfer(
    val destination: String,
    val amount: String,
)
