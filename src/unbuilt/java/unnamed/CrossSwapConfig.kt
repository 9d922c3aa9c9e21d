/*
 * Serializable swap pair plus slippage doubles nested under two string keys.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CrossSwapConfig(
    val slippages: Map<String, Map<String, Double>>,
    val swapPair: SwapPair
)
