package unnamed

import kotlinx.serialization.Serializable

/**
 * The earn vaults reply of VaultApiClient.getVaults: the vault list callers read.
 */
@Serializable
data class VaultsResponse(val vaults: List<Vault>)
