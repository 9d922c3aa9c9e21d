package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A token's price in each asked currency (by code) and its change over 24 hours, 7 and 30 days, as RatesRepository reads them. */
@Serializable
data class TokenRates(
    @SerialName(value = "prices") val prices: Map<String, String>? = null,
    @SerialName(value = "diff_24h") val diff24h: Map<String, String>? = null,
    @SerialName(value = "diff_7d") val diff7d: Map<String, String>? = null,
    @SerialName(value = "diff_30d") val diff30d: Map<String, String>? = null,
)
