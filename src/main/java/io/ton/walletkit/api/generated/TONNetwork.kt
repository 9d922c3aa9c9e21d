package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * TON Network configuration.
 */
@Serializable
data class TONNetwork(
    val chainId: String,
)
