package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Token descriptor used in swaps.
 */
@Serializable
data class TONSwapToken(
    val address: String,
    val decimals: Double,
    val name: String? = null,
    val symbol: String? = null,
    val image: String? = null,
    val chainId: String? = null,
)
