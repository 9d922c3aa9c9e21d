package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * NFTs response
 */
@Serializable
public data class TONNFTsResponse(
    val nfts: kotlin.collections.List<TONNFT>,
    @Contextual
    val addressBook: kotlin.collections.Map<kotlin.String, TONAddressBookEntry>? = null
)
