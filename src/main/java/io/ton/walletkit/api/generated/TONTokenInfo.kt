package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/** Token content metadata */
@Serializable
data class TONTokenInfo(
    val name: String? = null,
    val description: String? = null,
    val image: TONTokenImage? = null,
    val animation: TONTokenAnimation? = null,
    val symbol: String? = null
)
