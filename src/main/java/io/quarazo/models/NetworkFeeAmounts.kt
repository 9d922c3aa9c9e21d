/*
 * Carries three fee amounts as strings for kotlinx.serialization, keyed by property name.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeeAmounts(
    val typical: String,
    val high: String,
    val safe: String
)
