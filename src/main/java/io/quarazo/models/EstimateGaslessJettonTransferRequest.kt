/*
 * Serializable request holding a required jetton master and destination, plus three optional
 * string fields that default to null when omitted.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps three properties to snake_case JSON keys; destination keeps its property name.
 */
@Serializable
data class EstimateGaslessJettonTransferRequest(
    @SerialName("jetton_master") val jettonMaster: String,
    val destination: String,
    @SerialName("response_destination") val responseDestination: String? = null,
    @SerialName("attached_ton") val attachedTon: String? = null,
    @SerialName("forward_ton_amount") val forwardTonAmount: String? = null,
)
