package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Base Provider Information
 * Base provider information (no functions)
 */
@Serializable
data class TONBaseProvider(
    val providerId: String,
    val type: String,
)
