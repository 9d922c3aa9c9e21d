/*
 * Serializable address book record: a required list of interface strings, an optional address
 * written by its own serializer, and an optional domain, both defaulting to null.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer

import kotlinx.serialization.Serializable

@Serializable
data class TONAddressBookEntry(
    val interfaces: List<String>,
    /**
     * User-friendly address.
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress? = null,
    val domain: String? = null
)
