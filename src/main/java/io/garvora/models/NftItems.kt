/*
 * Holds the list of NftItem values read from a JSON "nft_items" array.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NftItems(
    @SerialName("nft_items") val nftItems: List<NftItem>
)
