package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Generated type for TONUserNFTsRequest */
@Suppress("unused")
@Serializable
internal data class TONUserNFTsRequest(
    @Serializable(with = TONUserFriendlyAddressSerializer::class) val ownerAddress: TONUserFriendlyAddress,
    @SerialName("pagination") val pagination: TONPagination? = null,
)
