/*
 * Wraps an error body under a single error key.
 */
package io.quarazo.models

@kotlinx.serialization.Serializable
data class GaslessBatteryConfig4XXResponse(
    val error: GaslessV2ErrorBody, 
)
