/*
 * Serializable request pairing a chain name with a boc string, as an EstimateRequest.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing enable_validation decodes as false, while an explicit null stays null.
 */
@Serializable
data class TonEstimateRequest (

    @SerialName(value = "chain")
    val chain: String,

    @SerialName(value = "boc")
    val boc: String,

    @SerialName(value = "enable_validation")
    val enableValidation: kotlin.Boolean? = false
) : EstimateRequest
