package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Jetton price data model
 */
@Serializable
data class TONJettonPrice(
    val value: String,
    val currency: String,
)
