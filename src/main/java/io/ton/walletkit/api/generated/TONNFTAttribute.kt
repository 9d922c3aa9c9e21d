package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * NFT attribute
 */
@Serializable
data class TONNFTAttribute(
    val traitType: String? = null,
    val displayType: String? = null,
    val value: String? = null,
)
