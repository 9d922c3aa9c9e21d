/*
 * Serializable holder for a gasless estimate's commission, kept as a string.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class GaslessEstimation(
    val commission: String
)
