/*
 * An immutable state that bundles device info, networks, missing-network text and the loading,
 * failure and busy flags.
 */
package unnamed

data class LedgerWalletState(
    val device: LedgerDeviceInfo?,
    val networks: List<LedgerNetwork>,
    val missingNetworks: String?,
    val isLoaded: Boolean,
    val isLoadFailed: Boolean,
    val busyChain: Network?,
    val isAddingNetworks: Boolean
)
