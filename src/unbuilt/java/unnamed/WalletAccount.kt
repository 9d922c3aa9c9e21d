/*
 * Serializable wallet account of chain and address, with network defaulting to mainnet. The
 * secondary constructor takes a type and fixes network to mainnet.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WalletAccount(
    val chain: Blockchain,
    val address: String,
    val network: Network? = Network.mainnet,
    val type: String? = null,
) {
    constructor(chain: Blockchain, address: String, type: String?) : this(chain, address, Network.mainnet, type)
}
