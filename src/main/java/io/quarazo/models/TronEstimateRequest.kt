/*
 * Serializable request body for a Tron estimate, built from a chain and wallet.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Energy and bandwidth default to null; enableValidation defaults to false and is serialized as
 * enable_validation.
 */
@Serializable
public data class TronEstimateRequest(
    val chain: String,
    val wallet: String,
    val energy: Int? = null,
    val bandwidth: Int? = null,
    @SerialName("enable_validation") val enableValidation: Boolean? = false,
) : EstimateRequest
