/*
 * Wraps a list of NetworkFee entries so they serialize under a single assets field.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFees(
    val assets: List<NetworkFee>
)
