/*
 * Holds one wallet's identity, display fields and TON and TRON addresses, and its TON address
 * type.
 */
package unnamed

import kotlin.collections.mapOf

internal data class LegacySwapWallet(
    val id: String,
    val accountId: String,
    val name: String,
    val emoji: String,
    val tonAddress: String,
    val tonPublicKey: String,
    val tonAddressType: AddressType,
    val tronAddress: String,
) {
    companion object {
        /**
         * Only V4R2 and V5R1 have entries; looking up any other version gives null.
         */
        val addressTypesByVersion = mapOf(
            WalletVersion2.V4R2 to AddressType.TonV4R2,
            WalletVersion2.V5R1 to AddressType.TonV5R1
        )
    }
}
