package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Result containing the prepared data items to sign
 */
@Serializable
data class TONPreparedSignData(
    /**
     * Signer address (friendly format)
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress,
    /**
     * Timestamp
     */
    val timestamp: Double,
    /**
     * Domain/dApp identifier
     */
    val domain: String,
    /**
     * The data payload to sign
     */
    val payload: TONSignDataPayload,
    /**
     * Final hash to sign (hex-encoded)
     */
    @Contextual
    val hash: TONHex,
)
