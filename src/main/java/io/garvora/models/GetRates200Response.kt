package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The rates of the asked tokens (the TON API's GET /v2/rates), by token as asked. */
@Serializable
data class GetRates200Response(
    @SerialName(value = "rates") val rates: Map<String, TokenRates>,
)
