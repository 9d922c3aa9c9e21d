/*
 * Serializable record of one imported account, with its network, mode, address type, display
 * address and public keys all held as strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LedgerImportAccount(
    val network: String,
    val mode: String,
    val addressType: String,
    val displayAddress: String,
    val publicKeyHex: String,
    val extendedPublicKey: String
) {
    /**
     * Secondary constructor for callers that have no mode: it fills mode with "mainnet" and passes
     * the other five values through in the same order.
     */
    constructor(
        network: String,
        addressType: String,
        displayAddress: String,
        publicKeyHex: String,
        extendedPublicKey: String
    ) : this(network, "mainnet", addressType, displayAddress, publicKeyHex, extendedPublicKey)

    companion object
}
