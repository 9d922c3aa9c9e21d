/*
 * Serializable root config: a list of chains, each carrying its own payload types and assets.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class GaslessV2Config(
    val chains: List<GaslessV2Chain>
)
