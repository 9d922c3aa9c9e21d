package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Animation reference type with an optional URL and Lottie source.
 */
@Serializable
data class TONTokenAnimation(
    val url: String? = null,
    val lottie: String? = null,
)
