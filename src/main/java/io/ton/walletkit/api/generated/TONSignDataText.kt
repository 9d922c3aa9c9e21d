package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Sign data - Text request data
 */
@Serializable
public data class TONSignDataText(
    public val content: String,
) {
}
