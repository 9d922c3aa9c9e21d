/*
 * Holds a network and a vault id as an EvmAddress, and its toString prints them under the label
 * Vault.
 */
package unnamed

data class Vault2(
    val network: String,
    val vaultId: String
): EvmAddress() {

    override fun toString(): String {
        return "Vault(network=$network, vaultId=$vaultId)"
    }
}
