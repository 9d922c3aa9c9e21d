package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Data to sign before it's prepared for transmission.
 *
 */
@Serializable
public data class TONUnpreparedSignData(
    val payload: TONSignDataPayload,
    val domain: String,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress,
)
