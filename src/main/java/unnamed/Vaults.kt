/*
 * Holds a list of Vault values as one VaultsState, with data-class equality.
 */
package unnamed

data class Vaults(
    val vaults: List<Vault>
) : VaultsState
