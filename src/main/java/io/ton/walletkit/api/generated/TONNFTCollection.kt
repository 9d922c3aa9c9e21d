package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * NFT collection information.
 *
 * NFT collection metadata including name, image, and item count.
 * Use [address] to query collection-specific items.
 */
@Serializable
data class TONNFTCollection(
    /**
     * Collection address (user-friendly format)
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val address: TONUserFriendlyAddress,
    /**
     * Collection name
     */
    val name: String? = null,
    /**
     * Collection image
     */
    val image: TONTokenImage? = null,
    /**
     * Collection description
     */
    val description: String? = null,
    /**
     * Total items in collection
     */
    val nextItemIndex: String? = null,
    /**
     * Contract code hash (hex-encoded)
     */
    @Contextual
    val codeHash: TONHex? = null,
    /**
     * Contract data hash (hex-encoded)
     */
    @Contextual
    val dataHash: TONHex? = null,
    /**
     * Collection owner address (user-friendly format)
     */
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val ownerAddress: TONUserFriendlyAddress? = null,
    /**
     * Additional metadata
     */
    @Contextual
    val extra: Map<String, JsonElement>? = null,
)
