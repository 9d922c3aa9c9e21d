package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Address book entry in an emulation trace.
 *
 * User-friendly address mapped to known wallet interfaces.
 *
 * @property userFriendly User-friendly address
 * @property interfaces Array of supported wallet interfaces
 * @property domain Optional domain name associated with the address
 */
@Serializable
data class TONEmulationAddressBookEntry(
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val userFriendly: TONUserFriendlyAddress,
    val interfaces: List<String>,
    val domain: String? = null,
)
