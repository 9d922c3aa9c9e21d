package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request a transfer of an NFT
 * @param nft NFT to transfer
 * @param to Destination to send the NFT to
 */

@Serializable
data class BatteryNftTransferRequest (

    /* NFT to transfer */
    @SerialName(value = "nft")
    val nft: kotlin.String,

    /* Destination to send the NFT to */
    @SerialName(value = "to")
    val to: kotlin.String

)
