package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Base Provider Update Event
 */
@Serializable
data class TONBaseProviderUpdate(
    val providerId: String,
    val type: String,
)
