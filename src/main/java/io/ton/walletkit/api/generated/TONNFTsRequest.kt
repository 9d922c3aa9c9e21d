package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * NFTs query parameters
 */
@Serializable
public data class TONNFTsRequest(
    /**
     * Address (optional)
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress? = null,
    /**
     * Pagination parameters
     */
    val pagination: TONPagination? = null
)
