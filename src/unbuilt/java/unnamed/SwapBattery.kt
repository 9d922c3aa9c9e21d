/*
 * Holds an integer charge count and a duplicate-free set of relayed chains.
 */
package unnamed

data class SwapBattery(
    val charges: Int,
    val relayedEvmChains: Set<EvmCrossChain>,
)
